// Stand-in for app-compat's hint provider interface.
package androidx.appcompat.widget;

public interface WithHint {
    CharSequence getHint();
}
