/*
 * Reports a site-pairing fault together with three strings naming the server that was reached, its
 * uuid and the uuid that was expected. It is populated either through the full constructor or
 * through the no-argument constructor plus setters. toString prints the inherited values first and
 * then these three in the order the propertyOrder annotation gives.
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
@wsdlName("HmsRemoteFaultWrongHbrServerFault")
@propertyOrder({ "hbrName", "hbrUuid", "expectedHbrUuid" })
@fullyQualifiedEvdatixName("hms.remote.fault.WrongHbrServerFault")
@versionClass(version7.class)
public class WrongHbrServerFault
  extends SitePairingFault
{
  // The three fields are independent; this class never compares hbrUuid with expectedHbrUuid and
  // only stores whatever it is given.
  @versionClass(version7.class)
  private String hbrName;
  @versionClass(version7.class)
  private String hbrUuid;
  @versionClass(version7.class)
  private String expectedHbrUuid;
  // Kept fixed so Java serialization keeps the same class identifier across recompiles.
  private static final long serialVersionUID = 1L;
  
  @versionClass(version7.class)
  public String getHbrName()
  {
    return this.hbrName;
  }
  
  @versionClass(version7.class)
  public void setHbrName(String hbrName)
  {
    this.hbrName = hbrName;
  }
  
  @versionClass(version7.class)
  public String getHbrUuid()
  {
    return this.hbrUuid;
  }
  
  @versionClass(version7.class)
  public void setHbrUuid(String hbrUuid)
  {
    this.hbrUuid = hbrUuid;
  }
  
  @versionClass(version7.class)
  public String getExpectedHbrUuid()
  {
    return this.expectedHbrUuid;
  }
  
  @versionClass(version7.class)
  public void setExpectedHbrUuid(String expectedHbrUuid)
  {
    this.expectedHbrUuid = expectedHbrUuid;
  }
  
  // With this constructor every field starts as null and must be filled through the setters before
  // toString shows real values.
  public WrongHbrServerFault() {}
  
  // All three trailing arguments are plain strings, so swapping hbrUuid and expectedHbrUuid would
  // compile yet invert the report; keep the call order name, actual uuid, expected uuid.
  public WrongHbrServerFault(String originalMessage, String address, int port, String name, String uuid, String hbrName, String hbrUuid, String expectedHbrUuid) {
    super(originalMessage, address, port, name, uuid);
    this.hbrName = hbrName;
    this.hbrUuid = hbrUuid;
    this.expectedHbrUuid = expectedHbrUuid;
  }
  
  public String toString()
  {
    // 400 is a starting capacity sized for the extra fields; the builder expands if the text is
    // longer.
    StringBuilder builder = new StringBuilder(400);
    builder.append("(hms.remote.fault.WrongHbrServerFault) {\n");
    builder.append("   ").append("faultCause = ");
    // The cause is printed through StringUtil.indent only when present; otherwise the literal null
    // is written.
    if (getFaultCause() == null) {
      builder.append("null");
    } else {
      builder.append(StringUtil.indent(String.valueOf(getFaultCause()), false));
    }
    builder.append(",\n");
    builder.append("   ").append("faultMessage = ");
    if (getFaultMessage() == null) {
      builder.append("null");
    } else {
      builder.append("(evdatix.LocalizableMessage) [\n");
      // The loop reads the array length on each pass; the comma test keeps the separator off the
      // last element, so three messages yield two commas.
      for (int i = 0; i < getFaultMessage().length; i++)
      {
        builder.append("      ").append(StringUtil.indent(String.valueOf(getFaultMessage()[i]), true));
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
    builder.append(getAddress());
    builder.append(",\n");
    builder.append("   ").append("port = ");
    // The int port appends as decimal digits, so 443 prints as 443.
    builder.append(getPort());
    builder.append(",\n");
    builder.append("   ").append("name = ");
    builder.append(getName());
    builder.append(",\n");
    builder.append("   ").append("uuid = ");
    builder.append(getUuid());
    builder.append(",\n");
    // These own fields follow the inherited ones, in the same order the propertyOrder annotation
    // lists them.
    builder.append("   ").append("hbrName = ");
    builder.append(getHbrName());
    builder.append(",\n");
    builder.append("   ").append("hbrUuid = ");
    builder.append(getHbrUuid());
    builder.append(",\n");
    builder.append("   ").append("expectedHbrUuid = ");
    builder.append(getExpectedHbrUuid());
    // No trailing comma after the final field; the block closes on its own line.
    builder.append("\n}");
    return builder.toString();
  }
}
