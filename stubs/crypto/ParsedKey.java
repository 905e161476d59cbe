// Stand-in for the crypto library's parsed key.
package crypto;

public class ParsedKey {
}
