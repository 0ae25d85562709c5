/*
 * Extends the version 2 general-settings writer with the fields added at version 3: the API
 * session timeout, username caching and the pre-login admin banner. Each override calls its
 * superclass first. As a result, earlier-version fields are written into the partial object, and
 * earlier change events are handled, before this level adds its own. Writing and auditing are
 * separate steps: one copies spec values into the DAL partial object, the other compares them with
 * the current info and logs an event.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsInfoV3;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpecV3;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for general settings write operation methods from version v3 or more recent
 */
public class GeneralSettingsWriteOperationV3<U extends SettingsUpdateSpecV3.GeneralSettingsUpdateSpecV3, I extends SettingsInfoV3.GeneralSettingsV3>
      extends GeneralSettingsWriteOperationV2<U, I> {

   public GeneralSettingsWriteOperationV3(DefaultDALContext dalContext,
                                          PermissionHelper permissionHelper,
                                          RestEventLogger eventLogger) {
      super(dalContext, permissionHelper, eventLogger);
   }

   /**
    * Runs after the superclass has filled the earlier-version fields into po. Each value here is
    * copied from the spec without a null check, so whatever the spec carries is handed to po.set.
    */
   @Override
   protected void postProcessForUpdateGeneralSettings(U generalSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      super.postProcessForUpdateGeneralSettings(generalSettingsUpdateSpec, po);

      // One spec value feeds two stored keys, so changing the API session timeout always moves the
      // refresh token timeout with it.
      po.set(SettingsEntityDefinition.VIEW_API_SESSION_TIMEOUT_MINUTES,
            generalSettingsUpdateSpec.getApiSessionTimeoutMinutes());
      // The refresh token timeout is set to the same value as the API session timeout
      po.set(SettingsEntityDefinition.REFRESH_TOKEN_TIMEOUT_MINUTES,
            generalSettingsUpdateSpec.getApiSessionTimeoutMinutes());

      po.set(SettingsEntityDefinition.ENABLE_UI_USERNAME_CACHE, generalSettingsUpdateSpec.isEnableUserNameCaching());
      po.set(SettingsEntityDefinition.DISPLAY_PRE_LOGIN_ADMIN_BANNER,
            generalSettingsUpdateSpec.isDisplayPreLoginAdminBanner());
      po.set(SettingsEntityDefinition.PRE_LOGIN_ADMIN_BANNER_HEADER,
            generalSettingsUpdateSpec.getPreLoginAdminBannerHeader());
      po.set(SettingsEntityDefinition.PRE_LOGIN_ADMIN_BANNER_MESSAGE,
            generalSettingsUpdateSpec.getPreLoginAdminBannerMessage());
   }

   /**
    * Builds a change list for the version 3 fields only. The superclass's own event handling has
    * already run, so earlier-version changes are not part of this list.
    */
   @Override
   protected void sendGeneralSettingsUpdateEvent(RestEventLogger restEventLogger, I generalSettingsInfo, U generalSettingsUpdateSpec) {
      super.sendGeneralSettingsUpdateEvent(restEventLogger, generalSettingsInfo, generalSettingsUpdateSpec);
      List<ChangeDescription> changes = new ArrayList<>();

      // Each call passes the stored value from the info model as the old value and the spec value
      // as the new one. Whether an entry is added to changes is decided inside
      // SettingsUtil.addChangeEvent.
      SettingsUtil.addChangeEvent("generalSettings.apiSessionTimeoutMinutes", generalSettingsInfo.getApiSessionTimeoutMinutes(), generalSettingsUpdateSpec.getApiSessionTimeoutMinutes(), changes);

      SettingsUtil.addChangeEvent("generalSettings.enableUserNameCaching", generalSettingsInfo.isEnableUserNameCaching(), generalSettingsUpdateSpec.isEnableUserNameCaching(), changes);

      SettingsUtil.addChangeEvent("generalSettings.displayPreLoginAdminBanner", generalSettingsInfo.isDisplayPreLoginAdminBanner(), generalSettingsUpdateSpec.isDisplayPreLoginAdminBanner(), changes);

      SettingsUtil.addChangeEvent("generalSettings.preLoginAdminBannerHeader", generalSettingsInfo.getPreLoginAdminBannerHeader(), generalSettingsUpdateSpec.getPreLoginAdminBannerHeader(), changes);

      SettingsUtil.addChangeEvent("generalSettings.preLoginAdminBannerMessage", generalSettingsInfo.getPreLoginAdminBannerMessage(), generalSettingsUpdateSpec.getPreLoginAdminBannerMessage(), changes);

      // No event is sent when none of the five fields produced an entry, so an update that leaves
      // them as they were adds no global-settings event at this level.
      if (!changes.isEmpty()) {
         restEventLogger.createAndSendEvents(EventType.VLSI_GLOBAL_SETTINGS_UPDATED, changes);
      }
   }
}
