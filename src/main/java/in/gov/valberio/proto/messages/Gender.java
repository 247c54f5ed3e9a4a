/*
 * Protobuf enum with three constants, F, M and T, carried on the wire as 1, 2 and 3 alongside a
 * zero-based index. forNumber turns a wire number back into a constant, and GenderMap delegates to
 * it.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Gender
  implements ProtocolMessageEnum
{
  /**
   * Wire numbers are index + 1; for example, T has index 2 and number 3.
   */
  F(0, 1),  M(1, 2),  T(2, 3);
  
  private static Internal.EnumLiteMap<Gender> valueMap = new GenderMap();
  private final int index;
  private final int number;
  private static final Gender[] allValues = { F, M, T };
  
  private Gender(int index, int number)
  {
    this.index = index;
    this.number = number;
  }
  
  public final int getNumber()
  {
    return this.number;
  }
  
  /**
   * The descriptor data is hidden in this build (see Descriptors), so enums have no descriptors.
   */
  public final EnumValueDescriptor getValueDescriptor()
  {
    return null;
  }
  
  public final EnumDescriptor getDescriptorForType()
  {
    return null;
  }
  
  public static Gender forNumber(int value)
  {
    switch (value)
    {
    case 1: 
      return F;
    case 2: 
      return M;
    case 3: 
      return T;
    }
    // Any number other than 1 to 3, including 0, returns null.
    return null;
  }
}
