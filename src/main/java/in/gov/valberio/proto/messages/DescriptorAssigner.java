package in.gov.valberio.proto.messages;

import com.b.a.cn;
import com.b.a.co;

final class DescriptorAssigner implements co {

    @Override
    public void a(cn root) {
        Descriptors.fileDescriptor = root;
    }
}
