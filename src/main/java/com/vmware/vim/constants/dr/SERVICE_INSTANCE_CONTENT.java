/*
 * Builds the property paths of a DrServiceInstanceContent under a prefix: one path for each
 * manager reference and site member. It also builds two nested helpers, an about-info helper from
 * the vim constants package and a key-value-pair helper for the capability array. Every string is
 * the path plus a dot plus the member name, so the service instance class, which passes "content",
 * gets "content.siteManager" and so on.
 */
package com.vmware.vim.constants.dr;

import com.vmware.vim.constants.vim.ABOUT_INFO;

public final class SERVICE_INSTANCE_CONTENT {
   public static final String NS_TYPE_ = "dr0:DrServiceInstanceContent";
   public static final String TYPE_ = "DrServiceInstanceContent";
   public final String DYNAMIC_TYPE;
   public final String PROPERTY_COLLECTOR;
   public final String ABOUT;
   public final ABOUT_INFO ABOUT_;
   public final String CAPABILITY;
   public final String CAPABILITY_LENGTH_;
   public final String CAPABILITY_LENGTH_PC;
   public final KEY_VALUE_PAIR CAPABILITY_;
   public final String SITE_NAME;
   public final String SITE_UUID;
   public final String SITE_MANAGER;
   public final String USER_MANAGER;
   public final String MIRROR_TASK_MANAGER;
   public final String SESSION_MANAGER;
   public final String AUTHORIZATION_MANAGER;
   public final String LICENSE_MANAGER;
   public final String LOCAL_SITE_STATUS;
   public final String OPTION_MANAGER;
   public final String EXTENSION_KEY;
   public final String MULTI_SITE_OPERATION_MANAGER;
   public final String MULTI_SITE_SEQUENCE_MANAGER;
   public final String RECOVERY_MANAGER;
   public final String RECOVERY_HISTORY_MANAGER;
   public final String RECOVERY_SETTINGS_REPOSITORY;
   public final String REPLICATION_MANAGER;
   public final String PLACEHOLDER_DATASTORE_MANAGER;
   public final String SYNCHRONIZATION_MANAGER;
   public final String DIAGNOSTIC_MANAGER;
   public final String HMS_PROXY;
   public final String STORAGE_MANAGER;
   public final String AUTOPROTECT_MANAGER;
   public final String IMPEX_MANAGER;
   public final String SDDC_ID;

   public SERVICE_INSTANCE_CONTENT(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.PROPERTY_COLLECTOR = path + ".propertyCollector";
      this.ABOUT = path + ".about";
      // The about helper comes from the vim constants package rather than this one; it receives
      // path + ".about" as its prefix, but its member names are defined in that package.
      this.ABOUT_ = new ABOUT_INFO(path + ".about");
      this.CAPABILITY = path + ".capability";
      this.CAPABILITY_LENGTH_ = path + ".capability._length";
      this.CAPABILITY_LENGTH_PC = path + ".capability.length";
      // The capability helper is given the array path without an element index, so its paths, such
      // as "content.capability." followed by a member name, apply to any element. The two length
      // paths above stand apart from it.
      this.CAPABILITY_ = new KEY_VALUE_PAIR(path + ".capability");
      this.SITE_NAME = path + ".siteName";
      this.SITE_UUID = path + ".siteUuid";
      // From here on, every member is a plain path with no helper, so nothing below a manager
      // reference can be addressed through this class.
      this.SITE_MANAGER = path + ".siteManager";
      this.USER_MANAGER = path + ".userManager";
      this.MIRROR_TASK_MANAGER = path + ".mirrorTaskManager";
      this.SESSION_MANAGER = path + ".sessionManager";
      this.AUTHORIZATION_MANAGER = path + ".authorizationManager";
      this.LICENSE_MANAGER = path + ".licenseManager";
      this.LOCAL_SITE_STATUS = path + ".localSiteStatus";
      this.OPTION_MANAGER = path + ".optionManager";
      this.EXTENSION_KEY = path + ".extensionKey";
      this.MULTI_SITE_OPERATION_MANAGER = path + ".multiSiteOperationManager";
      this.MULTI_SITE_SEQUENCE_MANAGER = path + ".multiSiteSequenceManager";
      this.RECOVERY_MANAGER = path + ".recoveryManager";
      this.RECOVERY_HISTORY_MANAGER = path + ".recoveryHistoryManager";
      this.RECOVERY_SETTINGS_REPOSITORY = path + ".recoverySettingsRepository";
      this.REPLICATION_MANAGER = path + ".replicationManager";
      this.PLACEHOLDER_DATASTORE_MANAGER = path + ".placeholderDatastoreManager";
      this.SYNCHRONIZATION_MANAGER = path + ".synchronizationManager";
      this.DIAGNOSTIC_MANAGER = path + ".diagnosticManager";
      this.HMS_PROXY = path + ".hmsProxy";
      this.STORAGE_MANAGER = path + ".storageManager";
      this.AUTOPROTECT_MANAGER = path + ".autoprotectManager";
      this.IMPEX_MANAGER = path + ".impexManager";
      // This is the last path built. To add a member, declare a final field and assign it in this
      // constructor, since Java requires every final field to be set exactly once here.
      this.SDDC_ID = path + ".sddcId";
   }
}
