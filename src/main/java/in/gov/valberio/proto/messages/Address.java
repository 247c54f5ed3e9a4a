package in.gov.valberio.proto.messages;

import com.b.a.db;
import com.b.a.dx;
import com.b.a.dy;

/**
 * Message whose fields are not known here: all it holds is kept as unknown fields and written back.
 */
public final class Address extends db implements AddressOrBuilder {

    private static final Address DEFAULT_INSTANCE = new Address();

    private Address() {
    }

    Address(AddressBuilder builder) {
        super(builder);
    }

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddressBuilder newBuilder() {
        return new AddressBuilder();
    }

    public static AddressBuilder newBuilder(Address prototype) {
        return new AddressBuilder().mergeFrom(prototype);
    }

    @Override
    public final dy q() {
        return new AddressBuilder();
    }

    @Override
    public final dx s() {
        return DEFAULT_INSTANCE;
    }
}
