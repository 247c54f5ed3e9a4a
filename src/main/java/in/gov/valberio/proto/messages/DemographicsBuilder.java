/*
 * Builds a Demographics from unknown fields. mergeDemographics merges the other message's unknown
 * fields unless that message is the shared default instance, and buildPartial wraps this builder
 * in a new Demographics.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Message;

public final class DemographicsBuilder extends UnknownFieldsBuilder<DemographicsBuilder> implements DemographicsOrBuilder {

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

    /**
     * A Demographics goes to mergeDemographics, and any other message is handed to the runtime's
     * generic merge.
     */
    @Override
    public final DemographicsBuilder mergeFrom(Message other) {
        if (other instanceof Demographics) {
            return mergeDemographics((Demographics) other);
        }
        super.mergeFrom(other);
        return this;
    }
}
