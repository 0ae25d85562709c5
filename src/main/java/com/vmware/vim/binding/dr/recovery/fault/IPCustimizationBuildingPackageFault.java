/*
 * Adds one plain message string to the fault state it inherits from DrFault. The string comes in
 * through the constructor or setter and is read back through the getter. toString prints
 * faultCause, then the faultMessage array, then message, in that order.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * IPCustomization configuration package build error.
  */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultIPCustimizationBuildingPackageFault")
@propertyOrder("message")
@fullyQualifiedEvdatixName("dr.recovery.fault.IPCustimizationBuildingPackageFault")
public class IPCustimizationBuildingPackageFault extends DrFault {
  /**
   * This string is separate from the inherited faultMessage array. It may be null and is stored as
   * given, with no trimming or check.
   */
  @versionClass(version0.class)
  private String message;

  /**
   * Leaves message null, and toString then prints it as null.
   */
  public IPCustimizationBuildingPackageFault() {
  }

  public IPCustimizationBuildingPackageFault(
      String message) {
    this.message = message;
  }

  @versionClass(version0.class)
  public String getMessage() {
    return this.message;
  }

  @versionClass(version0.class)
  public void setMessage(final String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    // The capacity is a sizing hint only; the builder grows past 120 characters when the cause or
    // messages are long.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.recovery.fault.IPCustimizationBuildingPackageFault) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
    // A null check is needed here because indenting is applied only to a cause that is present.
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
      // The loop asks for the array length on every pass and puts a comma after every element
      // except the last. One element x prints as "      x" with no comma.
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
    objString.append("message = ");
    // There is no null check here, because StringBuilder appends a null String as the four letters
    // null, so a missing message still prints.
    objString.append((this.getMessage()));
    objString.append("\n}");
    return objString.toString();
  }
  /**
   * This value is fixed for Java serialization, and changing it breaks reading instances that were
   * saved earlier.
   */
  private static final long serialVersionUID = 1L;
}
