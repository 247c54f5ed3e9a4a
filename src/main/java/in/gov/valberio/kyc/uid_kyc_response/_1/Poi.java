/*
 * Identity attributes of a KYC response: five optional strings (dob, email, gender, name, phone),
 * each with a getter and setter. Nothing here is parsed, and an absent attribute reads as null.
 */
package in.gov.valberio.kyc.uid_kyc_response._1;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/kyc/uid-kyc-response/1.0")
public class Poi {

    /**
     * dob is kept as a String rather than a Date, so its format is whatever the response holds,
     * and any date handling falls to the caller.
     */
    @Attribute(name = "dob", required = false)
    protected String dob;

    @Attribute(name = "email", required = false)
    protected String email;

    @Attribute(name = "gender", required = false)
    protected String gender;

    @Attribute(name = "name", required = false)
    protected String name;

    @Attribute(name = "phone", required = false)
    protected String phone;

    public String getDob() {
        return dob;
    }

    public void setDob(String value) {
        this.dob = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String value) {
        this.gender = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

}
