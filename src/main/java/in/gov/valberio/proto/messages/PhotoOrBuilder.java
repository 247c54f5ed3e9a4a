package in.gov.valberio.proto.messages;

import com.b.a.ec;

public interface PhotoOrBuilder extends ec {
}
