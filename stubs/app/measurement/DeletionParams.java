// Stand-in for the measurement deletion request parameters.
package app.measurement;

public final class DeletionParams {
}
