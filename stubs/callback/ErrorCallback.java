// Stand-in for the library's error callback interface.
package callback;

public interface ErrorCallback {
    void onError(Throwable error);
}
