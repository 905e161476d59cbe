// Stand-in for the ad SDK's ad listener (AdListener): b() load failed, d() ad shown; empty by default.
package p3;

public abstract class c_2 {
    public void b(j_2 loadAdError) {
    }

    public void d() {
    }
}
