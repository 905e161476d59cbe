// Stand-in for the measurement web trigger request parameters.
package app.measurement;

public final class WebTriggerParams {
}
