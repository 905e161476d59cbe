// Stand-in for the ad SDK's client factory: a token the loader builder takes.
package w3;

public final class n_2 {
}
