package in.gov.valberio.proto.messages;

import com.b.a.ec;

public interface AddressOrBuilder extends ec {
}
