package com.vmware.vdi.vlsi.server.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RebalanceSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RecomposeSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RefreshSpec;
import com.vmware.vdi.vlsi.constants.vdi.resources.DesktopConstants.OperationLogoffPolicy;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/**
 * Checks the specs of the desktop operations: a view composer operation names at least one
 * machine (none null) and a logoff setting (FORCE_LOGOFF or WAIT_FOR_LOGOFF); a recompose its base
 * image VM and snapshot. A refused member is an InvalidArgument naming it.
 */
public class DesktopUtil {

   private DesktopUtil() {
   }

   static void validateOperation(MachineId[] machines, String logoffSetting) {
      if (machines == null || machines.length == 0) {
         throw FaultUtil.createInvalidArgument("machines", "At least one machine must be specified.");
      }
      for (MachineId machine : machines) {
         if (machine == null) {
            throw FaultUtil.createInvalidArgument("machines", "A null value is invalid.");
         }
      }
      validateLogoffSetting(logoffSetting);
   }

   static void validateLogoffSetting(String logoffSetting) {
      if (!OperationLogoffPolicy.FORCE_LOGOFF.equals(logoffSetting)
            && !OperationLogoffPolicy.WAIT_FOR_LOGOFF.equals(logoffSetting)) {
         throw FaultUtil.createInvalidArgument("logoffSetting", "Invalid logoff setting '%s'.", logoffSetting);
      }
   }

   public static class RefreshSpecUtil extends ServerUtil {
      public void validate(RefreshSpec spec) {
         if (spec == null) {
            throw FaultUtil.createInvalidArgument("spec", "A null value is invalid.");
         }
         validateOperation(spec.machines, spec.logoffSetting);
      }
   }

   public static class RebalanceSpecUtil extends ServerUtil {
      public void validate(RebalanceSpec spec) {
         if (spec == null) {
            throw FaultUtil.createInvalidArgument("spec", "A null value is invalid.");
         }
         validateOperation(spec.machines, spec.logoffSetting);
      }
   }

   public static class RecomposeSpecUtil extends ServerUtil {
      public void validate(RecomposeSpec spec) {
         if (spec == null) {
            throw FaultUtil.createInvalidArgument("spec", "A null value is invalid.");
         }
         validateOperation(spec.machines, spec.logoffSetting);
         if (spec.parentVm == null) {
            throw FaultUtil.createInvalidArgument("parentVm", "A null value is invalid.");
         }
         if (spec.snapshot == null) {
            throw FaultUtil.createInvalidArgument("snapshot", "A null value is invalid.");
         }
      }
   }
}
