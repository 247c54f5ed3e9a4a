/*
 * Protobuf message with no declared fields: it carries only the unknown field set taken over from
 * PhotoBuilder. A single shared default instance stands for the empty message, and
 * toBuilder(prototype) starts from a copy of the prototype's fields.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Message;

public final class Photo extends UnknownFieldsMessage implements PhotoOrBuilder {

    private static final Photo DEFAULT_INSTANCE = new Photo();

    private Photo() {
    }

    Photo(PhotoBuilder builder) {
        super(builder);
    }

    public static Photo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PhotoBuilder newBuilder() {
        return new PhotoBuilder();
    }

    public static PhotoBuilder toBuilder(Photo prototype) {
        return new PhotoBuilder().mergePhoto(prototype);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new PhotoBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
