/*
 * Protobuf message with two required strings, label (field 1) and code (field 2), and three
 * optional nested messages: demographics, photo and document (fields 3 to 5). Presence is kept in
 * bitField0, one bit per field in field order. The strings use the same lazy String/ByteString
 * caching as Credential. isInitialized and getSerializedSize each compute their answer once and
 * memoize it, and writeTo emits set fields in field-number order and then unknown fields.
 * Instances are filled by RecordBuilder2.buildPartial, and toBuilder copies them back through
 * mergeRecord.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;

public final class Record2
  extends GeneratedMessage
  implements RecordOrBuilder
{
  /**
   * Presence bits: 0x1 label, 0x2 code, 0x4 demographics, 0x8 photo, 0x10 document.
   */
  int bitField0;
  /**
   * Holds either a String or ByteString; the getters convert between them and cache the
   * result.
   */
  Object label;
  /**
   * Same String-or-ByteString storage as label, for field 2.
   */
  Object code;
  /**
   * Set by buildPartial and by the static block, so it holds a message even when hasDemographics
   * is false.
   */
  Demographics demographics;
  Photo photo;
  Credential document;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; after that, the stored total is returned unchanged.
   */
  private int memoizedSerializedSize = -1;
  private static final Record2 DEFAULT_INSTANCE = new Record2();
  
  private Record2(RecordBuilder2 builder)
  {
    super(builder);
  }
  
  private Record2() {}
  
  public static final Descriptor getDescriptor()
  {
    return Descriptors.firstMessageDescriptor;
  }
  
  protected final FieldAccessorTable internalGetFieldAccessorTable()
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
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    // The decoded string replaces the bytes only when Internal.isValidUtf8 accepts them, otherwise the bytes stay
    // stored and every call decodes again.
    if (Internal.isValidUtf8(bytes)) {
      this.label = str;
    }
    return str;
  }
  
  private ByteString getLabelBytes()
  {
    Object value = this.label;
    if ((value instanceof String))
    {
      // Encodes once and keeps the bytes, so size and write calls reuse them until a later
      // getLabel swaps the value back to text.
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.label = bytes;
      return bytes;
    }
    return (ByteString)value;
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
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.code = str;
    }
    return str;
  }
  
  private ByteString getCodeBytes()
  {
    Object value = this.code;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.code = bytes;
      return bytes;
    }
    return (ByteString)value;
  }
  
  public final boolean hasDemographics()
  {
    return(this.bitField0 & 0x4) == 4;
  }
  
  /**
   * Returns whatever buildPartial stored, whether or not the field is set, so callers check
   * hasDemographics first.
   */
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
  
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1) {
      return initialized == 1;
    }
    // label and code must both be set; for example, a record with only label set caches 0 and
    // reports false.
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
    // Demographics and photo are validated only when their bits are set; otherwise an absent
    // nested message cannot fail the check.
    if ((hasDemographics()) && (!this.demographics.isInitialized()))
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if ((hasPhoto()) && (!this.photo.isInitialized()))
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The result is unused; the call memoizes the size and leaves label and code stored as
    // ByteString before they are written.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBytes(1, getLabelBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeBytes(2, getCodeBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      // Fields 3 to 5 are written as length-prefixed nested messages, each placed after the string
      // fields in field-number order.
      output.writeMessage(3, this.demographics);
    }
    if ((this.bitField0 & 0x8) == 8) {
      output.writeMessage(4, this.photo);
    }
    if ((this.bitField0 & 0x10) == 16) {
      output.writeMessage(5, this.document);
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
      i += CodedOutputStream.computeBytesSize(1, getLabelBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += CodedOutputStream.computeBytesSize(2, getCodeBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      // computeMessageSize counts the tag, the length varint and the nested size; for example, a
      // 20-byte demographics message adds 1 + 1 + 20 = 22.
      i += CodedOutputStream.computeMessageSize(3, this.demographics);
    }
    if ((this.bitField0 & 0x8) == 8) {
      i += CodedOutputStream.computeMessageSize(4, this.photo);
    }
    if ((this.bitField0 & 0x10) == 16) {
      i += CodedOutputStream.computeMessageSize(5, this.document);
    }
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }
  
  public final Message.Builder newBuilderForType()
  {
    return new RecordBuilder2();
  }
  
  public final Message.Builder toBuilder()
  {
    return new RecordBuilder2().mergeRecord(this);
  }
  
  protected final Message.Builder newBuilderForType(BuilderParent parent)
  {
    // The method reference fits Record2.Parent because BuilderParent declares the single method
    // markDirty; the new builder reports its changes to the enclosing builder through it.
    return new RecordBuilder2(parent::markDirty, (byte) 0);
  }
  
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Package-private route to the private constructor, used by RecordBuilder2.buildPartial.
   */
  Record2(RecordBuilder2 builder, byte unused)
  {
    this(builder);
  }
  
  public static Record2 getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * GeneratedMessage keeps alwaysUseFieldBuilders and BuilderParent protected; RecordBuilder2, a
   * top-level class here, reaches them through this method and this interface.
   */
  static boolean alwaysUseFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }
  
  interface Parent
    extends BuilderParent
  {}
  
  static
  {
    // Empty strings keep getLabel and getCode on the default instance from failing, and the nested
    // default instances keep the nested getters from returning null.
    DEFAULT_INSTANCE.label = "";
    DEFAULT_INSTANCE.code = "";
    DEFAULT_INSTANCE.demographics = Demographics.getDefaultInstance();
    DEFAULT_INSTANCE.photo = Photo.getDefaultInstance();
    DEFAULT_INSTANCE.document = Credential.getDefaultInstance();
  }
}
