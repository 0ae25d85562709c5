/*
 * Carries the thumbprint string that was rejected as badly formatted, on top of an
 * HmsRuntimeFault. Unlike the site-pairing faults, its constructor passes only originalMessage to
 * the parent. toString therefore prints just the cause, the messages, originalMessage and
 * badValue.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal()
@wsdlName("HmsRemoteFaultWrongThumbprintFormat")
@propertyOrder({ "badValue" })
@fullyQualifiedEvdatixName("hms.remote.fault.WrongThumbprintFormat")
@versionClass(version7.class)
public class WrongThumbprintFormat
  extends HmsRuntimeFault
{
  // Holds the rejected input exactly as supplied; nothing here inspects or normalises it.
  @versionClass(version7.class)
  private String badValue;
  // Keeps the serialized class identifier unchanged across recompiles.
  private static final long serialVersionUID = 1L;
  
  @versionClass(version7.class)
  public String getBadValue()
  {
    return this.badValue;
  }
  
  @versionClass(version7.class)
  public void setBadValue(String badValue)
  {
    this.badValue = badValue;
  }
  
  public WrongThumbprintFormat() {}
  
  // Only originalMessage goes to super; badValue is stored after the required super call.
  public WrongThumbprintFormat(String originalMessage, String badValue) {
    super(originalMessage);
    this.badValue = badValue;
  }
  
  public String toString()
  {
    // A smaller 160-character starting capacity fits the four printed fields; the builder grows if
    // needed.
    StringBuilder builder = new StringBuilder(160);
    builder.append("(hms.remote.fault.WrongThumbprintFormat) {\n");
    builder.append("   ").append("faultCause = ");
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
      for (int i = 0; i < getFaultMessage().length; i++)
      {
        builder.append("      ").append(StringUtil.indent(String.valueOf(getFaultMessage()[i]), true));
        // The separator test leaves the final message without a trailing comma.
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
    // badValue is appended as is, so a null value prints as null.
    builder.append("   ").append("badValue = ");
    builder.append(getBadValue());
    builder.append("\n}");
    return builder.toString();
  }
}
