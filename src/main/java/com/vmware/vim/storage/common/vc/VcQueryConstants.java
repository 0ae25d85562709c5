package com.vmware.vim.storage.common.vc;

import com.vmware.vim.binding.vim.HostSystem;

public class VcQueryConstants {


   public final static String COLON                = ":";
   public final static String SQUARE_CLOSE         = "]";
   public final static String SLASH                = "/";
   public final static String INFO                 = "info";
   public final static String NAME                 = "name";
   public final static String HOST                 = "host";
   public final static String VOLUMES              = "volumes";
   public final static String DATASTORE            = "datastore";
   public final static String VM                   = "vm";
   public final static String SUMMARY              = "summary";
   public final static String CHILD_ENTITY         = "childEntity";
   public static final String CONFIGURATION_EX     = "configurationEx";


   public final static String DS_COLON_SLASHES                    = "ds://";
   public final static String DS_VMFS_VOLUMES                     = "ds:///vmfs/volumes/";
   public final static String VMFS_VOLUMES_VSAN                   = "/vmfs/volumes/vsan";
   public final static String VMFS_VOLUMES_VVOL                   = "/vmfs/volumes/vvol";
   /**
    * Private, so callers only see the full `config.`-prefixed paths built from it, such as
    * `config.instanceUuid` or `config.hardware.device[`.
    */
   private final static String CONFIG                             = "config.";
   public final static String CONFIG_DATASTORE_URL                = CONFIG + "datastoreUrl";
   public final static String CONFIG_VM_STORAGEOBJECT_ID          = CONFIG +"vmStorageObjectId";
   public final static String CONFIG_INSTANCE_UUID                = CONFIG +"instanceUuid";
   public final static String CONFIG_HARDWARE_DEVICE_SQ_OPEN      = CONFIG +"hardware.device[";
   public final static String CONFIG_HARDWARE_DEVICE              = CONFIG +"hardware.device";
   /**
    * Built from `SUMMARY` plus a dotted suffix, so renaming `SUMMARY` would change every one of
    * these paths together.
    */
   public final static String SUMMARY_ACCESSIBLE                  = SUMMARY+".accessible";
   public final static String SUMMARY_CONFIG_VM_PATH_NAME         = SUMMARY+".config.vmPathName";
   public final static String SUMMARY_CONFIG_PRODUCT_API_VERSION  = SUMMARY+".config.product.apiVersion";
   public final static String SUMMARY_FREE_SPACE                  = SUMMARY+".freeSpace";
   public final static String SUMMARY_RUNTIME_POWERSTATE          = SUMMARY+".runtime.powerState";
   public final static String SUMMARY_RUNTIME_INMAINTENANCEMODE   = SUMMARY+".runtime.inMaintenanceMode";
   /**
    * Concatenation gives `vsan:`, which is the literal `vsan` joined to `COLON`.
    */
   public final static String VSAN_CONTAINER_PREFIX               = "vsan"+COLON;
   public final static String CONFIG_VSAN_HOST_CONFIG_ENABLED     = CONFIG+"vsanHostConfig.enabled";
   public final static String SUMMARY_TYPE                        = SUMMARY+".type";
   public final static String SUMMARY_URL                         = SUMMARY+".url";
   public final static String HOST_CONNECTION_STATE               = "runtime.connectionState";
   /**
    * Taken from the enum constant names through `name()`, so these hold `poweredOn` and
    * `poweredOff` and follow the binding's spelling rather than a copied literal.
    */
   public final static String HOST_POWERED_ON                     = HostSystem.PowerState.poweredOn.name();
   public final static String HOST_POWERED_OFF                    = HostSystem.PowerState.poweredOff.name();
}
