package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if configuring the DB failed
 */
@versionClass(version1.class)
@wsdlName("DbConfigFailed")
@Deprecated
public class DbConfigFailed extends MethodFault {

   /**
    * Default constructor for fault types
    */
   public DbConfigFailed() {
   }


   public String toString() {
      // Capacity 0 is only a starting size; the builder grows on the first append. The fault has
      // no fields of its own, so only the name and the inherited text appear.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.sms.fault.DbConfigFailed");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
