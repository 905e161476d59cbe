// Stand-in for the library's string concatenation helper.
package strings;

public final class StringConcat {
    public static String concat(String text, int value) {
        return text + value;
    }
}
