package in.gov.valberio.proto.messages;

import com.google.protobuf.Internal;

/**
 * Implementation of Internal.EnumLiteMap for Gender; it adds no lookup logic beyond forNumber.
 */
final class GenderMap
  implements Internal.EnumLiteMap<Gender>
{
  public final Gender findValueByNumber(int number)
  {
    return Gender.forNumber(number);
  }
}
