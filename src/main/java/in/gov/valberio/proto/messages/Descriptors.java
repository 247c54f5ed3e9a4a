/*
 * Keeps the protobuf file descriptor, plus a descriptor and field accessor table per message, in
 * package-private static fields. The static initializer builds the file descriptor through the
 * protobuf runtime, with a DescriptorAssigner as callback. Record and RecordBuilder read
 * recordDescriptor and recordAccessorTable from here. Reading any static member initializes the
 * class, so that build runs before the first read.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class Descriptors {

    static Descriptor firstMessageDescriptor;
    static FieldAccessorTable firstMessageAccessorTable;
    static Descriptor secondMessageDescriptor;
    static FieldAccessorTable secondMessageAccessorTable;
    static Descriptor recordDescriptor;
    static FieldAccessorTable recordAccessorTable;
    static Descriptor fourthMessageDescriptor;
    static FieldAccessorTable fourthMessageAccessorTable;
    static Descriptor fifthMessageDescriptor;
    static FieldAccessorTable fifthMessageAccessorTable;
    static Descriptor sixthMessageDescriptor;
    static FieldAccessorTable sixthMessageAccessorTable;
    static Descriptor seventhMessageDescriptor;
    static FieldAccessorTable seventhMessageAccessorTable;
    static Descriptor eighthMessageDescriptor;
    static FieldAccessorTable eighthMessageAccessorTable;
    static Descriptor ninthMessageDescriptor;
    static FieldAccessorTable ninthMessageAccessorTable;

    static FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = { "", "", "", "", "" };
        DescriptorAssigner assigner = new DescriptorAssigner();
        // The runtime builds a FileDescriptor from the string array with no dependency files, then
        // passes it to the assigner's callback.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {  }, assigner);
    }

    public static FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
