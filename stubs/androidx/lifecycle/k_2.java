// Stand-in for a lifecycle owner type (only its class name is read).
package androidx.lifecycle;

public class k_2 {
}
