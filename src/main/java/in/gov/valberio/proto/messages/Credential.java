/*
 * Protobuf message with two optional string fields, serial (field 1) and issuer (field 2), whose
 * presence is tracked by bits in bitField0. Each string is stored as either a String or a
 * ByteString. The public getters decode and cache text, while the private byte getters encode and
 * cache bytes for getSerializedSize and writeTo. The serialized size is computed once and
 * memoized, so field values are expected to stay fixed once built. Instances are filled by
 * CredentialBuilder.buildPartial through the package-private constructor, and toBuilder copies the
 * set fields back into a new builder.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;

public final class Credential
  extends GeneratedMessage
  implements CredentialOrBuilder
{
  /**
   * Presence bits: 0x1 means serial was set and 0x2 means issuer was set;
   * CredentialBuilder.buildPartial fills it.
   */
  int bitField0;
  /**
   * Stored as a String or as ByteString, converted lazily by the getters.
   */
  Object serial;
  /**
   * Same String-or-ByteString storage as serial, for field 2.
   */
  Object issuer;
  /**
   * -1 means not yet computed; after the first call it holds 1 and is returned directly.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; afterwards that number is reused, so later changes to
   * the fields would not be counted.
   */
  private int memoizedSerializedSize = -1;
  private static final Credential DEFAULT_INSTANCE = new Credential();
  
  private Credential(CredentialBuilder builder)
  {
    super(builder);
  }
  
  private Credential() {}
  
  public static final Descriptor getDescriptor()
  {
    return Descriptors.eighthMessageDescriptor;
  }
  
  public static CredentialBuilder newBuilder()
  {
    return new CredentialBuilder();
  }
  
  /**
   * Static counterpart of toBuilder(): only fields whose has-bits are set, plus unknown fields,
   * are copied into the new builder.
   */
  public static CredentialBuilder toBuilder(Credential credential)
  {
    return new CredentialBuilder().mergeCredential(credential);
  }
  
  protected final FieldAccessorTable internalGetFieldAccessorTable()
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
    // Anything that is not a String is cast to ByteString, so a null here would fail in
    // toStringUtf8; the static block gives the default instance empty strings for this reason.
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    // Decoded text is cached only when Internal.isValidUtf8 accepts the bytes; otherwise every
    // call decodes again.
    if (Internal.isValidUtf8(bytes)) {
      this.serial = str;
    }
    return str;
  }
  
  private ByteString getSerialBytes()
  {
    Object value = this.serial;
    if ((value instanceof String))
    {
      // Encodes once and keeps the bytes, so repeated size and write calls reuse them; a later
      // getSerial may swap the value back to a String.
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.serial = bytes;
      return bytes;
    }
    return (ByteString)value;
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
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.issuer = str;
    }
    return str;
  }
  
  private ByteString getIssuerBytes()
  {
    Object value = this.issuer;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.issuer = bytes;
      return bytes;
    }
    return (ByteString)value;
  }
  
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1) {
      return initialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The result is unused; the call fills memoizedSerializedSize and, through the byte getters,
    // leaves both strings stored as ByteString before they are written.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBytes(1, getSerialBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeBytes(2, getIssuerBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((this.bitField0 & 0x1) == 1) {
      // For example, a 5-character ASCII serial adds 1 tag byte, 1 length byte and 5 data bytes, 7
      // in total.
      i += CodedOutputStream.computeBytesSize(1, getSerialBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += CodedOutputStream.computeBytesSize(2, getIssuerBytes());
    }
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }
  
  public final Message.Builder newBuilderForType()
  {
    return new CredentialBuilder();
  }
  
  public final Message.Builder toBuilder()
  {
    return new CredentialBuilder().mergeCredential(this);
  }
  
  protected final Message.Builder newBuilderForType(BuilderParent parent)
  {
    // The method reference fits Credential.Parent because BuilderParent declares the single method
    // markDirty; the new builder reports its changes to the enclosing builder through it.
    return new CredentialBuilder(parent::markDirty, (byte) 0);
  }
  
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Package-private route to the private constructor, used by CredentialBuilder.buildPartial.
   */
  Credential(CredentialBuilder builder, byte unused)
  {
    this(builder);
  }
  
  public static Credential getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * GeneratedMessage keeps BuilderParent protected; CredentialBuilder, a top-level class here,
   * reaches it through this interface.
   */
  interface Parent
    extends BuilderParent
  {}
  
  static
  {
    // Without these, getSerial and getIssuer on the default instance would cast null to ByteString
    // and then fail in toStringUtf8.
    DEFAULT_INSTANCE.serial = "";
    DEFAULT_INSTANCE.issuer = "";
  }
}
