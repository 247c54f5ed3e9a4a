package in.gov.valberio.proto.messages;

import com.b.a.dc;
import com.b.a.dx;

public final class PhotoBuilder extends dc implements PhotoOrBuilder {

    PhotoBuilder() {
    }

    public final PhotoBuilder mergePhoto(Photo other) {
        if (other != Photo.getDefaultInstance()) {
            d(other.e_());
        }
        return this;
    }

    public final Photo buildPartial() {
        Photo result = new Photo(this);
        n();
        return result;
    }

    @Override
    public final dx h() {
        return buildPartial();
    }

    @Override
    public final dx s() {
        return Photo.getDefaultInstance();
    }
}
