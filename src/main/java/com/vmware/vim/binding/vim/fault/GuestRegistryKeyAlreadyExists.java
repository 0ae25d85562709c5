/*
 * A registry-key fault that adds no fields to GuestRegistryKeyFault. Its two-argument constructor
 * passes the error code and key name up the chain: GuestRegistryKeyFault keeps the name and hands
 * the code on to GuestRegistryFault. toString prints the inherited cause and message, then the
 * code and key name, under its own type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestRegistryKeyAlreadyExists fault is thrown when guest registry
 * operation fails due to already existing key.
 * 
 */
@versionClass(version10.class)
@wsdlName("GuestRegistryKeyAlreadyExists")
@fullyQualifiedEvdatixName("vim.fault.GuestRegistryKeyAlreadyExists")
public class GuestRegistryKeyAlreadyExists extends GuestRegistryKeyFault
{
  /**
   * Serialization version constant; changing it breaks deserialization of instances stored under
   * the old value.
   */
  private static final long serialVersionUID = 1L;


  /**
   * Default constructor
   */  
  public GuestRegistryKeyAlreadyExists() {
  }
  
  /**
   * Secondary constructor
   */  
  public GuestRegistryKeyAlreadyExists(
    long windowsSystemErrorCode,
    String keyName
  )
  {
    // Both values go to GuestRegistryKeyFault, which stores keyName and passes the error code on
    // to GuestRegistryFault.
    super(
      windowsSystemErrorCode,
      keyName
    );
  }


  @Override
  public String toString() {
    // 160 characters are reserved up front for the four printed fields; the builder grows beyond
    // that as needed.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.GuestRegistryKeyAlreadyExists) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // A null cause prints as the word null; otherwise its text is passed through
         // StringUtil.indent.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Only the final entry lacks a comma, so a single message prints with no comma at all.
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
    // A comma follows the code here because keyName is printed after it.
    objString.append("   ").append("windowsSystemErrorCode = ").append(getWindowsSystemErrorCode()).append(",").append("\n");
    // A null key name prints as the word null through StringBuilder.append, so for a code of 183
    // and a null key the block ends with keyName = null and the closing brace.
    objString.append("   ").append("keyName = ").append(getKeyName()).append("\n");
    objString.append("}");
    return objString.toString();
  }

}
