package in.gov.valberio.proto.messages;

import com.b.a.ec;

public abstract interface RecordOrBuilder
  extends ec
{}
