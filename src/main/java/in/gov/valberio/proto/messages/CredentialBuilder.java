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
import com.b.a.ex;
import com.b.a.ey;

/**
 * Builder for Credential; it never fails validation.
 */
public final class CredentialBuilder
  extends dc
  implements CredentialOrBuilder
{
  private int bitField0;
  private Object serial = "";
  private Object issuer = "";
  
  public final dc g()
  {
    return new CredentialBuilder().mergeCredential(buildPartial());
  }
  
  public final cd c_()
  {
    return Credential.getDescriptor();
  }
  
  protected final dj d_()
  {
    return Descriptors.eighthMessageAccessorTable;
  }
  
  public final dx h()
  {
    return buildPartial();
  }
  
  public final dx s()
  {
    return Credential.getDefaultInstance();
  }
  
  public final dx i()
  {
    return buildChecked();
  }
  
  public final dz j()
  {
    return buildChecked();
  }
  
  private Credential buildChecked()
  {
    Credential credential = buildPartial();
    if (!credential.a()) {
      throw b(credential);
    }
    return credential;
  }
  
  public final com.b.a.c a(dx message)
  {
    return mergeFromMessage(message);
  }
  
  private CredentialBuilder mergeFromMessage(dx message)
  {
    if ((message instanceof Credential)) {
      return mergeCredential((Credential)message);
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
    return true;
  }
  
  /**
   * Strings are copied regardless of bits; only set bits mark presence.
   */
  public final Credential buildPartial()
  {
    Credential credential = new Credential(this, (byte) 0);
    int i = this.bitField0;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    credential.serial = this.serial;
    if ((i & 0x2) == 2) {
      j |= 2;
    }
    credential.issuer = this.issuer;
    credential.bitField0 = j;
    n();
    return credential;
  }
  
  /**
   * Tag 10 is serial and tag 18 issuer, field number times eight plus wire type 2; tag 0 ends
   * input.
   */
  private CredentialBuilder parseFromStream(com.b.a.g input, cx registry)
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
        this.serial = input.j();
        break;
      case 18: 
        this.bitField0 |= 2;
        this.issuer = input.j();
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
   * Set fields of other overwrite this builder's values; unset ones leave them alone.
   */
  public final CredentialBuilder mergeCredential(Credential other)
  {
    if (other == Credential.getDefaultInstance()) {
      return this;
    }
    if (other.hasSerial())
    {
      String otherSerial = other.getSerial();
      if (otherSerial == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 1;
      this.serial = otherSerial;
      r();
    }
    if (other.hasIssuer())
    {
      String otherIssuer = other.getIssuer();
      if (otherIssuer == null) {
        throw new NullPointerException();
      }
      this.bitField0 |= 2;
      this.issuer = otherIssuer;
      r();
    }
    d(other.e_());
    return this;
  }
  
  CredentialBuilder(de parent, byte unused)
  {
    this(parent);
  }
  
  private CredentialBuilder(de parent)
  {
    super(parent);
    // The flag is read only; with no nested messages there are no builders to create.
    boolean forceBuilders = Credential.a_4;
  }
  
  CredentialBuilder()
  {
    boolean forceBuilders = Credential.a_4;
  }
}
