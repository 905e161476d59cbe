// Stand-in for the ad SDK's banner size (AdSize): a holder, nothing reads the size without an ad server.
package p3;

public final class f_2 {
    public static final f_2 i = new f_2(320, 50), j = new f_2(320, 50), l = new f_2(320, 50);
    public boolean d;

    public f_2(int widthDp, int heightDp) {
    }
}
