/*
 * Version-2 feature settings read: it reuses the V1 reader, builds a FeatureSettingsV2 model
 * instead, and after the inherited post-processing copies three extra Boolean attributes from the
 * same record.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsInfoV6;

public class FeatureSettingsReadOperationV2<T extends SettingsInfoV6.FeatureSettingsV2> extends FeatureSettingsReadOperationV1<T>
{
   public FeatureSettingsReadOperationV2(DefaultDALContext dalContext, PermissionHelper permissionHelper,
         DALObjectStore imStreamStore)
   {
      super(dalContext, permissionHelper, imStreamStore);
   }

   @Override
   protected T createModel()
   {
      return (T) new SettingsInfoV6.FeatureSettingsV2();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po)
   {
      // Keeps the V1 steps running first, so anything added there also applies to V2.
      super.postProcessInfo(info, po);
      // Values are cast straight to Boolean from the record the base class read.
      info.setEnableSysprepDomainJoin((Boolean) po.get(SettingsEntityDefinition.ENABLE_SYSPREP_DOMAIN_JOIN));
      info.setCloudEntitlementsEnabled((Boolean) po.get(SettingsEntityDefinition.HYBRID_RESOURCE_ENTITLEMENTS_STATUS));
      info.setSAMLKeySharingEnabled((Boolean) po.get(SettingsEntityDefinition.SAML_KEY_SHARING_ENABLED));

   }
}
