/*
 * Protobuf enum of thirteen positions (two irises, ten fingers and UNKNOWN), each pairing a
 * zero-based index with a wire number one higher. getNumber gives the wire number and forNumber
 * maps it back through a switch; FingerPositionMap exposes that lookup to the protobuf runtime.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum FingerPosition2
  implements ProtocolMessageEnum
{
  /**
   * The wire number is always index + 1; for example, RIGHT_THUMB has index 11 and number 12, and
   * 0 belongs to no constant.
   */
  LEFT_IRIS(0, 1),  RIGHT_IRIS(1, 2),  LEFT_INDEX(2, 3),  LEFT_LITTLE(3, 4),  LEFT_MIDDLE(4, 5),  LEFT_RING(5, 6),  LEFT_THUMB(6, 7),  RIGHT_INDEX(7, 8),  RIGHT_LITTLE(8, 9),  RIGHT_MIDDLE(9, 10),  RIGHT_RING(10, 11),  RIGHT_THUMB(11, 12),  UNKNOWN(12, 13);
  
  private static Internal.EnumLiteMap<FingerPosition2> valueMap = new FingerPositionMap();
  private final int index;
  private final int number;
  private static final FingerPosition2[] allValues = { LEFT_IRIS, RIGHT_IRIS, LEFT_INDEX, LEFT_LITTLE, LEFT_MIDDLE, LEFT_RING, LEFT_THUMB, RIGHT_INDEX, RIGHT_LITTLE, RIGHT_MIDDLE, RIGHT_RING, RIGHT_THUMB, UNKNOWN };
  
  private FingerPosition2(int index, int number)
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
  
  public static FingerPosition2 forNumber(int value)
  {
    switch (value)
    {
    case 1: 
      return LEFT_IRIS;
    case 2: 
      return RIGHT_IRIS;
    case 3: 
      return LEFT_INDEX;
    case 4: 
      return LEFT_LITTLE;
    case 5: 
      return LEFT_MIDDLE;
    case 6: 
      return LEFT_RING;
    case 7: 
      return LEFT_THUMB;
    case 8: 
      return RIGHT_INDEX;
    case 9: 
      return RIGHT_LITTLE;
    case 10: 
      return RIGHT_MIDDLE;
    case 11: 
      return RIGHT_RING;
    case 12: 
      return RIGHT_THUMB;
    case 13: 
      return UNKNOWN;
    }
    // Numbers outside 1 to 13 return null, so an unexpected wire value is not mapped to UNKNOWN.
    return null;
  }
}
