package in.gov.valberio.proto.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PhotoBuilder extends GeneratedMessage.Builder<PhotoBuilder> implements PhotoOrBuilder {

    PhotoBuilder() {
    }

    public final PhotoBuilder mergePhoto(Photo other) {
        if (other != Photo.getDefaultInstance()) {
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    public final Photo buildPartial() {
        Photo result = new Photo(this);
        onBuilt();
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Photo.getDefaultInstance();
    }

    // Nothing is required, so building never fails
    @Override
    public final Photo build() {
        return buildPartial();
    }

    @Override
    public final PhotoBuilder clone() {
        return new PhotoBuilder().mergePhoto(buildPartial());
    }

    @Override
    public final PhotoBuilder mergeFrom(Message other) {
        if (other instanceof Photo) {
            return mergePhoto((Photo) other);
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
    public final PhotoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
