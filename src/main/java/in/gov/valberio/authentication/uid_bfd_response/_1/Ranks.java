package in.gov.valberio.authentication.uid_bfd_response._1;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-response/1.0")
public class Ranks {

    /**
     * The list has no setter and is filled through getRank() or by binding.
     */
    @ElementList(entry = "Rank", inline = true)
    protected List<Rank> rank;

    /**
     * Gets the value of the rank property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside this object. This
     * is why there is not a <CODE>set</CODE> method for the rank property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getRank().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Rank }
     *
     * @return always returns non-null value!
     */
    public List<Rank> getRank() {
        // Lazy creation means getRank() never returns null, even for an empty Ranks element.
        if (rank == null) {
            rank = new ArrayList<Rank>();
        }
        return rank;
    }

}
