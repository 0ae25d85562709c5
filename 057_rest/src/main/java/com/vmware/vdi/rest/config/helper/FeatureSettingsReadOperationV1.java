/*
 * Version-1 feature settings read: the base class, given the image stream store, fills the plain
 * FeatureSettings built by createModel, and no post-processing is added.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.SettingsInfo;

public class FeatureSettingsReadOperationV1<T extends SettingsInfo.FeatureSettings> extends AbstractFeatureSettingsReadOperation<T>
{
   public FeatureSettingsReadOperationV1(DefaultDALContext dalContext, PermissionHelper permissionHelper,
         DALObjectStore imStreamStore)
   {
      super(dalContext, permissionHelper, imStreamStore);
   }

   @Override
   protected T createModel()
   {
      return (T) new SettingsInfo.FeatureSettings();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po)
   {
   }
}
