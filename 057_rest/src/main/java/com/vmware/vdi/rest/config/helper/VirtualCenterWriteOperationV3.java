/*
 * Extends the V2 write operation for V4 specs by copying the instant clone debug flag onto the VC
 * object in the create and update hooks that V2 leaves empty. All default filling, for limits,
 * port, deployment type, maintenance mode and storage accelerator, is inherited unchanged from V2.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.VirtualCenterCreateSpecV4;
import com.vmware.vdi.rest.config.model.VirtualCenterUpdateSpecV4;

public class VirtualCenterWriteOperationV3<C extends VirtualCenterCreateSpecV4, U extends VirtualCenterUpdateSpecV4>
                                           extends VirtualCenterWriteOperationV2<C, U> {

   public VirtualCenterWriteOperationV3(final VDIContext vdiContext,
                                        final PermissionHelper permissionHelper,
                                        final RestEventLogger eventLogger,
                                        final KeyAgreementService keyAgreementService) {
      super(vdiContext, permissionHelper, eventLogger, keyAgreementService);
   }

   @Override
   protected void extendVcConfigForCreate(final VC vc, final C createSpec) {
    // The flag is copied as given, because V2's create defaults never touch this field.
    vc.setInstantCloneDebugEnabled(createSpec.getInstantCloneDebugEnabled());
   }

   @Override
   protected void extendVcConfigForUpdate(final VC vc, final U updateSpec) {
    // Whenever this hook runs, the spec's flag replaces the VC's value, because V2's update
    // defaults do not cover it either.
    vc.setInstantCloneDebugEnabled(updateSpec.getInstantCloneDebugEnabled());
   }
}
