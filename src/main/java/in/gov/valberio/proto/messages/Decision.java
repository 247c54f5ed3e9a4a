/*
 * Protobuf enum with three constants, V, D and A, sent on the wire as the numbers 1, 2 and 3, each
 * also holding a zero-based index. getNumber gives the wire number, and forNumber maps a number
 * back to a constant.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Decision
  implements ProtocolMessageEnum
{
  V(0, 1),  D(1, 2),  A(2, 3);
  
  private static Internal.EnumLiteMap<Decision> valueMap = new DecisionMap();
  private final int index;
  private final int number;
  private static final Decision[] allValues = { V, D, A };
  
  private Decision(int index, int number)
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
  
  public static Decision forNumber(int value)
  {
    switch (value)
    {
    case 1: 
      return V;
    case 2: 
      return D;
    case 3: 
      return A;
    }
    // Any other number, such as 0 or 4, yields null, so callers have to handle unknown values
    // themselves.
    return null;
  }
}
