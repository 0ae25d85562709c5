/*
 * A registry-key fault with no fields beyond those of GuestRegistryKeyFault. Its two-argument
 * constructor forwards the error code and key name up the chain, where GuestRegistryKeyFault keeps
 * the name and GuestRegistryFault keeps the code. toString prints the inherited cause and message,
 * then the code and key name, under its own type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestRegistryKeyHasSubkeys fault is thrown when guest registry operation fails due to existing subkeys.
 * 
 */
@versionClass(version10.class)
@wsdlName("GuestRegistryKeyHasSubkeys")
@fullyQualifiedEvdatixName("vim.fault.GuestRegistryKeyHasSubkeys")
public class GuestRegistryKeyHasSubkeys extends GuestRegistryKeyFault
{
  /**
   * Serialization version constant; changing it breaks deserialization of instances stored under
   * the old value.
   */
  private static final long serialVersionUID = 1L;


  /**
   * Default constructor
   */  
  public GuestRegistryKeyHasSubkeys() {
  }
  
  /**
   * Secondary constructor
   */  
  public GuestRegistryKeyHasSubkeys(
    long windowsSystemErrorCode,
    String keyName
  )
  {
    // Both values go to GuestRegistryKeyFault, which stores keyName and hands the code to
    // GuestRegistryFault.
    super(
      windowsSystemErrorCode,
      keyName
    );
  }


  @Override
  public String toString() {
    // 160 is only the initial capacity; a long cause or message list makes the builder grow.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.GuestRegistryKeyHasSubkeys) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // A non-null cause is printed through StringUtil.indent; a null one prints as the word
         // null.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // An empty message array prints as the opening bracket line followed directly by the
         // closing bracket.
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
    // The comma after the code is needed because keyName follows it.
    objString.append("   ").append("windowsSystemErrorCode = ").append(getWindowsSystemErrorCode()).append(",").append("\n");
    // keyName is printed last with a bare newline, so a key named Run prints as keyName = Run and
    // then the closing brace.
    objString.append("   ").append("keyName = ").append(getKeyName()).append("\n");
    objString.append("}");
    return objString.toString();
  }

}
