/*
 * Builds an Address from unknown fields. mergeFrom(Address) merges the other message's unknown
 * fields, skipping the default instance, and buildPartial wraps this builder in a new Address.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Message;

public final class AddressBuilder extends UnknownFieldsBuilder<AddressBuilder> implements AddressOrBuilder {

    AddressBuilder() {
    }

    public final AddressBuilder mergeFrom(Address other) {
        // The default instance is compared by identity, since it holds nothing to merge.
        if (other != Address.getDefaultInstance()) {
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    public final Address buildPartial() {
        Address result = new Address(this);
        onBuilt();
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Address.getDefaultInstance();
    }

    // Nothing is required, so building never fails
    @Override
    public final Address build() {
        return buildPartial();
    }

    @Override
    public final AddressBuilder clone() {
        return new AddressBuilder().mergeFrom(buildPartial());
    }

    /**
     * An Address takes the unknown-field merge above, and any other message type goes to the
     * runtime's generic merge.
     */
    @Override
    public final AddressBuilder mergeFrom(Message other) {
        if (other instanceof Address) {
            return mergeFrom((Address) other);
        }
        super.mergeFrom(other);
        return this;
    }
}
