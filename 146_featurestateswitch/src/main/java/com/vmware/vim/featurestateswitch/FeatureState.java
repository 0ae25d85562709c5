package com.vmware.vim.featurestateswitch;

import java.util.Properties;

/**
 * Holds one on/off switch per named feature as static state behind static getters. No instance is
 * needed, and every value seen by callers starts from the field initializers below.
 */
public class FeatureState {
    /**
     * Each field holds one feature's current state, initialised to its default. The getter's
     * comment states the same default, so changing an initializer means changing that comment too.
     * The fields are boxed Boolean while every getter returns primitive boolean. Storing null in
     * any of them would make its getter throw NullPointerException on unboxing, so only TRUE or
     * FALSE may ever be assigned.
     */
    private static Boolean _featureStateAdvancedVCDeploymentMetrics        = Boolean.TRUE;
    private static Boolean _featureStateApplianceMonitoring                = Boolean.TRUE;
    /**
     * Off by default. Each getter reads only its own field, so no flag here turns any other flag
     * on or off.
     */
    private static Boolean _featureStateAsyncNFC                           = Boolean.FALSE;
    private static Boolean _featureStateAUTOMATED_VUM_UPGRADE              = Boolean.TRUE;
    private static Boolean _featureStateBackupRestore                      = Boolean.TRUE;
    private static Boolean _featureStateB2B                                = Boolean.FALSE;
    private static Boolean _featureStateCBRC2                              = Boolean.TRUE;
    private static Boolean _featureStateCL_GuestOsCustomize                = Boolean.TRUE;
    private static Boolean _featureStateCL_ISO_Service                     = Boolean.TRUE;
    /**
     * The two CL_ flags that start off (this one and CL_StreamOptDisksOnDsSupport) are independent
     * of the CL_ flags that start on just above.
     */
    private static Boolean _featureStateCL_JsonPersistenceOnDs             = Boolean.FALSE;
    private static Boolean _featureStateCL_StreamOptDisksOnDsSupport       = Boolean.FALSE;
    private static Boolean _featureStateCoreStorage_4knDevSupport          = Boolean.FALSE;
    private static Boolean _featureStateCustomAttributesUi                 = Boolean.TRUE;
    private static Boolean _featureStateDaemonManagementSupport            = Boolean.TRUE;
    /**
     * Lower-case names are kept exactly as they stand, and the getter repeats them (getdcbConfig,
     * getencryptedVMotion). Renaming a field's suffix here would therefore rename a public method.
     */
    private static Boolean _featureStatedcbConfig                          = Boolean.FALSE;
    private static Boolean _featureStateDirectModuleLoading                = Boolean.FALSE;
    private static Boolean _featureStateencryptedVMotion                   = Boolean.TRUE;
    private static Boolean _featureStateEditHaUIEnhancements               = Boolean.TRUE;
    private static Boolean _featureStateeSwap                              = Boolean.FALSE;
    private static Boolean _featureStateFCD                                = Boolean.TRUE;
    private static Boolean _featureStateFT_DATASTORE_RANKING               = Boolean.TRUE;
    private static Boolean _featureStateFT_INTEROP_DRS                     = Boolean.TRUE;
    private static Boolean _featureStategfms                               = Boolean.FALSE;
    private static Boolean _featureStateGUEST_SECURE_BOOT                  = Boolean.TRUE;
    private static Boolean _featureStateHaAdmCtrlEnhancement               = Boolean.TRUE;
    private static Boolean _featureStateHARestartOrder                     = Boolean.TRUE;
    private static Boolean _featureStateHBRPerformance                     = Boolean.FALSE;
    private static Boolean _featureStateHPBulkAnswerFile                   = Boolean.TRUE;
    private static Boolean _featureStateHPCompositeHostProfile             = Boolean.TRUE;
    /**
     * HPEngineService and HPEngineParallel start off while the other HP flags start on. The code
     * enforces no pairing between them, so each must be switched separately.
     */
    private static Boolean _featureStateHPEngineService                    = Boolean.FALSE;
    private static Boolean _featureStateHPEngineParallel                   = Boolean.FALSE;
    private static Boolean _featureStateHPExtPlugins                       = Boolean.FALSE;
    private static Boolean _featureStateHPHostSpec                         = Boolean.TRUE;
    private static Boolean _featureStateHPParallelOperations               = Boolean.TRUE;
    private static Boolean _featureStateHWv13                              = Boolean.TRUE;
    private static Boolean _featureStateHelper2                            = Boolean.FALSE;
    private static Boolean _featureStatei40en                              = Boolean.TRUE;
    private static Boolean _featureStateigbn                               = Boolean.TRUE;
    /**
     * Starts enabled. Its getter's comment is the only one that does not state the default, so
     * this initializer is the sole record of it.
     */
    private static Boolean _featureStateipmi                               = Boolean.TRUE;
    private static Boolean _featureStateIO_FILTERS_UI                      = Boolean.TRUE;
    private static Boolean _featureStateISER                               = Boolean.FALSE;
    private static Boolean _featureStateiSCSI_NSX                          = Boolean.TRUE;
    private static Boolean _featureStateixgben                             = Boolean.TRUE;
    private static Boolean _featureStateLicensingMyVmwareSync              = Boolean.TRUE;
    /**
     * Off by default, like AsyncNFC and NBD_AIO. Each has its own field and getter, with no shared
     * switch.
     */
    private static Boolean _featureStateLiveRefresh                        = Boolean.FALSE;
    private static Boolean _featureStatelsi_mr3_fusion                     = Boolean.TRUE;
    private static Boolean _featureStatelsi_msgpt2                         = Boolean.TRUE;
    private static Boolean _featureStateMirror_ERSPAN                      = Boolean.TRUE;
    private static Boolean _featureStateNativeFCOE                         = Boolean.TRUE;
    private static Boolean _featureStateNativeBrowserFileTransfer          = Boolean.TRUE;
    private static Boolean _featureStateNBD_AIO                            = Boolean.FALSE;
    private static Boolean _featureStatenenic                              = Boolean.TRUE;
    private static Boolean _featureStatene1000                             = Boolean.TRUE;
    private static Boolean _featureStateNetworkAwareDrs                    = Boolean.TRUE;
    /**
     * For this flag TRUE means the name's condition holds. It starts FALSE, so the getter returns
     * false until the field is changed.
     */
    private static Boolean _featureStateNFC_DISABLED_IN_VPXA               = Boolean.FALSE;
    private static Boolean _featureStateNFS41_KRB5I                        = Boolean.TRUE;
    private static Boolean _featureStateNFS_AES                            = Boolean.TRUE;
    /**
     * nhpsa and nhpsa_nominal are two separate fields. Turning one off leaves the other as it is.
     */
    private static Boolean _featureStatenhpsa                              = Boolean.TRUE;
    private static Boolean _featureStatenhpsa_nominal                      = Boolean.TRUE;
    private static Boolean _featureStateNicMgmt                            = Boolean.TRUE;
    /**
     * nmlx5_core starts on while nmlx5_rdma just below starts off. The code does not tie the
     * second to the first.
     */
    private static Boolean _featureStatenmlx5_core                         = Boolean.TRUE;
    private static Boolean _featureStatenmlx5_rdma                         = Boolean.FALSE;
    /**
     * The nominal_ fields are separate from the plain driver-named fields (ixgben, ntg3, qflge,
     * qfle3). Each pair must be set on both sides if both should change.
     */
    private static Boolean _featureStatenominal_ixgben                     = Boolean.TRUE;
    private static Boolean _featureStatenominal_ntg3                       = Boolean.TRUE;
    private static Boolean _featureStatenominal_qflge                      = Boolean.TRUE;
    private static Boolean _featureStatenominal_qfle3                      = Boolean.TRUE;
    private static Boolean _featureStateNOVA                               = Boolean.TRUE;
    private static Boolean _featureStateNSX_VSWITCH_DRS                    = Boolean.TRUE;
    private static Boolean _featureStatentg3                               = Boolean.TRUE;
    private static Boolean _featureStatenvmxnet3                           = Boolean.TRUE;
    private static Boolean _featureStateOneGbPage                          = Boolean.FALSE;
    private static Boolean _featureStateOneKVolumes                        = Boolean.TRUE;
    /**
     * PMem and OneGbPage start off among mostly enabled neighbours. The alphabetical grouping here
     * implies no shared behaviour.
     */
    private static Boolean _featureStatePMem                               = Boolean.FALSE;
    private static Boolean _featureStatePrepareVmsForSanOnly               = Boolean.FALSE;
    private static Boolean _featureStateProactiveDrs                       = Boolean.TRUE;
    private static Boolean _featureStateProactiveHa                        = Boolean.TRUE;
    private static Boolean _featureStatepvscsi                             = Boolean.TRUE;
    private static Boolean _featureStateqedentv                            = Boolean.TRUE;
    private static Boolean _featureStateqfle3                              = Boolean.TRUE;
    private static Boolean _featureStateqflge                              = Boolean.TRUE;
    private static Boolean _featureStateRDMACM                             = Boolean.TRUE;
    private static Boolean _featureStateRemoveWFMPowerOn                   = Boolean.TRUE;
    /**
     * RISE and RISE_vSphere are independent fields. The getter of one never consults the other.
     */
    private static Boolean _featureStateRISE                               = Boolean.TRUE;
    private static Boolean _featureStateRISE_vSphere                       = Boolean.TRUE;
    private static Boolean _featureStateROCEV2                             = Boolean.TRUE;
    private static Boolean _featureStateSIOCv2                             = Boolean.TRUE;
    private static Boolean _featureStateSoftNUMA                           = Boolean.FALSE;
    private static Boolean _featureStateSRIOV_NFV                          = Boolean.TRUE;
    /**
     * Starts off, although many neighbouring vim-mgmt flags start on.
     */
    private static Boolean _featureStateTLSv12Default                      = Boolean.FALSE;
    private static Boolean _featureStateUI_TELEMETRY_ENH                   = Boolean.TRUE;
    private static Boolean _featureStateUSBArbitrator_EnableAutoStart      = Boolean.FALSE;
    private static Boolean _featureStateUPITHostCapability                 = Boolean.FALSE;
    private static Boolean _featureStateVADP                               = Boolean.TRUE;
    private static Boolean _featureStateVASA3                              = Boolean.TRUE;
    private static Boolean _featureStateVCDB_UI                            = Boolean.TRUE;
    /**
     * The five VC_Events_ flags are read separately. BurstFilter and LevelFilter start off, while
     * DBHealth, Retention and Syslog start on.
     */
    private static Boolean _featureStateVC_Events_BurstFilter              = Boolean.FALSE;
    private static Boolean _featureStateVC_Events_DBHealth                 = Boolean.TRUE;
    private static Boolean _featureStateVC_Events_LevelFilter              = Boolean.FALSE;
    private static Boolean _featureStateVC_Events_Retention                = Boolean.TRUE;
    private static Boolean _featureStateVC_Events_Syslog                   = Boolean.TRUE;
    private static Boolean _featureStateVC_VAPI_Shim                       = Boolean.TRUE;
    private static Boolean _featureStateVC_SecureHeartbeat                 = Boolean.TRUE;
    /**
     * VCHA and VCHA_Embedded are separate fields. Disabling VCHA does not change what
     * getVCHA_Embedded returns.
     */
    private static Boolean _featureStateVCHA                               = Boolean.TRUE;
    private static Boolean _featureStateVCHA_Embedded                      = Boolean.TRUE;
    /**
     * Off by default, unlike most C.o.c. flags in this list.
     */
    private static Boolean _featureStateVMAFD_ESX                          = Boolean.FALSE;
    private static Boolean _featureStateVMConsoleUser                      = Boolean.TRUE;
    private static Boolean _featureStateVMcrypt                            = Boolean.TRUE;
    /**
     * Off by default. It is the only VM-prefixed flag here that starts disabled.
     */
    private static Boolean _featureStateVMFork                             = Boolean.FALSE;
    private static Boolean _featureStateVMFS6                              = Boolean.TRUE;
    private static Boolean _featureStatevmkata                             = Boolean.TRUE;
    private static Boolean _featureStatevmkusb                             = Boolean.TRUE;
    private static Boolean _featureStatevmw_ahci                           = Boolean.TRUE;
    private static Boolean _featureStateVMXSandbox                         = Boolean.TRUE;
    private static Boolean _featureStatevNVMeController                    = Boolean.TRUE;
    private static Boolean _featureStateVmknicGateway                      = Boolean.TRUE;
    private static Boolean _featureStateVpxdOwnsPermissions                = Boolean.TRUE;
    private static Boolean _featureStateVpxdUser                           = Boolean.TRUE;
    private static Boolean _featureStateVRDMA                              = Boolean.TRUE;
    private static Boolean _featureStateVSAN_Checksum                      = Boolean.TRUE;
    private static Boolean _featureStateVSAN_CoreDump                      = Boolean.TRUE;
    /**
     * VSAN_Encryption and VsanEncrypt are two distinct fields, both starting FALSE. Setting one
     * has no effect on the other's getter.
     */
    private static Boolean _featureStateVSAN_Encryption                    = Boolean.FALSE;
    private static Boolean _featureStateVSAN_ErasureCoding                 = Boolean.TRUE;
    private static Boolean _featureStateVSAN_IopsLimit                     = Boolean.TRUE;
    private static Boolean _featureStateVSAN_IPv6                          = Boolean.TRUE;
    private static Boolean _featureStateVSAN_StorageEfficiency             = Boolean.TRUE;
    private static Boolean _featureStateVSAN_VIT                           = Boolean.TRUE;
    /**
     * Off by default. Its getter sits before getVSAN_VIT although this field sits after it, so the
     * order of fields and getters need not match.
     */
    private static Boolean _featureStateVSAN_UNMAP                          = Boolean.FALSE;
    /**
     * Separate from VSAN_Encryption above, with its own getter, getVsanEncrypt.
     */
    private static Boolean _featureStateVsanEncrypt                        = Boolean.FALSE;
    /**
     * The back-end and UI variants are separate fields that both start enabled. The code keeps no
     * rule that they must agree.
     */
    private static Boolean _featureStateVUMForVSAN_BE                      = Boolean.TRUE;
    private static Boolean _featureStateVUMForVSAN_UI                      = Boolean.TRUE;
    /**
     * The last flag, off by default. A new flag needs a field here, a getter and a matching
     * default in the getter's comment.
     */
    private static Boolean _featureStateVVOL_MSCS_SUPPORT                  = Boolean.FALSE;

