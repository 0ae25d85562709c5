package com.vmware.vim.featurestateswitch;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Holds the feature flag fields and the getters that read them. A getter reports an error
 * and exits when its flag has no valid value.
 */
public class FeatureState {
   /**
    * Shared by every getter to record which flag was missing before the process exits. Since the
    * process ends right after, this entry may be the only trace of the cause.
    */
   private final static Logger logger = LoggerFactory.getLogger(FeatureState.class);

   // Feature states; null marks a missing or incorrect entry in configFile.
   private static Boolean _featureStateVMDIR_SimplifiedReplication = false;
   /**
    * These fields are private, static and not final, so only this class can reassign them, and a
    * getter always returns whatever value the field holds at that moment. Until a field is
    * reassigned, its initialiser is the value in force, and a getter never exits for it.
    */
   private static Boolean _featureStateVMGuestOps_HostVerifiedToken = false;
   private static Boolean _featureStateEVDATIX_JOAP_SOAP_PROXY = false;
   private static Boolean _featureStateEVDATIX_JOAP_VMOMI_CLIENT = false;
   private static Boolean _featureStateEVDATIX_SOAP_REST_PROXY = false;
   private static Boolean _featureStateEVDATIX_VI_TRANSCODER = false;
   /**
    * Starts true, unlike most flags here, so getVMWARE_B2B reports the feature as on unless the
    * field is reassigned.
    */
   private static Boolean _featureStateVMWARE_B2B = true;
   private static Boolean _featureStateVM_CLONE_CONTINUOUS = false;
   private static Boolean _featureStateVM_CLONE_SWITCH_HOST_EMM = false;
   private static Boolean _featureStateVM_OP_NOTIFICATION_TO_APP_V1 = true;
   private static Boolean _featureStateVM_USB_Mass_Storage = false;
   private static Boolean _featureStateVMcrypt_Cluster_HostKey_Enhancement = false;
   private static Boolean _featureStateVMcrypt_KeyProvider_vTC = false;
   private static Boolean _featureStateVMcrypt_KeystateManagedByNKP = false;
   private static Boolean _featureStateVNVME_Clustering = false;
   private static Boolean _featureStateVQAT = false;
   private static Boolean _featureStateVSAN2_CONVERSION = false;
   private static Boolean _featureStateVSAN2_Configure = true;
   private static Boolean _featureStateVSAN2_DHCI = false;
   private static Boolean _featureStateVSAN2_DISK_CLAIM_DDS = false;
   private static Boolean _featureStateVSAN2_DOM_LEAF_OWNER_MULTISERVER = false;
   private static Boolean _featureStateVSAN2_DOM_MetadataEncryption = true;
   private static Boolean _featureStateVSAN2_DOM_CLIENT_MULTISERVER = false;
   private static Boolean _featureStateVSAN2_DefaultDSPolicy_V2 = false;
   private static Boolean _featureStateVSAN2_DeepRekey = false;
   private static Boolean _featureStateVSAN2_DeltaComponent = true;
   private static Boolean _featureStateVSAN2_DeltaComponent_U2 = false;
   private static Boolean _featureStateVSAN2_GlobalDedup = false;
   private static Boolean _featureStateVSAN2_HCIMesh_StretchedCluster = false;
   private static Boolean _featureStateVSAN2_HCI_MESH = true;
   private static Boolean _featureStateVSAN2_HW_VALIDATION = false;
   private static Boolean _featureStateVSAN2_LimitBlastRadius = false;
   private static Boolean _featureStateVSAN2_MetadataResiliency = false;
   private static Boolean _featureStateVSAN2_MultiTier = false;
   private static Boolean _featureStateVSAN2_ObjectKey = false;
   private static Boolean _featureStateVSAN2_SingleTier = true;
   private static Boolean _featureStateVSAN2_ZeroWriteDedup = false;
   private static Boolean _featureStateVSAN2_RESYNC_ETA_MONITOR = false;
   private static Boolean _featureStateVSAN2_HotColdSegmentSeparation = false;
   private static Boolean _featureStateVSAN_AddHostCheck = false;
   private static Boolean _featureStateVSAN_AuditLog = false;
   private static Boolean _featureStateVSAN_CAPACITY_FORECAST = false;
   private static Boolean _featureStateVSAN_CLOM_COMP_REBALANCE = false;
   private static Boolean _featureStateVSAN_CRYPTO_SG_API = false;
   private static Boolean _featureStateVSAN_ConfigManager = false;
   private static Boolean _featureStateVSAN_DEV_MODE = false;
   private static Boolean _featureStateVSAN_DOM_DYNAMIC_OWNER_MIGRATION = false;
   /**
    * The path is built once, during class initialisation, from vmwareCfgDir plus two fixed parts.
    * For example, with vmwareCfgDir "/etc/vmware" on a system whose separator is "/", it becomes
    * "/etc/vmware/vsphereFeatures/vsphereFeatures.cfg". In this class it is only quoted in error
    * messages and is never opened.
    */
   public static final String configFile = FeatureState.vmwareCfgDir + File.separator + "vsphereFeatures"
         + File.separator + "vsphereFeatures.cfg";


