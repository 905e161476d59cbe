// Stand-in for the ad SDK's ad listener wrapper: nothing is reported through it without an ad server.
package w3;

public final class t3_2 {
    public t3_2(com.google.android.gms.ads.AdListener listener) {
    }
}
