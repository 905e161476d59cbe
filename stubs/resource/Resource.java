// Stand-in for the image library's resource type.
package resource;

public interface Resource {
}
