/*
 * Builds a Photo from unknown fields. mergePhoto merges the other message's unknown fields unless
 * that message is the shared default, and buildPartial wraps this builder in a new Photo.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Message;

public final class PhotoBuilder extends UnknownFieldsBuilder<PhotoBuilder> implements PhotoOrBuilder {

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
        // A Photo takes mergePhoto, and any other message type falls back to the runtime's generic
        // merge.
        if (other instanceof Photo) {
            return mergePhoto((Photo) other);
        }
        super.mergeFrom(other);
        return this;
    }
}
