// Stand-in for the ad client's request data.
package adclient;

public final class RequestData {
}
