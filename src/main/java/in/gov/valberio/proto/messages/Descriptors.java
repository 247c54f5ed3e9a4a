package in.gov.valberio.proto.messages;

import com.b.a.cd;
import com.b.a.cn;
import com.b.a.dj;

public final class Descriptors {

    static cd firstMessageDescriptor;
    static dj firstMessageAccessorTable;
    static cd secondMessageDescriptor;
    static dj secondMessageAccessorTable;
    static cd recordDescriptor;
    static dj recordAccessorTable;
    static cd fourthMessageDescriptor;
    static dj fourthMessageAccessorTable;
    static cd fifthMessageDescriptor;
    static dj fifthMessageAccessorTable;
    static cd sixthMessageDescriptor;
    static dj sixthMessageAccessorTable;
    static cd seventhMessageDescriptor;
    static dj seventhMessageAccessorTable;
    static cd eighthMessageDescriptor;
    static dj eighthMessageAccessorTable;
    static cd ninthMessageDescriptor;
    static dj ninthMessageAccessorTable;

    static cn fileDescriptor;

    static {
        String[] descriptorData = { "", "", "", "", "" };
        DescriptorAssigner assigner = new DescriptorAssigner();
        cn.a(descriptorData, new cn[] {  }, assigner);
    }

    public static cn getFileDescriptor() {
        return fileDescriptor;
    }
}
