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
 * Message with two optional strings, serial at 0x1 and issuer at 0x2; it has no required fields.
 */
public final class Credential
  extends db
  implements CredentialOrBuilder
{
  int bitField0;
  /**
   * Stored as a String or as com.b.a.f bytes, converted lazily by the getters.
   */
  Object serial;
  Object issuer;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final Credential DEFAULT_INSTANCE = new Credential();
  
  private Credential(CredentialBuilder builder)
  {
    super(builder);
  }
  
  private Credential() {}
  
  public static final cd getDescriptor()
  {
    return Descriptors.eighthMessageDescriptor;
  }
  
  public static CredentialBuilder newBuilder()
  {
    return new CredentialBuilder();
  }
  
  public static CredentialBuilder toBuilder(Credential credential)
  {
    return new CredentialBuilder().mergeCredential(credential);
  }
  
  protected final dj b_()
  {
    return Descriptors.eighthMessageAccessorTable;
  }
  
  public final boolean hasSerial()
  {
    return(this.bitField0 & 0x1) == 1;
  }
  
  public final String getSerial()
  {
    Object value = this.serial;
    if ((value instanceof String)) {
      return (String)value;
    }
    com.b.a.f bytes = (com.b.a.f)value;
    String str = bytes.b();
    // Decoded text is cached only when dr.a accepts the bytes; otherwise every call decodes again.
    if (dr.a(bytes)) {
      this.serial = str;
    }
    return str;
  }
  
  private com.b.a.f getSerialBytes()
  {
    Object value = this.serial;
    if ((value instanceof String))
    {
      // Caches the encoding so serialisation does not repeat it.
      com.b.a.f bytes = com.b.a.f.a((String)value);
      this.serial = bytes;
      return bytes;
    }
    return (com.b.a.f)value;
  }
  
  public final boolean hasIssuer()
  {
    return(this.bitField0 & 0x2) == 2;
  }
  
  public final String getIssuer()
  {
    Object value = this.issuer;
    if ((value instanceof String)) {
      return (String)value;
    }
    com.b.a.f bytes = (com.b.a.f)value;
    String str = bytes.b();
    if (dr.a(bytes)) {
      this.issuer = str;
    }
    return str;
  }
  
  private com.b.a.f getIssuerBytes()
  {
    Object value = this.issuer;
    if ((value instanceof String))
    {
      com.b.a.f bytes = com.b.a.f.a((String)value);
      this.issuer = bytes;
      return bytes;
    }
    return (com.b.a.f)value;
  }
  
  /**
   * Always true once computed, since neither field is required.
   */
  public final boolean a()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1) {
      return initialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final void a(com.b.a.h output)
    throws IOException
  {
    // Fills the size cache before writing.
    b();
    if ((this.bitField0 & 0x1) == 1) {
      output.a(1, getSerialBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.a(2, getIssuerBytes());
    }
    e_().a(output);
  }
  
  /**
   * Memoized after the first call; -1 means not computed.
   */
  public final int b()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((this.bitField0 & 0x1) == 1) {
      i += com.b.a.h.b(1, getSerialBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += com.b.a.h.b(2, getIssuerBytes());
    }
    i += e_().b();
    this.memoizedSerializedSize = i;
    return i;
  }
  
  public final dy q()
  {
    return new CredentialBuilder();
  }
  
  public final ea r()
  {
    return new CredentialBuilder().mergeCredential(this);
  }
  
  protected final dy a(de parent)
  {
    return new CredentialBuilder(parent, (byte) 0);
  }
  
  public final dx s()
  {
    return DEFAULT_INSTANCE;
  }
  
  Credential(CredentialBuilder builder, byte unused)
  {
    this(builder);
  }
  
  public static Credential getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Empty strings with no bits set, so hasSerial and hasIssuer are false on the default.
   */
  static
  {
    DEFAULT_INSTANCE.serial = "";
    DEFAULT_INSTANCE.issuer = "";
  }
}
