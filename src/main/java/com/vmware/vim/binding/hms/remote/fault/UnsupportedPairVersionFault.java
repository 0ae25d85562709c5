/*
 * Carries one extra string, version, on top of the site-pairing fault data it inherits, and
 * renders the whole fault as a brace-delimited text block. Callers either build it empty and fill
 * it through setVersion, or pass all six values to the full constructor, which hands the first
 * five to the parent.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version20;
import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal()
@wsdlName("HmsRemoteUnsupportedPairVersionFault")
@propertyOrder({ "version" })
@fullyQualifiedEvdatixName("hms.remote.fault.UnsupportedPairVersionFault")
@versionClass(version20.class)
public class UnsupportedPairVersionFault
  extends SitePairingFault
{
  // The only field this type adds; it stays null until set, and nothing here checks its content.
  @optional()
  @versionClass(version22.class)
  private String version;
  // Held constant so Java serialization keeps the same class identifier across recompiles.
  private static final long serialVersionUID = 1L;
  
  @optional()
  @versionClass(version22.class)
  public String getVersion()
  {
    return this.version;
  }
  
  @optional()
  @versionClass(version22.class)
  public void setVersion(String version)
  {
    this.version = version;
  }
  
  // Leaves version and all inherited values at their defaults, so everything prints as null until
  // the setters are called.
  public UnsupportedPairVersionFault() {}
  
  // Java requires the five inherited values to go to super first; version is stored afterwards.
  public UnsupportedPairVersionFault(String originalMessage, String address, int port, String name, String uuid, String version) {
    super(originalMessage, address, port, name, uuid);
    this.version = version;
  }
  
  public String toString()
  {
    // 320 is only an initial capacity; the builder grows if the text runs longer.
    StringBuilder builder = new StringBuilder(320);
    builder.append("(hms.remote.fault.UnsupportedPairVersionFault) {\n");
    builder.append("   ").append("faultCause = ");
    if (getFaultCause() == null) {
      builder.append("null");
    } else {
      builder.append(StringUtil.indent(String.valueOf(getFaultCause()), false));
    }
    builder.append(",\n");
    builder.append("   ").append("faultMessage = ");
    // A null array prints the word null, while an empty array prints an opening bracket line
    // followed directly by the closing bracket.
    if (getFaultMessage() == null) {
      builder.append("null");
    } else {
      builder.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < getFaultMessage().length; i++)
      {
        builder.append("      ").append(StringUtil.indent(String.valueOf(getFaultMessage()[i]), true));
        // Commas go between elements only: with two messages, index 0 gets a comma and index 1,
        // the last, does not.
        if (i < getFaultMessage().length - 1) {
          builder.append(",");
        }
        builder.append("\n");
      }
      builder.append("   ").append("]");
    }
    builder.append(",\n");
    builder.append("   ").append("originalMessage = ");
    // A null string appends as the text null, so these plain fields need no null checks.
    builder.append(getOriginalMessage());
    builder.append(",\n");
    builder.append("   ").append("address = ");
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
    builder.append("   ").append("version = ");
    builder.append(getVersion());
    // The last field ends without a comma, directly before the closing brace.
    builder.append("\n}");
    return builder.toString();
  }
}
