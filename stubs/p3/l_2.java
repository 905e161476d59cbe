// Stand-in for the ad SDK's full-screen content callback: a() dismissed, b() failed to show, c() shown; empty by default.
package p3;

public abstract class l_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
