/*
 * Wraps one machine ownership update so DomainAuthManager.retryAdminOperation can rerun it after
 * creating secondary contexts. Every argument is fixed at construction, so each run repeats the
 * same AdminUtils.updateOwner call with freshly read context tokens.
 */
package com.vmware.vdi.domainauth.adminutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

/**
 * Retriable operation to set VM ownership
 */
public class SetVMOwnership extends DomainAuthOperation<AdminException> {
   private String     sid;
   private String     desktopId;
   private String     machineName;
   private boolean    removeAssignment;
   private String     vmMoid;

   public SetVMOwnership(VDIContext ctx, String sid, String desktopId,
         String machineName, boolean removeAssignment) {
      // Delegates with vmMoid set to null, which is then passed unchanged to updateOwner.
      this(ctx, sid, desktopId, machineName, removeAssignment, null);
   }

   /** The machine is also named by its management-server object id. */
   public SetVMOwnership(VDIContext ctx, String sid, String desktopId,
         String machineName, boolean removeAssignment, String vmMoid) {
      super(ctx);

      this.sid = sid;
      this.desktopId = desktopId;
      this.machineName = machineName;
      this.removeAssignment = removeAssignment;
      this.vmMoid = vmMoid;
   }

   @Override
   public void doOperation(boolean finalAttempt) throws AdminException
   {
      // The two null arguments are passed unchanged. The logging flag is false only on a final
      // attempt of an operation not set to log all errors as info.
      AdminUtils.updateOwner(null, sid, null, desktopId, machineName, removeAssignment,
                             ctx.getUserContextToken(), ctx.getSecondaryContextTokens(),
                             logAllErrorsAsInfo || !finalAttempt, vmMoid);
   }
}