    /**
     *  This is the getter to retrieve "AdvancedVCDeploymentMetrics" feature state in vim-mgmt
     *     stack. By default, the state is "enabled".
     */
    public static boolean getAdvancedVCDeploymentMetrics() {return _featureStateAdvancedVCDeploymentMetrics; }

    /**
     * This is the getter to retrieve the "ApplianceMonitoring" feature state in vim-mgmt stack. 
     * By default, the state is "enabled".
     */
    public static boolean getApplianceMonitoring() { return _featureStateApplianceMonitoring; }

    /**
     * This is the getter to retrieve the "AsyncNFC" feature state in vim-mgmt/
     * vim-backendServices stack. By default, the state is "disabled".
     */
    public static boolean getAsyncNFC() { return _featureStateAsyncNFC; }

    /**
     * This is the getter to retrieve the "AUTOMATED_VUM_UPGRADE" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getAUTOMATED_VUM_UPGRADE() { return _featureStateAUTOMATED_VUM_UPGRADE; }

    
    
    /**
     * This is the getter to retrieve the "BackupRestore" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getBackupRestore() { return _featureStateBackupRestore; }

    
    /**
     * This is the getter to retrieve the "B2B" feature state in vim-mgmt. By default,
     * the state is "disabled".
     */
    public static boolean getB2B() { return _featureStateB2B; }

