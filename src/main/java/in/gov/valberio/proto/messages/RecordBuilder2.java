/*
 * Mutable builder that gathers label, code and the three nested messages, then copies them into a
 * new Record2 in buildPartial. Each nested value lives either in its plain field or, once
 * maybeInitBuilders has run with the runtime flag set, in a SingleFieldBuilder. Every read and
 * write therefore branches on whether the builder slot is null. Values arrive through mergeRecord,
 * which copies set fields and merges nested ones, or through mergeFrom(CodedInputStream), which
 * parses wire tags and merges repeated nested fields into the existing value. build adds the
 * required-field check on top of buildPartial.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Mutable builder for Record2; a nested message lives either in its plain field or in its
 * SingleFieldBuilder, never both.
 */
public final class RecordBuilder2
  extends GeneratedMessage.Builder<RecordBuilder2>
  implements RecordOrBuilder
{
  /**
   * Bit 0x1 label, 0x2 code, 0x4 demographics, 0x8 photo, 0x10 document; buildPartial passes them
   * to the record unchanged.
   */
  private int bitField0;
  /**
   * Starts as an empty string; parsing stores a ByteString here and merging stores a String.
   */
  private Object label = "";
  private Object code = "";
  /**
   * Plain slot used while demographicsBuilder is null; maybeInitBuilders may move its value into
   * the field builder and set this to null.
   */
  private Demographics demographics = Demographics.getDefaultInstance();
  private SingleFieldBuilder<Demographics, DemographicsBuilder, DemographicsOrBuilder> demographicsBuilder;
  /**
   * Plain slot for photo, paired with photoBuilder in the same way as demographics.
   */
  private Photo photo = Photo.getDefaultInstance();
  private SingleFieldBuilder<Photo, PhotoBuilder, PhotoOrBuilder> photoBuilder;
  /**
   * Plain slot for document, paired with documentBuilder in the same way as demographics.
   */
  private Credential document = Credential.getDefaultInstance();
  private SingleFieldBuilder<Credential, CredentialBuilder, CredentialOrBuilder> documentBuilder;
  
  public final RecordBuilder2 clone()
  {
    // Goes through a built snapshot, so only set fields, merged nested values and unknown fields
    // reach the new builder.
    return new RecordBuilder2().mergeRecord(buildPartial());
  }
  
  public final Descriptor getDescriptorForType()
  {
    return Record2.getDescriptor();
  }
  
  protected final FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Descriptors.firstMessageAccessorTable;
  }
  
  public final Message getDefaultInstanceForType()
  {
    return Record2.getDefaultInstance();
  }
  
  public final Message build()
  {
    return buildChecked();
  }
  
  /**
   * Throws UninitializedMessageException when a required field is missing, e.g. a
   * record with only a label set.
   */
  private Record2 buildChecked()
  {
    Record2 record = buildPartial();
    if (!record.isInitialized()) {
      throw new UninitializedMessageException(record);
    }
    return record;
  }
  
  public final RecordBuilder2 mergeFrom(Message message)
  {
    return mergeFromMessage(message);
  }
  
  private RecordBuilder2 mergeFromMessage(Message message)
  {
    // A Record2 is merged field by field; any other message type falls back to the generic merge
    // in GeneratedMessage.Builder.
    if ((message instanceof Record2)) {
      return mergeRecord((Record2)message);
    }
    super.mergeFrom(message);
    return this;
  }
  
  public final boolean isInitialized()
  {
    // Mirrors Record2.isInitialized without caching, since the builder can still change.
    return((this.bitField0 & 0x1) == 1) && ((this.bitField0 & 0x2) == 2) && ((!hasDemographicsSet()) || (demographicsOrDefault().isInitialized())) && ((!hasPhotoSet()) || (photoOrDefault().isInitialized()));
  }
  
  public final Record2 buildPartial()
  {
    // Values are copied even when their bit is clear, so unset fields carry the builder's
    // defaults: empty strings or default instances.
    Record2 record = new Record2(this, (byte) 0);
    int i = this.bitField0;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    record.label = this.label;
    if ((i & 0x2) == 2) {
      j |= 2;
    }
    record.code = this.code;
    if ((i & 0x4) == 4) {
      j |= 4;
    }
    // Takes the value from whichever slot is active; the field builder's build() yields its
    // current message.
    if (this.demographicsBuilder == null) {
      record.demographics = this.demographics;
    } else {
      record.demographics = this.demographicsBuilder.build();
    }
    if ((i & 0x8) == 8) {
      j |= 8;
    }
    if (this.photoBuilder == null) {
      record.photo = this.photo;
    } else {
      record.photo = this.photoBuilder.build();
    }
    if ((i & 0x10) == 16) {
      j |= 16;
    }
    if (this.documentBuilder == null) {
      record.document = this.document;
    } else {
      record.document = this.documentBuilder.build();
    }
    record.bitField0 = j;
    onBuilt();
    return record;
  }
  
  private RecordBuilder2 parseFromStream(CodedInputStream input, ExtensionRegistryLite registry)
    throws IOException
  {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      // Tags 26, 34 and 42 are fields 3, 4 and 5 sent as length-delimited messages ((field << 3) |
      // 2); 0 means the input has ended.
      int tag = input.readTag();
      switch (tag)
      {
      case 0: 
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      case 10: 
        this.bitField0 |= 1;
        // Raw bytes are stored without UTF-8 checking; getLabel on the built record decodes them
        // later.
        this.label = input.readBytes();
        break;
      case 18: 
        this.bitField0 |= 2;
        this.code = input.readBytes();
        break;
      case 26: 
        // Seeding a fresh builder with the current value makes a second occurrence of field 3
        // merge into the first instead of replacing it.
        DemographicsBuilder demographicsParser = Demographics.newBuilder();
        if (hasDemographicsSet()) {
          demographicsParser.mergeDemographics(demographicsOrDefault());
        }
        input.readMessage(demographicsParser, registry);
        // buildPartial keeps parsing from failing on a nested message with missing required
        // fields; that is left to isInitialized.
        Demographics parsedDemographics = demographicsParser.buildPartial();
        if (this.demographicsBuilder == null)
        {
          if (parsedDemographics == null) {
            throw new NullPointerException();
          }
          this.demographics = parsedDemographics;
          onChanged();
        }
        else
        {
          // With a field builder active, the parsed message replaces its content and the plain
          // field stays null.
          this.demographicsBuilder.setMessage(parsedDemographics);
        }
        this.bitField0 |= 4;
        break;
      case 34: 
        PhotoBuilder photoParser = Photo.newBuilder();
        if (hasPhotoSet()) {
          photoParser.mergePhoto(photoOrDefault());
        }
        input.readMessage(photoParser, registry);
        Photo parsedPhoto = photoParser.buildPartial();
        if (this.photoBuilder == null)
        {
          if (parsedPhoto == null) {
            throw new NullPointerException();
          }
          this.photo = parsedPhoto;
          onChanged();
        }
        else
        {
          this.photoBuilder.setMessage(parsedPhoto);
        }
        this.bitField0 |= 8;
        break;
      case 42: 
        CredentialBuilder credentialParser = Credential.newBuilder();
        // Same merge-then-read path as demographics, with the bit test and slot choice written
        // inline.
        if ((this.bitField0 & 0x10) == 16) {
          credentialParser.mergeCredential(this.documentBuilder == null ? this.document : this.documentBuilder.getMessage());
        }
        input.readMessage(credentialParser, registry);
        Credential parsedCredential = credentialParser.buildPartial();
        if (this.documentBuilder == null)
        {
          if (parsedCredential == null) {
            throw new NullPointerException();
          }
          this.document = parsedCredential;
          onChanged();
        }
        else
        {
          this.documentBuilder.setMessage(parsedCredential);
        }
        this.bitField0 |= 16;
        break;
      default: 
        // Unknown tags are kept; parsing ends when the field cannot be read
        if (!parseUnknownField(input, unknownFields, registry, tag))
        {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      }
    }
  }
  
  public final RecordBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
    throws IOException
  {
    return parseFromStream(input, registry);
  }
  
  public final RecordBuilder2 mergeRecord(Record2 other)
  {
    // Identity check: merging the shared default instance changes nothing, not even unknown
    // fields.
    if (other == Record2.getDefaultInstance()) {
      return this;
    }
    // String fields from other overwrite the builder's values rather than merging with them.
    if (other.hasLabel())
    {
      String otherLabel = other.getLabel();
      if (otherLabel == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 1;
      this.label = otherLabel;
      onChanged();
    }
    if (other.hasCode())
    {
      String otherCode = other.getCode();
      if (otherCode == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 2;
      this.code = otherCode;
      onChanged();
    }
    if (other.hasDemographics())
    {
      Demographics otherDemographics = other.getDemographics();
      if (this.demographicsBuilder == null)
      {
        // An existing non-default value is merged with the incoming one; otherwise the incoming
        // message is stored by reference.
        if (((this.bitField0 & 0x4) == 4) && (this.demographics != Demographics.getDefaultInstance())) {
          this.demographics = Demographics.toBuilder(this.demographics).mergeDemographics(otherDemographics).buildPartial();
        } else {
          this.demographics = otherDemographics;
        }
        onChanged();
      }
      else
      {
        // With a field builder active, the merge happens inside that builder and the plain field
        // stays null.
        this.demographicsBuilder.mergeFrom(otherDemographics);
      }
      this.bitField0 |= 4;
    }
    if (other.hasPhoto())
    {
      Photo otherPhoto = other.getPhoto();
      if (this.photoBuilder == null)
      {
        if (((this.bitField0 & 0x8) == 8) && (this.photo != Photo.getDefaultInstance())) {
          this.photo = Photo.toBuilder(this.photo).mergePhoto(otherPhoto).buildPartial();
        } else {
          this.photo = otherPhoto;
        }
        onChanged();
      }
      else
      {
        this.photoBuilder.mergeFrom(otherPhoto);
      }
      this.bitField0 |= 8;
    }
    if (other.hasDocument())
    {
      Credential otherDocument = other.getDocument();
      if (this.documentBuilder == null)
      {
        // As with demographics, a document is merged into an existing non-default value and
        // otherwise replaced.
        if (((this.bitField0 & 0x10) == 16) && (this.document != Credential.getDefaultInstance())) {
          this.document = Credential.toBuilder(this.document).mergeCredential(otherDocument).buildPartial();
        } else {
          this.document = otherDocument;
        }
        onChanged();
      }
      else
      {
        this.documentBuilder.mergeFrom(otherDocument);
      }
      this.bitField0 |= 16;
    }
    // Unknown fields from other are added after all known fields have been merged.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Package-private entry used by Record2.newBuilderForType(BuilderParent).
   */
  RecordBuilder2(Record2.Parent parent, byte unused)
  {
    this(parent);
  }
  
  private RecordBuilder2(Record2.Parent parent)
  {
    super(parent);
    // Runs after the field initializers, so any field builder created here starts from the default
    // instances already in the plain slots.
    maybeInitBuilders();
  }
  
  RecordBuilder2()
  {
    maybeInitBuilders();
  }
  
  private boolean hasDemographicsSet()
  {
    return(this.bitField0 & 0x4) == 4;
  }
  
  /**
   * Reads whichever slot is active; without a field builder it returns the plain field, which
   * starts as the default instance.
   */
  private Demographics demographicsOrDefault()
  {
    if (this.demographicsBuilder == null) {
      return this.demographics;
    }
    return this.demographicsBuilder.getMessage();
  }
  
  private boolean hasPhotoSet()
  {
    return(this.bitField0 & 0x8) == 8;
  }
  
  /**
   * Same slot choice as demographicsOrDefault, for photo.
   */
  private Photo photoOrDefault()
  {
    if (this.photoBuilder == null) {
      return this.photo;
    }
    return this.photoBuilder.getMessage();
  }
  
  // Switches the nested messages to field builders when the runtime forces it
  private void maybeInitBuilders()
  {
    // When the flag is set each nested value moves into a SingleFieldBuilder and its plain field is
    // nulled, so later code must branch on the builder being null.
    if (Record2.alwaysUseFieldBuilders())
    {
      if (this.demographicsBuilder == null)
      {
        this.demographicsBuilder = new SingleFieldBuilder<>(this.demographics, getParentForChildren(), isClean());
        this.demographics = null;
      }
      SingleFieldBuilder<Demographics, DemographicsBuilder, DemographicsOrBuilder> demographicsField = this.demographicsBuilder;
      if (this.photoBuilder == null)
      {
        this.photoBuilder = new SingleFieldBuilder<>(this.photo, getParentForChildren(), isClean());
        this.photo = null;
      }
      SingleFieldBuilder<Photo, PhotoBuilder, PhotoOrBuilder> photoField = this.photoBuilder;
      if (this.documentBuilder == null)
      {
        this.documentBuilder = new SingleFieldBuilder<>(this.document, getParentForChildren(), isClean());
        this.document = null;
      }
      SingleFieldBuilder<Credential, CredentialBuilder, CredentialOrBuilder> documentField = this.documentBuilder;
    }
  }
}
