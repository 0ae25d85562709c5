/*
 * A fault type for calls made without a session; it extends MethodFault with only annotations, a
 * serial version and toString.
 */
package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The call needs a logged-in session.
 */
@wsdlName("KVNotAuthenticatedFault")
@versionClass(version1.class)
public class NotAuthenticatedFault
   extends MethodFault
{
   /**
    * A fixed serial version, so serialized instances match while the class's fields stay the same.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The output spans several lines, with the cause and then the message array listed through
      // Arrays.toString.
      return "(cis.kv.fault.NotAuthenticatedFault) {\n   faultCause = " + getFaultCause() + ",\n   faultMessage = "
            + java.util.Arrays.toString(getFaultMessage()) + "\n}";
   }
}
