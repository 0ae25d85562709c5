/*
 * Defines a fault type under MigrationFault with no fields and no declared constructors, so only
 * the default no-argument constructor exists. toString prints just the two inherited values,
 * faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DiskMoveTypeNotSupported fault indicates that the
 * requested disk move type is not supported by the host.
 **/
@versionClass(version5.class)
@wsdlName("DiskMoveTypeNotSupported")
@fullyQualifiedEvdatixName("vim.fault.DiskMoveTypeNotSupported")
public class DiskMoveTypeNotSupported extends MigrationFault {
   private static final long serialVersionUID = 1L;

   public String toString() {
      // 80 is a smaller starting capacity than the other fault types here use, as only two fields
      // are printed; the builder still grows past it.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.DiskMoveTypeNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause()==null)
          objString.append("null");
      else
          objString.append(StringUtil.indent(""+getFaultCause(),false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage()==null)
          objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i=0;i<getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // faultMessage is the last field, so it is followed by a newline and not the comma used
      // between fields; a field added after it needs a comma first.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
