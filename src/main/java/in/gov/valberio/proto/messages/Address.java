/*
 * Protobuf message with no declared fields, so everything it holds is the unknown field set taken
 * over from its builder. A single shared default instance stands for the empty message. New
 * instances come only through AddressBuilder.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Message;

public final class Address extends UnknownFieldsMessage implements AddressOrBuilder {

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

    /**
     * Starts a builder that already holds the prototype's unknown fields.
     */
    public static AddressBuilder newBuilder(Address prototype) {
        return new AddressBuilder().mergeFrom(prototype);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new AddressBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
