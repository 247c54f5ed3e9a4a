package in.gov.valberio.proto.messages;

import com.b.a.ec;

/**
 * Marker interface with no members beyond those inherited from ec.
 */
public abstract interface DecisionOrBuilder
  extends ec
{}
