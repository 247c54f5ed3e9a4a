package in.gov.valberio.proto.messages;

import com.b.a.cd;
import com.b.a.cx;
import com.b.a.dc;
import com.b.a.de;
import com.b.a.dj;
import com.b.a.dx;
import com.b.a.dy;
import com.b.a.dz;
import com.b.a.ea;
import com.b.a.ei;
import com.b.a.ex;
import com.b.a.ey;

/**
 * Mutable builder for Record2; a nested message lives either in its plain field or in its ei field
 * builder, never both.
 */
public final class RecordBuilder2
  extends dc
  implements RecordOrBuilder
{
  /**
   * Same bit layout as Record2: 0x1 label, 0x2 code, 0x4 demographics, 0x8 photo, 0x10 document.
   */
  private int bitField0;
  private Object label = "";
  private Object code = "";
  private Demographics demographics = Demographics.getDefaultInstance();
  private ei<Demographics, DemographicsBuilder, DemographicsOrBuilder> demographicsBuilder;
  private Photo photo = Photo.getDefaultInstance();
  private ei<Photo, PhotoBuilder, PhotoOrBuilder> photoBuilder;
  private Credential document = Credential.getDefaultInstance();
  private ei<Credential, CredentialBuilder, CredentialOrBuilder> documentBuilder;
  
  /**
   * Clones by building a partial copy and merging it into a fresh builder.
   */
  public final dc g()
  {
    return new RecordBuilder2().mergeRecord(buildPartial());
  }
  
  public final cd c_()
  {
    return Record2.getDescriptor();
  }
  
  protected final dj d_()
  {
    return Descriptors.firstMessageAccessorTable;
  }
  
  public final dx h()
  {
    return buildPartial();
  }
  
  public final dx s()
  {
    return Record2.getDefaultInstance();
  }
  
  public final dx i()
  {
    return buildChecked();
  }
  
  public final dz j()
  {
    return buildChecked();
  }
  
  /**
   * Throws through b when a required field is missing, e.g. a record with only a label set.
   */
  private Record2 buildChecked()
  {
    Record2 record = buildPartial();
    if (!record.a()) {
      throw b(record);
    }
    return record;
  }
  
  public final com.b.a.c a(dx message)
  {
    return mergeFromMessage(message);
  }
  
  private RecordBuilder2 mergeFromMessage(dx message)
  {
    if ((message instanceof Record2)) {
      return mergeRecord((Record2)message);
    }
    super.a(message);
    return this;
  }
  
  public final dy c(dx message)
  {
    return mergeFromMessage(message);
  }
  
  public final boolean a()
  {
    // Mirrors Record2.a without caching, since the builder can still change.
    return((this.bitField0 & 0x1) == 1) && ((this.bitField0 & 0x2) == 2) && ((!hasDemographicsSet()) || (demographicsOrDefault().a())) && ((!hasPhotoSet()) || (photoOrDefault().a()));
  }
  
  /**
   * Copies values even when their bit is clear; only the bits decide presence in the result.
   */
  private Record2 buildPartial()
  {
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
    if (this.demographicsBuilder == null) {
      record.demographics = this.demographics;
    } else {
      record.demographics = this.demographicsBuilder.c();
    }
    if ((i & 0x8) == 8) {
      j |= 8;
    }
    if (this.photoBuilder == null) {
      record.photo = this.photo;
    } else {
      record.photo = this.photoBuilder.c();
    }
    if ((i & 0x10) == 16) {
      j |= 16;
    }
    if (this.documentBuilder == null) {
      record.document = this.document;
    } else {
      record.document = this.documentBuilder.c();
    }
    record.bitField0 = j;
    // Called after copying, before the record is handed out.
    n();
    return record;
  }
  
  /**
   * Tags are field number shifted left by three plus wire type 2, so 10, 18, 26, 34 and 42 are
   * fields 1 to 5. Tag 0 ends input.
   */
  private RecordBuilder2 parseFromStream(com.b.a.g input, cx registry)
  {
    ey unknownFields = ex.a(e_());
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0: 
        c(unknownFields.b());
        r();
        return this;
      case 10: 
        this.bitField0 |= 1;
        this.label = input.j();
        break;
      case 18: 
        this.bitField0 |= 2;
        this.code = input.j();
        break;
      case 26: 
        DemographicsBuilder demographicsParser = Demographics.newBuilder();
        // A repeated nested field merges into the value already held rather than replacing it.
        if (hasDemographicsSet()) {
          demographicsParser.mergeDemographics(demographicsOrDefault());
        }
        input.a(demographicsParser, registry);
        Demographics parsedDemographics = demographicsParser.buildPartial();
        if (this.demographicsBuilder == null)
        {
          if (parsedDemographics == null) {
            throw new NullPointerException();
          }
          this.demographics = parsedDemographics;
          r();
        }
        else
        {
          this.demographicsBuilder.a(parsedDemographics);
        }
        this.bitField0 |= 4;
        break;
      case 34: 
        PhotoBuilder photoParser = Photo.newBuilder();
        if (hasPhotoSet()) {
          photoParser.mergePhoto(photoOrDefault());
        }
        input.a(photoParser, registry);
        Photo parsedPhoto = photoParser.buildPartial();
        if (this.photoBuilder == null)
        {
          if (parsedPhoto == null) {
            throw new NullPointerException();
          }
          this.photo = parsedPhoto;
          r();
        }
        else
        {
          this.photoBuilder.a(parsedPhoto);
        }
        this.bitField0 |= 8;
        break;
      case 42: 
        CredentialBuilder credentialParser = Credential.newBuilder();
        // Same as the other nested cases, but reads the document inline because no helper exists
        // for it.
        if ((this.bitField0 & 0x10) == 16) {
          credentialParser.mergeCredential(this.documentBuilder == null ? this.document : this.documentBuilder.b());
        }
        input.a(credentialParser, registry);
        Credential parsedCredential = credentialParser.buildPartial();
        if (this.documentBuilder == null)
        {
          if (parsedCredential == null) {
            throw new NullPointerException();
          }
          this.document = parsedCredential;
          r();
        }
        else
        {
          this.documentBuilder.a(parsedCredential);
        }
        this.bitField0 |= 16;
        break;
      default: 
        // Unknown tags are kept; parsing ends when the field cannot be read
        if (!a(input, unknownFields, registry, tag))
        {
          c(unknownFields.b());
          r();
          return this;
        }
        break;
      }
    }
  }
  
  public final com.b.a.c a(com.b.a.g input, cx registry)
  {
    return parseFromStream(input, registry);
  }
  
  public final ea c(com.b.a.g input, cx registry)
  {
    return parseFromStream(input, registry);
  }
  
  /**
   * The shared default instance is skipped entirely; any other message overwrites scalars and
   * merges present nested messages.
   */
  public final RecordBuilder2 mergeRecord(Record2 other)
  {
    if (other == Record2.getDefaultInstance()) {
      return this;
    }
    if (other.hasLabel())
    {
      String otherLabel = other.getLabel();
      if (otherLabel == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 1;
      this.label = otherLabel;
      r();
    }
    if (other.hasCode())
    {
      String otherCode = other.getCode();
      if (otherCode == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 2;
      this.code = otherCode;
      r();
    }
    if (other.hasDemographics())
    {
      Demographics otherDemographics = other.getDemographics();
      if (this.demographicsBuilder == null)
      {
        // An unset field or the shared default is replaced outright, so the default instance is
        // never merged into.
        if (((this.bitField0 & 0x4) == 4) && (this.demographics != Demographics.getDefaultInstance())) {
          this.demographics = Demographics.toBuilder(this.demographics).mergeDemographics(otherDemographics).buildPartial();
        } else {
          this.demographics = otherDemographics;
        }
        r();
      }
      else
      {
        this.demographicsBuilder.b(otherDemographics);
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
        r();
      }
      else
      {
        this.photoBuilder.b(otherPhoto);
      }
      this.bitField0 |= 8;
    }
    if (other.hasDocument())
    {
      Credential otherDocument = other.getDocument();
      if (this.documentBuilder == null)
      {
        if (((this.bitField0 & 0x10) == 16) && (this.document != Credential.getDefaultInstance())) {
          this.document = Credential.toBuilder(this.document).mergeCredential(otherDocument).buildPartial();
        } else {
          this.document = otherDocument;
        }
        r();
      }
      else
      {
        this.documentBuilder.b(otherDocument);
      }
      this.bitField0 |= 16;
    }
    // Unknown fields of other are merged last.
    d(other.e_());
    return this;
  }
  
  RecordBuilder2(de parent, byte unused)
  {
    this(parent);
  }
  
  private RecordBuilder2(de parent)
  {
    super(parent);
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
  
  private Demographics demographicsOrDefault()
  {
    if (this.demographicsBuilder == null) {
      return this.demographics;
    }
    return this.demographicsBuilder.b();
  }
  
  private boolean hasPhotoSet()
  {
    return(this.bitField0 & 0x8) == 8;
  }
  
  private Photo photoOrDefault()
  {
    if (this.photoBuilder == null) {
      return this.photo;
    }
    return this.photoBuilder.b();
  }
  
  // Switches the nested messages to field builders when the runtime forces it
  private void maybeInitBuilders()
  {
    // When the flag is set each nested value moves into an ei builder and its plain field is
    // nulled, so later code must branch on the builder being null.
    if (Record2.a_4)
    {
      if (this.demographicsBuilder == null)
      {
        this.demographicsBuilder = new ei<>(this.demographics, q(), p());
        this.demographics = null;
      }
      ei<Demographics, DemographicsBuilder, DemographicsOrBuilder> demographicsField = this.demographicsBuilder;
      if (this.photoBuilder == null)
      {
        this.photoBuilder = new ei<>(this.photo, q(), p());
        this.photo = null;
      }
      ei<Photo, PhotoBuilder, PhotoOrBuilder> photoField = this.photoBuilder;
      if (this.documentBuilder == null)
      {
        this.documentBuilder = new ei<>(this.document, q(), p());
        this.document = null;
      }
      ei<Credential, CredentialBuilder, CredentialOrBuilder> documentField = this.documentBuilder;
    }
  }
}