    /**
     * This is the getter to retrieve CBRC2 feature state. By default, the state is
     * "enabled".
     */
    public static boolean getCBRC2() { return _featureStateCBRC2; }

    /**
     * This is the getter to retrieve the "CL_GuestOsCustomize" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getCL_GuestOsCustomize() { return _featureStateCL_GuestOsCustomize; }

    /**
     * This is the getter to retrieve the "CL_ISO_Service" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getCL_ISO_Service() { return _featureStateCL_ISO_Service; }

    /**
     * This is the getter to retrieve the CL_JsonPersistenceOnDs feature state in
     * vim-mgmt stack. By default, the state is "disabled".
     */
    public static boolean getCL_JsonPersistenceOnDs() { return _featureStateCL_JsonPersistenceOnDs; }

    /**
     * This is the getter to retrieve the "CL_StreamOptDisksOnDsSupport" feature state
     * in vim-mgmt. By default, the state is "disabled".
     */
    public static boolean getCL_StreamOptDisksOnDsSupport() { return _featureStateCL_StreamOptDisksOnDsSupport; }

    /**
     * This is the getter to retrieve the "CoreStorage_4knDevSupport" feature state in
     * vim-mgmt. By default, the state is "disabled".
     */
    public static boolean getCoreStorage_4knDevSupport() { return _featureStateCoreStorage_4knDevSupport; }

