package in.gov.valberio.proto.messages;

import com.b.a.cd;
import com.b.a.db;
import com.b.a.de;
import com.b.a.dj;
import com.b.a.dr;
import com.b.a.dx;
import com.b.a.dy;
import com.b.a.ea;

import java.io.IOException;

/**
 * Immutable record message; bitField0 bits 0x1 to 0x10 mark label, code, demographics, photo and
 * document as present.
 */
public final class Record2
  extends db
  implements RecordOrBuilder
{
  int bitField0;
  /**
   * Holds either a String or com.b.a.f bytes; the getters convert between them and cache the
   * result.
   */
  Object label;
  Object code;
  Demographics demographics;
  Photo photo;
  Credential document;
  /**
   * -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  private static final Record2 DEFAULT_INSTANCE = new Record2();
  
  private Record2(RecordBuilder2 builder)
  {
    super(builder);
  }
  
  private Record2() {}
  
  public static final cd getDescriptor()
  {
    return Descriptors.firstMessageDescriptor;
  }
  
  protected final dj b_()
  {
    return Descriptors.firstMessageAccessorTable;
  }
  
  public final boolean hasLabel()
  {
    return(this.bitField0 & 0x1) == 1;
  }
  
  public final String getLabel()
  {
    Object value = this.label;
    if ((value instanceof String)) {
      return (String)value;
    }
    com.b.a.f bytes = (com.b.a.f)value;
    String str = bytes.b();
    // The decoded string replaces the bytes only when dr.a accepts them, otherwise the bytes stay
    // stored and every call decodes again.
    if (dr.a(bytes)) {
      this.label = str;
    }
    return str;
  }
  
  private com.b.a.f getLabelBytes()
  {
    Object value = this.label;
    if ((value instanceof String))
    {
      // The encoded bytes replace the String so later writes and size computations reuse them.
      com.b.a.f bytes = com.b.a.f.a((String)value);
      this.label = bytes;
      return bytes;
    }
    return (com.b.a.f)value;
  }
  
  public final boolean hasCode()
  {
    return(this.bitField0 & 0x2) == 2;
  }
  
  public final String getCode()
  {
    Object value = this.code;
    if ((value instanceof String)) {
      return (String)value;
    }
    com.b.a.f bytes = (com.b.a.f)value;
    String str = bytes.b();
    if (dr.a(bytes)) {
      this.code = str;
    }
    return str;
  }
  
  private com.b.a.f getCodeBytes()
  {
    Object value = this.code;
    if ((value instanceof String))
    {
      com.b.a.f bytes = com.b.a.f.a((String)value);
      this.code = bytes;
      return bytes;
    }
    return (com.b.a.f)value;
  }
  
  public final boolean hasDemographics()
  {
    return(this.bitField0 & 0x4) == 4;
  }
  
  public final Demographics getDemographics()
  {
    return this.demographics;
  }
  
  public final boolean hasPhoto()
  {
    return(this.bitField0 & 0x8) == 8;
  }
  
  public final Photo getPhoto()
  {
    return this.photo;
  }
  
  public final boolean hasDocument()
  {
    return(this.bitField0 & 0x10) == 16;
  }
  
  public final Credential getDocument()
  {
    return this.document;
  }
  
  /**
   * Label and code are required; demographics and photo are checked only when present, and
   * document never is.
   */
  public final boolean a()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1) {
      return initialized == 1;
    }
    if (!hasLabel())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCode())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if ((hasDemographics()) && (!this.demographics.a()))
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if ((hasPhoto()) && (!this.photo.a()))
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final void a(com.b.a.h output)
    throws IOException
  {
    // Computes and caches the size first, so the field writes below see memoized nested sizes.
    b();
    if ((this.bitField0 & 0x1) == 1) {
      output.a(1, getLabelBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.a(2, getCodeBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.b(3, this.demographics);
    }
    if ((this.bitField0 & 0x8) == 8) {
      output.b(4, this.photo);
    }
    if ((this.bitField0 & 0x10) == 16) {
      output.b(5, this.document);
    }
    // Unknown fields kept from parsing are written after the known fields.
    e_().a(output);
  }
  
  /**
   * Size is cached after the first call, so the message must not change afterwards.
   */
  public final int b()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((this.bitField0 & 0x1) == 1) {
      i += com.b.a.h.b(1, getLabelBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += com.b.a.h.b(2, getCodeBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      i += com.b.a.h.d(3, this.demographics);
    }
    if ((this.bitField0 & 0x8) == 8) {
      i += com.b.a.h.d(4, this.photo);
    }
    if ((this.bitField0 & 0x10) == 16) {
      i += com.b.a.h.d(5, this.document);
    }
    // Unknown fields count toward the size as well.
    i += e_().b();
    this.memoizedSerializedSize = i;
    return i;
  }
  
  public final dy q()
  {
    return new RecordBuilder2();
  }
  
  public final ea r()
  {
    return new RecordBuilder2().mergeRecord(this);
  }
  
  protected final dy a(de parent)
  {
    return new RecordBuilder2(parent, (byte) 0);
  }
  
  public final dx s()
  {
    return DEFAULT_INSTANCE;
  }
  
  Record2(RecordBuilder2 builder, byte unused)
  {
    this(builder);
  }
  
  public static Record2 getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Runs after DEFAULT_INSTANCE is built; until then its fields are null. No presence bits are
   * set, so the defaults read as absent.
   */
  static
  {
    DEFAULT_INSTANCE.label = "";
    DEFAULT_INSTANCE.code = "";
    DEFAULT_INSTANCE.demographics = Demographics.getDefaultInstance();
    DEFAULT_INSTANCE.photo = Photo.getDefaultInstance();
    DEFAULT_INSTANCE.document = Credential.getDefaultInstance();
  }
}
