package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.model.PoliciesSettings;
import com.vmware.vdi.rest.common.model.PoliciesSettingsUpdateSpec;
import com.vmware.vdi.rest.common.utils.RestEventLogger;

/**
 * Responsible for password and policies settings write operation methods from version v1
 * @param <T> it is the info model
 * @param <U> it is the update model
 */
public class GlobalPoliciesWriteOperationV1<T extends PoliciesSettings, U extends PoliciesSettingsUpdateSpec> extends AbstractGlobalPoliciesWriteOperation<T, U> {

   public GlobalPoliciesWriteOperationV1(PermissionHelper permissionHelper, DALObjectStore globalPoliciesStore, RestEventLogger restEventLogger) {
      super(permissionHelper, globalPoliciesStore, restEventLogger);
   }

   /**
    * V1 adds no fields of its own. Only what the abstract base writes ends up in the partial
    * object.
    */
   @Override
   protected void postProcessInfo(T policiesSettingsInfo, U policiesSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      // empty implementation, later versions add their own post-processing
   }

}
