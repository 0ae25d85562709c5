/*
 * A fault type that adds no state to GuestOperationsFault. Its annotations give it its own WSDL
 * name and fully qualified name. Its toString prints only the inherited cause and message under
 * its own type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestOperationsUnavailable fault is thrown when operations in the guest
 * OS are not available.
 * 
 */
@versionClass(version7.class)
@wsdlName("GuestOperationsUnavailable")
@fullyQualifiedEvdatixName("vim.fault.GuestOperationsUnavailable")
public class GuestOperationsUnavailable extends GuestOperationsFault
{
  private static final long serialVersionUID = 1L;


  /**
   * Default constructor
   */  
  public GuestOperationsUnavailable() {
  }
  
  @Override
  public String toString() {
    // 80 is just the initial capacity; text from nested causes or messages can push the builder
    // past it.
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.fault.GuestOperationsUnavailable) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // The cause is printed through string concatenation, so its own toString output is what
         // gets indented and appended.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // An empty message array prints as the opening bracket line followed directly by the
         // closing bracket, since the loop body never runs.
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
       // faultMessage is printed last, so its line ends with a newline and no comma before the
       // closing brace.
       objString.append("\n");
    objString.append("}");
    return objString.toString();
  }

}
