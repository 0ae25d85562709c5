package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.model.PoliciesSettings;

/**
 * Responsible for password and policies settings read operation methods from version v1
 * @param <T> it is the info model
 */
public class GlobalPoliciesReadOperationV1<T extends PoliciesSettings> extends AbstractGlobalPoliciesReadOperation<T> {

   public GlobalPoliciesReadOperationV1(PermissionHelper permissionHelper, DALObjectStore globalPoliciesStore) {
      super(permissionHelper, globalPoliciesStore);
   }

   /**
    * Subclasses that narrow T must override this method. The cast is unchecked, so returning a
    * plain PoliciesSettings for a subtype fails only at the caller.
    */
   @Override
   protected T createModel() {
      return (T) new PoliciesSettings();
   }

   @Override
   protected void postProcessInfo(T policiesSettings, DALObjectStore.DALPartialObject po) {
      // empty implementation, later versions add their own post-processing
   }
}
