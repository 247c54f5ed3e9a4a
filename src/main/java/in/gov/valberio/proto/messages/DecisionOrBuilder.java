package in.gov.valberio.proto.messages;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface with no members beyond those inherited from MessageOrBuilder.
 */
public abstract interface DecisionOrBuilder
  extends MessageOrBuilder
{}
