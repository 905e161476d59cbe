// Stand-in for the ad SDK's built native loader: a is the builder state with the listener.
package w3;

public final class b3_2 {
    public final c3_2 a;

    public b3_2(c3_2 a) {
        this.a = a;
    }
}
