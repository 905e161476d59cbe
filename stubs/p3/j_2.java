// Stand-in for the ad SDK's load error (LoadAdError): never produced without an ad server.
package p3;

public final class j_2 extends a_2 {
}
