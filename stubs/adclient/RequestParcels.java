// Stand-in for the ad client's request parcel factory.
package adclient;

public final class RequestParcels {
    public static Object create(Object adUnit, RequestData data) {
        return data;
    }
}
