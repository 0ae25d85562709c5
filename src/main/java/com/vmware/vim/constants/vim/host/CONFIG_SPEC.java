/*
 * Builds property paths for a host configuration specification in which some properties are plain
 * values and others are structured. For each property the constructor stores the plain path. For
 * some properties it also stores two length paths, ending in "._length" and ".length". For
 * structured properties it builds a nested path object from the same path, so that object's fields
 * extend the path one level deeper. Building one instance therefore builds the whole tree of
 * nested path objects at once, and all fields are final afterwards.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;
import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class CONFIG_SPEC
{
   public static final String TYPE_ = "HostConfigSpec";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String NAS_DATASTORE;
   /**
    * The two length paths differ only in their last segment. With prefix "spec" this gives
    * "spec.nasDatastore._length", and NAS_DATASTORE_LENGTH_PC below gives
    * "spec.nasDatastore.length".
    */
   public final String NAS_DATASTORE_LENGTH_;
   public final String NAS_DATASTORE_LENGTH_PC;
   /**
    * Created with the prefix "spec.nasDatastore" when the outer prefix is "spec", so each of its
    * own paths continues below that segment.
    */
   public final NAS_VOLUME_CONFIG NAS_DATASTORE_;
   public final String NETWORK;
   public final NETWORK_CONFIG NETWORK_;
   public final String NIC_TYPE_SELECTION;
   public final String NIC_TYPE_SELECTION_LENGTH_;
   public final String NIC_TYPE_SELECTION_LENGTH_PC;
   public final VIRTUAL_NIC_MANAGER_NIC_TYPE_SELECTION NIC_TYPE_SELECTION_;
   public final String SERVICE;
   public final String SERVICE_LENGTH_;
   public final String SERVICE_LENGTH_PC;
   public final SERVICE_CONFIG SERVICE_;
   public final String FIREWALL;
   public final FIREWALL_CONFIG FIREWALL_;
   public final String OPTION;
   public final String OPTION_LENGTH_;
   public final String OPTION_LENGTH_PC;
   /**
    * OPTION_VALUE is imported from the option package, so this nested path object comes from
    * outside the host package.
    */
   public final OPTION_VALUE OPTION_;
   public final String DATASTORE_PRINCIPAL;
   public final String DATASTORE_PRINCIPAL_PASSWD;
   public final String DATETIME;
   public final DATE_TIME_CONFIG DATETIME_;
   public final String STORAGE_DEVICE;
   public final STORAGE_DEVICE_INFO STORAGE_DEVICE_;
   public final String LICENSE;
   public final LICENSE_SPEC LICENSE_;
   public final String SECURITY;
   public final SECURITY_SPEC SECURITY_;
   public final String USER_ACCOUNT;
   public final String USER_ACCOUNT_LENGTH_;
   public final String USER_ACCOUNT_LENGTH_PC;
   public final LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION USER_ACCOUNT_;
   public final String USERGROUP_ACCOUNT;
   public final String USERGROUP_ACCOUNT_LENGTH_;
   public final String USERGROUP_ACCOUNT_LENGTH_PC;
   public final LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION USERGROUP_ACCOUNT_;
   public final String MEMORY;
   public final MEMORY_SPEC MEMORY_;
   public final String ACTIVE_DIRECTORY;
   public final String ACTIVE_DIRECTORY_LENGTH_;
   public final String ACTIVE_DIRECTORY_LENGTH_PC;
   public final ACTIVE_DIRECTORY_SPEC ACTIVE_DIRECTORY_;
   public final String GENERIC_CONFIG;
   public final String GENERIC_CONFIG_LENGTH_;
   public final String GENERIC_CONFIG_LENGTH_PC;
   /**
    * KEY_ANY_VALUE is imported from the evdatix package, and its paths start at
    * "<prefix>.genericConfig".
    */
   public final KEY_ANY_VALUE GENERIC_CONFIG_;
   public final String GRAPHICS_CONFIG;
   /**
    * The field GRAPHICS_CONFIG and the type GRAPHICS_CONFIG share one name. Java resolves type
    * names and field names in separate contexts, so the String field and the nested path object of
    * that type can coexist.
    */
   public final GRAPHICS_CONFIG GRAPHICS_CONFIG_;
   public final String ASSIGNABLE_HARDWARE_CONFIG;
   public final ASSIGNABLE_HARDWARE_CONFIG ASSIGNABLE_HARDWARE_CONFIG_;
   
   /**
    * Each nested path object is built in turn inside this constructor, so creating one CONFIG_SPEC
    * also creates every helper beneath it.
    */
   public CONFIG_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      NAS_DATASTORE = prefix + "." + "nasDatastore";
      NAS_DATASTORE_LENGTH_ = prefix + "." + "nasDatastore._length";
      NAS_DATASTORE_LENGTH_PC = prefix + "." + "nasDatastore.length";
      NAS_DATASTORE_ = new NAS_VOLUME_CONFIG(prefix + "." + "nasDatastore");
      NETWORK = prefix + "." + "network";
      NETWORK_ = new NETWORK_CONFIG(prefix + "." + "network");
      NIC_TYPE_SELECTION = prefix + "." + "nicTypeSelection";
      NIC_TYPE_SELECTION_LENGTH_ = prefix + "." + "nicTypeSelection._length";
      NIC_TYPE_SELECTION_LENGTH_PC = prefix + "." + "nicTypeSelection.length";
      NIC_TYPE_SELECTION_ = new VIRTUAL_NIC_MANAGER_NIC_TYPE_SELECTION(prefix + "." + "nicTypeSelection");
      SERVICE = prefix + "." + "service";
      SERVICE_LENGTH_ = prefix + "." + "service._length";
      SERVICE_LENGTH_PC = prefix + "." + "service.length";
      SERVICE_ = new SERVICE_CONFIG(prefix + "." + "service");
      FIREWALL = prefix + "." + "firewall";
      FIREWALL_ = new FIREWALL_CONFIG(prefix + "." + "firewall");
      OPTION = prefix + "." + "option";
      OPTION_LENGTH_ = prefix + "." + "option._length";
      OPTION_LENGTH_PC = prefix + "." + "option.length";
      OPTION_ = new OPTION_VALUE(prefix + "." + "option");
      DATASTORE_PRINCIPAL = prefix + "." + "datastorePrincipal";
      // Only a path string is stored here, and no nested object is built, unlike the structured
      // properties around it.
      DATASTORE_PRINCIPAL_PASSWD = prefix + "." + "datastorePrincipalPasswd";
      DATETIME = prefix + "." + "datetime";
      DATETIME_ = new DATE_TIME_CONFIG(prefix + "." + "datetime");
      STORAGE_DEVICE = prefix + "." + "storageDevice";
      STORAGE_DEVICE_ = new STORAGE_DEVICE_INFO(prefix + "." + "storageDevice");
      LICENSE = prefix + "." + "license";
      LICENSE_ = new LICENSE_SPEC(prefix + "." + "license");
      SECURITY = prefix + "." + "security";
      SECURITY_ = new SECURITY_SPEC(prefix + "." + "security");
      USER_ACCOUNT = prefix + "." + "userAccount";
      USER_ACCOUNT_LENGTH_ = prefix + "." + "userAccount._length";
      USER_ACCOUNT_LENGTH_PC = prefix + "." + "userAccount.length";
      // USER_ACCOUNT_ and USERGROUP_ACCOUNT_ share a type but get different prefixes,
      // "userAccount" and "usergroupAccount", so their paths never collide.
      USER_ACCOUNT_ = new LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION(prefix + "." + "userAccount");
      USERGROUP_ACCOUNT = prefix + "." + "usergroupAccount";
      USERGROUP_ACCOUNT_LENGTH_ = prefix + "." + "usergroupAccount._length";
      USERGROUP_ACCOUNT_LENGTH_PC = prefix + "." + "usergroupAccount.length";
      USERGROUP_ACCOUNT_ = new LOCAL_ACCOUNT_MANAGER_ACCOUNT_SPECIFICATION(prefix + "." + "usergroupAccount");
      MEMORY = prefix + "." + "memory";
      MEMORY_ = new MEMORY_SPEC(prefix + "." + "memory");
      ACTIVE_DIRECTORY = prefix + "." + "activeDirectory";
      ACTIVE_DIRECTORY_LENGTH_ = prefix + "." + "activeDirectory._length";
      ACTIVE_DIRECTORY_LENGTH_PC = prefix + "." + "activeDirectory.length";
      ACTIVE_DIRECTORY_ = new ACTIVE_DIRECTORY_SPEC(prefix + "." + "activeDirectory");
      GENERIC_CONFIG = prefix + "." + "genericConfig";
      GENERIC_CONFIG_LENGTH_ = prefix + "." + "genericConfig._length";
      GENERIC_CONFIG_LENGTH_PC = prefix + "." + "genericConfig.length";
      GENERIC_CONFIG_ = new KEY_ANY_VALUE(prefix + "." + "genericConfig");
      GRAPHICS_CONFIG = prefix + "." + "graphicsConfig";
      GRAPHICS_CONFIG_ = new GRAPHICS_CONFIG(prefix + "." + "graphicsConfig");
      ASSIGNABLE_HARDWARE_CONFIG = prefix + "." + "assignableHardwareConfig";
      ASSIGNABLE_HARDWARE_CONFIG_ = new ASSIGNABLE_HARDWARE_CONFIG(prefix + "." + "assignableHardwareConfig");

   }
}
