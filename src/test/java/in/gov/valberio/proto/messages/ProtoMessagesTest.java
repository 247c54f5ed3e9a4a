/*
 * Checks the protobuf classes Record, Record2 and Credential on fixed wire bytes given in hex.
 * Each test parses with a builder and reads fields back. Where a round trip is checked, the
 * serialised form must match the input byte for byte. Parsing is split into mergeFrom and build:
 * required fields are checked at build, while malformed bytes fail already in mergeFrom.
 */
package in.gov.valberio.proto.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.util.HexFormat;

import org.junit.Test;

public class ProtoMessagesTest {

    /**
     * Turns a hex string into bytes, two hex digits per byte.
     */
    private static byte[] hex(String s) {
        return HexFormat.of().parseHex(s);
    }

    @Test
    public void recordIsReadAndWrittenBack() throws InvalidProtocolBufferException {
        // category E, label "ab", index 5, priority M, address {1: 7}, scope A, rank 300, extra "x"
        byte[] in = hex("080112026162180530023a020807400348ac025a0178");
        Record record = (Record) Record.newBuilder().mergeFrom(in).build();
        assertEquals(Category.E, record.getCategory());
        assertEquals("ab", record.getLabel());
        assertEquals(5, record.getIndex());
        // The priority field is typed with the Gender enum, so it is compared against Gender.M.
        assertEquals(Gender.M, record.getPriority());
        assertEquals(Decision.A, record.getScope());
        assertEquals(300, record.getRank());
        assertEquals("x", record.getExtra());
        // The nested address message is compared by its own serialised bytes.
        assertArrayEquals(hex("0807"), record.getAddress().toByteArray());
        // Byte-for-byte equality shows every field is written back in the same order and encoding
        // it was read in.
        assertArrayEquals(in, record.toByteArray());
    }

    @Test
    public void unknownGenderNumberIsKeptAsUnknownField() throws InvalidProtocolBufferException {
        byte[] in = hex("12016130093a00");
        Record record = (Record) Record.newBuilder().mergeFrom(in).build();
        // The input's number for this field is no Gender constant, so the field reads as absent.
        assertFalse(record.hasPriority());
        // kept, and written after the known fields
        assertArrayEquals(hex("1201613a003009"), record.toByteArray());
    }

    @Test
    public void record2WithNestedMessagesIsReadAndWrittenBack() throws InvalidProtocolBufferException {
        // label "L", code "C", demographics {2: "d"}, photo {1: ff}, document {serial "s", issuer "i"}
        byte[] in = hex("0a014c120143" + "1a03120164" + "22030a01ff" + "2a060a0173120169");
        // The builder comes from the default instance; parsing then works as with Record's
        // builder.
        Record2 record = (Record2) Record2.getDefaultInstance().newBuilderForType().mergeFrom(in).build();
        assertEquals("L", record.getLabel());
        assertEquals("C", record.getCode());
        assertEquals("s", record.getDocument().getSerial());
        assertEquals("i", record.getDocument().getIssuer());
        assertArrayEquals(in, record.toByteArray());
    }

    @Test
    public void credentialKeepsUnknownFieldsAfterItsOwn() throws InvalidProtocolBufferException {
        // The trailing bytes form a field Credential does not define; it is kept and written after
        // Credential's own fields, so the round trip matches.
        byte[] in = hex("0a0173120169" + "1801");
        Credential credential = (Credential) Credential.newBuilder().mergeFrom(in).build();
        assertEquals("s", credential.getSerial());
        assertArrayEquals(in, credential.toByteArray());
    }

    @Test(expected = UninitializedMessageException.class)
    public void record2WithoutLabelIsRefused() throws InvalidProtocolBufferException {
        // Only code is present and label is required, so build, not mergeFrom, throws
        // UninitializedMessageException.
        Record2.getDefaultInstance().newBuilderForType().mergeFrom(hex("120143")).build();
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void truncatedNestedMessageIsRefused() throws InvalidProtocolBufferException {
        // The input ends inside a nested message, so mergeFrom throws before any build is reached.
        Record.newBuilder().mergeFrom(hex("3a0508"));
    }
}
