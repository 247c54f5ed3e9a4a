/*
 * Root Pid element holding a Bios list, a Date ts attribute, a ver attribute and an optional name.
 * The name sits on the Demo/Pi path, so Simple XML builds those two elements only to carry it.
 */
package in.gov.valberio.authentication.uid_auth_request_data._1;

import java.util.Date;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Personal identity data of the resident. The name is written as Demo/Pi only when it is set.
 */
@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-auth-request-data/1.0")
@Root(name = "Pid")
public class Pid {

    /**
     * Required, so reading fails if the Bios element is missing, and setBios must be called before
     * writing.
     */
    @Element(name = "Bios", required = true)
    protected Bios bios;

    @Path("Demo/Pi")
    @Attribute(name = "name", required = false)
    protected String name;

    /**
     * This is a Date, so its text form comes from Simple XML's date transform rather than from
     * this class.
     */
    @Attribute(name = "ts", required = true)
    protected Date ts;

    @Attribute(name = "ver", required = true)
    protected String ver;

    public Bios getBios() {
        return bios;
    }

    public String getName() {
        return name;
    }

    public Date getTs() {
        return ts;
    }

    public String getVer() {
        return ver;
    }

    public void setBios(Bios value) {
        this.bios = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setTs(Date value) {
        this.ts = value;
    }

    public void setVer(String value) {
        this.ver = value;
    }

}
