// Stand-in for the ad response info.
package ads;

public class ResponseInfo {
}
