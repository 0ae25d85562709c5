/*
 * A fault type with no fields beyond those of GuestOperationsFault, tied by its annotations to its
 * own WSDL name and fully qualified name. Its toString prints the inherited cause and message
 * under its own type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestMultipleMappings fault is thrown when more than one matching
 * mapping exists in the guest.
 * 
 */
@versionClass(version10.class)
@wsdlName("GuestMultipleMappings")
@fullyQualifiedEvdatixName("vim.fault.GuestMultipleMappings")
public class GuestMultipleMappings extends GuestOperationsFault
{
  private static final long serialVersionUID = 1L;


  /**
   * Default constructor
   */  
  public GuestMultipleMappings() {
  }
  
  @Override
  public String toString() {
    // The starting capacity of 80 covers the header and two inherited fields; longer nested text
    // makes the builder grow.
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.fault.GuestMultipleMappings) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // A non-null cause is turned into text by concatenation and passed through
         // StringUtil.indent before it is appended.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With three messages, entries 0 and 1 get a trailing comma and entry 2 does not, because
         // the check compares the index with length minus one.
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
       // No comma here because faultMessage is the final field printed for this class.
       objString.append("\n");
    objString.append("}");
    return objString.toString();
  }

}
