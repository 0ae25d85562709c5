/*
 * The common parent of the guest-operation faults in this package. It adds no fields to VimFault,
 * and subclasses such as GuestProcessNotFound and GuestRegistryFault add their own values. Its
 * toString prints only the inherited cause and message. Each subclass shown overrides toString and
 * repeats those two blocks before its own fields instead of calling this one, so a change to the
 * layout here does not reach them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base fault for operations in the guest OS that cannot be completed.
 * 
 */
@versionClass(version7.class)
@wsdlName("GuestOperationsFault")
@fullyQualifiedEvdatixName("vim.fault.GuestOperationsFault")
public class GuestOperationsFault extends VimFault
{
  /**
   * Serialization version constant; changing it breaks deserialization of instances stored under
   * the old value.
   */
  private static final long serialVersionUID = 1L;


  /**
   * Default constructor
   */  
  public GuestOperationsFault() {
  }
  
  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.fault.GuestOperationsFault) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // A null cause prints as the word null; any other cause is printed as its own text after
         // StringUtil.indent.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, and the last one carries no comma.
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
       // The message line ends the block with a bare newline, since no further field follows in
       // this class.
       objString.append("\n");
    objString.append("}");
    return objString.toString();
  }

}
