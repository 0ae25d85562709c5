/*
 * Reads single boolean flags from settings stores: each call fetches the object store from the
 * shared data access context, loads only the one requested attribute and unboxes it.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Helper class with the General Settings helper methods
 */
@Component
public class SettingsHelper {

   private DefaultDALContext defaultDALContext;

   @Autowired
   public SettingsHelper(DefaultDALContext defaultDALContext) {
      this.defaultDALContext = defaultDALContext;
   }

   /**
    * Reads ENABLE_SERVER_IN_SINGLE_USER_MODE from the general settings store; the cast to boolean
    * unboxes the stored value, so a missing value would throw NullPointerException.
    */
   public boolean getEnableServerInSingleUserMode() {
      DALObjectStore globalSettingsStore = SettingsEntityDefinition.GENERAL_SETTINGS_ENTITY.getObjectStore(defaultDALContext);
      DALObjectStore.DALPartialObject po = globalSettingsStore.get(null,
              AttrDefn.asList(SettingsEntityDefinition.ENABLE_SERVER_IN_SINGLE_USER_MODE));
      return (boolean)po.get(SettingsEntityDefinition.ENABLE_SERVER_IN_SINGLE_USER_MODE);
   }

   /**
    * Same pattern as above, but reads the CLOUD_MANAGED flag from the feature settings store.
    */
   public boolean getCloudManaged() {
      DALObjectStore globalSettingsStore = SettingsEntityDefinition.FEATURE_SETTINGS_ENTITY.getObjectStore(defaultDALContext);
      DALObjectStore.DALPartialObject po = globalSettingsStore.get(null,
              AttrDefn.asList(SettingsEntityDefinition.CLOUD_MANAGED));
      return (boolean)po.get(SettingsEntityDefinition.CLOUD_MANAGED);
   }
}
