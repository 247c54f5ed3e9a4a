package in.gov.valberio.authentication.uid_bfd_request_data._1;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-request-data/1.0")
public class BfdBios {

    /**
     * The list has no setter. Callers fill it through the getBio() list, and binding may assign
     * the field directly.
     */
    @ElementList(entry = "Bio", inline = true)
    protected List<BfdBio> bio;

    /**
     * Gets the value of the bio property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside this object. This
     * is why there is not a <CODE>set</CODE> method for the bio property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getBio().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link BfdBio }
     *
     * @return always returns non-null value!
     */
    public List<BfdBio> getBio() {
        // The list is created lazily, so getBio() never returns null even when nothing has been
        // added or bound.
        if (bio == null) {
            bio = new ArrayList<BfdBio>();
        }
        return bio;
    }

}
