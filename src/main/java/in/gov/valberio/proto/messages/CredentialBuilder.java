/*
 * Mutable builder that collects serial, issuer, their presence bits and any unknown fields, then
 * copies them into a new Credential. Values arrive through mergeCredential, which copies set
 * fields from a message, through mergeFrom(Message), which dispatches to it for Credential input,
 * or through mergeFrom(CodedInputStream), which reads wire tags until the input ends. buildPartial
 * copies the state without checks, and build additionally runs the message's isInitialized.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class CredentialBuilder
  extends GeneratedMessage.Builder<CredentialBuilder>
  implements CredentialOrBuilder
{
  /**
   * Bit 0x1 marks serial as set and 0x2 marks issuer; buildPartial passes both to the message.
   */
  private int bitField0;
  /**
   * Starts as an empty string; parsing stores a ByteString here and merging stores a String.
   */
  private Object serial = "";
  private Object issuer = "";
  
  public final CredentialBuilder clone()
  {
    // Goes through a built snapshot, so only set fields and unknown fields reach the new builder.
    return new CredentialBuilder().mergeCredential(buildPartial());
  }
  
  public final Descriptor getDescriptorForType()
  {
    return Credential.getDescriptor();
  }
  
  protected final FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Descriptors.eighthMessageAccessorTable;
  }
  
  public final Message getDefaultInstanceForType()
  {
    return Credential.getDefaultInstance();
  }
  
  public final Message build()
  {
    return buildChecked();
  }
  
  private Credential buildChecked()
  {
    Credential credential = buildPartial();
    if (!credential.isInitialized()) {
      throw new UninitializedMessageException(credential);
    }
    return credential;
  }
  
  public final CredentialBuilder mergeFrom(Message message)
  {
    return mergeFromMessage(message);
  }
  
  private CredentialBuilder mergeFromMessage(Message message)
  {
    // A Credential is merged field by field; any other message type falls back to the generic
    // merge in GeneratedMessage.Builder.
    if ((message instanceof Credential)) {
      return mergeCredential((Credential)message);
    }
    super.mergeFrom(message);
    return this;
  }
  
  public final boolean isInitialized()
  {
    return true;
  }
  
  public final Credential buildPartial()
  {
    // Values are copied even when their bit is clear, so an unset field carries the builder's
    // default empty string.
    Credential credential = new Credential(this, (byte) 0);
    int i = this.bitField0;
    int j = 0;
    // The presence bits are rebuilt one by one; for a builder with only issuer set, i is 2 and the
    // message gets bitField0 equal to 2.
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    credential.serial = this.serial;
    if ((i & 0x2) == 2) {
      j |= 2;
    }
    credential.issuer = this.issuer;
    credential.bitField0 = j;
    onBuilt();
    return credential;
  }
  
  private CredentialBuilder parseFromStream(CodedInputStream input, ExtensionRegistryLite registry)
    throws IOException
  {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      // A tag is the field number shifted left by 3 plus the wire type: 10 is field 1 and 18 is
      // field 2, both length-delimited (type 2), and 0 means the input has ended.
      int tag = input.readTag();
      switch (tag)
      {
      case 0: 
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      case 10: 
        this.bitField0 |= 1;
        // Raw bytes are stored without UTF-8 checking; getSerial decodes them later.
        this.serial = input.readBytes();
        break;
      case 18: 
        this.bitField0 |= 2;
        this.issuer = input.readBytes();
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
  
  public final CredentialBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
    throws IOException
  {
    return parseFromStream(input, registry);
  }
  
  public final CredentialBuilder mergeCredential(Credential other)
  {
    // Identity check: merging the shared default instance changes nothing, not even unknown
    // fields.
    if (other == Credential.getDefaultInstance()) {
      return this;
    }
    if (other.hasSerial())
    {
      // The merged value is stored as decoded text rather than bytes.
      String otherSerial = other.getSerial();
      if (otherSerial == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 1;
      this.serial = otherSerial;
      onChanged();
    }
    if (other.hasIssuer())
    {
      String otherIssuer = other.getIssuer();
      if (otherIssuer == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 2;
      this.issuer = otherIssuer;
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Package-private entry used by Credential.newBuilderForType(BuilderParent).
   */
  CredentialBuilder(Credential.Parent parent, byte unused)
  {
    this(parent);
  }
  
  private CredentialBuilder(Credential.Parent parent)
  {
    super(parent);
  }
  
  CredentialBuilder()
  {
  }
}
