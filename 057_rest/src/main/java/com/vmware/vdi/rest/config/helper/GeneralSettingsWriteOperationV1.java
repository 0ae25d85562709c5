/*
 * First general settings writer over the abstract write operation. Both update hooks around the
 * general settings update are empty. The update event is built by SettingsUtil from the current
 * settings model and the update spec. Subclasses fill the hooks and add events while still calling
 * these versions through super.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.SettingsInfo;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpec;
import com.vmware.vdi.rest.config.util.SettingsUtil;

public class GeneralSettingsWriteOperationV1<U extends SettingsUpdateSpec.GeneralSettingsUpdateSpec,
I extends SettingsInfo.GeneralSettings> extends AbstractGeneralSettingsWriteOperation<U, I> {

   public GeneralSettingsWriteOperationV1(DefaultDALContext dalContext,
         PermissionHelper permissionHelper, RestEventLogger eventLogger) {
      super(dalContext, permissionHelper, eventLogger);
   }

   @Override
   protected void preProcessForUpdateGeneralSettings(
         U generalSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      //no-op
   }

   @Override
   protected void postProcessForUpdateGeneralSettings(
         U generalSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      //no-op
   }

   /**
    * Passes the settings model and the update spec together so SettingsUtil can compare old and
    * requested values.
    */
   @Override
   protected void sendGeneralSettingsUpdateEvent(
         RestEventLogger restEventLogger, I generalSettingsInfo,
         U generalSettingsUpdateSpec) {
      SettingsUtil.sendGeneralSettingsUpdatedEvent(restEventLogger, generalSettingsInfo, generalSettingsUpdateSpec);
   }

}
