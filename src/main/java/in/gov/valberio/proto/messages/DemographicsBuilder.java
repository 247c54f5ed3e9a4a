package in.gov.valberio.proto.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class DemographicsBuilder extends GeneratedMessage.Builder<DemographicsBuilder> implements DemographicsOrBuilder {

    DemographicsBuilder() {
    }

    public final DemographicsBuilder mergeDemographics(Demographics other) {
        if (other != Demographics.getDefaultInstance()) {
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    public final Demographics buildPartial() {
        Demographics result = new Demographics(this);
        onBuilt();
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Demographics.getDefaultInstance();
    }

    // Nothing is required, so building never fails
    @Override
    public final Demographics build() {
        return buildPartial();
    }

    @Override
    public final DemographicsBuilder clone() {
        return new DemographicsBuilder().mergeDemographics(buildPartial());
    }

    @Override
    public final DemographicsBuilder mergeFrom(Message other) {
        if (other instanceof Demographics) {
            return mergeDemographics((Demographics) other);
        }
        super.mergeFrom(other);
        return this;
    }

    // The runtime's own isInitialized and stream merge go through descriptors; here nothing is
    // required, and every field read is kept as an unknown field.
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final DemographicsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder fields = UnknownFieldSet.newBuilder(getUnknownFields());
        int tag = input.readTag();
        while (tag != 0 && parseUnknownField(input, fields, extensionRegistry, tag)) {
            tag = input.readTag();
        }
        setUnknownFields(fields.build());
        return this;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no field reflection");
    }
}
