/*
 * Binds the abstract gateway write operation to GatewayCreateSpec and overrides nothing. The
 * constructor only forwards the DAL context, VDI context, permission helper and event logger to
 * the superclass, which holds all the write behavior.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.GatewayCreateSpec;

public class GatewayWriteOperationV1<C extends GatewayCreateSpec>
      extends AbstractGatewayWriteOperation<C> {

   public GatewayWriteOperationV1(DefaultDALContext dalContext,
         VDIContext vdiContext, PermissionHelper permissionHelper,
         RestEventLogger eventLogger) {
      super(dalContext, vdiContext, permissionHelper, eventLogger);
   }

}