    /**
     * This is the getter to retrieve the "CustomAttributesUi" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getCustomAttributesUi() { return _featureStateCustomAttributesUi; }

    /**
     * This is the getter to retrieve the DaemonManagementSupport feature state in vim-mgmt stack. 
     *By default, the state is "enabled".
     */
    public static boolean getDaemonManagementSupport() { return _featureStateDaemonManagementSupport; }

    /**
     * This is the getter to retrieve the dcbConfig feature state in C.o.c based stack.
     * By default, the state is "disabled".
     */
    public static boolean getdcbConfig() { return _featureStatedcbConfig; }

    /**
     * This is the getter to retrieve the "DirectModuleLoading" feature state in vim-mgmt. 
     * By default, the state is "disabled".
     */
    public static boolean getDirectModuleLoading() { return _featureStateDirectModuleLoading; }

    /**
     * This is the getter to retrieve "encryptedVMotion" feature state in vim-mgmt stack. 
     * By default, the state is "enabled".
     */
    public static boolean getencryptedVMotion() { return _featureStateencryptedVMotion; }

    /**
     * This is the getter to retrieve the "EditHaUIEnhancements" feature state in
     * vim-backend-services/vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getEditHaUIEnhancements() { return _featureStateEditHaUIEnhancements; }

    /**
     * This is the getter to retrieve the eSwap feature state in C.o.c. based stack. By default,
     * the state is "disabled".
     */
    public static boolean geteSwap() { return _featureStateeSwap; }

    /**
     * This is the getter to retrieve FCD (First Class Disk) feature state in vim-mgmt 
     * stack. By default, the state is "enabled".
     */
    public static boolean getFCD() { return _featureStateFCD; }

    /**
     * This is the getter to retrieve the "FT_DATASTORE_RANKING" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getFT_DATASTORE_RANKING() { return _featureStateFT_DATASTORE_RANKING; }

    /**
     * This is the getter to retrieve the "FT_INTEROP_DRS" feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getFT_INTEROP_DRS() { return _featureStateFT_INTEROP_DRS; }

    /**
     * This is the getter to retrieve the gfms feature state in C.o.c based stack. By default,
     * the state is "disabled".
     */
    public static boolean getgfms() { return _featureStategfms; }

    /**
     * This is the getter to retrieve the GUEST_SECURE_BOOT feature state in
     * LCP-ovf-ui. By default, the state is "enabled".
     */
    public static boolean getGUEST_SECURE_BOOT() { return _featureStateGUEST_SECURE_BOOT; }

    /**
     * This is the getter to retrieve the HaAdmCtrlEnhancement feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getHaAdmCtrlEnhancement() { return _featureStateHaAdmCtrlEnhancement; }

    /**
     * This is the getter to retrieve the "HA Restart Order" feature state in 
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getHARestartOrder() { return _featureStateHARestartOrder; }

    /**
     * This is the getter to retrieve the HBRPerformance feature state in vim-mgmt stack. 
     * By default, the state is "disabled".
     */
    public static boolean getHBRPerformance() { return _featureStateHBRPerformance; }

