// Stand-in for the measurement web source request parameters.
package app.measurement;

public final class WebSourceParams {
}
