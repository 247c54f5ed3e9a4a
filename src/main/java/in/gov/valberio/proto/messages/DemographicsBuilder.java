package in.gov.valberio.proto.messages;

import com.b.a.dc;
import com.b.a.dx;

public final class DemographicsBuilder extends dc implements DemographicsOrBuilder {

    DemographicsBuilder() {
    }

    public final DemographicsBuilder mergeDemographics(Demographics other) {
        if (other != Demographics.getDefaultInstance()) {
            d(other.e_());
        }
        return this;
    }

    public final Demographics buildPartial() {
        Demographics result = new Demographics(this);
        n();
        return result;
    }

    @Override
    public final dx h() {
        return buildPartial();
    }

    @Override
    public final dx s() {
        return Demographics.getDefaultInstance();
    }
}
