/*
 * Lets protobuf lookups by wire number reach FingerPosition2, so numbers outside 1 to 13 come back
 * as null.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Internal;

/**
 * Internal.EnumLiteMap implementation for FingerPosition2, through forNumber.
 */
final class FingerPositionMap
  implements Internal.EnumLiteMap<FingerPosition2>
{
  public final FingerPosition2 findValueByNumber(int number)
  {
    return FingerPosition2.forNumber(number);
  }
}
