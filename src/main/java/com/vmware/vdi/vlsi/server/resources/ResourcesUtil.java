package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.UserOrGroupIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/** Checks the resource operations share. */
public class ResourcesUtil {

   private ResourcesUtil() {
   }

   /**
    * The user argument must name a SID ("S-1-..."), and, when validateInAD, a user or group the
    * domain knows; else an InvalidArgument for the argument.
    */
   public static void enforceUser(ViewAPIContext ctx, UserOrGroupId user, CName<UserOrGroupId> argument,
         boolean validateInAD) {
      String sid = new UserOrGroupIdX(user).getInternalId();
      if (sid == null || !sid.toUpperCase().startsWith("S-1-")) {
         throw FaultUtil.createInvalidArgument(argument.cname(), "Invalid user or group id.");
      }
      if (validateInAD) {
         try {
            WinAuthUtils.getUserContextFromSid(sid, false);
         } catch (WinAuthException e) {
            throw FaultUtil.createInvalidArgument(argument.cname(), "Unable to find specified user or group.");
         }
      }
   }

   /**
    * Refuses (InvalidState) an operation on a machine whose view composer operation is scheduled,
    * in progress or being cancelled (SVIConstants.SviOperationStatus).
    */
   public static void enforceNoOperation(MachineId id, DALPartialObject machinePO) {
      String status = machinePO.get(ViewComposerOperationEntityDefinition.OPERATION_STATUS);
      if ("scheduled".equalsIgnoreCase(status) || "progressing".equalsIgnoreCase(status)
            || "cancelling".equalsIgnoreCase(status)) {
         throw FaultUtil.createInvalidState(id, "Another operation is scheduled on the specified machine.");
      }
   }
}
