package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The stored entry does not have the expected generation or last writer.
 */
@wsdlName("KVOptimisticLockingFault")
@versionClass(version1.class)
public class OptimisticLockingFault
   extends MethodFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      return "(cis.kv.fault.OptimisticLockingFault) {\n   faultCause = " + getFaultCause() + ",\n   faultMessage = "
            + java.util.Arrays.toString(getFaultMessage()) + "\n}";
   }
}
