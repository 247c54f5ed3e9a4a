package in.gov.valberio.proto.messages;

import com.google.protobuf.Internal;

/**
 * Holds no lookup code of its own; Decision.forNumber answers for Internal.EnumLiteMap.
 */
final class DecisionMap
  implements Internal.EnumLiteMap<Decision>
{
  public final Decision findValueByNumber(int number)
  {
    return Decision.forNumber(number);
  }
}
