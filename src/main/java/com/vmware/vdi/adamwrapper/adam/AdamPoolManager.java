/*
 * Maps desktop-pool entries in the ADAM directory to DesktopPool objects and back, as an eagerly
 * created singleton subclass of AdamEntityManager. serialize and deserialize translate between
 * DesktopPool fields and named pae- attributes, using StateConverter instances built once in the
 * constructor to turn enums into stored codes. The update, enable and append methods each build a
 * case-insensitive BasicAttributes set and hand it to the inherited replace, append or remove, so
 * only the attributes placed in that set are touched. Lookup methods resolve IDs to DNs through
 * sibling managers, then search on one attribute or on an attribute set. deserialize also
 * normalizes legacy individual pool types, and postDeserialize writes such pools back.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * A class for managing Server Pools that are stored in ADAM.
 */
@SuppressWarnings("PMD.UnusedFormalParameter")
public class AdamPoolManager extends AdamEntityManager<DesktopPool> {

    /**
     * Used only in deserialize, where a failed lookup of the default protocol or override flag is
     * logged at debug level and otherwise ignored.
     */
    private final static Logger log = Logger.getLogger(AdamPoolManager.class);
    // pool attributes names
    public static final String ATTR_PAEDISPLAYNAME = "pae-DisplayName";
    /**
     * Stores the negative sense of enabled: enablePool writes !enabled, so enabling a pool stores
     * false here. updateIndividualPool, updateTSPool, updateManualPool and updateAutoPool take the
     * disabled value directly instead.
     */
    public static final String ATTR_DISABLED = "pae-Disabled";
    public static final String ATTR_POOLTYPE = "pae-ServerPoolType";
    /**
     * Multi-valued attribute holding the DNs of member machines. removeMemberMachine hands remove
     * one value, appendMemberMachinesByDN hands append new values, replaceMemberMachines hands
     * replace the whole new set, and getByMachineDn searches it to find the pool a machine belongs
     * to.
     */
    public static final String ATTR_VMDNS = "pae-MemberDN";
    public static final String ATTR_VCDN = "pae-VCDN";
    public static final String ATTR_ADMIN_FOLDER_DN = "pae-AdminFolderDN";
    public static final String ATTR_DIRECTORY = "pae-Directory";
    public static final String ATTR_BUNDLE = "pae-Bundle";
    public static final String ATTR_MINIMUMCOUNT = "pae-VmMinimumCount";
    public static final String ATTR_MAXIMUMCOUNT = "pae-VmMaximumCount";
    public static final String ATTR_HEADROOMCOUNT = "pae-VmHeadroomCount";
    public static final String ATTR_DELETEPOLICY = "pae-VmDeletePolicy";
    public static final String ATTR_DSNSUFFIX = "pae-VmDnsSuffix";
    public static final String ATTR_NAMEPREFIX = "pae-VmNamePrefix";
    public static final String ATTR_TEMPLATEPATH = "pae-VmTemplateName";
    public static final String ATTR_VMFOLDERPATH = "pae-VmPath";
    public static final String ATTR_RESOURCEPOOLPATH = "pae-VmResourcePool";
    public static final String ATTR_DATASTOREPATH = "pae-VmDatastore";
    /**
     * Shared between the pool's customSpecName field and the current image: updateAutoPool,
     * addImageAttributes and getImage all use this one name, so changing the current image also
     * changes what deserialize returns as the pool's customization spec name.
     */
    public static final String ATTR_CUSTOMSPECNAME = "pae-VmTemplateCustomizeSpec";
    public static final String ATTR_PENDING_CUSTOMSPECNAME = "pae-PendingVmTemplateCustomizeSpec";
    public static final String ATTR_COMPUTE_PROFILE = "pae-ComputeProfile";
    public static final String ATTR_PENDING_COMPUTE_PROFILE = "pae-PendingComputeProfile";
    public static final String ATTR_POWERPOLICY = "pae-VmPowerPolicy";
    public static final String ATTR_PROVENABLED = "pae-VmProvEnabled";
    public static final String ATTR_PROVERROR = "pae-VmProvError";
    /**
     * Set to 0, together with ATTR_PROVERROR set to an empty value, whenever enableProvision or
     * updateAutoPool turns provisioning on; deserialize reads 0L when the attribute is absent.
     */
    public static final String ATTR_PROVERROR_TIME = "pae-VmProvErrorTime";
    public static final String ATTR_PROVSUSPENDONERROR = "pae-VmProvSuspendOnError";
    public static final String ATTR_ADD_VIRTUAL_TPM = "pae-AddVirtualTPM";
    public static final String ATTR_STARTCLONE = "pae-VmStartClone";
    public static final String ATTR_CALCULATEDVALUES = "pae-VmPoolCalculatedValues";
    public static final String ATTR_MULTISESSIONALLOWED = "pae-MultiSessionAllowed";
    public static final String ATTR_USERRESETALLOWED = "pae-UserResetAllowed";
    /**
     * When this attribute is missing, deserialize reads 1, not 0, for the empty-session timeout;
     * every update method that touches it writes it unconditionally.
     */
    public static final String ATTR_EMPTYSESSIONTIMEOUT = "pae-OptEmptyLimitTimeout";
    public static final String ATTR_LOGOFFAFTERTIMEOUT = "pae-OptLogoffEmptySessionOnTimeout";
    public static final String ATTR_AUTOLOGOFFTIME = "pae-OptDisconnectLimitTimeout";
    public static final String ATTR_SVIDEPLOYMENTGROUP = "pae-SVIVmDeploymentGroup";
    /**
     * ATTR_SVIPARENTVM, ATTR_SVISNAPSHOT and ATTR_SVISNAPSHOT_MOID double as the current image's
     * parent VM path, snapshot path and snapshot MOID; deserialize reads each of them twice, once
     * into the legacy SVI fields and once through getImage(attributes, true), so both views always
     * agree.
     */
    public static final String ATTR_SVIPARENTVM = "pae-SVIVmParentVM";
    public static final String ATTR_SVISNAPSHOT = "pae-SVIVmSnapshot";
    public static final String ATTR_SVIPERSISTENTDISKSPEC = "pae-SVIVmPersistentDiskSpec";
    public static final String ATTR_SVISNAPSHOT_MOID = "pae-SVIVmSnapshotMOID";
    public static final String ATTR_SVI_REFRESH_POLICY = "pae-SVIVmRefreshPolicy";
    public static final String ATTR_SVI_DATASTORE_SPEC = "pae-SVIVmDatastore";
    public static final String ATTR_SVI_DGS_IN_USE = "pae-SVIVmDeploymentGroupsInUse";
    public static final String ATTR_TRANSFER_PACKAGE_CHAIN_DN = "pae-TransferPackageChainDN";
    public static final String ATTR_POST_PROVISION_STATE = "pae-ServerPoolPostProvisioningState";
    public static final String ATTR_ASSIGN_ON_FIRST_LOGON = "pae-ServerPoolAssignOnFirstLogon";
    public static final String ATTR_USE_NATIVE_SNAPSHOT = "pae-UseNativeSnapshot";
    public static final String ATTR_CBRC_ENABLE = "pae-CBRCEnable";
    /**
     * deserialize falls back to 10080 when this attribute is absent. serialize and
     * updateManualPool write it only while CBRC is enabled, whereas updateAutoPool writes it
     * regardless of the flag.
     */
    public static final String ATTR_CBRC_CACHE_REFRESH_INTERVAL = "pae-CBRCCacheRefreshInterval";
    public static final String ATTR_CBRC_CACHE_REFRESH_BLACKOUT = "pae-CBRCCacheRefreshBlackout";
    public static final String ATTR_CBRC_CACHED_DISK_TYPES = "pae-CBRCCachedDiskTypes";
    public static final String ATTR_USE_SESPARSE_FORMAT = "pae-UseSeSparseFormat";
    public static final String ATTR_SESPARSE_THRESHOLD = "pae-SeSparseThreshold";
    public static final String ATTR_SVI_ROLLING_REFIT_MINIMUM_READY_VMS = "pae-SVIRollingRefitMinReadyVM";
    /**
     * Holds the de-duplicated normalized label names, while ATTR_NETWORK_LABEL_SPEC holds one full
     * spec string per label. addNetworkLabelAttributes, addNetworkLabelSpecAttr and
     * clearNetworkLabelAttributes write the two together, but deserialize rebuilds the specs from
     * ATTR_NETWORK_LABEL_SPEC alone.
     */
    public static final String ATTR_NETWORK_LABELS = "pae-VMNetworkLabel";
    public static final String ATTR_NETWORK_LABEL_SPEC = "pae-VMNetworkLabelAttributes";
    public static final String ATTR_SPBM_PROFILE_ID = "pae-SpbmProfileId";
    public static final String ATTR_USE_VSAN = "pae-UseVSAN";
    public static final String ATTR_TRANSPARENT_PAGE_SHARING_SCOPE = "pae-TransparentPageSharingScope";
    public static final String ATTR_CAPACITY_PROVIDER_DN = "pae-CapacityServerDN";
    // pool types
    private static final String POOLTYPE_INDIVIDUAL_VC = "9";
    private static final String POOLTYPE_INDIVIDUAL_UNMANAGED = "10";
    private static final String POOLTYPE_PROVISIONED_VC_PERSISTENT = "1";
    private static final String POOLTYPE_PROVISIONED_VC_NONPERSISTENT = "2";
    private static final String POOLTYPE_PROVISIONED_SVI_PERSISTENT = "3";
    private static final String POOLTYPE_PROVISIONED_SVI_NONPERSISTENT = "4";
    private static final String POOLTYPE_MANUAL_VC_PERSISTENT = "5";
    private static final String POOLTYPE_MANUAL_VC_NONPERSISTENT = "0";
    private static final String POOLTYPE_MANUAL_UNMANAGED_PERSISTENT = "6";
    private static final String POOLTYPE_MANUAL_UNMANAGED_NONPERSISTENT = "7";
    private static final String POOLTYPE_TERMINALSERVICE = "8";
    private static final String POOLTYPE_TRANSFERSERVER = "11";
    private static final String POOLTYPE_ONREQUEST_VC_PERSISTENT = "12";
    private static final String POOLTYPE_ONREQUEST_VC_NONPERSISTENT = "13";
    private static final String POOLTYPE_ONREQUEST_SVI_PERSISTENT = "14";
    private static final String POOLTYPE_ONREQUEST_SVI_NONPERSISTENT = "15";
    private static final String POOLTYPE_TERMINALSERVICE_SVI_NONPERSISTENT = "16";
    private static final String POOLTYPE_INSTANT_PERSISTENT = "17";
    private static final String POOLTYPE_INSTANT_NONPERSISTENT = "18";
    private static final String POOLTYPE_TERMINALSERVICE_INSTANT_NONPERSISTENT = "19";
    private static final String POOLTYPE_ONREQUEST_INSTANT_PERSISTENT = "20";
    private static final String POOLTYPE_ONREQUEST_INSTANT_NONPERSISTENT = "21";
    private static final String POOLTYPE_AWS_CORE_NONPERSISTENT = "22";
    private static final String POOLTYPE_AWS_CORE_PERSISTENT = "23";
    public static final String TRANSFER_SERVER_POOL_PREFIX = "TransferServer-";
    /**
     * Stored codes for the supported session type, written to ATTR_APPLICATION_REMOTING_ENABLED
     * through supportedSessionTypeConverter; per getSupportedSessionType's contract an
     * unrecognized stored value reads back as Desktop.
     */
    private static final String SESSION_TYPE_DESKTOP = "0";
    private static final String SESSION_TYPE_APPLICATION = "1";
    private static final String SESSION_TYPE_DESKTOP_AND_APPLICATION = "2";
    // delete policy values
    private static final String DELETEPOLICY_DEFAULT = "";
    private static final String DELETEPOLICY_DELETEONUSE = "deleteonuse";
    private static final String DELETEPOLICY_REFRESHONUSE = "refreshonuse";
    // power policy values
    private static final String POWERPOLICY_ALWAYSON = "alwayson";
    private static final String POWERPOLICY_SUSPEND = "suspend";
    private static final String POWERPOLICY_POWEROFF = "poweroff";
    private static final String POWERPOLICY_REMAINON = "remainon";
    public static final String ATTR_POOL_FLAGS = "pae-ServerPoolFlags";
    /**
     * Values of ATTR_POOL_VCENTER_GRAPHICS_TYPE. Writers store 1 when GRID is enabled and 0
     * otherwise; deserialize treats the pool as GRID only when the stored number equals 1, so a
     * missing attribute (defaulted to 0) and a stray value such as 2 both read back as not GRID.
     */
    public static final int VIRTUAL_GPU_GRAPHICS_TYPE = 0;
    public static final int GRID_GRAPHICS_TYPE = 1;
    /**
     * Holds the multi-monitor setting as name/value pairs. Update methods skip it when their map
     * is null, and updateVirtualCenterExtraConfig writes it on its own.
     */
    public static final String ATTR_POOL_VCENTER_CONFIG = "pae-VirtualCenterExtraConfig";
    public static final String ATTR_POOL_VCENTER_GRAPHICS_TYPE = "pae-VirtualCenterGraphicsType";
    /**
     * When the override flag is false, each writer (updateManualPool, updateAutoPool, serialize)
     * stores an empty server URL instead of the given one, so turning the override off discards
     * any saved URL.
     */
    public static final String ATTR_MIRAGE_OVERRIDE_SERVER_URL = "pae-MirageOverrideURL";
    public static final String ATTR_MIRAGE_SERVER_URL = "pae-MirageServerURL";

    /**
     * Written as true by updateManualPool, updateAutoPool and serialize whatever value the caller
     * or pool holds, and not read by deserialize, which reports HTML access as enabled
     * unconditionally.
     */
    private static final String ATTR_HTML_ACCESS_ENABLED = "pae-HTMLAccessEnabled";
    /**
     * Read by isCollaborationEnabled, where only the exact string "1" counts as enabled.
     */
    private static final String ATTR_SESSION_COLLABORATION_ENABLED = "pae-SessionCollaborationEnabled";

