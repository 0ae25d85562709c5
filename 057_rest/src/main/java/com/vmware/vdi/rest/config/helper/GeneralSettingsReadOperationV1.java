/*
 * Starts the general settings reader chain: createModel yields a plain
 * SettingsInfo.GeneralSettings cast to T, and postProcessInfo is empty, so V1 adds no fields of
 * its own. Later versions extend this class, override createModel with a richer model and call
 * super.postProcessInfo before adding their own fields.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.PreLogonSettingsInfo;
import com.vmware.vdi.rest.config.model.SettingsInfo;

public class GeneralSettingsReadOperationV1<T extends SettingsInfo.GeneralSettings, U extends PreLogonSettingsInfo>
      extends AbstractGeneralSettingsReadOperation<T, U> {

   public GeneralSettingsReadOperationV1(DefaultDALContext dalContext,
         PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfo.GeneralSettings();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      //no-op
   }
}
