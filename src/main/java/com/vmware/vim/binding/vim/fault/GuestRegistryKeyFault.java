/*
 * A fault type that adds a registry key name to the Windows error code it inherits from
 * GuestRegistryFault. Its two-argument constructor sends the code to GuestRegistryFault and keeps
 * the name itself. GuestRegistryKeyAlreadyExists and GuestRegistryKeyHasSubkeys extend it and read
 * the name through getKeyName, because the field is private. toString prints the cause, message,
 * code and key name in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestRegistryKeyFault fault is thrown when a guest registry operation
 * on a key fails.
 * 
 */
@versionClass(version10.class)
@wsdlName("GuestRegistryKeyFault")
@propertyOrder("keyName")
@fullyQualifiedEvdatixName("vim.fault.GuestRegistryKeyFault")
public class GuestRegistryKeyFault extends GuestRegistryFault
{
  /**
   * Serialization version constant; changing it makes instances serialized under the old value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Name of the key that caused the exception.
   */
  @versionClass(version10.class)
  private String keyName;

  /**
   * Default constructor
   */  
  public GuestRegistryKeyFault() {
  }
  
  /**
   * Secondary constructor
   */  
  public GuestRegistryKeyFault(
    long windowsSystemErrorCode,
    String keyName
  )
  {
    // The error code must go through the superclass constructor, because its field is private to
    // GuestRegistryFault.
    super(
      windowsSystemErrorCode
    );
    // The name is stored as given, so null or an empty string is accepted.
    this.keyName = keyName;
  }

  @versionClass(version10.class)
  public String getKeyName() {
    // Returns null when neither the two-argument constructor nor setKeyName supplied a name.
    return this.keyName;
  }

  @versionClass(version10.class)  
  public void setKeyName(String keyName) {
    this.keyName = keyName;
  }

  @Override
  public String toString() {
    // The starting capacity of 160 covers the header and four fields; longer nested text makes the
    // builder grow.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.GuestRegistryKeyFault) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // A null cause prints as the word null; otherwise the cause's text goes through
         // StringUtil.indent.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message entry is on its own line, with commas after every entry but the last.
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
       objString.append(",").append("\n");
    // The code line ends with a comma because keyName is printed after it.
    objString.append("   ").append("windowsSystemErrorCode = ").append(getWindowsSystemErrorCode()).append(",").append("\n");
    // keyName is the last field printed, so its line ends with a bare newline; a null name prints
    // as the word null.
    objString.append("   ").append("keyName = ").append(getKeyName()).append("\n");
    objString.append("}");
    return objString.toString();
  }

}
