/*
 * Wraps the list of Bio entries that a Pid carries.
 */
package in.gov.valberio.authentication.uid_auth_request_data._1;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-auth-request-data/1.0")
public class Bios {

    /**
     * inline=true writes each Bio directly under Bios with no extra wrapper element.
     */
    @ElementList(entry = "Bio", inline = true)
    protected List<Bio> bio;

    /**
     * The list is created lazily, so callers can add to it on a new object.
     */
    public List<Bio> getBio() {
        if (bio == null) {
            bio = new ArrayList<Bio>();
        }
        return bio;
    }

}
