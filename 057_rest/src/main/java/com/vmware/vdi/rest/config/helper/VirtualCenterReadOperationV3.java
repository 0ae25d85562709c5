/*
 * Adds the four provisioning and power-operation limits to the V2 model and supplies the
 * single-vCenter lookup that V1 leaves returning null. getVirtualCenterInfo enforces the list
 * privilege, loads all VC records, picks the one whose object GUID equals the id and builds its
 * model with the inherited getVCInfo. Directory failures become a generic server error, and a
 * missing id becomes a not-found error carrying that id.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV3;

import java.util.List;

public class VirtualCenterReadOperationV3<T extends VirtualCenterInfoV3>  extends VirtualCenterReadOperationV2<T> {

   private final static Logger LOGGER = Logger.getLogger(VirtualCenterReadOperationV3.class);
   private final VDIContext vdiContext;

   public VirtualCenterReadOperationV3(VDIContext vdiContext,
                                       PermissionHelper permissionHelper) {
      super(vdiContext, permissionHelper);
      this.vdiContext = vdiContext;
   }

   @Override
   protected T createModel() {
      return (T) new VirtualCenterInfoV3();

   }

   @Override
   protected void postProcessInfo(T info, VC vc) {
      super.postProcessInfo(info, vc);

      // The VC record's damp factors map onto the API limits: create to provisioning, delete to
      // power operations, instant create to instant clone engine provisioning and all-refit to
      // instant clone maintenance.
      VirtualCenterInfoV3.VCLimitsV2 vcLimits = new VirtualCenterInfoV3.VCLimitsV2();

      vcLimits.setProvisioningLimit(vc.getCreateDampFactor());
      vcLimits.setPowerOperationsLimit(vc.getDeleteDampFactor());
      vcLimits.setInstantCloneEngineProvisioningLimit(vc.getInstantCreateDampFactor());
      vcLimits.setInstantCloneMaintenanceLimit(vc.getAllRefitDampFactor());
      info.setLimits(vcLimits);
   }

   @Override
   public T getVirtualCenterInfo(String id) {
      // Runs before any directory read, so no VC data is loaded for a caller without the
      // privilege.
      enforcePrivilegeForVCList();
      T info;
      try {
         List<VC> vcList = VC_MANAGER.getAll(this.vdiContext);
         // The match on object GUID is exact and case-sensitive, and it scans the full list that
         // getAll returns.
         VC vc =  vcList.stream()
                 .filter(virtualcenter -> id.equals(virtualcenter.getObjectGUID()))
                 .findAny()
                 .orElse(null);
         if (vc == null) {
            // The id goes in as the message argument so the error names the vCenter that was asked
            // for.
            throw new EntityNotFoundException("config.virtual-center.find.error", null, id);
         }
         info = (T) getVCInfo(vc);
      } catch (ADAMServerException e){
         // The cause is logged with its stack trace, but the client gets only a generic message
         // key with no arguments.
         LOGGER.error("Unable to fetch list of Virtual Centers.", e);
         throw new UnexpectedServerException("config.virtual-center.read.unexpected.error", (Object[]) null);
      } catch (EntityNotFoundException e) {
         // A not-found raised in the try block, including one from getVCInfo, is replaced by a new
         // one with the same key and the requested id.
         throw new EntityNotFoundException("config.virtual-center.find.error", null, id);
      }
      return info;
   }

}
