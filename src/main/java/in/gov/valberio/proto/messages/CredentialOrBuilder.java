package in.gov.valberio.proto.messages;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface extending MessageOrBuilder with nothing added.
 */
public abstract interface CredentialOrBuilder
  extends MessageOrBuilder
{}
