package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostInternalCapability. Apart from the static type names, every member is a
 * path string, and no nested constants objects are built. Each final field must be assigned
 * exactly once in the constructor. Adding a property therefore means adding both the field and its
 * assignment, or the class does not compile.
 */
public final class INTERNAL_CAPABILITY {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostInternalCapability";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTERNAL_CAPABILITY(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      // The order of these assignments has no effect, since each one reads only xpath.
      ENUMERATE_EXTENTS_SUPPORTED = xpath + ".enumerateExtentsSupported";
      FAST_SUSPEND_RESUME_SUPPORTED = xpath + ".fastSuspendResumeSupported";
      SVM_VMX_DISK_COPY_SUPPORTED = xpath + ".svmVmxDiskCopySupported";
      EVC_SOFTWARE_SUPPORTED = xpath + ".evcSoftwareSupported";
      // Constant names do not map mechanically onto property names: COMPATIBLE_EVCMODE_KEYS holds
      // ".compatibleEVCModeKeys". Copy the suffix from the property, not from the constant.
      COMPATIBLE_EVCMODE_KEYS = xpath + ".compatibleEVCModeKeys";
      // This is the only array in the type, so it is the only property with length paths. With
      // prefix "c" they are "c.compatibleEVCModeKeys._length" and
      // "c.compatibleEVCModeKeys.length".
      COMPATIBLE_EVCMODE_KEYS_LENGTH_ = xpath + ".compatibleEVCModeKeys._length";
      COMPATIBLE_EVCMODE_KEYS_LENGTH_PC = xpath + ".compatibleEVCModeKeys.length";
      LUN_DISPLAY_NAME_SUPPORTED = xpath + ".lunDisplayNameSupported";
      VIRTUAL_DISK_DIGEST_SUPPORTED = xpath + ".virtualDiskDigestSupported";
      HOST_PROFILE_ENGINE_SUPPORTED = xpath + ".hostProfileEngineSupported";
      CONTROLLABLE_STATS_COUNTERS_SUPPORTED = xpath + ".controllableStatsCountersSupported";
      NFC_COPY_RAW_DISK_MAPPING_SUPPORTED = xpath + ".nfcCopyRawDiskMappingSupported";
      NFC_COPY_DELTA_DISK_SUPPORTED = xpath + ".nfcCopyDeltaDiskSupported";
      VMOTION_HOST_LOG_STATE_SUPPORTED = xpath + ".vmotionHostLogStateSupported";
      OPERATION_CLEANUP_MANAGER_SUPPORTED = xpath + ".operationCleanupManagerSupported";
      OPERATION_CLEANUP_MANAGER_SUPPORTED_FOR_CREATE = xpath + ".operationCleanupManagerSupportedForCreate";
      QUERY_MIGRATION_IDS_SUPPORTED = xpath + ".queryMigrationIdsSupported";
      INSTANT_CLONE_SUPPORTED = xpath + ".instantCloneSupported";
      INSTANT_CLONE_NO_DUMMY_DISKS_SUPPORTED = xpath + ".instantCloneNoDummyDisksSupported";
      // The suffix keeps the property's own casing, "VMcrypt", which the constant name does not
      // show.
      INSTANT_CLONE_VMCRYPT_SUPPORTED = xpath + ".instantCloneVMcryptSupported";
      INSTANT_CLONE_VGPU_SUPPORTED = xpath + ".instantCloneVgpuSupported";
      NFC_DISABLED_ON_VPXA = xpath + ".nfcDisabledOnVpxa";
      EVC_GRAPHICS_SUPPORTED = xpath + ".evcGraphicsSupported";
      NFC_STREAMING_ABORT_SUPPORTED = xpath + ".nfcStreamingAbortSupported";
      NFC_STREAMING_OVER_VMOTION = xpath + ".nfcStreamingOverVmotion";
      DEVICE_HANDOFF_SUPPORTED = xpath + ".deviceHandoffSupported";
      AH_SRIOV_SUPPORTED = xpath + ".ahSriovSupported";
      // The property name "vGPUCptOnvMotionStream" starts in lower case and is split differently
      // from the constant name. Keep the suffix exactly as written.
      V_GPUCPT_ONV_MOTION_STREAM = xpath + ".vGPUCptOnvMotionStream";
   }
   
   /***************************************************************************
    *                          Field Constants                                *
   /**************************************************************************/
   
   /**
    * The actual subclass type of this object.
    * The dynamic data object type can be a subclass of the static 
    * type associated with this property. 
    * This information is only provided if the dynamic type is different 
    * from the static type. 
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Flag to indicate whether or not the host support enumeration of
    * the extents backing up the VMFS volume. If this is true, Disk
    * manager will invoke the queryVmfsExtentInfo API. Otherwise it
    * will invoke queryUnresolvedVmfsVolume API.
    */
   public final String ENUMERATE_EXTENTS_SUPPORTED;
   
   /**
    * Flag to indicate whether the host supports fast resume when restarting
    * a suspended virtual machine.
    */
   public final String FAST_SUSPEND_RESUME_SUPPORTED;
   
   /**
    * Flag to indicate whether or not the host support copying a VMDK for
    * a virtual machine during moveHostTo functionality
    */
   public final String SVM_VMX_DISK_COPY_SUPPORTED;
   
   /**
    * Flag to determine if the host's EVC feature supports the translation
    * of an obsolete key to the latest key (that is currently supported) for the
    * same brand. In short, this translation allows mobility across platforms 
    * (across processor gens from the same vendor).
    */
   public final String EVC_SOFTWARE_SUPPORTED;
   
   /**
    * List of EVC mode keys supported by this host. This is a superset of
    * the key of modes supported by the CPU of this host, that is, additional
    * EVC modes might be available through the use of EvcSoftware that are
    * not supported by the CPU of this host. 
    */
   public final String COMPATIBLE_EVCMODE_KEYS;
   
   /** length of array compatibleEVCModeKeys */
   public final String COMPATIBLE_EVCMODE_KEYS_LENGTH_;
   /**
    * Differs from COMPATIBLE_EVCMODE_KEYS_LENGTH_ only by having no underscore before "length".
    */
   public final String COMPATIBLE_EVCMODE_KEYS_LENGTH_PC;
   
   /**
    * Flag to determine if LUN displayname comparison is supported in the vCenter Server
    * and if the vCenter Server needs to compute a LUN's displayName for the 
    * host summary information.
    */
   public final String LUN_DISPLAY_NAME_SUPPORTED;
   
   /**
    * Flag to determine if virtual disk digest is supported or not.
    */
   public final String VIRTUAL_DISK_DIGEST_SUPPORTED;
   
   /**
    * Flag to determine if host profile engine is supported or not.
    */
   public final String HOST_PROFILE_ENGINE_SUPPORTED;
   
   /**
    * Flag to determine if the host's controllable stats counters is supported or not.
    */
   public final String CONTROLLABLE_STATS_COUNTERS_SUPPORTED;
   
   /**
    * Flag to inform client if NFC can copy raw disk mapping using NOBUF.
    */
   public final String NFC_COPY_RAW_DISK_MAPPING_SUPPORTED;
   
   /**
    * Flag to inform client if NFC can copy a disk with it's deltas.
    */
   public final String NFC_COPY_DELTA_DISK_SUPPORTED;
   
   /**
    * Flag to indicate whether a target host can can process migration log messages
    * for a given stage.
    */
   public final String VMOTION_HOST_LOG_STATE_SUPPORTED;
   
   /**
    * Flag to indicate that host supports Operation Cleanup Manager.
    */
   public final String OPERATION_CLEANUP_MANAGER_SUPPORTED;
   
   /**
    * Flag to indicate that host supports deltadisks operation cleanup during creation
    * by Operation Cleanup Manager.
    */
   public final String OPERATION_CLEANUP_MANAGER_SUPPORTED_FOR_CREATE;
   
   /**
    * Flag to indicate that host supports queryMigrationIds().
    */
   public final String QUERY_MIGRATION_IDS_SUPPORTED;
   
   /**
    * Flag to indicate whether the host supports instant clone.
    */
   public final String INSTANT_CLONE_SUPPORTED;
   
   /**
    * Flag to indicate whether the host supports instant clone without dummy disks.
    */
   public final String INSTANT_CLONE_NO_DUMMY_DISKS_SUPPORTED;
   
   /**
    * Flag to indicate whether the host supports instant clone with encrypted VMs.
    */
   public final String INSTANT_CLONE_VMCRYPT_SUPPORTED;
   
   /**
    * Flag to indicate whether the host supports instant cloning of vGPU VMs.
    */
   public final String INSTANT_CLONE_VGPU_SUPPORTED;
   
   /**
    * Flag to indicate whether the remote access to VM's nfc is disabled for host (esx/vpxa)
    */
   public final String NFC_DISABLED_ON_VPXA;
   
   /**
    * Flag to indicate whether the host supports EVC Graphics mode.
    */
   public final String EVC_GRAPHICS_SUPPORTED;
   
   /**
    * Flag to indicate whether this host is able to handle the creation of
    * NFC_SESSION_HANDLE in vim.nfc.NfcService.StreamCreateSpec::passiveHandle
    * and the abort of such a session using vim.host.NfcService::AbortStream.
    * These are used to recover from a vMotion operation which fails after a
    * vim.nfc streaming operation has started.
    */
   public final String NFC_STREAMING_ABORT_SUPPORTED;
   
   /**
    * Flag to indicate whether a vim.nfc streaming operation is started,
    * then vMotioned, then resumed, the vMotion will succeed rather than causing the vim.nfc
    * | streaming operation to fail due to VMFS locks.
    */
   public final String NFC_STREAMING_OVER_VMOTION;
   
   /**
    * Flag to indicate whether host supports device handoff or not.
    */
   public final String DEVICE_HANDOFF_SUPPORTED;
   
   /**
    * Flag to indicate whether host supports AH SR-IOV or not.
    */
   public final String AH_SRIOV_SUPPORTED;
   
   /**
    * Flag to indicate whether host supports vGPU cpt offon vmotion stream.
    */
   public final String V_GPUCPT_ONV_MOTION_STREAM;
}