    /**
     * This is the getter to retrieve the "HPBulkAnswerFile" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getHPBulkAnswerFile() { return _featureStateHPBulkAnswerFile; }

    /**
     * This is the getter to retrieve the "HPCompositeHostProfile" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getHPCompositeHostProfile() { return _featureStateHPCompositeHostProfile; }

    /**
     * This is the getter to retrieve the "HPEngineService" feature state.
     * By default, the state is "disabled".
     */
    public static boolean getHPEngineService() { return _featureStateHPEngineService; }

    /**
     * This is the getter to retrieve the "HPEngineParallel" feature state.
     * By default, the state is "disabled".
     */
    public static boolean getHPEngineParallel() { return _featureStateHPEngineParallel; }

    /**
     * This is the getter to retrieve the HPExtPlugins feature state in vim-mgmt stack. 
     * By default, the state is "disabled".
     */
    public static boolean getHPExtPlugins() { return _featureStateHPExtPlugins; }

    /**
     * This is the getter to retrieve the HPHostSpec feature state in vim-mgmt stack. 
     * By default, the state is "enabled".
     */
    public static boolean getHPHostSpec() { return _featureStateHPHostSpec; }

    /**
     * This is the getter to retrieve the "HPParallelOperations" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getHPParallelOperations() { return _featureStateHPParallelOperations; }

    /**
     * This is the getter to retrieve the "HWv13" feature state in vim-mgmt stack. 
     * By default, the state is "enabled".
     */
    public static boolean getHWv13() { return _featureStateHWv13; }

    /**
     * This is the getter to retrieve the "Helper2" feature state in vmom-lite stack.
     * By default, the state is "disabled".
     */
    public static boolean getHelper2() { return _featureStateHelper2; }

    /**
     * This is the getter to retrieve the "i40en" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean geti40en() { return _featureStatei40en; }

    /**
     * This is the getter to retrieve the "igbn" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getigbn() { return _featureStateigbn; }

    /**
     * This is the getter to retrieve "ipmi" feature state.
     */
    public static boolean getipmi() { return _featureStateipmi; }

    /**
     * This is the getter to retrieve "IO_FILTERS_UI" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getIO_FILTERS_UI() { return _featureStateIO_FILTERS_UI; }

    /**
     * This is the getter to retrieve "ISER" feature state in vim-mgmt. By default,
     * the state is "disabled".
     */
    public static boolean getISER() { return _featureStateISER; }

    /**
     * This is the getter to retrieve "iSCSI_NSX" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getiSCSI_NSX() { return _featureStateiSCSI_NSX; }

    /**
     * This is the getter to retrieve the "ixgben" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getixgben() { return _featureStateixgben; }

    /**
     * This is the getter to retrieve the "LicensingMyVmwareSync" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getLicensingMyVmwareSync() { return _featureStateLicensingMyVmwareSync; }

    /**
     * This is the getter to retrieve the "LiveRefresh" feature state in vim-mgmt. 
     * By default, the state is "disabled".
     */
    public static boolean getLiveRefresh() { return _featureStateLiveRefresh; }

    /**
     * This is the getter to retrieve the "lsi_mr3_fusion" feature state in
     * vim-mgmt and vim-backendServices. By default, the state is "enabled".
     */
    public static boolean getlsi_mr3_fusion() { return _featureStatelsi_mr3_fusion; }

    /**
     * This is the getter to retrieve the "lsi_msgpt2" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getlsi_msgpt2() { return _featureStatelsi_msgpt2; }

    /**
     * This is the getter to retrieve the Mirror_ERSPAN feature state in vim-BEvsphere-mgmt stack. 
     * By default, the state is "enabled"
     */
    public static boolean getMirror_ERSPAN() { return _featureStateMirror_ERSPAN; }

    /**
     * This is the getter to retrieve the NativeFCOE feature state in vim-mgmt
     * stack. By default, the state is "enabled".
     */
    public static boolean getNativeFCOE() { return _featureStateNativeFCOE; }

    /**
     * This is the getter to retrieve the "NativeBrowserFileTransfer" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getNativeBrowserFileTransfer() { return _featureStateNativeBrowserFileTransfer; }

    /**
     * This is the getter to retrieve the "NBD_AIO" feature state in C.o.c. based stack.
     * By default, the state is "disabled".
     */
    public static boolean getNBD_AIO() { return _featureStateNBD_AIO; }

    /**
     * This is the getter to retrieve the "nenic" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getnenic() { return _featureStatenenic; }

    /**
     * This is the getter to retrieve the "ne1000" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getne1000() { return _featureStatene1000; }

    /**
     * This is the getter to retrieve "Network Aware Drs" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getNetworkAwareDrs() { return _featureStateNetworkAwareDrs; }

    /**
     * This is the getter to retrieve "NFC_DISABLED_IN_VPXA" feature state in C.o.c. based stack. 
     * By default, the state is "disabled".
     */
    public static boolean getNFC_DISABLED_IN_VPXA() { return _featureStateNFC_DISABLED_IN_VPXA; }

