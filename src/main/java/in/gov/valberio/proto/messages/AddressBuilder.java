package in.gov.valberio.proto.messages;

import com.b.a.dc;
import com.b.a.dx;

public final class AddressBuilder extends dc implements AddressOrBuilder {

    AddressBuilder() {
    }

    public final AddressBuilder mergeFrom(Address other) {
        if (other != Address.getDefaultInstance()) {
            d(other.e_());
        }
        return this;
    }

    public final Address buildPartial() {
        Address result = new Address(this);
        n();
        return result;
    }

    @Override
    public final dx h() {
        return buildPartial();
    }

    @Override
    public final dx s() {
        return Address.getDefaultInstance();
    }
}
