// Stand-in for the ad SDK's ad error (AdError): never produced without an ad server.
package p3;

public class a_2 {
}
