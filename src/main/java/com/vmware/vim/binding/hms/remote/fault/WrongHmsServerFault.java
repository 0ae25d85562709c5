/*
 * Reports a site-pairing fault along with the name and uuid of the remote server that answered and
 * the uuid that was expected. Values come in through the eight-argument constructor, whose first
 * five go to the parent, or through setters after the empty constructor. toString writes the
 * inherited values and then these three as one indented text block.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal()
@wsdlName("HmsRemoteFaultWrongHmsServerFault")
@propertyOrder({ "remoteName", "remoteUuid", "expectedRemoteUuid" })
@fullyQualifiedEvdatixName("hms.remote.fault.WrongHmsServerFault")
@versionClass(version7.class)
public class WrongHmsServerFault
  extends SitePairingFault
{
  // The three fields are stored as given; none is validated, and no field is checked against
  // another.
  @versionClass(version7.class)
  private String remoteName;
  @versionClass(version7.class)
  private String remoteUuid;
  @versionClass(version7.class)
  private String expectedRemoteUuid;
  // Fixed so that serialized forms keep the same class identifier across recompiles.
  private static final long serialVersionUID = 1L;
  
  @versionClass(version7.class)
  public String getRemoteName()
  {
    return this.remoteName;
  }
  
  @versionClass(version7.class)
  public void setRemoteName(String remoteName)
  {
    this.remoteName = remoteName;
  }
  
  @versionClass(version7.class)
  public String getRemoteUuid()
  {
    return this.remoteUuid;
  }
  
  @versionClass(version7.class)
  public void setRemoteUuid(String remoteUuid)
  {
    this.remoteUuid = remoteUuid;
  }
  
  @versionClass(version7.class)
  public String getExpectedRemoteUuid()
  {
    return this.expectedRemoteUuid;
  }
  
  @versionClass(version7.class)
  public void setExpectedRemoteUuid(String expectedRemoteUuid)
  {
    this.expectedRemoteUuid = expectedRemoteUuid;
  }
  
  // Every field, inherited or own, stays null (port stays 0) until it is set.
  public WrongHmsServerFault() {}
  
  // remoteUuid is the identity actually seen and expectedRemoteUuid the wanted one; because both
  // are strings, the compiler cannot catch them passed in the wrong order.
  public WrongHmsServerFault(String originalMessage, String address, int port, String name, String uuid, String remoteName, String remoteUuid, String expectedRemoteUuid) {
    super(originalMessage, address, port, name, uuid);
    this.remoteName = remoteName;
    this.remoteUuid = remoteUuid;
    this.expectedRemoteUuid = expectedRemoteUuid;
  }
  
  public String toString()
  {
    // The capacity of 400 is only an initial size; longer output makes the builder grow.
    StringBuilder builder = new StringBuilder(400);
    builder.append("(hms.remote.fault.WrongHmsServerFault) {\n");
    builder.append("   ").append("faultCause = ");
    if (getFaultCause() == null) {
      builder.append("null");
    } else {
      builder.append(StringUtil.indent(String.valueOf(getFaultCause()), false));
    }
    builder.append(",\n");
    builder.append("   ").append("faultMessage = ");
    // A null message array prints null; a non-null array prints each element on its own line, even
    // when it is empty.
    if (getFaultMessage() == null) {
      builder.append("null");
    } else {
      builder.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < getFaultMessage().length; i++)
      {
        builder.append("      ").append(StringUtil.indent(String.valueOf(getFaultMessage()[i]), true));
        // Only elements before the last get a comma: for a single message, index 0 is also the
        // last, so no comma appears.
        if (i < getFaultMessage().length - 1) {
          builder.append(",");
        }
        builder.append("\n");
      }
      builder.append("   ").append("]");
    }
    builder.append(",\n");
    builder.append("   ").append("originalMessage = ");
    builder.append(getOriginalMessage());
    builder.append(",\n");
    builder.append("   ").append("address = ");
    // Null address or name strings print as the word null rather than failing.
    builder.append(getAddress());
    builder.append(",\n");
    builder.append("   ").append("port = ");
    builder.append(getPort());
    builder.append(",\n");
    builder.append("   ").append("name = ");
    builder.append(getName());
    builder.append(",\n");
    builder.append("   ").append("uuid = ");
    builder.append(getUuid());
    builder.append(",\n");
    // The remote-server fields are printed after the inherited ones, in the order given by
    // propertyOrder.
    builder.append("   ").append("remoteName = ");
    builder.append(getRemoteName());
    builder.append(",\n");
    builder.append("   ").append("remoteUuid = ");
    builder.append(getRemoteUuid());
    builder.append(",\n");
    builder.append("   ").append("expectedRemoteUuid = ");
    builder.append(getExpectedRemoteUuid());
    // The closing brace follows the last field without a comma.
    builder.append("\n}");
    return builder.toString();
  }
}
