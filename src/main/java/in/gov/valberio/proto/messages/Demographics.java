package in.gov.valberio.proto.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Message whose fields are not known here: all it holds is kept as unknown fields and written back.
 */
public final class Demographics extends GeneratedMessage implements DemographicsOrBuilder {

    private static final Demographics DEFAULT_INSTANCE = new Demographics();

    private Demographics() {
    }

    Demographics(DemographicsBuilder builder) {
        super(builder);
    }

    public static Demographics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DemographicsBuilder newBuilder() {
        return new DemographicsBuilder();
    }

    public static DemographicsBuilder toBuilder(Demographics prototype) {
        return new DemographicsBuilder().mergeDemographics(prototype);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new DemographicsBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder toBuilder() {
        return toBuilder(this);
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent parent) {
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
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        return getUnknownFields().getSerializedSize();
    }
}