    /**
     * This is the getter to retrieve the "NFS41_KRB5I" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getNFS41_KRB5I() { return _featureStateNFS41_KRB5I; }

    /**
     * This is the getter to retrieve the "NFS_AES" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getNFS_AES() { return _featureStateNFS_AES; }

    /**
     * This is the getter to retrieve the "nhpsa" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getnhpsa() { return _featureStatenhpsa; }

    /**
     * This is the getter to retrieve the "nhpsa_nominal" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getnhpsa_nominal() { return _featureStatenhpsa_nominal; }

    /**
     * This is the getter to retrieve the "NicMgmt" feature state in vim-BEvsphere-mgmt stack. 
     * By default, the state is "enabled"
     */
    public static boolean getNicMgmt() { return _featureStateNicMgmt; }

    /**
     * This is the getter to retrieve the "nmlx5_core" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getnmlx5_core() { return _featureStatenmlx5_core; }

    /**
     * This is the getter to retrieve the "nmlx5_rdma" feature state in C.o.c. based stack. 
     * By default, the state is "disabled".
     */
    public static boolean getnmlx5_rdma() { return _featureStatenmlx5_rdma; }

    /**
     * This is the getter to retrieve the "nominal_ixgben" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getnominal_ixgben() { return _featureStatenominal_ixgben; }

    /**
     * This is the getter to retrieve the "nominal_ntg3" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getnominal_ntg3() { return _featureStatenominal_ntg3; }

    /**
     * This is the getter to retrieve the "nominal_qflge" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getnominal_qflge() { return _featureStatenominal_qflge; }

    /**
     * This is the getter to retrieve the "nominal_qfle3" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getnominal_qfle3() { return _featureStatenominal_qfle3; }

    /**
     * This is the getter to retrieve "NOVA" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getNOVA() { return _featureStateNOVA; }

    /**
     * This is the getter to retrieve "NSX_VSWITCH_DRS" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getNSX_VSWITCH_DRS() { return _featureStateNSX_VSWITCH_DRS; }

    /**
     * This is the getter to retrieve the "ntg3" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getntg3() { return _featureStatentg3; }

    /**
     * This is the getter to retrieve the "nvmxnet3" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getnvmxnet3() { return _featureStatenvmxnet3; }

    /**
     * This is the getter to retrieve "OneGbPage" feature state in C.o.c. based stack. 
     * By default, the state is "disabled".
     */
    public static boolean getOneGbPage() { return _featureStateOneGbPage; }

    /**
     * This is the getter to retrieve "OneKVolumes" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getOneKVolumes() { return _featureStateOneKVolumes; }

    /**
     * This is the getter to retrieve the "PMem" feature state in C.o.c. based stack. 
     * By default, the state is "disabled".
     */
    public static boolean getPMem() { return _featureStatePMem; }

    /**
     * This is the getter to retrieve the "PrepareVmsForSanOnly" feature state in LCP.
     * By default, the state is "disabled".
     */
    public static boolean getPrepareVmsForSanOnly() { return _featureStatePrepareVmsForSanOnly; }

    /**
     * This is the getter to retrieve "virtual machine proactive DRS enablement"
     * feature state in vim-mgmt stack. By default, the state is "enabled".
     */
    public static boolean getProactiveDrs() { return _featureStateProactiveDrs; }

    /**
     * This is the getter to retrieve the proactive HA feature state in vim-mgmt stack. 
     * By default, the state is "enabled".
     */
    public static boolean getProactiveHa() { return _featureStateProactiveHa; }

    /**
     * This is the getter to retrieve the PVSCSI feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getpvscsi() { return _featureStatepvscsi; }

    /**
     * This is the getter to retrieve the "qedentv" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getqedentv() { return _featureStateqedentv; }

    /**
     * This is the getter to retrieve the "qfle3" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getqfle3() { return _featureStateqfle3; }

    /**
     * This is the getter to retrieve the "qflge" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getqflge() { return _featureStateqflge; }

    /**
     * This is the getter to retrieve the RDMACM feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getRDMACM() { return _featureStateRDMACM; }

    /**
     * This is the getter to retrieve "RemoveWFMPowerOn" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getRemoveWFMPowerOn() { return _featureStateRemoveWFMPowerOn; }

    /**
     * This is the getter to retrieve the RISE feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getRISE() { return _featureStateRISE; }

    /**
     * This is the getter to retrieve the RISE_vSphere feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getRISE_vSphere() { return _featureStateRISE_vSphere; }

    /**
     * This is the getter to retrieve the ROCEV2 feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getROCEV2() { return _featureStateROCEV2; }

    /**
     * This is the getter to retrieve the "SIOCv2" feature state in vim-BEvsphere-mgmt stack. 
     * By default, the state is "enabled"
     */
    public static boolean getSIOCv2() { return _featureStateSIOCv2; }

    /**
     * This is the getter to retrieve the SoftNUMA feature state in upms stack. 
     * By default, the state is "disabled".
     */
    public static boolean getSoftNUMA() { return _featureStateSoftNUMA; }

    /**
     * This is the getter to retrieve the SRIOV_NFV feature state in vim-BEvsphere-mgmt stack. 
     * By default, the state is "enabled"
     */
    public static boolean getSRIOV_NFV() { return _featureStateSRIOV_NFV; }

