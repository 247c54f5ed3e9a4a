/*
 * Marker interface for Record2 and RecordBuilder2 that adds nothing to MessageOrBuilder.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.MessageOrBuilder;

public abstract interface RecordOrBuilder
  extends MessageOrBuilder
{}
