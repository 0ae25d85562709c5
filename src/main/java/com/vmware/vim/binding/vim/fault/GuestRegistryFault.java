/*
 * A fault type that carries a Windows system error code from a failed guest registry operation.
 * GuestRegistryKeyFault extends it, and the key faults in this package extend that in turn. The
 * code is set through the one-argument constructor or the setter, and subclass constructors pass
 * it up through super. toString prints the inherited cause and message and then the code.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestRegistryFault fault is thrown when guest registry operation fails.
 * 
 */
@versionClass(version10.class)
@wsdlName("GuestRegistryFault")
@propertyOrder("windowsSystemErrorCode")
@fullyQualifiedEvdatixName("vim.fault.GuestRegistryFault")
public class GuestRegistryFault extends GuestOperationsFault
{
  /**
   * Serialization version constant; changing it makes instances serialized under the old value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Windows system error code of the failed registry operation.
   */
  @versionClass(version10.class)
  private long windowsSystemErrorCode;

  /**
   * Default constructor
   */  
  public GuestRegistryFault() {
  }
  
  /**
   * Secondary constructor
   */  
  public GuestRegistryFault(
    long windowsSystemErrorCode
  )
  {
    // The superclass part is built by the implicit no-argument constructor; only the error code is
    // assigned here.
    this.windowsSystemErrorCode = windowsSystemErrorCode;
  }

  /**
   * Returns 0 when no code was supplied, because the field is a primitive long.
   */
  @versionClass(version10.class)
  public long getWindowsSystemErrorCode() {
    return this.windowsSystemErrorCode;
  }

  @versionClass(version10.class)  
  public void setWindowsSystemErrorCode(long windowsSystemErrorCode) {
    // Any long is accepted; no range check is made on the code.
    this.windowsSystemErrorCode = windowsSystemErrorCode;
  }

  @Override
  public String toString() {
    // 120 is only the starting capacity; nested cause or message text can make the builder grow.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.fault.GuestRegistryFault) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // A null cause prints as the word null; otherwise its text goes through
         // StringUtil.indent.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Message entries are separated by commas, with none after the last entry.
         for (int i=0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
              StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
              objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
       }
       // This comma separates faultMessage from the error code line that follows.
       objString.append(",").append("\n");
    // The code is printed as a signed decimal long, so 5 prints as windowsSystemErrorCode = 5 with
    // no trailing comma, because it is the last field here.
    objString.append("   ").append("windowsSystemErrorCode = ").append(getWindowsSystemErrorCode()).append("\n");
    objString.append("}");
    return objString.toString();
  }

}
