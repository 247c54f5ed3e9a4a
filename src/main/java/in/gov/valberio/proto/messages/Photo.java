package in.gov.valberio.proto.messages;

import com.b.a.db;
import com.b.a.dx;
import com.b.a.dy;

/**
 * Message whose fields are not known here: all it holds is kept as unknown fields and written back.
 */
public final class Photo extends db implements PhotoOrBuilder {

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
    public final dy q() {
        return new PhotoBuilder();
    }

    @Override
    public final dx s() {
        return DEFAULT_INSTANCE;
    }
}
