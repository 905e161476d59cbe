// Stand-in for the ad SDK's client holder: p_2.f.b is the client factory.
package w3;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
