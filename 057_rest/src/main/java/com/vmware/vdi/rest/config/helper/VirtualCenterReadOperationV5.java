/*
 * Adds the vSAN validation status to the V4 vCenter model. After the inherited fields are filled,
 * postProcessInfo resolves the vCenter's CN from the model id, asks VirtualSANHelper for the
 * validation status and converts it into the REST enum. A directory failure while resolving the CN
 * aborts the whole read with a generic server error.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.config.model.VirtualCenterEnums;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV5;
import com.vmware.vdi.rest.external.helper.VirtualSANHelper;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.vcwrapper.IVirtualCenter;

public class VirtualCenterReadOperationV5<T extends VirtualCenterInfoV5>  extends VirtualCenterReadOperationV4<T> {

   private final static Logger LOGGER = Logger.getLogger(VirtualCenterReadOperationV5.class);

   private final VirtualSANHelper virtualSANHelper;
   /**
    * Own copy of the context, used only for the CN lookup.
    */
   private final VDIContext vdiContext;

   public VirtualCenterReadOperationV5(VDIContext vdiContext,
                                       PermissionHelper permissionHelper,
                                       VirtualSANHelper virtualSANHelper) {
      super(vdiContext, permissionHelper);
      this.vdiContext = vdiContext;
      this.virtualSANHelper = virtualSANHelper;
   }

   @Override
   protected T createModel() {
      return (T) new VirtualCenterInfoV5();
   }

   @Override
   protected void postProcessInfo(T info, VC vc) {
      super.postProcessInfo(info, vc);

      try {
         // The CN lookup uses the id already on the model rather than the VC record, so the id
         // must be set before this hook runs.
         String vcCn = VirtualCenterUtil.getCnFromVcGuid(this.vdiContext, info.getId());
         IVirtualCenter.VsanValidationStatus vSanValidationStatus = virtualSANHelper.getVsanValidationStatusFromVc(vcCn);
         // The helper's vcwrapper status is converted into the REST enum value.
         info.setVsanValidationStatus(VirtualCenterEnums.VSANValidationStatus.getValueOf(vSanValidationStatus));
      } catch (ADAMServerException ex) {
         // The cause is logged only at trace level, and the caller gets a generic
         // unexpected-server error.
         LOGGER.trace(ex);
         throw new UnexpectedServerException("config.virtual-center.read.unexpected.error", (Object[]) null);
      }
   }
}
