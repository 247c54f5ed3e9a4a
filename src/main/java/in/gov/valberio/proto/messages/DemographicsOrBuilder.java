/*
 * Common read-only view of Demographics and its builder, adding no methods.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.MessageOrBuilder;

public interface DemographicsOrBuilder extends MessageOrBuilder {
}
