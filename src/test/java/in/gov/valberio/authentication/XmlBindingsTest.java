/*
 * Exercises the Simple XML bindings of the authentication and BFD messages. A full Bfd request is
 * written and read back with an Rbd document nested inside its Data as UTF-8 bytes. Hand-written
 * XML is also read to check how byte arrays, optional attributes, dates and response lists are
 * mapped. Dates travel as text such as "2024-01-02 03:04:05.0 UTC", and byte arrays as
 * comma-separated numbers in the element's text.
 */
package in.gov.valberio.authentication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import in.gov.valberio.authentication.common.types._1.FingerPosition;
import in.gov.valberio.authentication.common.types._1.LocationType;
import in.gov.valberio.authentication.common.types._1.Meta;
import in.gov.valberio.authentication.uid_auth_response._1.AuthRes;
import in.gov.valberio.authentication.uid_auth_response._1.AuthResult;
import in.gov.valberio.authentication.uid_bfd_request._1.Bfd;
import in.gov.valberio.authentication.uid_bfd_request._1.DataType;
import in.gov.valberio.authentication.uid_bfd_request._1.Skey;
import in.gov.valberio.authentication.uid_bfd_request_data._1.BfdBio;
import in.gov.valberio.authentication.uid_bfd_request_data._1.BfdBios;
import in.gov.valberio.authentication.uid_bfd_request_data._1.Rbd;
import in.gov.valberio.authentication.uid_bfd_response._1.BfdRes;
import in.gov.valberio.authentication.uid_bfd_response._1.Rank;

import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Date;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

public class XmlBindingsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Persister
     * for its writes and reads.
     */
    private final Persister persister = new Persister();

    /**
     * Serialises any bound object to a string, the form both the nested Rbd and the outer Bfd are
     * read back from.
     */
    private String write(Object value) throws Exception {
        StringWriter out = new StringWriter();
        persister.write(value, out);
        return out.toString();
    }

    @Test
    public void bfdCarryingRbdIsWrittenAndReadBack() throws Exception {
        BfdBio bio = new BfdBio();
        bio.setPos(FingerPosition.RIGHT_IRIS);
        bio.setNa(1);
        bio.setNfiq(2);
        bio.setValue(new byte[] {7, 8, 9});
        Rbd rbd = new Rbd();
        rbd.setVer("1.0");
        rbd.setTs(new Date());
        rbd.setBios(new BfdBios());
        rbd.getBios().getBio().add(bio);
        Bfd.Data data = new Bfd.Data();
        data.setType(DataType.X);
        // The Rbd is written first and its XML stored as UTF-8 bytes in Data with type X, so the
        // Bfd carries one document inside a byte field; reading it back takes the same two steps
        // in reverse, as below.
        data.setValue(write(rbd).getBytes("UTF-8"));
        Meta meta = new Meta();
        meta.setFdc("f");
        meta.setIdc("i");
        meta.setLot(LocationType.P);
        meta.setLov("560001");
        meta.setPip("127.0.0.1");
        meta.setUdc("u");
        Skey skey = new Skey();
        skey.setCi("20991231");
        skey.setKi("k");
        skey.setValue(new byte[] {1, 2});
        Bfd bfd = new Bfd();
        bfd.setAc("ac");
        bfd.setLk("lk");
        bfd.setSa("sa");
        bfd.setTid("tid");
        bfd.setTxn("txn");
        bfd.setUid("999999990019");
        bfd.setVer("1.6");
        bfd.setHmac(new byte[] {3});
        bfd.setMeta(meta);
        bfd.setSkey(skey);
        bfd.setData(data);

        Bfd read = persister.read(Bfd.class, write(bfd));
        assertEquals("999999990019", read.getUid());
        assertEquals("20991231", read.getSkey().getCi());
        // Decoding Data's bytes as UTF-8 recovers the Rbd XML as written, which is then read as
        // its own document.
        Rbd readRbd = persister.read(Rbd.class, new String(read.getData().getValue(), "UTF-8"));
        BfdBio readBio = readRbd.getBios().getBio().get(0);
        assertEquals(FingerPosition.RIGHT_IRIS, readBio.getPos());
        assertArrayEquals(new byte[] {7, 8, 9}, readBio.getValue());
        // Date equality compares to the millisecond, so this checks the timestamp survives the
        // text form written into the XML.
        assertEquals(rbd.getTs(), readRbd.getTs());
    }

    @Test
    public void bytesAreReadFromTheElementsText() throws Exception {
        // Byte arrays are read from the element's text as comma-separated decimal numbers, so "7,
        // 8, 9" gives {7, 8, 9}; Hmac is given with a length attribute and read alongside.
        Bfd bfd = persister.read(Bfd.class, "<Bfd ac=\"ac\" lk=\"lk\" sa=\"sa\" tid=\"t\" txn=\"x\" uid=\"1\" ver=\"1.6\">"
                + "<Meta fdc=\"f\" idc=\"i\" lot=\"P\" lov=\"560001\" pip=\"127.0.0.1\" udc=\"u\"/>"
                + "<Skey ci=\"c\" ki=\"k\">7, 8, 9</Skey><Data type=\"X\">1, 2</Data><Hmac length=\"1\">3</Hmac></Bfd>");
        assertArrayEquals(new byte[] {7, 8, 9}, bfd.getSkey().getValue());
        assertArrayEquals(new byte[] {1, 2}, bfd.getData().getValue());

        Rbd rbd = persister.read(Rbd.class, "<Rbd ts=\"2024-01-02 03:04:05.0 UTC\" ver=\"1.0\"><Bios>"
                + "<Bio nfiq=\"2\" pos=\"LEFT_IRIS\">4</Bio></Bios></Rbd>");
        // na is left out of the Bio element, so it reads back as null, while nfiq and pos are
        // present.
        assertNull(rbd.getBios().getBio().get(0).getNa());
    }

    @Test
    public void responsesAreReadFromText() throws Exception {
        BfdRes bfdRes = persister.read(BfdRes.class, "<BfdRes actn=\"A\" code=\"c1\" err=\"\" msg=\"m\""
                + " ts=\"2024-01-02 03:04:05.0 UTC\" txn=\"t1\"><Ranks><Rank pos=\"LEFT_IRIS\" val=\"3\" clr=\"g\"/>"
                + "<Rank pos=\"RIGHT_IRIS\" val=\"1\" clr=\"r\"/></Ranks></BfdRes>");
        assertEquals("c1", bfdRes.getCode());
        // Both Rank elements inside Ranks are collected in document order, so index 1 is the
        // RIGHT_IRIS rank.
        assertEquals(2, bfdRes.getRanks().getRank().size());
        Rank rank = bfdRes.getRanks().getRank().get(1);
        assertEquals(FingerPosition.RIGHT_IRIS, rank.getPos());
        // val is bound as a BigInteger, so the text "1" compares equal to BigInteger.ONE.
        assertEquals(BigInteger.ONE, rank.getVal());

        // A self-closing AuthRes with attributes only is enough to read the result and its error
        // code.
        AuthRes authRes = persister.read(AuthRes.class, "<AuthRes ret=\"N\" err=\"300\" txn=\"t2\"/>");
        assertEquals(AuthResult.N, authRes.getRet());
        assertEquals("300", authRes.getErr());
    }
}
