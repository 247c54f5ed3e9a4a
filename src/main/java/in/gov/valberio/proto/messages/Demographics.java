package in.gov.valberio.proto.messages;

import com.b.a.db;
import com.b.a.dx;
import com.b.a.dy;

/**
 * Message whose fields are not known here: all it holds is kept as unknown fields and written back.
 */
public final class Demographics extends db implements DemographicsOrBuilder {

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
    public final dy q() {
        return new DemographicsBuilder();
    }

    @Override
    public final dx s() {
        return DEFAULT_INSTANCE;
    }
}
