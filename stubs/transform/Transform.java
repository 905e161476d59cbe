// Stand-in for the library's transform type.
package transform;

public class Transform {
}
