/*
 * The protobuf runtime calls this once the file descriptor is built. It stores the root in
 * Descriptors.fileDescriptor and returns a null registry because no extensions are registered.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class DescriptorAssigner implements InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        Descriptors.fileDescriptor = root;
        return null;
    }
}
