/*
 * Models a VimFault subtype that carries one host name string. It has a no-argument constructor
 * for building an empty instance and then calling setHostName, and a constructor that sets the
 * name directly. toString prints the two inherited fault values first and hostName last.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list names only hostName, the one field this class adds and the last one
 * toString prints.
 */
@versionClass(version5.class)
@wsdlName("CannotDisconnectHostWithFaultToleranceVm")
@propertyOrder({"hostName"})
@fullyQualifiedEvdatixName("vim.fault.CannotDisconnectHostWithFaultToleranceVm")
public class CannotDisconnectHostWithFaultToleranceVm extends VimFault {

   private static final long serialVersionUID = 1L;

   // There is no null check or format rule here; any string, including null, is stored as given.
   @versionClass(version5.class)
   private String hostName;

   public CannotDisconnectHostWithFaultToleranceVm() {
      super();
   }

   // Calls the parent's no-argument constructor first, so the inherited fault values start at
   // whatever that constructor leaves them as.
   public CannotDisconnectHostWithFaultToleranceVm(String hostName) {
      super();
      this.hostName = hostName;
   }

   @versionClass(version5.class)
   public String getHostName() {
      return this.hostName;
   }

   @versionClass(version5.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.CannotDisconnectHostWithFaultToleranceVm) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma closes the faultMessage entry, because another field follows it. Field-less
      // faults end that entry with a bare newline.
      objString.append(",\n");
      // StringBuilder.append writes the text null for a null String, so an unset hostName shows as
      // hostName = null.
      objString.append("   ").append("hostName = ").append(getHostName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
