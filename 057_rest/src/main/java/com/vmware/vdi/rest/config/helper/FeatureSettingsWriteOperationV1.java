/*
 * Version-1 feature settings write: the base class does the update, the pre- and post-update hooks
 * it declares are left empty here, and sending the update event is delegated to SettingsUtil with
 * the earlier info and the spec.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.SettingsInfo;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpec;
import com.vmware.vdi.rest.config.util.SettingsUtil;

public class FeatureSettingsWriteOperationV1<U extends SettingsUpdateSpec.FeatureSettingsUpdateSpec, I extends SettingsInfo.FeatureSettings>
      extends AbstractFeatureSettingsWriteOperation<U, I>
{
   public FeatureSettingsWriteOperationV1(DefaultDALContext dalContext, PermissionHelper permissionHelper,
         RestEventLogger eventLogger)
   {
      super(dalContext, permissionHelper, eventLogger);
   }

   @Override
   protected void preProcessForUpdateFeatureSettings(U featureSettingsUpdateSpec, DALObjectStore.DALPartialObject po)
   {
   }

   @Override
   protected void postProcessForUpdateFeatureSettings(U featureSettingsUpdateSpec, DALObjectStore.DALPartialObject po)
   {
   }

   @Override
   protected void sendFeatureSettingsUpdateEvent(RestEventLogger restEventLogger, I featureSettingsInfo, U featureSettingsUpdateSpec)
   {
      SettingsUtil.sendFeatureSettingsUpdatedEvent(restEventLogger, featureSettingsInfo, featureSettingsUpdateSpec);
   }
}
