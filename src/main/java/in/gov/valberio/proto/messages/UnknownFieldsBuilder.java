package in.gov.valberio.proto.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Base of the builders of UnknownFieldsMessage: every field read is kept as an unknown field.
 */
abstract class UnknownFieldsBuilder<B extends UnknownFieldsBuilder<B>> extends GeneratedMessage.Builder<B> {

    // The runtime's own isInitialized and stream merge go through descriptors; here nothing is
    // required, and every field read is kept as an unknown field.
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final B mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the fields already held, so reading adds to them instead of replacing them.
        UnknownFieldSet.Builder fields = UnknownFieldSet.newBuilder(getUnknownFields());
        int tag = input.readTag();
        // Tag 0 is the end of input; parseUnknownField returns false on an end-group tag, which
        // also ends the loop.
        while (tag != 0 && parseUnknownField(input, fields, extensionRegistry, tag)) {
            tag = input.readTag();
        }
        // Stored only after the whole input is read.
        setUnknownFields(fields.build());
        return (B) this;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Descriptor-based field reflection is unavailable, as in UnknownFieldsMessage.
        throw new UnsupportedOperationException("no field reflection");
    }
}
