/*
 * Adds no fields or constructors to DrFault, so the only state is what it inherits. toString
 * prints faultCause and the faultMessage array, then closes the block.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * Failed to transfer configuration packet to the recovered VM.
  */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultIPCustomizationUploadError")
@fullyQualifiedEvdatixName("dr.recovery.fault.IPCustomizationUploadError")
public class IPCustomizationUploadError extends DrFault {

  @Override
  public String toString() {
    // 80 is a starting capacity only, and the builder grows for longer causes or message lists.
    final StringBuilder objString = new StringBuilder(80);
    objString.append("(dr.recovery.fault.IPCustomizationUploadError) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
    // A null cause prints null, and a present cause is turned into text and indented.
    if (this.getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + (this.getFaultCause()), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("faultMessage = ");
    if (this.getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      // With a single message x, index 0 is also the last index, so the line is "      x" with no
      // comma.
      for (int i = 0; i < this.getFaultMessage().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + (this.getFaultMessage()[i]), true));
        if (i < this.getFaultMessage().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    // faultMessage is the last property, so the closing brace follows with no comma.
    objString.append("\n}");
    return objString.toString();
  }
  /**
   * Java serialization reads this fixed value, so changing it rejects earlier serialized
   * instances.
   */
  private static final long serialVersionUID = 1L;
}
