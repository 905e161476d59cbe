// Stand-in for the image library's options: carries nothing.
package coding;

public final class Options {
}
