/*
 * A fault type that adds no fields to GuestOperationsFault. Its annotations give it its own WSDL
 * name and fully qualified name. Its toString prints the inherited cause and message under its own
 * type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestComponentsOutOfDate fault is thrown when the guest components
 * needed for an operation in the guest OS are out of date.
 * 
 */
@versionClass(version7.class)
@wsdlName("GuestComponentsOutOfDate")
@fullyQualifiedEvdatixName("vim.fault.GuestComponentsOutOfDate")
public class GuestComponentsOutOfDate extends GuestOperationsFault
{
  private static final long serialVersionUID = 1L;


  /**
   * Default constructor
   */  
  public GuestComponentsOutOfDate() {
  }
  
  @Override
  public String toString() {
    // 80 characters are reserved up front because only the two inherited fields are printed; the
    // builder grows past that when needed.
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.fault.GuestComponentsOutOfDate) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries are separated by commas with none after the final one. A null entry prints as
         // null because it is concatenated onto an empty string.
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
       // faultMessage is the last field here, so its line ends without the comma that subclasses
       // with more fields put in.
       objString.append("\n");
    objString.append("}");
    return objString.toString();
  }

}
