package in.gov.valberio.proto.messages;

import com.b.a.ed;

public enum Category implements ed {
    E(1);

    private final int number;

    Category(int number) {
        this.number = number;
    }

    public final int y_() {
        return this.number;
    }

    public static Category forNumber(int value) {
        return value == 1 ? E : null;
    }
}
