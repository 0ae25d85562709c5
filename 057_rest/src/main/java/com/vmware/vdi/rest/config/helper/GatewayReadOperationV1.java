/*
 * Supplies the V1 gateway read model by overriding two hooks of the abstract gateway read
 * operation. createModel returns a new GatewayInfo cast to T. postProcessInfo adds nothing, so the
 * model carries only what the inherited logic fills.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.GatewayInfo;

public class GatewayReadOperationV1<T extends GatewayInfo> extends
      AbstractGatewayReadOperation<T> {

   public GatewayReadOperationV1(DefaultDALContext dalContext,
         PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new GatewayInfo();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      //no-op
   }
}