    /**
     * This is the getter to retrieve "TLSv12Default" feature state in vim-mgmt. 
     * By default, the state is "disabled".
     */
    public static boolean getTLSv12Default() { return _featureStateTLSv12Default; }

    /**
     * This is the getter to retrieve "UITelemetryEnhancements" feature state in vim-ui. 
     * By default, the state is "enabled".
     */
    public static boolean getUI_TELEMETRY_ENH() { return _featureStateUI_TELEMETRY_ENH; }

    /**
     * This is the getter to retrieve the "usbarb_EnableAutoStart" feature state in C.o.c. based stack. 
     * By default, the state is "disabled".
     */
    public static boolean getUSBArbitrator_EnableAutoStart() { return _featureStateUSBArbitrator_EnableAutoStart; }

    /**
     * This is the getter to expose Uniform Passthrough intent to hosts feature state in C.o.c. based stack. 
     * By default, the state is "disabled".
     */
    public static boolean getUPITHostCapability() { return _featureStateUPITHostCapability; }

    /**
     * This is the getter to retrieve the VADP feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getVADP() { return _featureStateVADP; }

    /**
     * This is the getter to retrieve the VASA3 feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getVASA3() { return _featureStateVASA3; }

    /**
     * This is the getter to retrieve "vCenter Certificate Management UI" state. By
     * default, the state is "enabled".
     */
    public static boolean getVCDB_UI() { return _featureStateVCDB_UI; }

    /**
     * This is the getter to retrieve the vCenter events burst filter feature state in
     * vim-mgmt. By default, the state is "disabled".
     */
    public static boolean getVC_Events_BurstFilter() { return _featureStateVC_Events_BurstFilter; }

    /**
     * This is the getter to retrieve the VC_Events_DBHealth feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVC_Events_DBHealth() { return _featureStateVC_Events_DBHealth; }

    /**
     * This is the getter to retrieve the vCenter events level filter feature state in
     * vim-mgmt. By default, the state is "disabled".
     */
    public static boolean getVC_Events_LevelFilter() { return _featureStateVC_Events_LevelFilter; }

    /**
     * This is the getter to retrieve "VC_Events_Retention" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVC_Events_Retention() { return _featureStateVC_Events_Retention; }

    /**
     * This is the getter to retrieve "VC_Events_Syslog" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVC_Events_Syslog() { return _featureStateVC_Events_Syslog; }

    /**
     * This is the getter to retrieve "communication with vapi shim" state. By
     * default, the state is "enabled".
     */
    public static boolean getVC_VAPI_Shim() { return _featureStateVC_VAPI_Shim; }

    /**
     * This is the getter to retrieve the "VC_SecureHeartbeat" feature state in
     * vim-mgmt. By default, the state is "enabled".
     */
    public static boolean getVC_SecureHeartbeat() { return _featureStateVC_SecureHeartbeat; }

    /**
     * This is the getter to retrieve the "VCHA" feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getVCHA() { return _featureStateVCHA; }

    /**
     * This is the getter to retrieve the "VCHA Embedded" feature state in vim-mgmt. By default,
     * the state is "enabled".
     */
    public static boolean getVCHA_Embedded() { return _featureStateVCHA_Embedded; }

    /**
     * This is the getter to retrieve "VMAFD in ESXi" feature state in C.o.c. based stack. By default,
     * the state is "disabled".
     */
    public static boolean getVMAFD_ESX() { return _featureStateVMAFD_ESX; }

    /**
     * This is the getter to retrieve the VM console user feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getVMConsoleUser() { return _featureStateVMConsoleUser; }

    /**
     * This is the getter to retrieve "vm encryption" state. By default, the state
     * is "enabled".
     */
    public static boolean getVMcrypt() { return _featureStateVMcrypt; }

    /**
     * This is the getter to retrieve "VMFork" feature state in vim-mgmt. By default,
     * the state is "disabled".
     */
    public static boolean getVMFork() { return _featureStateVMFork; }

    /**
     * This is the getter to retrieve the "VMFS6" feature state in vim-mgmt stack. 
     * By default, the state is "enabled"
     */
    public static boolean getVMFS6() { return _featureStateVMFS6; }


    /**
     * This is the getter to retrieve the vmkata feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getvmkata() { return _featureStatevmkata; }

    /**
     * This is the getter to retrieve the vmkusb feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getvmkusb() { return _featureStatevmkusb; }

    /**
     * This is the getter to retrieve the vmw_ahci feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getvmw_ahci() { return _featureStatevmw_ahci; }

    /**
     * This is the getter to retrieve "VMXSandbox" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getVMXSandbox() { return _featureStateVMXSandbox; }

    /**
     * This is the getter to retrieve the "vNVMeController" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
     public static boolean getvNVMeController() { return _featureStatevNVMeController; }

    /**
     * This is the getter to retrieve the "VmknicGateway" feature state in C.o.c. based stack.
     * By default, the state is "enabled".
     */
    public static boolean getVmknicGateway() { return _featureStateVmknicGateway; }

