/*
 * Protobuf message with no declared fields: all it holds is the unknown field set taken over from
 * DemographicsBuilder. A shared default instance stands for the empty message. The static
 * toBuilder(prototype) starts a builder that already holds the prototype's fields.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Message;

public final class Demographics extends UnknownFieldsMessage implements DemographicsOrBuilder {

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

    /**
     * This is a static overload taking the prototype as an argument, separate from the inherited
     * instance toBuilder.
     */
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
}
