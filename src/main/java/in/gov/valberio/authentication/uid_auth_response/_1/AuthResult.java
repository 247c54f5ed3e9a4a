/*
 * Turns the ret attribute's text into a constant and back: each constant keeps its lowercase wire
 * string, which value returns and fromValue matches.
 */
package in.gov.valberio.authentication.uid_auth_response._1;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-auth-response/1.0")
public enum AuthResult {

    Y("y"),
    N("n");

    private final String value;

    AuthResult(String v) {
        value = v;
    }

    /**
     * The match is exact and case-sensitive, so "Y", unknown text or null throws
     * IllegalArgumentException.
     */
    public static AuthResult fromValue(String v) {
        for (AuthResult c : AuthResult.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public final String value() {
        return value;
    }

}