   /**
    * Returns the current state of VMDIR_SimplifiedReplication. When the field is null, meaning the
    * entry was missing or unreadable, it logs the flag and exits instead of returning a default. A
    * missing entry therefore never reads as false.
    */
   public static boolean getVMDIR_SimplifiedReplication() {
        if (_featureStateVMDIR_SimplifiedReplication == null) {
            // The message names the flag and the file. For example: "Missing/incorrect feature
            // name or value for feature: VMDIR_SimplifiedReplication in " followed by configFile.
            // The quoted name must be kept in step with the getter, or the log will point at the
            // wrong entry.
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMDIR_SimplifiedReplication" +
                    " in " + configFile);
            // System.exit does not return normally; it ends the whole JVM with status 1 instead of
            // throwing, so no caller can catch a missing flag and carry on. Every getter in this
            // class follows the same rule. Changing this to a thrown exception would hand the
            // decision back to each caller.
            System.exit(1);
        }
        // The return unboxes Boolean to boolean. It is reached only when the field is non-null,
        // because the null branch exits first. Removing the exit would turn a missing flag into a
        // NullPointerException here.
        return _featureStateVMDIR_SimplifiedReplication;
    }

   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVMGuestOps_HostVerifiedToken() {
        if (_featureStateVMGuestOps_HostVerifiedToken == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMGuestOps_HostVerifiedToken" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMGuestOps_HostVerifiedToken;
    }

   public static boolean getEVDATIX_JOAP_SOAP_PROXY() {
        if (_featureStateEVDATIX_JOAP_SOAP_PROXY == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "EVDATIX_JOAP_SOAP_PROXY" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateEVDATIX_JOAP_SOAP_PROXY;
    }

   public static boolean getEVDATIX_JOAP_VMOMI_CLIENT() {
        if (_featureStateEVDATIX_JOAP_VMOMI_CLIENT == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "EVDATIX_JOAP_VMOMI_CLIENT" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateEVDATIX_JOAP_VMOMI_CLIENT;
    }

   public static boolean getEVDATIX_SOAP_REST_PROXY() {
        if (_featureStateEVDATIX_SOAP_REST_PROXY == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "EVDATIX_SOAP_REST_PROXY" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateEVDATIX_SOAP_REST_PROXY;
    }

   public static boolean getEVDATIX_VI_TRANSCODER() {
        if (_featureStateEVDATIX_VI_TRANSCODER == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "EVDATIX_VI_TRANSCODER" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateEVDATIX_VI_TRANSCODER;
    }

   /**
    * Returns true by default because its field starts true. Null still causes a log and an exit
    * with status 1.
    */
   public static boolean getVMWARE_B2B() {
        if (_featureStateVMWARE_B2B == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMWARE_B2B" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMWARE_B2B;
    }

   public static boolean getVM_CLONE_CONTINUOUS() {
        if (_featureStateVM_CLONE_CONTINUOUS == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VM_CLONE_CONTINUOUS" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVM_CLONE_CONTINUOUS;
    }

   public static boolean getVM_CLONE_SWITCH_HOST_EMM() {
        if (_featureStateVM_CLONE_SWITCH_HOST_EMM == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VM_CLONE_SWITCH_HOST_EMM" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVM_CLONE_SWITCH_HOST_EMM;
    }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVM_OP_NOTIFICATION_TO_APP_V1() {
        if (_featureStateVM_OP_NOTIFICATION_TO_APP_V1 == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VM_OP_NOTIFICATION_TO_APP_V1" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVM_OP_NOTIFICATION_TO_APP_V1;
    }

   public static boolean getVM_USB_Mass_Storage() {
        if (_featureStateVM_USB_Mass_Storage == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VM_USB_Mass_Storage" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVM_USB_Mass_Storage;
    }

   public static boolean getVMcrypt_Cluster_HostKey_Enhancement() {
        if (_featureStateVMcrypt_Cluster_HostKey_Enhancement == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMcrypt_Cluster_HostKey_Enhancement" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMcrypt_Cluster_HostKey_Enhancement;
    }

   public static boolean getVMcrypt_KeyProvider_vTC() {
        if (_featureStateVMcrypt_KeyProvider_vTC == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMcrypt_KeyProvider_vTC" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMcrypt_KeyProvider_vTC;
    }

   public static boolean getVMcrypt_KeystateManagedByNKP() {
        if (_featureStateVMcrypt_KeystateManagedByNKP == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VMcrypt_KeystateManagedByNKP" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVMcrypt_KeystateManagedByNKP;
    }

   public static boolean getVNVME_Clustering() {
        if (_featureStateVNVME_Clustering == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VNVME_Clustering" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVNVME_Clustering;
    }

   public static boolean getVQAT() {
        if (_featureStateVQAT == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VQAT" +
                    " in " + configFile);
            System.exit(1);
        }
        return _featureStateVQAT;
    }

   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVSAN2_CONVERSION() {
         if (_featureStateVSAN2_CONVERSION == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN2_CONVERSION" +
                    " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_CONVERSION;
      }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVSAN2_Configure() {
        if (_featureStateVSAN2_Configure == null) {
          logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_Configure" +
                  " in " + configFile);
          System.exit(1);
        }
        return _featureStateVSAN2_Configure;
      }

   public static boolean getVSAN2_DHCI() {
       if (_featureStateVSAN2_DHCI == null) {
          logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_DHCI" +
                  " in " + configFile);
          System.exit(1);
       }
       return _featureStateVSAN2_DHCI;
     }

   public static boolean getVSAN2_DISK_CLAIM_DDS() {
          if (_featureStateVSAN2_DISK_CLAIM_DDS == null) {
             logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_DISK_CLAIM_DDS" +
                     " in " + configFile);
             System.exit(1);
          }
          return _featureStateVSAN2_DISK_CLAIM_DDS;
        }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVSAN2_DOM_MetadataEncryption() {
         if (_featureStateVSAN2_DOM_MetadataEncryption == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_DOM_MetadataEncryption" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_DOM_MetadataEncryption;
      }

   public static boolean getVSAN2_DOM_CLIENT_MULTISERVER() {
         if (_featureStateVSAN2_DOM_CLIENT_MULTISERVER == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN2_DOM_CLIENT_MULTISERVER" +
               " in " + configFile);
         System.exit(1);
         }
         return _featureStateVSAN2_DOM_CLIENT_MULTISERVER;
      }

   public static boolean getVSAN2_DOM_LEAF_OWNER_MULTISERVER() {
      if (_featureStateVSAN2_DOM_LEAF_OWNER_MULTISERVER == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN2_DOM_LEAF_OWNER_MULTISERVER" +
               " in " + configFile);
         System.exit(1);
         }
         return _featureStateVSAN2_DOM_LEAF_OWNER_MULTISERVER;
      }

   public static boolean getVSAN2_DeepRekey() {
            if (_featureStateVSAN2_DeepRekey == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_DeepRekey" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_DeepRekey;
         }

   public static boolean getVSAN2_DefaultDSPolicy_V2() {
              if (_featureStateVSAN2_DefaultDSPolicy_V2 == null) {
                 logger.error("Missing/incorrect feature name or value for feature: "
                       + "VSAN2_DefaultDSPolicy_V2" +
                       " in " + configFile);
                 System.exit(1);
              }
              return _featureStateVSAN2_DefaultDSPolicy_V2;
           }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVSAN2_DeltaComponent() {
         if (_featureStateVSAN2_DeltaComponent == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_DeltaComponent" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_DeltaComponent;
      }

   /**
    * Reads a field separate from VSAN2_DeltaComponent and checks nothing about it. The two flags
    * can hold any combination of values. By default this one is false while VSAN2_DeltaComponent
    * is true.
    */
   public static boolean getVSAN2_DeltaComponent_U2() {
                    if (_featureStateVSAN2_DeltaComponent_U2 == null) {
                       logger.error("Missing/incorrect feature name or value for feature: "
                             + "VSAN2_DeltaComponent_U2" +
                             " in " + configFile);
                       System.exit(1);
                    }
                    return _featureStateVSAN2_DeltaComponent_U2;
                 }

   public static boolean getVSAN2_GlobalDedup() {
         if (_featureStateVSAN2_GlobalDedup == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_GlobalDedup" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_GlobalDedup;
      }

   /**
    * Independent of VSAN2_HCI_MESH. This field starts false while that one starts true, and
    * neither getter reads the other.
    */
   public static boolean getVSAN2_HCIMesh_StretchedCluster() {
         if (_featureStateVSAN2_HCIMesh_StretchedCluster == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_HCIMesh_StretchedCluster" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_HCIMesh_StretchedCluster;
      }

   /**
    * Its field starts true, so this reports the feature as on unless it is reassigned. Null still
    * logs and exits.
    */
   public static boolean getVSAN2_HCI_MESH() {
            if (_featureStateVSAN2_HCI_MESH == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_HCI_MESH" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_HCI_MESH;
         }

   public static boolean getVSAN2_HW_VALIDATION() {
            if (_featureStateVSAN2_HW_VALIDATION == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_HW_VALIDATION" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_HW_VALIDATION;
         }

   public static boolean getVSAN2_LimitBlastRadius() {
         if (_featureStateVSAN2_LimitBlastRadius == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_LimitBlastRadius" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_LimitBlastRadius;
      }

   public static boolean getVSAN2_MetadataResiliency() {
      if (_featureStateVSAN2_MetadataResiliency == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN2_MetadataResiliency" +
               " in " + configFile);
         System.exit(1);
      }
      return _featureStateVSAN2_MetadataResiliency;
     }

   /**
    * Independent of VSAN2_SingleTier. Nothing here stops both flags being true, or both false, at
    * the same time.
    */
   public static boolean getVSAN2_MultiTier() {
         if (_featureStateVSAN2_MultiTier == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_MultiTier" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_MultiTier;
      }

   public static boolean getVSAN2_ObjectKey() {
            if (_featureStateVSAN2_ObjectKey == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_ObjectKey" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_ObjectKey;
         }

   /**
    * Its field starts true while VSAN2_MultiTier starts false. Neither getter checks the other, so
    * any rule between them must be kept by callers.
    */
   public static boolean getVSAN2_SingleTier() {
        if (_featureStateVSAN2_SingleTier == null) {
           logger.error("Missing/incorrect feature name or value for feature: "
                 + "VSAN2_SingleTier" +
                 " in " + configFile);
           System.exit(1);
        }
        return _featureStateVSAN2_SingleTier;
     }

   public static boolean getVSAN2_ZeroWriteDedup() {
           if (_featureStateVSAN2_ZeroWriteDedup == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN2_ZeroWriteDedup" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN2_ZeroWriteDedup;
        }

   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVSAN2_RESYNC_ETA_MONITOR() {
         if (_featureStateVSAN2_RESYNC_ETA_MONITOR == null) {
            logger.error("Missing/incorrect feature name or value for feature: "
                  + "VSAN2_RESYNC_ETA_MONITOR" +
                  " in " + configFile);
            System.exit(1);
         }
         return _featureStateVSAN2_RESYNC_ETA_MONITOR;
      }

   public static boolean getVSAN2_HotColdSegmentSeparation() {
            if (_featureStateVSAN2_HotColdSegmentSeparation == null) {
               logger.error("Missing/incorrect feature name or value for feature: "
                     + "VSAN2_HotColdSegmentSeparation" +
                     " in " + configFile);
               System.exit(1);
            }
            return _featureStateVSAN2_HotColdSegmentSeparation;
         }

   public static boolean getVSAN_AddHostCheck() {
      if (_featureStateVSAN_AddHostCheck == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN_AddHostCheck" +
               " in " + configFile);
         System.exit(1);
      }
      return _featureStateVSAN_AddHostCheck;
     }

   public static boolean getVSAN_AuditLog() {
           if (_featureStateVSAN_AuditLog == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN_AuditLog" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN_AuditLog;
        }

   public static boolean getVSAN_CAPACITY_FORECAST() {
      if (_featureStateVSAN_CAPACITY_FORECAST == null) {
         logger.error("Missing/incorrect feature name or value for feature: "
               + "VSAN_CAPACITY_FORECAST" +
               " in " + configFile);
         System.exit(1);
      }
      return _featureStateVSAN_CAPACITY_FORECAST;
     }

   public static boolean getVSAN_CLOM_COMP_REBALANCE() {
           if (_featureStateVSAN_CLOM_COMP_REBALANCE == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN_CLOM_COMP_REBALANCE" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN_CLOM_COMP_REBALANCE;
        }

   public static boolean getVSAN_CRYPTO_SG_API() {
           if (_featureStateVSAN_CRYPTO_SG_API == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN_CRYPTO_SG_API" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN_CRYPTO_SG_API;
        }

   public static boolean getVSAN_ConfigManager() {
        if (_featureStateVSAN_ConfigManager == null) {
           logger.error("Missing/incorrect feature name or value for feature: "
                 + "VSAN_ConfigManager" +
                 " in " + configFile);
           System.exit(1);
        }
        return _featureStateVSAN_ConfigManager;
     }

   /**
    * Same contract as the other getters. Its field starts false, so it reports off unless
    * reassigned, and null logs and exits.
    */
   public static boolean getVSAN_DEV_MODE() {
           if (_featureStateVSAN_DEV_MODE == null) {
              logger.error("Missing/incorrect feature name or value for feature: "
                    + "VSAN_DEV_MODE" +
                    " in " + configFile);
              System.exit(1);
           }
           return _featureStateVSAN_DEV_MODE;
        }

   public static boolean getVSAN_DOM_DYNAMIC_OWNER_MIGRATION() {
                 if (_featureStateVSAN_DOM_DYNAMIC_OWNER_MIGRATION == null) {
                    logger.error("Missing/incorrect feature name or value for feature: "
                          + "VSAN_DOM_DYNAMIC_OWNER_MIGRATION" +
                          " in " + configFile);
                    System.exit(1);
                 }
                 return _featureStateVSAN_DOM_DYNAMIC_OWNER_MIGRATION;
              }

   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVSAN_DPRP() {
                    if (_featureStateVSAN_DPRP == null) {
                       logger.error("Missing/incorrect feature name or value for feature: "
                             + "VSAN_DPRP" +
                             " in " + configFile);
                       System.exit(1);
                    }
                    return _featureStateVSAN_DPRP;
                 }


   /**
    * Same contract as the other getters: it returns the flag when it is set, and logs and exits
    * with status 1 when it is null.
    */
   public static boolean getVSAN_DUPPCIID_ENHANCE() {
                       if (_featureStateVSAN_DUPPCIID_ENHANCE == null) {
                          logger.error("Missing/incorrect feature name or value for feature: "
                                + "VSAN_DUPPCIID_ENHANCE" +
                                " in " + configFile);
                          System.exit(1);
                       }
                       return _featureStateVSAN_DUPPCIID_ENHANCE;
                }

         /**
          * Same contract as the other getters: it returns the flag when it is set, and logs and
          * exits with status 1 when it is null.
          */
         public static boolean getVSAN_Data_Provider() {
                 if (_featureStateVSAN_Data_Provider == null) {
                    logger.error("Missing/incorrect feature name or value for feature: "
                          + "VSAN_Data_Provider" +
                          " in " + configFile);
                    System.exit(1);
                 }
                 return _featureStateVSAN_Data_Provider;
       }

        /**
         * Same contract as the other getters: it returns the flag when it is set, and logs and
         * exits with status 1 when it is null.
         */
        public static boolean getVSAN_FILESERVICE_AV() {
                if (_featureStateVSAN_FILESERVICE_AV == null) {
                   logger.error("Missing/incorrect feature name or value for feature: "
                         + "VSAN_FILESERVICE_AV" +
                         " in " + configFile);
                   System.exit(1);
                }
                return _featureStateVSAN_FILESERVICE_AV;
              }

              /**
               * Same contract as the other getters: it returns the flag when it is set, and logs
               * and exits with status 1 when it is null.
               */
              public static boolean getVSAN_FILESERVICE_REPLICATION() {
                      if (_featureStateVSAN_FILESERVICE_REPLICATION == null) {
                         logger.error("Missing/incorrect feature name or value for feature: "
                               + "VSAN_FILESERVICE_REPLICATION" +
                               " in " + configFile);
                         System.exit(1);
                      }
                      return _featureStateVSAN_FILESERVICE_REPLICATION;
               }
}
