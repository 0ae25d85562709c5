package com.vmware.vdi.vlsi.server.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.RecomposeSpec;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/**
 * Checks the specs of the farm operations: a recompose names at least one RDS server (none null),
 * a logoff setting, its base image VM and snapshot. A refused member is an InvalidArgument naming it.
 */
public class FarmUtil {

   private FarmUtil() {
   }

   public static class RecomposeSpecUtil extends ServerUtil {
      public void validate(RecomposeSpec spec) {
         if (spec == null) {
            throw FaultUtil.createInvalidArgument("spec", "A null value is invalid.");
         }
         if (spec.rdsServers == null || spec.rdsServers.length == 0) {
            throw FaultUtil.createInvalidArgument("rdsServers", "At least one RDS server must be specified.");
         }
         for (RDSServerId server : spec.rdsServers) {
            if (server == null) {
               throw FaultUtil.createInvalidArgument("rdsServers", "A null value is invalid.");
            }
         }
         DesktopUtil.validateLogoffSetting(spec.logoffSetting);
         if (spec.parentVm == null) {
            throw FaultUtil.createInvalidArgument("parentVm", "A null value is invalid.");
         }
         if (spec.snapshot == null) {
            throw FaultUtil.createInvalidArgument("snapshot", "A null value is invalid.");
         }
      }
   }
}
