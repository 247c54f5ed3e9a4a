package in.gov.valberio.proto.messages;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ProtocolMessageEnum;

public enum Category implements ProtocolMessageEnum {
    E(1);

    private final int number;

    Category(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    // The descriptor data is hidden in this build (see Descriptors), so enums have no descriptors.
    public final EnumValueDescriptor getValueDescriptor() {
        return null;
    }

    public final EnumDescriptor getDescriptorForType() {
        return null;
    }

    public static Category forNumber(int value) {
        // Only 1 maps to E; any other number gives null, so callers must check for it.
        return value == 1 ? E : null;
    }
}