    /**
     * Current-image attributes. The current image's parent VM path, snapshot MOID, snapshot path
     * and customization spec have no current-prefixed names; they reuse the SVI and customization
     * spec attributes above, while the pending image has a dedicated attribute for each field.
     */
    public static final String ATTR_CURRENT_PARENT_VM_INSTANCE_UUID = "pae-CurrentParentVmInstanceUuid";
    public static final String ATTR_CURRENT_PARENT_VM_MOID = "pae-CurrentParentVmMOID";
    public static final String ATTR_CURRENT_PARENT_SNAPSHOT_ID = "pae-CurrentParentSnapshotId";
    public static final String ATTR_CURRENT_PARENT_IMAGE_STATE = "pae-CurrentParentImageState";
    public static final String ATTR_PENDING_PARENT_VM_INSTANCE_UUID = "pae-PendingParentVmInstanceUuid";
    public static final String ATTR_PENDING_PARENT_VM_MOID = "pae-PendingParentVmMOID";
    public static final String ATTR_PENDING_PARENT_VM_PATH = "pae-PendingParentVMPath";
    public static final String ATTR_PENDING_PARENT_SNAPSHOT_ID = "pae-PendingParentSnapshotId";
    public static final String ATTR_PENDING_PARENT_SNAPSHOT_MOID = "pae-PendingParentVMSnapshotMOID";
    public static final String ATTR_PENDING_PARENT_SNAPSHOT_PATH = "pae-PendingParentVMSnapshotPath";
    public static final String ATTR_PENDING_PARENT_IMAGE_ERR_MSG = "pae-PendingParentImageErrorMessage";
    public static final String ATTR_PENDING_PARENT_IMAGE_STATE = "pae-PendingParentImageState";
    public static final String ATTR_PENDING_PARENT_IMAGE_HELD = "pae-PendingParentImageHeld";
    /**
     * Percentage text written by updatePendingImageProgress; deserialize does not read it into the
     * pool.
     */
    public static final String ATTR_PENDING_IMAGE_PROGRESS = "pae-PendingImageProgress";
    public static final String ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_ID = "pae-PendingImageStreamDN";
    public static final String ATTR_PENDING_IMAGE_MANAGEMENT_TAG_ID = "pae-PendingImageTagDN";
    public static final String ATTR_CURRENT_IMAGE_MANAGEMENT_STREAM_ID = "pae-CurrentImageStreamDN";
    public static final String ATTR_CURRENT_IMAGE_MANAGEMENT_TAG_ID = "pae-CurrentImageTagDN";
    public static final String ATTR_CURRENT_CUSTOMIZATION_STRATEGY = "pae-CurrentCustomizationStrategy";
    public static final String ATTR_PENDING_CUSTOMIZATION_STRATEGY = "pae-PendingCustomizationStrategy";

    public static final String ATTR_CONTAINTER_PATH = "pae-ContainterPath";
    public static final String ATTR_POST_SYNC_SCRIPT = "pae-PostSyncScriptAndParams";
    public static final String ATTR_POWER_OFF_SCRIPT = "pae-PowerOffScriptAndParams";
    /**
     * Written as a group by addNgvcOperationAttributes, together with
     * ATTR_PENDING_PARENT_IMAGE_HELD and the recurring-maintenance values below, whenever an
     * operation object is supplied.
     */
    public static final String ATTR_NGVC_PENDING_OPERATION = "pae-NgvcPoolPendingOperation";
    public static final String ATTR_NGVC_PENDING_OPERATION_POLICY = "pae-SVIVmPendingOperationPolicy";
    public static final String ATTR_NGVC_OPERATION_SCHEDULE = "pae-SVIVmOperationSchedule";
    public static final String ATTR_NGVC_OPERATION_FLAGS = "pae-SVIVmOperationFlags";
    public static final String ATTR_NGVC_RECURRING_MAINT_PERIOD = "pae-RecurringMaintenancePeriod";
    public static final String ATTR_NGVC_RECURRING_MAINT_START_TIME = "pae-RecurringMaintenanceStartTime";
    public static final String ATTR_NGVC_RECURRING_MAINT_START_INT = "pae-RecurringMaintenanceStartInt";
    public static final String ATTR_NGVC_RECURRING_MAINT_EVERY_INT = "pae-RecurringMaintenanceEveryInt";
    /**
     * Written by updateAutoPool only when no SVI parent VM is given, and by serialize only for
     * pools whose isVcPool() is true.
     */
    public static final String ATTR_VMNAME_REUSE_ALLOWED = "pae-VmNameReuseAllowed";

    public static final String ATTR_PROVISION_SCHEME = "pae-ProvisionScheme";

    public static final String ATTR_SYSPREP_DOMAIN_JOIN_ENABLED = "pae-icSysprepDomainJoinEnabled";
    public static final String ATTR_VGPU_RAM_THRESHOLD = "pae-HostRamThresholdForVgpuPool";
    public static final String ATTR_PRIMING_COMPUTER_ACCOUNT = "pae-PrimingComputerAccount";
    public static final String ATTR_APPLICATION_REMOTING_ENABLED = "pae-ApplicationRemotingEnabled";
    public static final String ATTR_VM_SDRS_CLUSTER = "pae-VmSdrsCluster";
    /**
     * Written only through updateUnprimeAttributes, which stores the cluster and the datastore
     * list in one replace.
     */
    public static final String ATTR_UNPRIMED_CLUSTER = "pae-UnprimedCluster";
    public static final String ATTR_UNPRIMED_DATSTORES = "pae-UnprimedDatastores";
    public static final String ATTR_CLOUD_MANAGED = "pae-CloudManaged";
    public static final String ATTR_ALLOW_MULTIPLE_ASSIGNMENTS = "pae-AllowMultipleAssignments";

    /**
     * Read as a list into the pool's supported protocols by deserialize and written from
     * getServerProtocolLevel() by serialize.
     */
    private static final String ATTR_SERVERPROTOCOLLEVEL = "pae-ServerProtocolLevel";
    /**
     * When either of these two attributes is missing, deserialize falls back to the pool's desktop
     * entry from AdamDesktopManager for the default protocol or the override flag.
     */
    public static final String ATTR_SERVERPROTOCOLDEFAULT = "pae-ServerProtocolDefault";
    public static final String ATTR_SERVERPROTOCOLALLOWOVERRIDE = "pae-ServerProtocolAllowOverride";

    /**
     * Derived from Desktop.Protocols names at class initialization rather than written as
     * literals, so they are not compile-time constants and stay null until their declarations have
     * run.
     */
    public static final String RDP = Desktop.Protocols.RDP.name();
    public static final String RGS = Desktop.Protocols.RGS.name();
    public static final String PCOIP = Desktop.Protocols.PCOIP.name();
    public static final String BLAST = Desktop.Protocols.BLAST.name();
    public static final String ICA = Desktop.Protocols.ICA.name();
    public static final String CONSOLE = Desktop.Protocols.CONSOLE.name();
    public static final String LOCALVM = Desktop.Protocols.LOCALVM.name();
    public static final String UNKNOWN = Desktop.Protocols.UNKNOWN.name();
    public static final String ULTRA = Desktop.Protocols.ULTRA.name();

    // must follow the protocol names above, which the constructor reads
    private static AdamPoolManager instance = new AdamPoolManager();

    /**
     * Converters between enums and stored strings. The null initializers run before the
     * constructor body, which then assigns every one of them; the single instance shares them with
     * all callers.
     */
    private AdamEntityManager.StateConverter<DesktopPool.Type> poolTypeConverter = null;
    private AdamEntityManager.StateConverter<DesktopPool.DeletePolicy> deletePolicyConverter
            = null;
    private AdamEntityManager.StateConverter<DesktopPool.PowerPolicy> powerPolicyConverter = null;
    private AdamEntityManager.StateConverter<VmState> vmStateConverter = null;
    private AdamEntityManager.StateConverter<DesktopPool.TransparentPageSharingScope> transparentPageSharingScopeConverter = null;
    private AdamEntityManager.StateConverter<ImageState> imageStateConverter = null;
    private AdamEntityManager.StateConverter<DesktopPool.NgvcOperationType> ngvcOperationConverter
            = null;
    private AdamEntityManager.StateConverter<SVIConstants.SviOperationPolicy> ngvcOperationPolicyConverter
            = null;
    private AdamEntityManager.StateConverter<DesktopPool.SupportedSessionType> supportedSessionTypeConverter
            = null;
    private AdamEntityManager.StateConverter<Desktop.Protocols> protocolConverter = null;

    /**
     * Private so that the eager instance returned by getInstance is the only one. The pool-type,
     * delete-policy, power-policy and session-type strings are compile-time constants and already
     * set whenever this runs, unlike the protocol names.
     */
    private AdamPoolManager() {
        // The pool-type array is where stored codes meet DesktopPool.Type.values(); it lists the
        // legacy individual codes first and ends with the AWS core codes, persistent before
        // non-persistent, so its order is not numeric. Manual is the fallback per getPoolType's
        // contract.
        this.poolTypeConverter = new AdamEntityManager.StateConverter<>(DesktopPool.Type.values(),
                new String[]{POOLTYPE_INDIVIDUAL_VC, POOLTYPE_INDIVIDUAL_UNMANAGED, POOLTYPE_PROVISIONED_VC_PERSISTENT,
                    POOLTYPE_PROVISIONED_VC_NONPERSISTENT, POOLTYPE_PROVISIONED_SVI_PERSISTENT,
                    POOLTYPE_PROVISIONED_SVI_NONPERSISTENT, POOLTYPE_MANUAL_VC_PERSISTENT,
                    POOLTYPE_MANUAL_VC_NONPERSISTENT, POOLTYPE_MANUAL_UNMANAGED_PERSISTENT,
                    POOLTYPE_MANUAL_UNMANAGED_NONPERSISTENT, POOLTYPE_TERMINALSERVICE, POOLTYPE_TRANSFERSERVER, POOLTYPE_ONREQUEST_VC_PERSISTENT,
                    POOLTYPE_ONREQUEST_VC_NONPERSISTENT, POOLTYPE_ONREQUEST_SVI_PERSISTENT,
                    POOLTYPE_ONREQUEST_SVI_NONPERSISTENT, POOLTYPE_TERMINALSERVICE_SVI_NONPERSISTENT,
                    POOLTYPE_INSTANT_PERSISTENT, POOLTYPE_INSTANT_NONPERSISTENT, POOLTYPE_TERMINALSERVICE_INSTANT_NONPERSISTENT,
                    POOLTYPE_ONREQUEST_INSTANT_PERSISTENT,
                    POOLTYPE_ONREQUEST_INSTANT_NONPERSISTENT, POOLTYPE_AWS_CORE_PERSISTENT,
                    POOLTYPE_AWS_CORE_NONPERSISTENT}, DesktopPool.Type.Manual);
        // Delete-policy codes listed default, delete-on-use, refresh-on-use, with
        // DeletePolicy.Default as the fallback; power policy follows with AlwaysOn as its
        // fallback.
        this.deletePolicyConverter = new AdamEntityManager.StateConverter<>(DesktopPool.DeletePolicy.values(),
                new String[]{DELETEPOLICY_DEFAULT, DELETEPOLICY_DELETEONUSE,
                    DELETEPOLICY_REFRESHONUSE}, DesktopPool.DeletePolicy.Default);
        this.powerPolicyConverter = new AdamEntityManager.StateConverter<>(DesktopPool.PowerPolicy.values(),
                new String[]{POWERPOLICY_ALWAYSON, POWERPOLICY_SUSPEND, POWERPOLICY_POWEROFF, POWERPOLICY_REMAINON},
                DesktopPool.PowerPolicy.AlwaysOn);
        // Built from the enum alone, without a string array; per getVmState's contract an
        // unrecognized string gives READY. The page-sharing scope converter below is built the
        // same way with VM as its fallback.
        this.vmStateConverter = new AdamEntityManager.StateConverter<>(VmState.values(), VmState.READY);
        this.transparentPageSharingScopeConverter = new AdamEntityManager.StateConverter<>(DesktopPool.TransparentPageSharingScope.values(),
                DesktopPool.TransparentPageSharingScope.VM);
        // The image-state, NGVC operation and operation-policy converters are given neither a
        // string array nor a fallback value.
        this.imageStateConverter = new AdamEntityManager.StateConverter<>(ImageState.values());
        this.ngvcOperationConverter = new AdamEntityManager.StateConverter<>(DesktopPool.NgvcOperationType.values());
        this.ngvcOperationPolicyConverter = new AdamEntityManager.StateConverter<>(SVIConstants.SviOperationPolicy.values());
        this.supportedSessionTypeConverter = new AdamEntityManager.StateConverter<>(DesktopPool.SupportedSessionType.values(),
                new String[]{SESSION_TYPE_DESKTOP, SESSION_TYPE_APPLICATION,
                    SESSION_TYPE_DESKTOP_AND_APPLICATION}, DesktopPool.SupportedSessionType.Desktop);
        // Uses the Desktop.Protocols-derived names above with RDP as fallback. Only serialize uses
        // this converter; deserialize parses ATTR_SERVERPROTOCOLDEFAULT with Protocols.valueOf
        // instead.
        this.protocolConverter = new AdamEntityManager.StateConverter<>(
                Desktop.Protocols.values(), new String[]{
                    RDP,
                    RGS,
                    PCOIP,
                    BLAST,
                    ICA,
                    CONSOLE,
                    LOCALVM,
                    UNKNOWN,
                    ULTRA},
                Desktop.Protocols.RDP);
    }

    /**
     * Gets the singleton.
     *
     * @return the instance
     */
    public static AdamPoolManager getInstance() {
        // instance is created during class initialization, so every call returns the same object
        // without locking or lazy set-up.
        return instance;
    }

    /**
     * Gets a VM state from a string value.
     *
     * @param state the string value
     * @return the state, or VmState.READY by default
     */
    public VmState getVmState(String state) {
        return this.vmStateConverter.getState(state);
    }

    /**
     * Gets a pool type from a string value.
     *
     * @param state the string value
     * @return the type, or Manual type by default
     */
    public DesktopPool.Type getPoolType(String state) {
        return this.poolTypeConverter.getState(state);
    }

    /**
     * Gets a policy from a string value.
     *
     * @param state the string value
     * @return the policy, or Default type by default
     */
    public DesktopPool.DeletePolicy getDeletePolicy(String state) {
        return this.deletePolicyConverter.getState(state);
    }

    /**
     * Gets a policy from a string value.
     *
     * @param state the string value
     * @return the policy, or AlwaysOn type by default
     */
    public DesktopPool.PowerPolicy getPowerPolicy(String state) {
        return this.powerPolicyConverter.getState(state);
    }

    /**
     * Gets the image state from a string value.
     *
     * @param state the string value
     * @return the state
     */
    public DesktopPool.ImageState getImageState(String state) {
        // Unlike the getters above, this and the two NGVC getters use converters built without a
        // fallback value.
        return this.imageStateConverter.getState(state);
    }

    /**
     * Gets the NGVC pool operation from a string value.
     *
     * @param state the string value
     * @return the operation
     */
    public DesktopPool.NgvcOperationType getNgvcPoolOperation(String state) {
        // getNgvcOperation passes the raw ATTR_NGVC_PENDING_OPERATION value here while
        // deserializing any pool, including pools without a pending operation.
        return this.ngvcOperationConverter.getState(state);
    }

    /**
     * Gets the NGVC pool operation policy from a string value.
     *
     * @param state the string value
     * @return the operation policy
     */
    public SVIConstants.SviOperationPolicy getNgvcPoolOperationPolicy(String state) {
        return this.ngvcOperationPolicyConverter.getState(state);
    }

