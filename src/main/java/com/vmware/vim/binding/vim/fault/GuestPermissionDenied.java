/*
 * A fault type with no fields of its own on top of GuestOperationsFault, tied by its annotations
 * to its own WSDL name and fully qualified name. Its toString prints only the inherited cause and
 * message under its own type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestPermissionDenied fault is thrown when the current subject does not
 * have the right to perform a guest operation in the guest OS.
 * 
 */
@versionClass(version7.class)
@wsdlName("GuestPermissionDenied")
@fullyQualifiedEvdatixName("vim.fault.GuestPermissionDenied")
public class GuestPermissionDenied extends GuestOperationsFault
{
  private static final long serialVersionUID = 1L;


  /**
   * Default constructor
   */  
  public GuestPermissionDenied() {
  }
  
  @Override
  public String toString() {
    // The builder starts at 80 characters and grows when the cause or messages produce longer
    // text.
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.fault.GuestPermissionDenied) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // A null cause prints as the word null; otherwise the cause's text goes through
         // StringUtil.indent first.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The comma check uses length minus one, so with two messages only entry 0 is followed by
         // a comma.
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
       // The last field printed ends with a bare newline; subclasses that print more fields put a
       // comma here instead.
       objString.append("\n");
    objString.append("}");
    return objString.toString();
  }

}
