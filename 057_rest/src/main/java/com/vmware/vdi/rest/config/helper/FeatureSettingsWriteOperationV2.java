/*
 * Extends the V1 feature-settings write path with one more setting, SAML key sharing. After the V1
 * post-processing it copies the flag into the partial object. After the V1 update events it sends
 * a separate event when that flag changed. Preprocessing is switched off for this version.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsInfoV6;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpecV6;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;

public class FeatureSettingsWriteOperationV2<U extends SettingsUpdateSpecV6.FeatureSettingsUpdateSpecV2, I extends SettingsInfoV6.FeatureSettingsV2>
      extends FeatureSettingsWriteOperationV1<U, I> {

   public FeatureSettingsWriteOperationV2(final DefaultDALContext dalContext, final PermissionHelper permissionHelper, final RestEventLogger eventLogger) {
      super(dalContext, permissionHelper, eventLogger);
   }

   /**
    * The empty body replaces the inherited hook, so none of the V1 preprocessing runs for V2
    * updates.
    */
   @Override
   protected void preProcessForUpdateFeatureSettings(U featureSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {

   }

   @Override
   protected void postProcessForUpdateFeatureSettings(U featureSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      super.postProcessForUpdateFeatureSettings(featureSettingsUpdateSpec, po);

      // A null flag means the caller left it out, so the stored value is kept; only a supplied
      // true or false is written.
      if (featureSettingsUpdateSpec.getSAMLKeySharingEnabled() != null) {
         po.set(SettingsEntityDefinition.SAML_KEY_SHARING_ENABLED, featureSettingsUpdateSpec.getSAMLKeySharingEnabled());
      }
   }

   @Override
   protected void sendFeatureSettingsUpdateEvent(final RestEventLogger restEventLogger, final I featureSettingsInfo, final U featureSettingsUpdateSpec) {
      super.sendFeatureSettingsUpdateEvent(restEventLogger, featureSettingsInfo, featureSettingsUpdateSpec);

      // This list holds only the SAML change. The V1 events were already sent by the super call,
      // so this change goes out as its own event, and nothing is sent when
      // SettingsUtil.addChangeEvent added no entry.
      List<ChangeDescription> changes = new ArrayList<ChangeDescription>();
      SettingsUtil.addChangeEvent("featureSettings.SAMLKeySharingEnabled", featureSettingsInfo.getSAMLKeySharingEnabled(),
            featureSettingsUpdateSpec.getSAMLKeySharingEnabled(), changes);

      if (!changes.isEmpty()) {
         restEventLogger.createAndSendEvents(EventType.VLSI_GLOBAL_SETTINGS_UPDATED, changes);
      }
   }
}