    /**
     * Gets the Supported Session Type from a string value.
     *
     * @param state the string value
     * @return the type, or Desktop by default
     */
    public DesktopPool.SupportedSessionType getSupportedSessionType(String state) {
        return this.supportedSessionTypeConverter.getState(state);
    }

    /**
     * Removes a VM from a pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param machineId the ID of the VM to remove
     * @throws ADAMServerException upon error
     */
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public void removeMemberMachine(final VDIContext ctx, final String poolId,
            final String machineId) throws ADAMServerException {
        // Membership is stored as machine DNs, so the ID is first resolved to a DN through
        // AdamPMManager before anything is written.
        String machineDN = AdamPMManager.getInstance().getDN(ctx, machineId);

        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes,
                ATTR_VMDNS, machineDN);

        // The set handed to remove holds just this one DN under ATTR_VMDNS, in contrast to
        // replaceMemberMachines, which hands replace the full new list.
        remove(ctx, poolId, attributes);
    }

    /**
     * Appends machines to a pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param machineIds the IDs of the VMs to append
     * @throws ADAMServerException upon error
     */
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public void appendMemberMachines(final VDIContext ctx, final String poolId,
            final List<String> machineIds) throws ADAMServerException {
        // One directory lookup per machine, in list order. append runs only after the loop, so a
        // failing lookup throws before anything is written; an empty list still reaches
        // appendMemberMachinesByDN with an empty DN list.
        List<String> machineDNs = new ArrayList<>();
        for (String machineId : machineIds) {
            String machineDN = AdamPMManager.getInstance().getDN(ctx, machineId);
            machineDNs.add(machineDN);
        }

        appendMemberMachinesByDN(ctx, poolId, machineDNs);
    }

    /**
     * Appends machines to a pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param machineDNs the DNs of the VMs to append
     * @throws ADAMServerException upon error
     */
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public void appendMemberMachinesByDN(final VDIContext ctx, final String poolId,
            final List<String> machineDNs) throws ADAMServerException {
        // Entry point for callers that already hold DNs, skipping the per-machine lookups; the
        // whole list goes out in a single append.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes,
                ATTR_VMDNS, machineDNs);

        append(ctx, poolId, attributes);
    }

    /**
     * Replaces VM set in the pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param machineIds the IDs of the VMs to append
     * @throws ADAMServerException upon error
     */
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public void replaceMemberMachines(final VDIContext ctx, final String poolId,
            final List<String> machineIds) throws ADAMServerException {
        // Same ID-to-DN resolution as appendMemberMachines, with every lookup finished before the
        // replace, so an exception leaves the stored member list untouched.
        List<String> machineDNs = new ArrayList<>();
        for (String machineId : machineIds) {
            String machineDN = AdamPMManager.getInstance().getDN(ctx, machineId);
            machineDNs.add(machineDN);
        }

        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes,
                ATTR_VMDNS, machineDNs);

        // replace receives the complete new member list, so any current member missing from
        // machineIds is no longer in the stored set afterwards.
        replace(ctx, poolId, attributes);
    }

    /**
     * Gets pools associated with a VC.
     *
     * @param ctx the context
     * @param vcId the ID of a VC
     * @return a list of associated pools
     * @throws ADAMServerException upon error
     */
    public List<DesktopPool> getByVC(final VDIContext ctx,
            final String vcId) throws ADAMServerException {
        // Pools refer to their VC by DN in ATTR_VCDN, so the VC ID is resolved through
        // AdamVCManager first; every pool whose value matches is returned.
        String vcDN = AdamVCManager.getInstance().getDN(ctx, vcId);

        return search(ctx, ATTR_VCDN, vcDN);
    }

    /**
     * Gets the pool that a VM is a member of.
     *
     * @param ctx the context
     * @param vmId the VM ID
     * @return the pool, or null if not found
     * @throws ADAMServerException upon error
     */
    public DesktopPool getByMachineId(final VDIContext ctx,
            final String vmId) throws ADAMServerException {
        // Resolves the VM ID to a DN through AdamVMManager, then defers to getByMachineDn.
        String vmDN = AdamVMManager.getInstance().getDN(ctx, vmId);

        return getByMachineDn(ctx, vmDN);
    }

    /**
     * Gets the pool that a VM is a member of.
     *
     * @param ctx the context
     * @param vmDN the VM dn
     * @return the pool, or null if not found
     * @throws ADAMServerException upon error
     */
    public DesktopPool getByMachineDn(final VDIContext ctx,
            final String vmDN) throws ADAMServerException {
        // findFirst yields a single pool, so if the DN appeared in more than one pool's member
        // list, only one of them is returned.
        return findFirst(ctx, ATTR_VMDNS, vmDN);
    }

    /**
     * Gets the pool by its prefix name.
     *
     * @param ctx the context
     * @param prefixName the VM prefix name
     * @return the pool, or null if not found
     * @throws ADAMServerException upon error
     */
    public DesktopPool getByPrefixName(final VDIContext ctx,
            final String prefixName) throws ADAMServerException {
        // Matches on ATTR_NAMEPREFIX, the prefix written by updateAutoPool and serialize, and
        // returns one pool even if several share the prefix.
        return findFirst(ctx, ATTR_NAMEPREFIX, prefixName);
    }

    /**
     * Gets pools associated with a Capacity Provider.
     *
     * @param ctx the context
     * @param capProviderId the capacity provider ID
     * @return the list of pools
     * @throws ADAMServerException upon error
     */
    public List<DesktopPool> getByCapacityProvider(final VDIContext ctx,
            final String capProviderId) throws ADAMServerException {
        // Capacity providers are referenced by DN in ATTR_CAPACITY_PROVIDER_DN, so the ID is
        // resolved through AdamCapacityProviderManager before searching.
        String capProviderDn = AdamCapacityProviderManager.getInstance().getDN(ctx, capProviderId);

        return search(ctx, ATTR_CAPACITY_PROVIDER_DN, capProviderDn);
    }

    /**
     * Enables provisioning feature on a pool.
     *
     * @param ctx the context
     * @param poolId the pool ID
     * @param enabled whether to enable provisioning
     * @throws ADAMServerException upon error
     */
    public void enableProvision(final VDIContext ctx, final String poolId,
            final boolean enabled) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes,
                ATTR_PROVENABLED, enabled);

        // The error text and time are cleared only on enable; disabling leaves the last recorded
        // error and its time as they were.
        if (enabled) {
            // we reset provisioning error when enabling provision
            addAttribute(attributes,
                    ATTR_PROVERROR, "");
            addAttribute(attributes,
                    ATTR_PROVERROR_TIME, 0);
        }

        replace(ctx, poolId, attributes);
    }

    /**
     * Suspends provisioning on errors on a pool.
     *
     * @param ctx the context
     * @param poolId the pool ID
     * @param enabled whether to enable suspend on error
     * @throws ADAMServerException upon error
     */
    public void enableSuspendProvisionOnError(final VDIContext ctx,
            final String poolId, final boolean enabled) throws ADAMServerException {
        // Writes only ATTR_PROVSUSPENDONERROR; the provisioning flag and error fields are left as
        // stored.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes,
                ATTR_PROVSUSPENDONERROR, enabled);

        replace(ctx, poolId, attributes);
    }

    /**
     * Enables or disables a pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param enabled whether to enable (or disable) the pool
     * @throws ADAMServerException upon error
     */
    public void enablePool(final VDIContext ctx, final String poolId,
            final boolean enabled) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);

        // Example: enablePool(ctx, id, true) stores pae-Disabled as false, and enablePool(ctx, id,
        // false) stores true.
        addAttribute(attributes,
                ATTR_DISABLED, !enabled);

        replace(ctx, poolId, attributes);
    }

    /**
     * Update an individual pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param description the description
     * @param displayName the display name
     * @param disabled whether the pool is disabled
     * @param autoLogOffTime the auto logoff time
     * @param isUserResetAllowed whether user reset is allowed
     * @param powerPolicy the power policy
     * @param multiMonSetting the multi-monitor setting
     * @throws ADAMServerException upon error
     */
    public void updateIndividualPool(final VDIContext ctx, final String poolId,
            final String description, final String displayName, final boolean disabled,
            final int autoLogOffTime, final DesktopPool.PowerPolicy powerPolicy,
            final boolean isUserResetAllowed, final Map<String, String> multiMonSetting)
            throws ADAMServerException {
        // Only the attributes added to this set are replaced; other pool settings, such as VM
        // counts or CBRC values, stay as stored.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes,
                "Description", description);
        addAttribute(attributes,
                ATTR_PAEDISPLAYNAME, displayName);
        addAttribute(attributes,
                ATTR_DISABLED, disabled);
        addAttribute(attributes,
                ATTR_AUTOLOGOFFTIME, autoLogOffTime);
        // A null power policy is left out of the set, so the stored policy stays as it was instead
        // of being cleared; a null multiMonSetting is handled the same way.
        if (powerPolicy != null) {
            addAttribute(attributes, powerPolicyConverter,
                    ATTR_POWERPOLICY, powerPolicy);
        }
        addAttribute(attributes,
                ATTR_USERRESETALLOWED, isUserResetAllowed);
        if (multiMonSetting != null) {
            addAttribute(attributes,
                    ATTR_POOL_VCENTER_CONFIG, multiMonSetting);
        }

        replace(ctx, poolId, attributes);
    }

    /**
     * Update a terminal services pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param description the description
     * @param displayName the display name
     * @param disabled whether the pool is disabled
     * @param autoLogOffTime the auto logoff time
     * @throws ADAMServerException upon error
     */
    public void updateTSPool(final VDIContext ctx, final String poolId,
            final String description, final String displayName, final boolean disabled,
            final int autoLogOffTime) throws ADAMServerException {
        // Touches only description, display name, disabled flag and auto-logoff time; no power
        // policy or user-reset value is written for these pools here.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes,
                "Description", description);
        addAttribute(attributes,
                ATTR_PAEDISPLAYNAME, displayName);
        addAttribute(attributes,
                ATTR_DISABLED, disabled);
        addAttribute(attributes,
                ATTR_AUTOLOGOFFTIME, autoLogOffTime);

        replace(ctx, poolId, attributes);
    }

    /**
     * Update a manual pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param description the description
     * @param displayName the display name
     * @param disabled whether the pool is disabled
     * @param autoLogOffTime the auto logoff time
     * @param powerPolicy the power policy
     * @param isUserResetAllowed whether user reset is allowed
     * @param allowMultipleSession whether multiple session is allowed
     * @param assignOnFirstLogon whether assignment is automatic at first logon
     * @param multiMonSetting the multi-monitor setting
     * @param enableGRID whether to enable GRID virtual GPU
     * @param cbrcEnable whether to enable CBRC
     * @param cbrcCacheRefreshIntervalInMin the CBRC cache refresh interval in minutes
     * @param cbrcCacheRefreshBlackouts a list of black out times as strings
     * @param cbrcCachedDiskTypes a list of the disk types to be cached
     * @param isMirageOverrideServerURL whether to override Mirage Server URL
     * @param mirageServerURL the Mirage Server URL
     * @param emptySessionTimeout the time a session can be empty
     * @param logoffAfterEmptySessionTimeout whether to log off after the empty session
     * timeout
     * @throws ADAMServerException upon error
     */
    public void updateManualPool(final VDIContext ctx, final String poolId,
            final String description, final String displayName,
            final boolean disabled, final int autoLogOffTime,
            final DesktopPool.PowerPolicy powerPolicy, final boolean isUserResetAllowed,
            final boolean allowMultipleSession, final boolean assignOnFirstLogon,
            final Map<String, String> multiMonSetting, final boolean enableGRID,
            final boolean cbrcEnable, final int cbrcCacheRefreshIntervalInMin, final List<String> cbrcCacheRefreshBlackouts,
            final List<String> cbrcCachedDiskTypes,
            final boolean isMirageOverrideServerURL, final String mirageServerURL,
            final DesktopPool.TransparentPageSharingScope transparentPageSharingScope, final boolean htmlAccessEnabled,
            final boolean collaborationEnabled, final DesktopPool.SupportedSessionType supportedSessionType, final int emptySessionTimeout,
            final boolean logoffAfterEmptySessionTimeout)
            throws ADAMServerException {
        // One replace covering the manual-pool settings; a null power policy, multi-monitor map,
        // page-sharing scope or session type is left out and keeps its stored value.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes,
                "Description", description);
        addAttribute(attributes,
                ATTR_PAEDISPLAYNAME, displayName);
        addAttribute(attributes,
                ATTR_DISABLED, disabled);
        addAttribute(attributes,
                ATTR_AUTOLOGOFFTIME, autoLogOffTime);
        addAttribute(attributes,
                ATTR_EMPTYSESSIONTIMEOUT, emptySessionTimeout);
        addAttribute(attributes,
                ATTR_LOGOFFAFTERTIMEOUT, logoffAfterEmptySessionTimeout);
        if (powerPolicy != null) {
            addAttribute(attributes, powerPolicyConverter,
                    ATTR_POWERPOLICY, powerPolicy);
        }
        addAttribute(attributes,
                ATTR_USERRESETALLOWED, isUserResetAllowed);
        addAttribute(attributes,
                ATTR_MULTISESSIONALLOWED, allowMultipleSession);
        if (multiMonSetting != null) {
            addAttribute(attributes,
                    ATTR_POOL_VCENTER_CONFIG, multiMonSetting);
        }
        // Example: enableGRID true stores GRID_GRAPHICS_TYPE (1); false stores
        // VIRTUAL_GPU_GRAPHICS_TYPE (0), which deserialize maps back to enableGRID false.
        if (enableGRID) {
            addAttribute(attributes,
                    ATTR_POOL_VCENTER_GRAPHICS_TYPE, GRID_GRAPHICS_TYPE);
        } else {
            addAttribute(attributes,
                    ATTR_POOL_VCENTER_GRAPHICS_TYPE, VIRTUAL_GPU_GRAPHICS_TYPE);
        }
        addAttribute(attributes,
                ATTR_ASSIGN_ON_FIRST_LOGON, assignOnFirstLogon);
        addAttribute(attributes,
                ATTR_CBRC_ENABLE, cbrcEnable);
        // The interval, blackout list and disk types are written only when CBRC is enabled;
        // turning CBRC off writes just the flag and leaves the earlier details stored.
        if (cbrcEnable) {
            addAttribute(attributes,
                    ATTR_CBRC_CACHE_REFRESH_INTERVAL, cbrcCacheRefreshIntervalInMin);
            addAttribute(attributes,
                    ATTR_CBRC_CACHE_REFRESH_BLACKOUT, cbrcCacheRefreshBlackouts);
            addAttribute(attributes,
                    ATTR_CBRC_CACHED_DISK_TYPES, cbrcCachedDiskTypes);
        }
        addAttribute(attributes,
                ATTR_MIRAGE_OVERRIDE_SERVER_URL, isMirageOverrideServerURL);
        // With the override off, the URL is overwritten with an empty value, so a previously saved
        // URL is not kept.
        if (isMirageOverrideServerURL) {
            addAttribute(attributes,
                    ATTR_MIRAGE_SERVER_URL, mirageServerURL);
        } else {
            addAttribute(attributes,
                    ATTR_MIRAGE_SERVER_URL, "");
        }
        if (transparentPageSharingScope != null) {
            addAttribute(attributes, transparentPageSharingScopeConverter,
                    ATTR_TRANSPARENT_PAGE_SHARING_SCOPE, transparentPageSharingScope);
        }

        // HTML access is written as true here, as in updateAutoPool and serialize, and deserialize
        // likewise reports it as enabled.
        addAttribute(attributes, ATTR_HTML_ACCESS_ENABLED, true);
        addAttribute(attributes,
                ATTR_SESSION_COLLABORATION_ENABLED, collaborationEnabled);

        // The session type is stored under ATTR_APPLICATION_REMOTING_ENABLED as one of the
        // session-type codes through supportedSessionTypeConverter.
        if (supportedSessionType != null) {
            addAttribute(attributes, supportedSessionTypeConverter,
                    ATTR_APPLICATION_REMOTING_ENABLED, supportedSessionType);
        }

        replace(ctx, poolId, attributes);
    }

    /**
     * Update an auto pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param description the description
     * @param displayName the display name
     * @param disabled whether the pool is disabled
     * @param resourcePoolPath the resource pool path
     * @param templatePath the VM template path
     * @param datastorePaths the datastore paths
     * @param vmSDRSClusterPath the VM SDRS Cluster path
     * @param customizationSpecName the customization spec name
     * @param minimumCount the minimum VM count
     * @param maximumCount the maximum VM count
     * @param headroomCount the headroom VM count
     * @param deletePolicy the deletion policy
     * @param dsnSuffix the dns suffix
     * @param namePrefix the prefix for the VM names
     * @param powerPolicy the power policy
     * @param isProvEnabled whether provisioning is enabled
     * @param isProvSuspendOnError whether to suspend provisioning on error
     * @param isStartClone whether to start VM after cloning
     * @param calculatedValues whether to use calculated values
     * @param isMultiSessionAllowed whether multiple sessions on an instance are allowed
     * @param isUserResetAllowed whether user reset is allowed
     * @param autoLogOffTime the auto logoff time
     * @param sviParentVM the VM path if this is an SVI virtual desktop pool
     * @param sviParentSnapshot the snapshot path if this is an SVI virtual desktop pool
     * @param sviParentSnapshotMoid the snapshot moid if this is an SVI virtual desktop pool
     * @param sviDeploymentGroupId the deployment group ID
     * @param sviPersistentDiskSpecs the SVI persistent disk spec list
     * @param sviRefreshPolicy the VM refresh policy
     * @param sviDatastoreSpecs the SVI datastore spec list
     * @param deploymentGroupsInUse deployment groups in use
     * @param poolFlags the pool flags
     * @throws ADAMServerException upon error
     */
    public void updateAutoPool(final VDIContext ctx, final String poolId,
            final String description, final String displayName,
            final boolean disabled, final String resourcePoolPath, final String templatePath,
            final List<String> datastorePaths, final String vmSDRSClusterPath,
            final String customizationSpecName,
            final int minimumCount, final int maximumCount, final int headroomCount,
            final DesktopPool.DeletePolicy deletePolicy, final String dsnSuffix,
            final String namePrefix, final DesktopPool.PowerPolicy powerPolicy,
            final boolean isProvEnabled, final boolean isProvSuspendOnError,
            final boolean addVirtualTPM, final boolean isStartClone, final boolean calculatedValues,
            final boolean isMultiSessionAllowed, final boolean isUserResetAllowed,
            final int autoLogOffTime, final String sviParentVM, final String sviParentSnapshot,
            final String sviParentSnapshotMoid, final String sviDeploymentGroupId,
            final List<SVIPersistentDiskSpec> sviPersistentDiskSpecs,
            final SVIRefreshPolicy sviRefreshPolicy,
            final List<SVIDataStoreSpec> sviDatastoreSpecs, final boolean reuseVMNameAllowed,
            final List<String> deploymentGroupsInUse,
            final Map<String, String> poolFlags, final VmState postProvisionState,
            final boolean assignOnFirstLogon, final Map<String, String> multiMonSetting,
            final boolean enableGRID, final boolean useNativeSnapshot, final boolean cbrcEnable,
            final int cbrcCacheRefreshIntervalInMin, final List<String> cbrcCacheRefreshBlackouts,
            final List<String> cbrcCachedDiskTypes, final boolean useSeSparseFormat,
            final long seSparseThreshold, final int minReadyVmsForRefit,
            final List<NetworkLabelSpec> netLabelSpecs, final boolean useVSAN,
            final boolean isMirageOverrideServerURL, final String mirageServerURL,
            final DesktopPool.TransparentPageSharingScope transparentPageSharingScope,
            final boolean htmlAccessEnabled, final boolean collaborationEnabled, final DesktopPool.SupportedSessionType supportedSessionType,
            final int emptySessionTimeout, final boolean logoffAfterEmptySessionTimeout) throws ADAMServerException {
        // Builds one replace that rewrites nearly every provisioning setting of an automated pool.
        // Values behind a null check (refresh policy, pool flags, multi-monitor map, network
        // labels, page-sharing scope, session type) keep their stored value when null; the rest
        // are written even when null or empty.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes,
                "Description", description);
        addAttribute(attributes,
                ATTR_PAEDISPLAYNAME, displayName);
        addAttribute(attributes,
                ATTR_DISABLED, disabled);
        addAttribute(attributes,
                ATTR_MINIMUMCOUNT, minimumCount);
        addAttribute(attributes,
                ATTR_MAXIMUMCOUNT, maximumCount);
        addAttribute(attributes,
                ATTR_HEADROOMCOUNT, headroomCount);
        // Delete and power policy go through their converters, so the stored value is the matching
        // policy code string; unlike the manual and individual updates, power policy has no null
        // check here.
        addAttribute(attributes, deletePolicyConverter,
                ATTR_DELETEPOLICY, deletePolicy);
        addAttribute(attributes,
                ATTR_DSNSUFFIX, dsnSuffix);
        addAttribute(attributes,
                ATTR_NAMEPREFIX, namePrefix);
        addAttribute(attributes,
                ATTR_TEMPLATEPATH, templatePath);
        addAttribute(attributes,
                ATTR_RESOURCEPOOLPATH, resourcePoolPath);
        addAttribute(attributes,
                ATTR_DATASTOREPATH, datastorePaths);
        addAttribute(attributes,
                ATTR_VM_SDRS_CLUSTER, vmSDRSClusterPath);
        addAttribute(attributes,
                ATTR_CUSTOMSPECNAME, customizationSpecName);
        addAttribute(attributes, powerPolicyConverter,
                ATTR_POWERPOLICY, powerPolicy);
        addAttribute(attributes,
                ATTR_PROVENABLED, isProvEnabled);
        addAttribute(attributes,
                ATTR_PROVSUSPENDONERROR, isProvSuspendOnError);
        addAttribute(attributes, ATTR_ADD_VIRTUAL_TPM, addVirtualTPM);
        addAttribute(attributes,
                ATTR_STARTCLONE, isStartClone);
        addAttribute(attributes,
                ATTR_CALCULATEDVALUES, calculatedValues);
        addAttribute(attributes,
                ATTR_MULTISESSIONALLOWED, isMultiSessionAllowed);
        addAttribute(attributes,
                ATTR_USERRESETALLOWED, isUserResetAllowed);
        addAttribute(attributes,
                ATTR_EMPTYSESSIONTIMEOUT, emptySessionTimeout);
        addAttribute(attributes,
                ATTR_LOGOFFAFTERTIMEOUT, logoffAfterEmptySessionTimeout);
        addAttribute(attributes,
                ATTR_AUTOLOGOFFTIME, autoLogOffTime);
        // Same reset as enableProvision: a pool saved with provisioning on starts with no recorded
        // provisioning error.
        if (isProvEnabled) {
            // we reset provisioning error when enabling provision
            addAttribute(attributes,
                    ATTR_PROVERROR, "");
            addAttribute(attributes,
                    ATTR_PROVERROR_TIME, 0);
        }
        // These SVI attributes are also the current image's parent VM path, snapshot path and
        // snapshot MOID, so they change what getImage later reports for the current image.
        addAttribute(attributes,
                ATTR_SVIPARENTVM, sviParentVM);
        addAttribute(attributes,
                ATTR_SVISNAPSHOT, sviParentSnapshot);
        addAttribute(attributes,
                ATTR_SVISNAPSHOT_MOID, sviParentSnapshotMoid);
        addAttribute(attributes,
                ATTR_SVIDEPLOYMENTGROUP, sviDeploymentGroupId);
        addAttribute(attributes,
                ATTR_SVI_DGS_IN_USE, deploymentGroupsInUse);

        // A null spec list becomes an empty list that is still added, unlike sviRefreshPolicy
        // below, which is skipped when null; each spec is stored as its ADAM string form.
        ArrayList<String> diskList = new ArrayList<>();
        if (sviPersistentDiskSpecs != null) {
            for (SVIPersistentDiskSpec persistentDiskSpec : sviPersistentDiskSpecs) {
                diskList.add(persistentDiskSpec.getADAMStringRepresentation());
            }
        }
        addAttribute(attributes,
                ATTR_SVIPERSISTENTDISKSPEC, diskList);

        // Same handling as the disk specs: a null argument becomes an empty list of datastore spec
        // strings.
        ArrayList<String> datastoreList = new ArrayList<>();
        if (sviDatastoreSpecs != null) {
            for (SVIDataStoreSpec datastoreSpec : sviDatastoreSpecs) {
                datastoreList.add(datastoreSpec.getADAMStringRepresentation());
            }
        }
        addAttribute(attributes,
                ATTR_SVI_DATASTORE_SPEC, datastoreList);

        if (sviRefreshPolicy != null) {
            addAttribute(attributes,
                    ATTR_SVI_REFRESH_POLICY, sviRefreshPolicy.getADAMStringRepresentation());
        }
        if (poolFlags != null) {
            addAttribute(attributes,
                    ATTR_POOL_FLAGS, poolFlags);
        }
        // The post-provisioning VM state is stored through vmStateConverter, whose fallback on
        // reading is READY.
        addAttribute(attributes, vmStateConverter,
                ATTR_POST_PROVISION_STATE, postProvisionState);
        addAttribute(attributes,
                ATTR_ASSIGN_ON_FIRST_LOGON, assignOnFirstLogon);
        if (multiMonSetting != null) {
            addAttribute(attributes,
                    ATTR_POOL_VCENTER_CONFIG, multiMonSetting);
        }
        if (enableGRID) {
            addAttribute(attributes,
                    ATTR_POOL_VCENTER_GRAPHICS_TYPE, GRID_GRAPHICS_TYPE);
        } else {
            addAttribute(attributes,
                    ATTR_POOL_VCENTER_GRAPHICS_TYPE, VIRTUAL_GPU_GRAPHICS_TYPE);
        }
        addAttribute(attributes,
                ATTR_USE_NATIVE_SNAPSHOT, useNativeSnapshot);
        addAttribute(attributes,
                ATTR_CBRC_ENABLE, cbrcEnable);
        // Unlike updateManualPool and serialize, the CBRC interval, blackouts and disk types are
        // written here even when cbrcEnable is false.
        addAttribute(attributes,
                ATTR_CBRC_CACHE_REFRESH_INTERVAL, cbrcCacheRefreshIntervalInMin);
        addAttribute(attributes,
                ATTR_CBRC_CACHE_REFRESH_BLACKOUT, cbrcCacheRefreshBlackouts);
        addAttribute(attributes,
                ATTR_CBRC_CACHED_DISK_TYPES, cbrcCachedDiskTypes);

        // The SE sparse flag and threshold are written together here, whereas serialize writes the
        // threshold only while the format is enabled.
        addAttribute(attributes,
                ATTR_USE_SESPARSE_FORMAT, useSeSparseFormat);
        addAttribute(attributes,
                ATTR_SESPARSE_THRESHOLD, seSparseThreshold);

        addAttribute(attributes,
                ATTR_SVI_ROLLING_REFIT_MINIMUM_READY_VMS, minReadyVmsForRefit);

        // A null label list leaves both network label attributes untouched;
        // clearNetworkLabelAttributes is the method that empties them.
        addNetworkLabelAttributes(attributes, netLabelSpecs);

        addAttribute(attributes,
                ATTR_USE_VSAN, useVSAN);
        addAttribute(attributes,
                ATTR_MIRAGE_OVERRIDE_SERVER_URL, isMirageOverrideServerURL);
        if (isMirageOverrideServerURL) {
            addAttribute(attributes,
                    ATTR_MIRAGE_SERVER_URL, mirageServerURL);
        } else {
            addAttribute(attributes,
                    ATTR_MIRAGE_SERVER_URL, "");
        }
        if (transparentPageSharingScope != null) {
            addAttribute(attributes, transparentPageSharingScopeConverter,
                    ATTR_TRANSPARENT_PAGE_SHARING_SCOPE, transparentPageSharingScope);
        }

        addAttribute(attributes, ATTR_HTML_ACCESS_ENABLED, true);
        addAttribute(attributes,
                ATTR_SESSION_COLLABORATION_ENABLED, collaborationEnabled);

        if (supportedSessionType != null) {
            addAttribute(attributes, supportedSessionTypeConverter,
                    ATTR_APPLICATION_REMOTING_ENABLED, supportedSessionType);
        }

        // The name-reuse flag is written only for pools given no SVI parent VM; when a parent VM
        // is given, the stored flag stays as it was.
        if (sviParentVM == null) {
            addAttribute(attributes,
                    ATTR_VMNAME_REUSE_ALLOWED, reuseVMNameAllowed);
        }

        replace(ctx, poolId, attributes);
    }

    /**
     * Object class name supplied to AdamEntityManager for pool entries.
     */
    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("pae-ServerPool");
    }

    /**
     * Pool entries are located under the desktop pool base DN taken from the context.
     */
    @Override
    protected String getRootDir(final VDIContext ctx) {
        return ctx.getDesktopPoolBaseDN();
    }

    @Override
    protected String getEntityId(final DesktopPool pool) {
        return pool.getId();
    }

    /**
     * Turns one directory entry into a DesktopPool in four stages: attribute reads with
     * per-attribute defaults, normalization of legacy pool types, a default-protocol lookup that
     * may consult the pool's desktop entry, and the positional DesktopPool constructor call. It
     * has no context argument, so the desktop lookup opens and releases its own default context.
     */
    @Override
    @SuppressWarnings("NestedAssignment")
    protected DesktopPool deserialize(final Attributes attributes) throws ADAMServerException {
        // Set when a legacy pool type is normalized below; it is passed into DesktopPool so
        // postDeserialize can detect the pool and write the normalized type back.
        boolean hasConverted = false;

        // CN is the pool ID; it also keys the desktop lookup and the debug message further down.
        String id = getAttribute(attributes, "CN");
        String description = getAttribute(attributes, "Description");
        String displayName = getAttribute(attributes,
                ATTR_PAEDISPLAYNAME);
        boolean disabled = getBoolAttr(attributes, ATTR_DISABLED);
        DesktopPool.Type type = getStateAttr(attributes,
                this.poolTypeConverter, ATTR_POOLTYPE);
        String adminFolderDN = getAttribute(attributes, ATTR_ADMIN_FOLDER_DN);
        List<String> vmDNs = getListAttr(attributes, ATTR_VMDNS);
        // Defaults apply when an attribute is absent: multi-session, user reset and
        // logoff-after-timeout read false, while the empty-session timeout below reads 1.
        boolean multiSessionAllowed = getBoolAttr(attributes,
                ATTR_MULTISESSIONALLOWED, false);
        boolean userResetAllowed = getBoolAttr(attributes,
                ATTR_USERRESETALLOWED, false);
        int emptySessionTimeout = getIntAttr(attributes,
                ATTR_EMPTYSESSIONTIMEOUT, 1);
        boolean logoffAfterEmptySessionTimeout = getBoolAttr(attributes,
                ATTR_LOGOFFAFTERTIMEOUT, false);
        int autoLogOffTime = getIntAttr(attributes,
                ATTR_AUTOLOGOFFTIME);
        String vcDN = getAttribute(attributes, ATTR_VCDN);
        int minimumCount = getIntAttr(attributes,
                ATTR_MINIMUMCOUNT);
        int maximumCount = getIntAttr(attributes,
                ATTR_MAXIMUMCOUNT);
        int headroomCount = getIntAttr(attributes,
                ATTR_HEADROOMCOUNT);
        DesktopPool.DeletePolicy deletePolicy
                = getStateAttr(attributes, this.deletePolicyConverter, ATTR_DELETEPOLICY);
        String dsnSuffix = getAttribute(attributes, ATTR_DSNSUFFIX);
        String namePrefix = getAttribute(attributes, ATTR_NAMEPREFIX);
        String templatePath = getAttribute(attributes, ATTR_TEMPLATEPATH);
        String vmFolderPath = getAttribute(attributes, ATTR_VMFOLDERPATH);
        String resourcePoolPath = getAttribute(attributes,
                ATTR_RESOURCEPOOLPATH);
        List<String> datastorePaths = getListAttr(attributes,
                ATTR_DATASTOREPATH);
        String customSpecName = getAttribute(attributes, ATTR_CUSTOMSPECNAME);
        DesktopPool.PowerPolicy powerPolicy = getStateAttr(attributes,
                this.powerPolicyConverter, ATTR_POWERPOLICY);
        // Provisioning enabled, suspend-on-error, start-clone and calculated-values all default to
        // true when absent, so an entry missing them reads as a pool that provisions, suspends on
        // error and starts clones.
        boolean provEnabled = getBoolAttr(attributes, ATTR_PROVENABLED, true);
        String provError = getAttribute(attributes, ATTR_PROVERROR);
        long provErrorTime = getLongAttr(attributes, ATTR_PROVERROR_TIME, 0L);
        boolean provSuspendOnError = getBoolAttr(attributes,
                ATTR_PROVSUSPENDONERROR, true);
        boolean startClone = getBoolAttr(attributes, ATTR_STARTCLONE, true);
        boolean calculatedValues = getBoolAttr(attributes,
                ATTR_CALCULATEDVALUES, true);
        // These three reads share attribute names with the current image built by getImage below,
        // so parentVM and the current image's parent VM path always hold the same value.
        String parentVM = getAttribute(attributes, ATTR_SVIPARENTVM);
        String parentSnapshot = getAttribute(attributes,
                ATTR_SVISNAPSHOT);
        String parentSnapshotMoid = getAttribute(attributes,
                ATTR_SVISNAPSHOT_MOID);
        String deploymentGroupId = getAttribute(attributes,
                ATTR_SVIDEPLOYMENTGROUP);
        List<SVIPersistentDiskSpec> specList = getSVIPersistentDiskSpecAttr(attributes, ATTR_SVIPERSISTENTDISKSPEC);
        List<SVIDataStoreSpec> datastoreSpecList = getSVIDatastoreSpecList(attributes, ATTR_SVI_DATASTORE_SPEC);
        List<String> deploymentGroupsInUse = getListAttr(attributes,
                ATTR_SVI_DGS_IN_USE);
        // getSVIRefreshPolicy never returns null; a missing attribute still yields a
        // SVIRefreshPolicy built from whatever getAttribute returned.
        SVIRefreshPolicy sviRefreshPolicy
                = getSVIRefreshPolicy(attributes, ATTR_SVI_REFRESH_POLICY);
        // Pool flags and the multi-monitor setting are both read as name/value maps.
        Map<String, String> poolFlags = getNamePairAttr(attributes,
                ATTR_POOL_FLAGS);
        String transferPackageChainDN = getAttribute(attributes,
                ATTR_TRANSFER_PACKAGE_CHAIN_DN);
        VmState postProvisionState = getStateAttr(attributes,
                this.vmStateConverter, ATTR_POST_PROVISION_STATE);
        boolean assignOnFirstLogon = getBoolAttr(attributes,
                ATTR_ASSIGN_ON_FIRST_LOGON, true);
        Map<String, String> multiMonSetting = getNamePairAttr(attributes,
                ATTR_POOL_VCENTER_CONFIG);
        // Example: a stored graphics type of 1 gives enableGRID true; 0, a missing value
        // (defaulted to 0) or any other number gives false.
        boolean enableGRID = getIntAttr(attributes, ATTR_POOL_VCENTER_GRAPHICS_TYPE, VIRTUAL_GPU_GRAPHICS_TYPE) == GRID_GRAPHICS_TYPE;

        // convert individual vc and unmanged pool types to manual vc and unmanged pool types
        if (type == DesktopPool.Type.IndividualVC) {
            type = DesktopPool.Type.Manual;
            // hasConverted marks the pool for postDeserialize, which writes it back so the legacy
            // type code is replaced by the code of the new type.
            hasConverted = true;
        } else if (type == DesktopPool.Type.IndividualUnmanaged) {
            // An individual unmanaged pool becomes the non-persistent manual unmanaged type, not
            // the persistent one.
            type = DesktopPool.Type.ManualUnmanagedNonPersistent;
            hasConverted = true;
        }

        boolean useNativeSnapshot = getBoolAttr(attributes, ATTR_USE_NATIVE_SNAPSHOT);

        boolean cbrcEnable = getBoolAttr(attributes,
                ATTR_CBRC_ENABLE, false);
        // 10080 is used when the interval is absent, which happens when the entry never had CBRC
        // details written.
        int cbrcCacheRefreshInterval = getIntAttr(attributes, ATTR_CBRC_CACHE_REFRESH_INTERVAL, 10080);
        List<String> cbrcCacheRefreshBlackout = getListAttr(attributes, ATTR_CBRC_CACHE_REFRESH_BLACKOUT);
        List<String> cbrcCachedDiskTypes = getListAttr(attributes, ATTR_CBRC_CACHED_DISK_TYPES);

        boolean useSeSparseFormat = getBoolAttr(attributes,
                ATTR_USE_SESPARSE_FORMAT, false);
        long seSparseThreshold = getLongAttr(attributes,
                ATTR_SESPARSE_THRESHOLD, 0L);

        int minReadyVmsForRefit = getIntAttr(attributes, ATTR_SVI_ROLLING_REFIT_MINIMUM_READY_VMS, 0);
        // The specs come back sorted by NetworkLabelSpec's natural order, not in the order they
        // were stored.
        List<NetworkLabelSpec> netLabelSpecs = getNetworkLabelSpecList(attributes, ATTR_NETWORK_LABEL_SPEC);

        boolean useVSAN = getBoolAttr(attributes, ATTR_USE_VSAN, false);

        boolean mirageOverrideServerURL = getBoolAttr(attributes,
                ATTR_MIRAGE_OVERRIDE_SERVER_URL, false);
        String mirageServerURL = getAttribute(attributes, ATTR_MIRAGE_SERVER_URL);

        // Read for every pool, though serialize writes the scope only for pools where
        // isVcOrSviPool() is true.
        TransparentPageSharingScope transparentPageSharingScope = getStateAttr(attributes, this.transparentPageSharingScopeConverter, ATTR_TRANSPARENT_PAGE_SHARING_SCOPE);

        String containterPath = getAttribute(attributes, ATTR_CONTAINTER_PATH);
        String postSyncScript = getAttribute(attributes, ATTR_POST_SYNC_SCRIPT);
        String powerOffScript = getAttribute(attributes, ATTR_POWER_OFF_SCRIPT);
        boolean htmlAccessEnabled = true;// always true
        // Only a stored "1" yields true; see isCollaborationEnabled.
        boolean collaborationEnabled = this.isCollaborationEnabled(id, attributes);
        // Both images and the NGVC operation are built for every pool, while serialize writes
        // their attributes back only for instant pools.
        Image currentImage = getImage(attributes, true);
        Image pendingImage = getImage(attributes, false);
        NgvcOperation ngvcOperation = getNgvcOperation(attributes);
        boolean reuseVMNameAllowed = getBoolAttr(attributes, ATTR_VMNAME_REUSE_ALLOWED, false);
        String vmSDRSClusterPath = getAttribute(attributes, ATTR_VM_SDRS_CLUSTER);
        boolean addVirtualTPM = getBoolAttr(attributes, ATTR_ADD_VIRTUAL_TPM);
        String provisionScheme = getAttribute(attributes, ATTR_PROVISION_SCHEME);
        String primingComputerAccount = getAttribute(attributes, ATTR_PRIMING_COMPUTER_ACCOUNT);
        // ATTR_SERVERPROTOCOLLEVEL is read as a list of protocol names.
        List<String> supportedProtocols = getListAttr(attributes,
                ATTR_SERVERPROTOCOLLEVEL);
        String pendingImageError = getAttribute(attributes, ATTR_PENDING_PARENT_IMAGE_ERR_MSG);

        DesktopPool.SupportedSessionType supportedSessionType = getStateAttr(attributes, this.supportedSessionTypeConverter, ATTR_APPLICATION_REMOTING_ENABLED);

        String vgpuRamThreshold = getAttribute(attributes, ATTR_VGPU_RAM_THRESHOLD);

        // deserialize receives no context, so the desktop fallback below uses its own default
        // context, which the finally block releases.
        VDIContext defaultCtx = null;
        boolean allowOverrideProtocol = false;
        Protocols defaultProtocol = null;

        try {
            defaultCtx = VDIContext.getDefaultContext();
            String isAllowOverrideProtocol = getAttribute(attributes,
                    ATTR_SERVERPROTOCOLALLOWOVERRIDE);
            Desktop pool = null;
            // Only the string "1" enables override; any other stored value gives false.
            if (isAllowOverrideProtocol != null) {
                allowOverrideProtocol = isAllowOverrideProtocol.equals("1") ? true : false;
            } else {
                // fall back to the desktop entry of the pool when the attribute is missing
                pool = AdamDesktopManager.getInstance().getByPool(defaultCtx, id);
                // The desktop fetched here is kept in pool and reused for the default protocol
                // below, so the second lookup runs only when this one was skipped or found
                // nothing.
                if (pool != null) {
                    allowOverrideProtocol = pool.isAllowOverrideProtocol();
                }

            }

            String serverProtocolDefault = getAttribute(attributes,
                    ATTR_SERVERPROTOCOLDEFAULT);
            if (serverProtocolDefault != null) {
                // Protocols.valueOf needs an exact enum constant name; an unknown value throws
                // IllegalArgumentException, which the catch below turns into a null default
                // protocol while keeping any override flag already read.
                defaultProtocol = Desktop.Protocols.valueOf(serverProtocolDefault);
            } else {
                if (pool == null) {
                    pool = AdamDesktopManager.getInstance().getByPool(defaultCtx, id);
                }
                if (pool != null) {
                    defaultProtocol = pool.getDefaultProtocol();
                }
            }
        } catch (Exception e) {
            // Any failure, including one from getDefaultContext, is only logged; the pool is still
            // built with whatever defaultProtocol and allowOverrideProtocol held at that point.
            log.debug("Failed to get desktop by pool name: " + id, e);
        } finally {
            // Runs whether or not the lookups succeeded; if getDefaultContext failed, defaultCtx
            // is still null when passed here.
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }

        boolean cloudManaged = getBoolAttr(attributes, ATTR_CLOUD_MANAGED);
        String directory = getAttribute(attributes, ATTR_DIRECTORY);
        String bundle = getAttribute(attributes, ATTR_BUNDLE);

        // Arguments are positional and many share a type (booleans, Strings, lists), so a
        // misplaced argument still compiles; keep this order in step with DesktopPool's
        // constructor.
        DesktopPool pool = new DesktopPool(
                id,
                description,
                displayName,
                disabled,
                type,
                vmDNs,
                multiSessionAllowed,
                userResetAllowed,
                autoLogOffTime,
                vcDN,
                minimumCount,
                maximumCount,
                headroomCount,
                deletePolicy,
                dsnSuffix,
                namePrefix,
                templatePath,
                vmFolderPath,
                resourcePoolPath,
                datastorePaths,
                vmSDRSClusterPath,
                customSpecName,
                powerPolicy,
                provEnabled,
                provError,
                provErrorTime,
                provSuspendOnError,
                addVirtualTPM,
                startClone,
                calculatedValues,
                parentVM,
                parentSnapshot,
                parentSnapshotMoid,
                deploymentGroupId,
                specList,
                sviRefreshPolicy,
                datastoreSpecList,
                deploymentGroupsInUse,
                poolFlags,
                adminFolderDN,
                transferPackageChainDN,
                postProvisionState,
                assignOnFirstLogon,
                multiMonSetting,
                enableGRID,
                hasConverted,
                useNativeSnapshot,
                cbrcEnable,
                cbrcCacheRefreshInterval,
                cbrcCacheRefreshBlackout,
                cbrcCachedDiskTypes,
                useSeSparseFormat,
                seSparseThreshold,
                minReadyVmsForRefit,
                netLabelSpecs,
                useVSAN,
                mirageOverrideServerURL,
                mirageServerURL,
                transparentPageSharingScope,
                containterPath,
                postSyncScript,
                powerOffScript,
                currentImage,
                pendingImage,
                ngvcOperation,
                vgpuRamThreshold,
                htmlAccessEnabled,
                reuseVMNameAllowed,
                collaborationEnabled,
                provisionScheme,
                supportedProtocols,
                primingComputerAccount,
                pendingImageError,
                supportedSessionType,
                emptySessionTimeout,
                logoffAfterEmptySessionTimeout,
                defaultProtocol,
                allowOverrideProtocol,
                cloudManaged,
                directory,
                bundle
        );
        // Multiple assignments is set through a setter after construction rather than through the
        // constructor, read with the same two-argument getBoolAttr form used for disabled and
        // cloudManaged.
        pool.setAllowMultipleAssignments(getBoolAttr(attributes, ATTR_ALLOW_MULTIPLE_ASSIGNMENTS));

        return pool;
    }

    /**
     * Gets whether session collaboration is enabled from the pool setting.
     *
     * @param poolId the pool ID
     * @param attributes the input attributes
     * @return true if the pool setting exists and is enabled
     */
    private boolean isCollaborationEnabled(String poolId, Attributes attributes) throws ADAMServerException {
        // Example: "1" gives true; "0", "true" or a missing attribute gives false.
        String collaborationEnabled = getAttribute(attributes, ATTR_SESSION_COLLABORATION_ENABLED);
        if ((collaborationEnabled != null)) {
            return collaborationEnabled.equals("1") ? true : false;
        }
        return false;
    }

    /**
     * Runs after deserialize with a context; a pool whose legacy type was normalized is written
     * back through update, so the directory entry gets the new type code once the pool has been
     * read.
     */
    @Override
    protected void postDeserialize(final VDIContext ctx, final DesktopPool pool,
            final Attributes attributes) throws ADAMServerException {
        if (pool.hasConverted()) {
            this.update(ctx, pool);
        }
    }

    /**
     * Names of the pool attributes this manager works with, returned as a new array on each call;
     * it covers the current and pending image and NGVC operation names read by getImage and
     * getNgvcOperation.
     */
    @Override
    protected String[] getEntityAttributes() {
        return new String[]{
            "CN",
            "Description",
            ATTR_PAEDISPLAYNAME,
            ATTR_DISABLED,
            ATTR_POOLTYPE,
            ATTR_VMDNS,
            ATTR_VCDN,
            ATTR_MINIMUMCOUNT,
            ATTR_MAXIMUMCOUNT,
            ATTR_HEADROOMCOUNT,
            ATTR_DELETEPOLICY,
            ATTR_DSNSUFFIX,
            ATTR_NAMEPREFIX,
            ATTR_TEMPLATEPATH,
            ATTR_VMFOLDERPATH,
            ATTR_RESOURCEPOOLPATH,
            ATTR_DATASTOREPATH,
            ATTR_CUSTOMSPECNAME,
            ATTR_POWERPOLICY,
            ATTR_PROVENABLED,
            ATTR_PROVERROR,
            ATTR_PROVERROR_TIME,
            ATTR_PROVSUSPENDONERROR,
            ATTR_ADD_VIRTUAL_TPM,
            ATTR_STARTCLONE,
            ATTR_CALCULATEDVALUES,
            ATTR_MULTISESSIONALLOWED,
            ATTR_USERRESETALLOWED,
            ATTR_AUTOLOGOFFTIME,
            ATTR_SVIDEPLOYMENTGROUP,
            ATTR_SVIPARENTVM,
            ATTR_SVISNAPSHOT,
            ATTR_SVISNAPSHOT_MOID,
            ATTR_SVIPERSISTENTDISKSPEC,
            ATTR_SVI_REFRESH_POLICY,
            ATTR_SVI_DATASTORE_SPEC,
            ATTR_SVI_DGS_IN_USE,
            ATTR_POOL_FLAGS,
            ATTR_ADMIN_FOLDER_DN,
            ATTR_TRANSFER_PACKAGE_CHAIN_DN,
            ATTR_POST_PROVISION_STATE,
            ATTR_ASSIGN_ON_FIRST_LOGON,
            ATTR_POOL_VCENTER_CONFIG,
            ATTR_POOL_VCENTER_GRAPHICS_TYPE,
            ATTR_SVI_ROLLING_REFIT_MINIMUM_READY_VMS,
            ATTR_NETWORK_LABELS,
            ATTR_NETWORK_LABEL_SPEC,
            ATTR_USE_NATIVE_SNAPSHOT,
            ATTR_CBRC_ENABLE,
            ATTR_CBRC_CACHE_REFRESH_INTERVAL,
            ATTR_CBRC_CACHE_REFRESH_BLACKOUT,
            ATTR_CBRC_CACHED_DISK_TYPES,
            ATTR_USE_SESPARSE_FORMAT,
            ATTR_SESPARSE_THRESHOLD,
            ATTR_SPBM_PROFILE_ID,
            ATTR_USE_VSAN,
            ATTR_MIRAGE_SERVER_URL,
            ATTR_MIRAGE_OVERRIDE_SERVER_URL,
            ATTR_TRANSPARENT_PAGE_SHARING_SCOPE,
            ATTR_CONTAINTER_PATH,
            ATTR_POST_SYNC_SCRIPT,
            ATTR_POWER_OFF_SCRIPT,
            ATTR_CURRENT_PARENT_VM_INSTANCE_UUID,
            ATTR_CURRENT_PARENT_VM_MOID,
            ATTR_CURRENT_PARENT_SNAPSHOT_ID,
            ATTR_CURRENT_PARENT_IMAGE_STATE,
            ATTR_CURRENT_IMAGE_MANAGEMENT_STREAM_ID,
            ATTR_CURRENT_IMAGE_MANAGEMENT_TAG_ID,
            ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_ID,
            ATTR_PENDING_IMAGE_MANAGEMENT_TAG_ID,
            ATTR_PENDING_IMAGE_PROGRESS,
            ATTR_PENDING_PARENT_VM_INSTANCE_UUID,
            ATTR_PENDING_PARENT_VM_MOID,
            ATTR_PENDING_PARENT_VM_PATH,
            ATTR_PENDING_PARENT_SNAPSHOT_ID,
            ATTR_PENDING_PARENT_SNAPSHOT_MOID,
            ATTR_PENDING_PARENT_SNAPSHOT_PATH,
            ATTR_PENDING_PARENT_IMAGE_STATE,
            ATTR_PENDING_PARENT_IMAGE_HELD,
            ATTR_PENDING_PARENT_IMAGE_ERR_MSG,
            ATTR_PENDING_CUSTOMSPECNAME,
            ATTR_NGVC_PENDING_OPERATION,
            ATTR_NGVC_PENDING_OPERATION_POLICY,
            ATTR_NGVC_OPERATION_SCHEDULE,
            ATTR_NGVC_OPERATION_FLAGS,
            ATTR_HTML_ACCESS_ENABLED,
            ATTR_SESSION_COLLABORATION_ENABLED,
            ATTR_PROVISION_SCHEME,
            ATTR_CURRENT_CUSTOMIZATION_STRATEGY,
            ATTR_PENDING_CUSTOMIZATION_STRATEGY,
            ATTR_COMPUTE_PROFILE,
            ATTR_PENDING_COMPUTE_PROFILE,
            ATTR_PRIMING_COMPUTER_ACCOUNT,
            ATTR_APPLICATION_REMOTING_ENABLED,
            ATTR_EMPTYSESSIONTIMEOUT,
            ATTR_LOGOFFAFTERTIMEOUT,
            ATTR_CLOUD_MANAGED,
            ATTR_ALLOW_MULTIPLE_ASSIGNMENTS,
            ATTR_VGPU_RAM_THRESHOLD,
            ATTR_DIRECTORY,
            ATTR_BUNDLE
        };
    }

    /**
     * Builds the full attribute set for a pool. Most values are added unconditionally, but several
     * groups depend on the pool: CBRC details, SE sparse threshold, page-sharing scope, images and
     * NGVC operation, name reuse and SDRS cluster, and session type. CN is not added here.
     */
    @Override
    protected Attributes serialize(final DesktopPool pool) {
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes,
                "Description", pool.getDescription());
        addAttribute(attributes,
                ATTR_PAEDISPLAYNAME, pool.getDisplayName());
        addAttribute(attributes,
                ATTR_DISABLED, pool.isDisabled());
        // A pool normalized from a legacy type by deserialize is written with its new type code
        // here.
        addAttribute(attributes, this.poolTypeConverter,
                ATTR_POOLTYPE, pool.getType());
        addAttribute(attributes,
                ATTR_VMDNS, pool.getVmDNs());
        addAttribute(attributes,
                ATTR_MULTISESSIONALLOWED, pool.isMultiSessionAllowed());
        addAttribute(attributes,
                ATTR_USERRESETALLOWED, pool.isUserResetAllowed());
        addAttribute(attributes,
                ATTR_AUTOLOGOFFTIME, pool.getAutoLogOffTime());
        addAttribute(attributes,
                ATTR_EMPTYSESSIONTIMEOUT, pool.getEmptySessionTimeoutTime());
        addAttribute(attributes,
                ATTR_LOGOFFAFTERTIMEOUT, pool.isLogoffAfterEmptySessionTimeout());
        addAttribute(attributes,
                ATTR_VCDN, pool.getVcDN());
        addAttribute(attributes,
                ATTR_MINIMUMCOUNT, pool.getMinimumCount());
        addAttribute(attributes,
                ATTR_MAXIMUMCOUNT, pool.getMaximumCount());
        addAttribute(attributes,
                ATTR_HEADROOMCOUNT, pool.getHeadroomCount());
        addAttribute(attributes, this.deletePolicyConverter,
                ATTR_DELETEPOLICY, pool.getDeletePolicy());
        addAttribute(attributes,
                ATTR_DSNSUFFIX, pool.getDsnSuffix());
        addAttribute(attributes,
                ATTR_NAMEPREFIX, pool.getNamePrefix());
        addAttribute(attributes,
                ATTR_TEMPLATEPATH, pool.getTemplatePath());
        addAttribute(attributes,
                ATTR_VMFOLDERPATH, pool.getVmFolderPath());
        addAttribute(attributes,
                ATTR_RESOURCEPOOLPATH, pool.getResourcePoolPath());
        addAttribute(attributes,
                ATTR_DATASTOREPATH, pool.getDatastorePaths());
        addAttribute(attributes,
                ATTR_CUSTOMSPECNAME, pool.getCustomizationSpecName());
        addAttribute(attributes, this.powerPolicyConverter,
                ATTR_POWERPOLICY, pool.getPowerPolicy());
        addAttribute(attributes,
                ATTR_PROVENABLED, pool.isProvisionEnabled());
        addAttribute(attributes,
                ATTR_PROVSUSPENDONERROR, pool.isProvisionSuspendOnError());
        addAttribute(attributes,
                ATTR_ADD_VIRTUAL_TPM, pool.isAddVirtualTPM());
        addAttribute(attributes,
                ATTR_STARTCLONE, pool.isStartClone());
        addAttribute(attributes,
                ATTR_CALCULATEDVALUES, pool.isCalculatedValues());
        // For instant pools these SVI values are added again from the current image by
        // addImageAttributes further down.
        addAttribute(attributes,
                ATTR_SVIPARENTVM, pool.getParentVM());
        addAttribute(attributes,
                ATTR_SVISNAPSHOT, pool.getParentVMSnapshot());
        addAttribute(attributes,
                ATTR_SVISNAPSHOT_MOID, pool.getParentVMSnapshotMoid());
        addAttribute(attributes,
                ATTR_SVIDEPLOYMENTGROUP, pool.getDeploymentGroupId());
        addSVIPersistentDiskSpecAttr(attributes,
                ATTR_SVIPERSISTENTDISKSPEC, pool.getPersistentDiskSpecs());
        addSVIDatastoreSpecAttr(attributes,
                ATTR_SVI_DATASTORE_SPEC, pool.getSviDataStoreSpecs());
        addSVIRefreshPolicy(attributes,
                ATTR_SVI_REFRESH_POLICY, pool.getSviRefreshPolicy());
        addAttribute(attributes,
                ATTR_SVI_DGS_IN_USE, pool.getSviDeploymentGroupsInUse());
        addAttribute(attributes,
                ATTR_POOL_FLAGS, pool.getPoolFlags());
        addAttribute(attributes,
                ATTR_TRANSFER_PACKAGE_CHAIN_DN, pool.getTransferPackageChainDN());
        addAttribute(attributes, this.vmStateConverter,
                ATTR_POST_PROVISION_STATE, pool.getPostProvisionState());
        addAttribute(attributes,
                ATTR_ASSIGN_ON_FIRST_LOGON, pool.isAssignOnFirstLogon());
        addAttribute(attributes,
                ATTR_POOL_VCENTER_CONFIG, pool.getMultiMonSetting());
        addAttribute(attributes,
                ATTR_POOL_VCENTER_GRAPHICS_TYPE, pool.isGRIDEnabled() ? GRID_GRAPHICS_TYPE : VIRTUAL_GPU_GRAPHICS_TYPE);
        addAttribute(attributes,
                ATTR_USE_NATIVE_SNAPSHOT, pool.isUseNativeSnapshot());
        addAttribute(attributes,
                ATTR_CBRC_ENABLE, pool.isCBRCEnable());
        // CBRC details are added only while CBRC is on, matching updateManualPool.
        if (pool.isCBRCEnable()) {
            addAttribute(attributes,
                    ATTR_CBRC_CACHE_REFRESH_INTERVAL, pool.getCBRCCacheRefreshInterval());
            addAttribute(attributes,
                    ATTR_CBRC_CACHE_REFRESH_BLACKOUT, pool.getCBRCCacheRefreshBlackout());
            addAttribute(attributes,
                    ATTR_CBRC_CACHED_DISK_TYPES, pool.getCBRCCachedDiskTypes());
        }
        addAttribute(attributes,
                ATTR_USE_SESPARSE_FORMAT, pool.isUseSeSparseFormat());
        // The SE sparse threshold is added only while the format is on.
        if (pool.isUseSeSparseFormat()) {
            addAttribute(attributes,
                    ATTR_SESPARSE_THRESHOLD, pool.getSeSparseThreshold());
        }

        addAttribute(attributes,
                ATTR_SVI_ROLLING_REFIT_MINIMUM_READY_VMS, pool.getMinReadyVmsForRefit());
        // A null label list still adds both label attributes with empty collections.
        addNetworkLabelSpecAttr(attributes, pool.getNetworkLabelSpecs());

        addAttribute(attributes,
                ATTR_USE_VSAN, pool.isUseVSAN());

        addAttribute(attributes,
                ATTR_MIRAGE_OVERRIDE_SERVER_URL, pool.isMirageOverrideServerURL());
        if (pool.isMirageOverrideServerURL()) {
            addAttribute(attributes,
                    ATTR_MIRAGE_SERVER_URL, pool.getMirageServerURL());
        } else {
            addAttribute(attributes,
                    ATTR_MIRAGE_SERVER_URL, "");
        }

        // The page-sharing scope is written only for pools where isVcOrSviPool() is true, even
        // though deserialize reads it for every pool.
        if (pool.isVcOrSviPool()) {
            addAttribute(attributes, this.transparentPageSharingScopeConverter,
                    ATTR_TRANSPARENT_PAGE_SHARING_SCOPE, pool.getTransparentPageSharingScope());
        }

        addAttribute(attributes,
                ATTR_CONTAINTER_PATH, pool.getContainterPath());

        addAttribute(attributes, ATTR_HTML_ACCESS_ENABLED, true);
        addAttribute(attributes,
                ATTR_SESSION_COLLABORATION_ENABLED, pool.isCollaborationEnabled());

        addAttribute(attributes,
                ATTR_POST_SYNC_SCRIPT, pool.getPostSyncScript());
        addAttribute(attributes,
                ATTR_POWER_OFF_SCRIPT, pool.getPowerOffScript());

        // these attributes should only be added for instant pools
        if (pool.isInstantPool()) {
            // Adds ATTR_SVIPARENTVM, ATTR_SVISNAPSHOT, ATTR_SVISNAPSHOT_MOID and
            // ATTR_CUSTOMSPECNAME a second time, now from the current image, after the legacy
            // values were added above; how addAttribute handles a repeated name decides which
            // value is kept.
            addImageAttributes(attributes, pool.getCurrentImage(), pool.getPendingImage());
            addNgvcOperationAttributes(attributes, pool.getNgvcOperation());
        }

        // Name reuse and the SDRS cluster path are written only for pools where isVcPool() is
        // true.
        if (pool.isVcPool()) {
            addAttribute(attributes, ATTR_VMNAME_REUSE_ALLOWED, pool.isReuseVMNameAllowed());
            addAttribute(attributes,
                    ATTR_VM_SDRS_CLUSTER, pool.getVmSDRSClusterPath());
        }
        addAttribute(attributes, ATTR_PROVISION_SCHEME, pool.getProvisionScheme());
        addAttribute(attributes,
                ATTR_PRIMING_COMPUTER_ACCOUNT, pool.getPrimingComputerAccount());

        // The session type is skipped for pools where isPmOrTsPool() is true.
        if (!pool.isPmOrTsPool()) {
            addAttribute(attributes, supportedSessionTypeConverter, ATTR_APPLICATION_REMOTING_ENABLED, pool.getSupportedSessionType());
        }

        // The default protocol goes through protocolConverter, whose stored strings are the
        // Desktop.Protocols names that deserialize parses back with valueOf.
        addAttribute(attributes, protocolConverter, ATTR_SERVERPROTOCOLDEFAULT, pool.getDefaultProtocol());
        // The override flag is written as a boolean, while deserialize treats only the stored
        // string "1" as true.
        addAttribute(attributes, ATTR_SERVERPROTOCOLALLOWOVERRIDE, pool.isAllowOverrideProtocol());
        addAttribute(attributes, ATTR_SERVERPROTOCOLLEVEL, pool.getServerProtocolLevel());

        addAttribute(attributes, ATTR_VGPU_RAM_THRESHOLD, pool.getVgpuRamThreshold());
        addAttribute(attributes, ATTR_DIRECTORY, pool.getDirectory());
        addAttribute(attributes, ATTR_BUNDLE, pool.getBundle());
        return attributes;
    }

    /**
     * Each stored value is parsed by SVIPersistentDiskSpec's string constructor, the counterpart
     * of getADAMStringRepresentation used when writing; list order follows the stored values.
     */
    private List<SVIPersistentDiskSpec> getSVIPersistentDiskSpecAttr(Attributes attributes, String name) throws ADAMServerException {
        List<String> specStrings = getListAttr(attributes,
                name);
        List<SVIPersistentDiskSpec> specs = new ArrayList<>();
        for (String specString : specStrings) {
            SVIPersistentDiskSpec spec = new SVIPersistentDiskSpec(specString);
            specs.add(spec);
        }
        return specs;
    }

    /**
     * Null specs produce an empty list that is still added, so serialize always includes this
     * attribute.
     */
    private void addSVIPersistentDiskSpecAttr(
            Attributes attributes, String name, List<SVIPersistentDiskSpec> sviPersistentDiskSpecs) {
        ArrayList<String> diskList = new ArrayList<>();
        if (sviPersistentDiskSpecs != null) {
            for (SVIPersistentDiskSpec diskSpec : sviPersistentDiskSpecs) {
                diskList.add(diskSpec.getADAMStringRepresentation());
            }
        }
        addAttribute(attributes,
                name, diskList);
    }

    /**
     * Same parsing as the persistent disk specs, one SVIDataStoreSpec per stored string.
     */
    private List<SVIDataStoreSpec> getSVIDatastoreSpecList(Attributes attributes, String name) throws ADAMServerException {
        List<String> specStrings = getListAttr(attributes,
                name);
        List<SVIDataStoreSpec> specs = new ArrayList<>();
        for (String specString : specStrings) {
            SVIDataStoreSpec spec = new SVIDataStoreSpec(specString);
            specs.add(spec);
        }
        return specs;
    }

    /**
     * Null specs produce an empty list that is still added.
     */
    private void addSVIDatastoreSpecAttr(
            Attributes attributes, String name, List<SVIDataStoreSpec> sviDatastoreSpecList) {
        ArrayList<String> datastoreList = new ArrayList<>();
        if (sviDatastoreSpecList != null) {
            for (SVIDataStoreSpec datastoreSpec : sviDatastoreSpecList) {
                datastoreList.add(datastoreSpec.getADAMStringRepresentation());
            }
        }
        addAttribute(attributes, name, datastoreList);
    }

    /**
     * Public helper used by updateAutoPool. A null list adds nothing, so both label attributes
     * stay as stored; null elements are skipped. Names go into a LinkedHashSet, dropping
     * duplicates but keeping first-seen order, while every spec string is kept: two specs with the
     * same normalized name yield one name and two specs.
     */
    public void addNetworkLabelAttributes(Attributes attributes, List<NetworkLabelSpec> netLabelSpecs) {
        if (netLabelSpecs != null) {
            Set<String> networkLabelNames = new LinkedHashSet<>();
            List<String> networkLabelSpecs = new ArrayList<>();
            for (final NetworkLabelSpec netLabelSpec : netLabelSpecs) {
                if (netLabelSpec != null) {
                    networkLabelNames.add(netLabelSpec.getADAMNormalizedLabelName());
                    networkLabelSpecs.add(netLabelSpec.getADAMStringRepresentation());
                }
            }
            addAttribute(attributes, ATTR_NETWORK_LABELS, networkLabelNames);
            addAttribute(attributes, ATTR_NETWORK_LABEL_SPEC, networkLabelSpecs);
        }
    }

    /**
     * Replaces both label attributes with an empty string value in one replace, whereas
     * addNetworkLabelAttributes with a null list would leave them untouched.
     */
    public void clearNetworkLabelAttributes(VDIContext ctx, String poolId) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_NETWORK_LABELS, "");
        addAttribute(attributes, ATTR_NETWORK_LABEL_SPEC, "");
        replace(ctx, poolId, attributes);
    }

    /**
     * Reads ATTR_SVI_REFRESH_POLICY and returns a new object on every call, even when the
     * attribute is missing.
     */
    private SVIRefreshPolicy getSVIRefreshPolicy(Attributes attributes, String name) throws ADAMServerException {
        String refreshString = getAttribute(attributes,
                ATTR_SVI_REFRESH_POLICY);
        SVIRefreshPolicy sviRefreshPolicy = new SVIRefreshPolicy(refreshString);
        return sviRefreshPolicy;
    }

    /**
     * Public parser for a refresh policy string that does not touch the directory.
     */
    public SVIRefreshPolicy getSviRefreshPolicy(String refreshString) {
        return new SVIRefreshPolicy(refreshString);
    }

    /**
     * A null policy adds nothing, so, unlike the spec lists, the stored policy is not overwritten.
     */
    private void addSVIRefreshPolicy(Attributes attributes, String name,
            SVIRefreshPolicy sviRefreshPolicy) {
        if (sviRefreshPolicy != null) {
            String policy = sviRefreshPolicy.getADAMStringRepresentation();
            addAttribute(attributes,
                    ATTR_SVI_REFRESH_POLICY, policy);
        }
    }

    /**
     * Update deployment groups in use by the pool
     *
     * @param ctx
     * @param poolId
     * @param deploymentGroupsInUse
     * @throws ADAMServerException
     */
    public void updateSviDeploymentGroupsInUse(final VDIContext ctx,
            final String poolId, final List<String> deploymentGroupsInUse)
            throws ADAMServerException {
        // Replaces only the deployment-groups-in-use attribute.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_SVI_DGS_IN_USE, deploymentGroupsInUse);
        replace(ctx, poolId, attributes);
    }

    /**
     * Updates the current image.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param image the new current image
     * @throws ADAMServerException upon error
     */
    public void updateCurrentImage(final VDIContext ctx, final String poolId, final Image image) throws ADAMServerException {
        // Passing null for the pending image keeps every pending attribute out of the replace.
        upgradeImage(ctx, poolId, image, null);
    }

    /**
     * Updates the pending image.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param image the new pending image
     * @throws ADAMServerException upon error
     */
    public void updatePendingImage(final VDIContext ctx, final String poolId, final Image image) throws ADAMServerException {
        // Passing null for the current image keeps the current and shared SVI attributes out of
        // the replace.
        upgradeImage(ctx, poolId, null, image);
    }

    /**
     * Updates the current and pending images; a null image is left unchanged.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param currentImage the new current image
     * @param pendingImage the new pending image
     * @throws ADAMServerException upon error
     */
    public void upgradeImage(final VDIContext ctx, final String poolId, final Image currentImage, final Image pendingImage) throws ADAMServerException {
        // With both images null the replace carries an empty attribute set.
        Attributes attributes = new BasicAttributes(true);
        addImageAttributes(attributes, currentImage, pendingImage);
        replace(ctx, poolId, attributes);
    }

    /**
     * The current image writes to the shared SVI and customization spec attributes rather than
     * current-prefixed names and has no error message; only the pending image writes
     * ATTR_PENDING_PARENT_IMAGE_ERR_MSG. The pending image's held flag is written by
     * addNgvcOperationAttributes instead.
     */
    private void addImageAttributes(final Attributes attributes, final Image currentImage, final Image pendingImage) {
        if (currentImage != null) {
            addAttribute(attributes, ATTR_CURRENT_PARENT_VM_INSTANCE_UUID, currentImage.getParentVmInstanceUuid());
            addAttribute(attributes, ATTR_CURRENT_PARENT_VM_MOID, currentImage.getParentVmMOID());
            addAttribute(attributes, ATTR_SVIPARENTVM, currentImage.getParentVMPath());
            addAttribute(attributes, ATTR_CURRENT_PARENT_SNAPSHOT_ID, currentImage.getParentVMSnapshotId());
            addAttribute(attributes, ATTR_SVISNAPSHOT_MOID, currentImage.getParentVMSnapshotMOID());
            addAttribute(attributes, ATTR_SVISNAPSHOT, currentImage.getParentVMSnapshotPath());
            addAttribute(attributes, this.imageStateConverter, ATTR_CURRENT_PARENT_IMAGE_STATE, currentImage.getParentImageState());
            addAttribute(attributes, ATTR_CURRENT_IMAGE_MANAGEMENT_STREAM_ID, currentImage.getImageManagementStreamId());
            addAttribute(attributes, ATTR_CURRENT_IMAGE_MANAGEMENT_TAG_ID, currentImage.getImageManagementTagId());
            addAttribute(attributes, ATTR_CUSTOMSPECNAME, currentImage.getVmTemplateCustomizeSpec());
            addAttribute(attributes, ATTR_CURRENT_CUSTOMIZATION_STRATEGY, currentImage.getCustomizationStrategy());
            // getImage reads the compute profile back as a list.
            addAttribute(attributes, ATTR_COMPUTE_PROFILE, currentImage.getComputeProfile());

        }

        if (pendingImage != null) {
            addAttribute(attributes, ATTR_PENDING_PARENT_VM_INSTANCE_UUID, pendingImage.getParentVmInstanceUuid());
            addAttribute(attributes, ATTR_PENDING_PARENT_VM_MOID, pendingImage.getParentVmMOID());
            addAttribute(attributes, ATTR_PENDING_PARENT_VM_PATH, pendingImage.getParentVMPath());
            addAttribute(attributes, ATTR_PENDING_PARENT_SNAPSHOT_ID, pendingImage.getParentVMSnapshotId());
            addAttribute(attributes, ATTR_PENDING_PARENT_SNAPSHOT_MOID, pendingImage.getParentVMSnapshotMOID());
            addAttribute(attributes, ATTR_PENDING_PARENT_SNAPSHOT_PATH, pendingImage.getParentVMSnapshotPath());
            addAttribute(attributes, this.imageStateConverter, ATTR_PENDING_PARENT_IMAGE_STATE, pendingImage.getParentImageState());
            addAttribute(attributes, ATTR_PENDING_PARENT_IMAGE_ERR_MSG, pendingImage.getParentImageErrorMessage());
            addAttribute(attributes, ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_ID, pendingImage.getImageManagementStreamId());
            addAttribute(attributes, ATTR_PENDING_IMAGE_MANAGEMENT_TAG_ID, pendingImage.getImageManagementTagId());
            addAttribute(attributes, ATTR_PENDING_CUSTOMSPECNAME, pendingImage.getVmTemplateCustomizeSpec());
            addAttribute(attributes, ATTR_PENDING_CUSTOMIZATION_STRATEGY, pendingImage.getCustomizationStrategy());
            addAttribute(attributes, ATTR_PENDING_COMPUTE_PROFILE, pendingImage.getComputeProfile());

        }
    }

    /**
     * Writes the unprimed cluster and its datastore list together in one replace.
     */
    public void updateUnprimeAttributes(final VDIContext ctx, final String poolId, String unprimedCluster, final List<String> datastoresList)
            throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_UNPRIMED_CLUSTER, unprimedCluster);
        addAttribute(attributes, ATTR_UNPRIMED_DATSTORES, datastoresList);
        replace(ctx, poolId, attributes);
    }

    /**
     * Updates pool attributes with pending operation
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param op NgvcOperation
     * @throws ADAMServerException upon error
     */
    public void updateScheduledNgvcOperationAttributes(final VDIContext ctx, final String poolId, final NgvcOperation op)
            throws ADAMServerException {
        // A null operation adds nothing, so the replace then carries an empty set.
        Attributes attributes = new BasicAttributes(true);
        addNgvcOperationAttributes(attributes, op);
        replace(ctx, poolId, attributes);
    }

    /**
     * Updates pool attributes with pending operation and pending image
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param op NgvcOperation
     * @param pendingImage the pending image
     * @throws ADAMServerException upon error
     */
    public void updateScheduledNgvcOperationAndImageAttributes(final VDIContext ctx, final String poolId, final NgvcOperation op, Image pendingImage)
            throws ADAMServerException {
        // Operation and pending image go out in one replace rather than two calls; the current
        // image is left out.
        Attributes attributes = new BasicAttributes(true);
        addNgvcOperationAttributes(attributes, op);
        addImageAttributes(attributes, null, pendingImage);
        replace(ctx, poolId, attributes);
    }

    /**
     * Updates the pool's vCenter extra config.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param poolExtraConfig the extra config, not written if null
     * @throws ADAMServerException upon error
     */
    public void updateVirtualCenterExtraConfig(final VDIContext ctx, final String poolId, Map<String, String> poolExtraConfig)
            throws ADAMServerException {
        // With a null config the replace still runs, with an empty attribute set.
        Attributes attributes = new BasicAttributes(true);
        if (poolExtraConfig != null) {
            addAttribute(attributes, ATTR_POOL_VCENTER_CONFIG, poolExtraConfig);
        }
        replace(ctx, poolId, attributes);
    }

    /**
     * A null op adds nothing.
     */
    private void addNgvcOperationAttributes(final Attributes attributes, final NgvcOperation op) {
        if (op != null) {
            addAttribute(attributes, this.ngvcOperationConverter, ATTR_NGVC_PENDING_OPERATION, op.getOperationType());
            addAttribute(attributes, this.ngvcOperationPolicyConverter, ATTR_NGVC_PENDING_OPERATION_POLICY, op.getOperationPolicy());
            addAttribute(attributes, ATTR_NGVC_OPERATION_SCHEDULE, op.getOperationSchedule());
            // getOperationFlags() is dereferenced without a null check, so a non-null op must
            // carry flags.
            addAttribute(attributes, ATTR_NGVC_OPERATION_FLAGS, op.getOperationFlags().getADAMStringRepresentation());
            // The held flag is stored with the operation although its name belongs to the pending
            // image; getNgvcOperation reads it back into the operation.
            addAttribute(attributes, ATTR_PENDING_PARENT_IMAGE_HELD, op.isPendingParentImageHeld());
            // The maintenance period is stored as its toString() text, or passed as null when
            // unset.
            addAttribute(attributes, ATTR_NGVC_RECURRING_MAINT_PERIOD, (op.getNgvcRecurringMaintenancePeriod() == null ? null : op.getNgvcRecurringMaintenancePeriod().toString()));
            addAttribute(attributes, ATTR_NGVC_RECURRING_MAINT_START_TIME, op.getNgvcRecurringMaintenanceStartTime());
            addAttribute(attributes, ATTR_NGVC_RECURRING_MAINT_START_INT, op.getNgvcRecurringMaintenanceStartInt());
            addAttribute(attributes, ATTR_NGVC_RECURRING_MAINT_EVERY_INT, op.getNgvcRecurringMaintenanceEveryInt());
        }
    }

    /**
     * Gets pools that are contained in the given folder.
     *
     * @param ctx the context
     * @param folderDN the folder to search
     * @return a list of pools contained by the given folder
     * @throws ADAMServerException on error
     */
    public List<DesktopPool> getByFolderDN(final VDIContext ctx, final String folderDN)
            throws ADAMServerException {
        // Returns every pool whose ATTR_ADMIN_FOLDER_DN equals folderDN.
        return search(ctx, ATTR_ADMIN_FOLDER_DN, folderDN);
    }

    /**
     * Assigns a folder to a desktop pool.
     *
     * @param ctx the context
     * @param poolId the ID of the pool
     * @param folderDN the DN of the folder
     * @throws ADAMServerException on error
     */
    public void updateFolderDN(final VDIContext ctx, final String poolId,
            final String folderDN)
            throws ADAMServerException {
        // Uses the single-attribute replace overload, so no other attribute changes.
        replace(ctx, poolId, ATTR_ADMIN_FOLDER_DN, folderDN);
    }

    /**
     * Updates the pending image progress.
     *
     * @param ctx the context
     * @param poolId the ID of the pool to modify
     * @param progress the new completion percentage, or null if not in progress
     * @throws ADAMServerException upon error
     */
    public void updatePendingImageProgress(final VDIContext ctx, final String poolId, final Integer progress) throws ADAMServerException {
        // Example: progress 42 is stored as "42"; null passes a null value for the attribute.
        String value = progress != null ? Integer.toString(progress) : null;
        replace(ctx, poolId, ATTR_PENDING_IMAGE_PROGRESS, value);
    }

    /**
     * Gets all SVI persistent pools.
     *
     * @param ctx the context
     * @return the pools
     * @throws ADAMServerException
     */
    public List<DesktopPool> getSviPersistentPools(final VDIContext ctx) throws ADAMServerException {
        // The type is converted to its stored code so the search criteria match the value in the
        // directory.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, this.poolTypeConverter, ATTR_POOLTYPE, DesktopPool.Type.SviPersistent);
        return search(ctx, attributes, null);
    }

    /**
     * Gets all On-Request SVI persistent pools.
     *
     * @param ctx the context
     * @return the pools
     * @throws ADAMServerException
     */
    public List<DesktopPool> getOnRequestSviPersistentPools(final VDIContext ctx) throws ADAMServerException {
        // Same search as getSviPersistentPools with the on-request SVI persistent type code.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, this.poolTypeConverter, ATTR_POOLTYPE, DesktopPool.Type.OnRequestSviPersistent);
        return search(ctx, attributes, null);
    }

    /**
     * Replace the transfer package chain DN associated with a server pool
     *
     * @param ctx
     * @param poolId
     * @param transferPackageChainDN
     * @throws ADAMServerException
     */
    public void replaceTransferPackageChainDNForPool(final VDIContext ctx,
            final String poolId, final String transferPackageChainDN)
            throws ADAMServerException {
        // Replaces only the transfer package chain DN.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_TRANSFER_PACKAGE_CHAIN_DN, transferPackageChainDN);
        replace(ctx, poolId, attributes);

    }

    public List<DesktopPool> getByTransferPackageChainDN(final VDIContext ctx,
            final String transferPackageChainDN) throws ADAMServerException {
        // Returns every pool whose chain DN equals the given one.
        return search(ctx, ATTR_TRANSFER_PACKAGE_CHAIN_DN, transferPackageChainDN);
    }

    public void removeTransferPackageChainDNFromPool(final VDIContext ctx,
            final String poolId, final String transferPackageChainDN)
            throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_TRANSFER_PACKAGE_CHAIN_DN, transferPackageChainDN);
        // Hands remove only the given chain DN under ATTR_TRANSFER_PACKAGE_CHAIN_DN.
        remove(ctx, poolId, attributes);
    }

    /**
     * Gets a list of Svi Persistent Pools that are using the snapshot provided in the parameter
     * list.
     *
     * @param ctx The context
     * @param vmPath path of the parent VM
     * @param snapshotMoid moid of the snapshot
     * @param vcDn of the vCenter Server
     * @return List of pools using the snapshot
     * @throws ADAMServerException on search error
     */
    public List<DesktopPool> GetSviPersistentPoolsUsingSnapshot(final VDIContext ctx, final String vmPath, final String snapshotMoid, final String vcDn) throws ADAMServerException {
        // vcDn goes in as a one-element list. The four attributes together form the search
        // criteria: SVI persistent type, parent VM path, snapshot MOID and vCenter DN; the path
        // and MOID are also the current image's values.
        List<String> listVcDn = new ArrayList<>();

        listVcDn.add(vcDn);

        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, this.poolTypeConverter, ATTR_POOLTYPE, DesktopPool.Type.SviPersistent);
        addAttribute(attributes, ATTR_SVIPARENTVM, vmPath);
        addAttribute(attributes, ATTR_SVISNAPSHOT_MOID, snapshotMoid);
        addAttribute(attributes, ATTR_VCDN, listVcDn);
        return search(ctx, attributes, null);
    }

    /**
     * Gets all pools that use a particular datastore path.
     *
     * @param ctx our context
     * @param datastorePath a datastore path
     * @return the list of pools using the datastore path
     * @throws ADAMServerException on search error
     */
    public List<DesktopPool> getPoolsByDatastorePath(final VDIContext ctx, final String datastorePath) throws ADAMServerException {
        // ATTR_DATASTOREPATH can hold several paths per pool; the search is given a single path.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_DATASTOREPATH, datastorePath);
        return search(ctx, attributes, null);
    }

    /**
     * Parses each stored spec and sorts by NetworkLabelSpec's natural order, so deserialize's
     * result does not depend on stored order.
     */
    private List<NetworkLabelSpec> getNetworkLabelSpecList(Attributes attributes, String name) throws ADAMServerException {
        List<String> specStrings = getListAttr(attributes,
                name);
        List<NetworkLabelSpec> specs = new ArrayList<>();
        for (String specString : specStrings) {
            NetworkLabelSpec spec = new NetworkLabelSpec(specString);
            specs.add(spec);
        }

        Collections.sort(specs);

        return specs;
    }

    /**
     * Unlike addNetworkLabelAttributes, a null list still adds both attributes with empty
     * collections, so serialize always sets them.
     */
    private void addNetworkLabelSpecAttr(
            Attributes attributes, List<NetworkLabelSpec> networkLabelSpecs) {
        Set<String> networkLabelNameList = new LinkedHashSet<>();
        List<String> networkLabelSpecList = new ArrayList<>();
        if (networkLabelSpecs != null) {
            for (NetworkLabelSpec networkLabelSpec : networkLabelSpecs) {
                networkLabelNameList.add(networkLabelSpec.getADAMNormalizedLabelName());
                networkLabelSpecList.add(networkLabelSpec.getADAMStringRepresentation());
            }
        }

        addAttribute(attributes, ATTR_NETWORK_LABELS, networkLabelNameList);
        addAttribute(attributes, ATTR_NETWORK_LABEL_SPEC, networkLabelSpecList);
    }

    /**
     * isCurrent picks between the two attribute families; the current family reuses
     * ATTR_SVIPARENTVM, ATTR_SVISNAPSHOT_MOID, ATTR_SVISNAPSHOT and ATTR_CUSTOMSPECNAME. An Image
     * is returned even when none of its attributes are stored.
     */
    private Image getImage(final Attributes attr, final boolean isCurrent) throws ADAMServerException {
        final Image image = new Image();
        image.setParentVmInstanceUuid(getAttribute(attr, isCurrent ? ATTR_CURRENT_PARENT_VM_INSTANCE_UUID : ATTR_PENDING_PARENT_VM_INSTANCE_UUID));
        image.setParentVmMOID(getAttribute(attr, isCurrent ? ATTR_CURRENT_PARENT_VM_MOID : ATTR_PENDING_PARENT_VM_MOID));
        image.setParentVMPath(getAttribute(attr, isCurrent ? ATTR_SVIPARENTVM : ATTR_PENDING_PARENT_VM_PATH));
        image.setParentVMSnapshotId(getAttribute(attr, isCurrent ? ATTR_CURRENT_PARENT_SNAPSHOT_ID : ATTR_PENDING_PARENT_SNAPSHOT_ID));
        image.setParentVMSnapshotMOID(getAttribute(attr, isCurrent ? ATTR_SVISNAPSHOT_MOID : ATTR_PENDING_PARENT_SNAPSHOT_MOID));
        image.setParentVMSnapshotPath(getAttribute(attr, isCurrent ? ATTR_SVISNAPSHOT : ATTR_PENDING_PARENT_SNAPSHOT_PATH));
        image.setParentImageState(getStateAttr(attr, this.imageStateConverter, isCurrent ? ATTR_CURRENT_PARENT_IMAGE_STATE : ATTR_PENDING_PARENT_IMAGE_STATE));
        image.setImageManagementStreamId(getAttribute(attr, isCurrent ? ATTR_CURRENT_IMAGE_MANAGEMENT_STREAM_ID : ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_ID));
        image.setImageManagementTagId(getAttribute(attr, isCurrent ? ATTR_CURRENT_IMAGE_MANAGEMENT_TAG_ID : ATTR_PENDING_IMAGE_MANAGEMENT_TAG_ID));
        image.setVmTemplateCustomizeSpec(getAttribute(attr, isCurrent ? ATTR_CUSTOMSPECNAME : ATTR_PENDING_CUSTOMSPECNAME));
        image.setCustomizationStrategy(getAttribute(attr, isCurrent ? ATTR_CURRENT_CUSTOMIZATION_STRATEGY : ATTR_PENDING_CUSTOMIZATION_STRATEGY));
        // The compute profile is the only image field read as a list.
        image.setComputeProfile(getListAttr(attr, isCurrent ? ATTR_COMPUTE_PROFILE : ATTR_PENDING_COMPUTE_PROFILE));
        return image;
    }

    /**
     * Returns an operation object on every call; type and policy go through the converters built
     * without a fallback value.
     */
    private NgvcOperation getNgvcOperation(final Attributes attr) throws ADAMServerException {
        final NgvcOperation ngvcOperation = new NgvcOperation();
        ngvcOperation.setOperationType(this.getNgvcPoolOperation(getAttribute(attr, ATTR_NGVC_PENDING_OPERATION)));
        ngvcOperation.setOperationPolicy(this.getNgvcPoolOperationPolicy(getAttribute(attr, ATTR_NGVC_PENDING_OPERATION_POLICY)));
        ngvcOperation.setOperationSchedule(getDateAttr(attr, ATTR_NGVC_OPERATION_SCHEDULE));
        ngvcOperation.setPendingParentImageHeld(getBoolAttr(attr, ATTR_PENDING_PARENT_IMAGE_HELD));

        String flagString = getAttribute(attr, ATTR_NGVC_OPERATION_FLAGS);
        // The flags object is built from the raw stored string, the text that
        // addNgvcOperationAttributes wrote from getADAMStringRepresentation.
        ngvcOperation.setOperationFlags(new SVIOperationFlags(flagString));
        return ngvcOperation;
    }

    /**
     * Replaces only ATTR_ADD_VIRTUAL_TPM.
     */
    public void updateAddVTPM(final VDIContext ctx, final String poolId, final boolean addVTPM)
            throws ADAMServerException {
        Attributes attr = new BasicAttributes(true);
        addAttribute(attr, ATTR_ADD_VIRTUAL_TPM, addVTPM);
        replace(ctx, poolId, attr);
    }

    /**
     * Sets the pending customization strategy alone, without the rest of the pending image that
     * addImageAttributes would write.
     */
    public void updatePendingCustomizationStrategy(final VDIContext ctx,
            final String poolId, final String custStrategy)
            throws ADAMServerException {
        Attributes attr = new BasicAttributes(true);
        addAttribute(attr, ATTR_PENDING_CUSTOMIZATION_STRATEGY, custStrategy);
        replace(ctx, poolId, attr);
    }
}