    /**
     * This is the getter to retrieve the "vpxd.ownsPermissions" feature state in vim-mgmt. 
     * By default, the state is "enabled".
     */
    public static boolean getVpxdOwnsPermissions() { return _featureStateVpxdOwnsPermissions; }

    /**
     * This is the getter to retrieve the "vpxd_user" feature state in vim-mgmt stack. 
     * By default, the state is "enabled"
     */
    public static boolean getVpxdUser() { return _featureStateVpxdUser; }

    /**
     * This is the getter to retrieve "VRDMA" feature state in C.o.c. based stack. 
     * By default, the state is "enabled".
     */
    public static boolean getVRDMA() { return _featureStateVRDMA; }

    /**
     * This is the getter to retrieve the vSAN Checksum feature state in vim-mgmt stack. 
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_Checksum() { return _featureStateVSAN_Checksum; }

    /**
     *  This is the getter to retrieve the vSAN Core dump feature state in vim-mgmt stack. 
     *  By default, the state is "enabled".
     */
    public static boolean getVSAN_CoreDump() { return _featureStateVSAN_CoreDump; }

    /**
     * This is the getter to retrieve the vSAN Encryption feature state in vim-mgmt stack. 
     * By default, the state is "disabled".
     */
    public static boolean getVSAN_Encryption() { return _featureStateVSAN_Encryption; }

    /**
     * This is the getter to retrieve "vSAN Erasure Coding" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_ErasureCoding() { return _featureStateVSAN_ErasureCoding; }

    /**
     * This is the getter to retrieve the vSAN IOPS limit feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_IopsLimit() { return _featureStateVSAN_IopsLimit; }

    /**
     * This is the getter to retrieve the VSAN_IPv6 feature state in vim-mgmt stack. 
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_IPv6() { return _featureStateVSAN_IPv6; }

    /**
     * This is the getter to retrieve "vSAN Storage Efficiency" feature state in vim-mgmt.
     * By default, the state is "enabled".
     */
    public static boolean getVSAN_StorageEfficiency() { return _featureStateVSAN_StorageEfficiency; }

    /**
     * This is the getter to retrieve the vSAN UNMAP feature state in vim-mgmt. By
     * default, the state is "disabled".
     */
    public static boolean getVSAN_UNMAP() { return _featureStateVSAN_UNMAP; }

    /**
     * This is the getter to retrieve the vSAN VIT feature state in vim-mgmt. By
     * default, the state is "enabled".
     */
    public static boolean getVSAN_VIT() { return _featureStateVSAN_VIT; }

    /**
     * This is the getter to retrieve the vSAN encrypt feature state in vim-mgmt stack. 
     * By default, the state is "disabled".
     */
    public static boolean getVsanEncrypt() { return _featureStateVsanEncrypt; }

    /**
     * This is the getter to retrieve "VUMForVSAN_BE" to identify support of using VUM
     * to apply vSAN network configuration on vSAN nodes. By default, the state is "enabled".
     *
     * @return Will be true if support of using VUM is enabled in VC.
     */
    public static boolean getVUMForVSAN_BE() { return _featureStateVUMForVSAN_BE; }

    /**
     * This is the getter to retrieve "VUMForVSAN_UI" to identify support of using VUM
     * to apply vSAN network configuration on vSAN nodes from UI. By default, the
     * state is "enabled".
     */
    public static boolean getVUMForVSAN_UI() { return _featureStateVUMForVSAN_UI; }

    /**
     * This is the getter to retrieve "VVOL_MSCS_SUPPORT" feature state in vim-mgmt. By default,
     * the state is "disabled".
     */
    public static boolean getVVOL_MSCS_SUPPORT() { return _featureStateVVOL_MSCS_SUPPORT; }

    
    
    /**
     * Reads a feature state from the given properties: "enabled" gives TRUE,
     * "disabled" gives FALSE (case-insensitive), anything else gives null.
     */
    private static Boolean readFeatureState(Properties props, String featureStateName) {
        // Starts as null, so a key that is missing or holds an unrecognised value yields null
        // rather than a default. The caller decides what the fallback is.
        Boolean state = null;
        // getProperty returns null when the key is absent, after also checking the Properties
        // object's defaults. The value is not trimmed, so " enabled", "on" or "true" all end up as
        // null.
        String stateStr = props.getProperty(featureStateName);
        // The literal is the receiver, so a null stateStr simply compares false instead of
        // throwing. The match ignores case: "Enabled" or "ENABLED" gives TRUE.
        if ("enabled".equalsIgnoreCase(stateStr)) {
            state = Boolean.TRUE;
        }
        else if ("disabled".equalsIgnoreCase(stateStr)) {
            // Uses the same shared constant as the field initializers. Only exactly "disabled", in
            // any letter case, reaches this branch.
            state = Boolean.FALSE;
        }
        // The result may be null, so a caller must test for it before assigning to any feature
        // field. Otherwise the matching getter throws NullPointerException when it unboxes the
        // value.
        return state;
    }

    private static void setFeatureState(final Properties props) {
    }

    private static void printFeatures() {
    }

    public static void init() {
    }
}
// End FeatureState.java
