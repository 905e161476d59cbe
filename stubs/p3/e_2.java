// Stand-in for the ad SDK's ad request (AdRequest) and its builder: carries nothing.
package p3;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
