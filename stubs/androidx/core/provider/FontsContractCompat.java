// Stand-in for androidx.core.provider.FontsContractCompat: its font request callback type.
package androidx.core.provider;

public final class FontsContractCompat {
    public static class FontRequestCallback {
    }
}
