package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.VM;

/** What the console shows of a virtual machine's pending clone-provisioning operation. */
public class VMWrapperUtil {
   private VMWrapperUtil() {
   }

   /** The text of the machine's pending operation, empty when none is scheduled. */
   public static String getTask(VM vm) {
      SviOperation op = vm.getSviPendingOperation();
      if (op == null || !vm.getHasSviOperation()) {
         return "";
      }
      return Util.getString("SviOperation." + op.name());
   }

   public static boolean hasSviOperation(VM vm) {
      return vm.getHasSviOperation();
   }

   /** The last error of the machine's operation with its time, empty when there is none. */
   public static String getDiskTaskError(VM vm) {
      if (Util.isEmpty(vm.getSviOperationError())) {
         return "";
      }
      return vm.getLocalizedSviOperationErrorWithTime(Util.getThreadLocalLocale());
   }
}
