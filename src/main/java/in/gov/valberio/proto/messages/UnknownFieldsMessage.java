package in.gov.valberio.proto.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Base of the messages whose fields are not known here (Address, Demographics, Photo): all they
 * hold is kept as unknown fields and written back.
 */
abstract class UnknownFieldsMessage extends GeneratedMessage {

    UnknownFieldsMessage() {
    }

    UnknownFieldsMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    @Override
    public final Message.Builder toBuilder() {
        // Goes through each subclass's mergeFrom(Message), which routes to that builder's own
        // merge and copies the unknown fields.
        return newBuilderForType().mergeFrom(this);
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent parent) {
        // The parent is dropped, so a nested builder made here does not report its changes to an
        // enclosing one.
        return newBuilderForType();
    }

    // With no descriptors, the runtime's reflection over fields is not available
    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no field reflection");
    }

    // The runtime's own isInitialized, writeTo and getSerializedSize go through descriptors;
    // nothing here is required, and the unknown fields are all there is to write.
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The output is exactly the held unknown fields, so bytes read in are written back
        // unchanged in content.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Must agree with writeTo, since both come from the same unknown field set.
        return getUnknownFields().getSerializedSize();
    }
}
