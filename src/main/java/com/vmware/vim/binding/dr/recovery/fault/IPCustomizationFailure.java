/*
 * Adds no fields, and only passes a CalloutResult up to CalloutFailure through its constructor.
 * toString prints the inherited faultCause, the faultMessage array and the result read back
 * through getResult. Any of these that is null prints as the word null.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.recovery.CalloutResult;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * IP customization script failed to execute properly.
  */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultIPCustomizationFailure")
@fullyQualifiedEvdatixName("dr.recovery.fault.IPCustomizationFailure")
public class IPCustomizationFailure extends CalloutFailure {

  /**
   * Passes nothing to the superclass, so the result stays at whatever default CalloutFailure gives
   * it.
   */
  public IPCustomizationFailure() {
  }

  public IPCustomizationFailure(
      CalloutResult result) {
    // The result goes to CalloutFailure unchanged. This class keeps no field of its own, and
    // getResult reads the value back from the superclass.
    super(result);
  }

  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.recovery.fault.IPCustomizationFailure) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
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
      // With two messages a and b, the lines read "      a," then "      b", and the closing
      // bracket follows on its own line after three spaces.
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
    objString.append(",\n");
    objString.append("   ");
    objString.append("result = ");
    // The result gets the same null check and indent call as faultCause. It is the last property,
    // so a bare newline and brace follow it instead of a comma.
    if (this.getResult() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + (this.getResult()), false));
    }
    objString.append("\n}");
    return objString.toString();
  }
  /**
   * This is the serialization version marker, and it must stay the same for earlier serialized
   * instances to load.
   */
  private static final long serialVersionUID = 1L;
}
