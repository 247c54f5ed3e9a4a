package in.gov.valberio.proto.messages;

import com.b.a.ec;

/**
 * Marker interface extending ec with nothing added.
 */
public abstract interface CredentialOrBuilder
  extends ec
{}
