package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastorePath;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostCreateVmHealthTestResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * The VsanHealthSystem contains APIs for health checks on the VSAN cluster.
 */
@fullyQualifiedEvdatixName("vim.host.VsanHealthSystem")
@managed
@versionClass(version9.class)
@wsdlName("HostVsanHealthSystem")
public interface VsanHealthSystem extends ManagedObject {

    /**
     * Flag to set the given VCG ID for the given device
     * 
     * @param deviceId The id of the device.
     * @param vcgId The vcgID
     * @return true if Vcg is set for the given devices
     * successfully.false otherwise
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version18.class)
    @wsdlName("VsanSetVcgIdForHwDevice")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void setVcgIdForHwDevice(
        @name("deviceId") @versionClass(version18.class) String deviceId,
        @name("vcgId") @versionClass(version18.class) long vcgId, 
        Future<Boolean>__completbleFuture__);

    /**
     * Blocking twin of the Future-based overload above. Both carry the wire name
     * VsanSetVcgIdForHwDevice, and every pair in this interface follows the same rule, so a
     * wsdlName must stay identical on both forms. It needs Host.Config.Storage because it writes
     * the VCG id for the device.
     */
    @wsdlName("VsanSetVcgIdForHwDevice")
    public boolean setVcgIdForHwDevice(
        String deviceId,
        long vcgId) throws VsanFault;

    /**
     * Get the datastore usage information for all of the physical disks claimed
     * by VSAN.
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version20.class)
    @wsdlName("VsanCheckDatastoreUsage")
    @privilege("System.Read")
    @faults("VsanFault")
    void checkDatastoreUsage(
        Future<VsanDatastoreUsageResult>__completbleFuture__);

    /**
     * Carries the vsan version20 class, the newest version class used in this interface.
     */
    @wsdlName("VsanCheckDatastoreUsage")
    public VsanDatastoreUsageResult checkDatastoreUsage() throws VsanFault;

    /**
     * Remediate scsi controllers issues specified by remediateIssues to hbaDevice
     * 
     * @param hbaDevice device to remediate
     * @param remediateIssues scsi controller issues to remediate
     * @throws NotFound Entity specified has not be found.
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version3.class)
    @wsdlName("VsanRemediateScsiControllerIssues")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"NotFound", "VsanFault"})
    void vsanRemediateScsiControllerIssues(
        @name("hbaDevice") @versionClass(version3.class) String hbaDevice,
        @name("remediateIssues") @versionClass(version3.class) @optional @map java.lang.String[] remediateIssues, 
        Future<Void>__completbleFuture__);

    /**
     * remediateIssues is optional and may be null. An hbaDevice that cannot be found is reported
     * as NotFound. The call needs Host.Config.Storage.
     */
    @wsdlName("VsanRemediateScsiControllerIssues")
    public void vsanRemediateScsiControllerIssues(
        String hbaDevice,
        java.lang.String[] remediateIssues) throws NotFound, VsanFault;

    /**
     * Fetch the local property collector on this host.
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     * @throws NotSupported Operation is not supported.
     */
    @versionClass(version3.class)
    @wsdlName("VsanLocalPropertyCollector")
    @privilege("System.Read")
    @internal
    @faults({"VsanFault", "NotSupported"})
    void queryLocalPropertyCollector(
        @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
        Future<ManagedObjectReference>__completbleFuture__);

    @wsdlName("VsanLocalPropertyCollector")
    @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
    public ManagedObjectReference queryLocalPropertyCollector() throws VsanFault, NotSupported;

    /**
     * Fetch the status of given key
     * 
     * @param keyId Key identifier
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version15.class)
    @wsdlName("VsanCheckCloudKmsKeyStatus")
    @privilege("System.Read")
    @internal
    @faults("VsanFault")
    void checkCloudKmsKeyStatus(
        @name("keyId") @versionClass(version15.class) String keyId, 
        Future<String>__completbleFuture__);

    /**
     * The key status comes back as a plain String rather than a structured result.
     */
    @wsdlName("VsanCheckCloudKmsKeyStatus")
    public String checkCloudKmsKeyStatus(
        String keyId) throws VsanFault;

    /**
     * Returns the hardware based HCL information for this host.
     * 
     * @param includeVendorInfo If the value is true, we fetch hardware
     * based HCL information.
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanGetHclInfo")
    @privilege("System.Read")
    @faults("NotFound")
    void getHclInfo(
        @name("includeVendorInfo")
        @versionClass(version3.class)
        @optional 
        Boolean includeVendorInfo,
        Future<VsanHostHclInfo>__completbleFuture__);

    /**
     * includeVendorInfo is a boxed Boolean, so null leaves the parameter out. Per the contract,
     * true fetches hardware based HCL information.
     */
    @wsdlName("VsanGetHclInfo")
    public VsanHostHclInfo getHclInfo(Boolean includeVendorInfo) throws NotFound;

    /**
     * Queries vsan pcap info
     * 
     * @param vmknic vmknic used for capturing vsan-traffic
     * @param duration the duration of the packet capture
     * @param includeRawPcap is the raw packet capture is included
     * @param includeIgmp include IGMP traffic
     * @param cmmdsMsgTypeFilter filter out CMMDS messages with certain
     *           msgType
     * @param cmmdsPorts only include CMMDS traffic that uses one of the
     *           following ports
     * @param clusterUuid the uuid of the cluster whose cmmds is upgrade
     *           sensitive
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryVsanPcap")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void queryVsanPcap(
        @name("vmknic") @versionClass(version9.class) String vmknic,
        @name("duration") @versionClass(version9.class) int duration,
        @name("includeRawPcap")
        @versionClass(version9.class)
        @optional 
        Boolean includeRawPcap,
        @name("includeIgmp")
        @versionClass(version9.class)
        @optional 
        Boolean includeIgmp,
        @name("cmmdsMsgTypeFilter")
        @versionClass(version9.class)
        @optional 
        @map java.lang.String[] cmmdsMsgTypeFilter,
        @name("cmmdsPorts")
        @versionClass(version9.class)
        @optional 
        @map int[] cmmdsPorts,
        @name("clusterUuid")
        @versionClass(version9.class)
        @optional 
        String clusterUuid,
        Future<VsanVsanPcapResult>__completbleFuture__);

    /**
     * vmknic and duration are required, and every other argument is optional and may be null.
     * cmmdsMsgTypeFilter removes CMMDS messages of the listed types, while cmmdsPorts keeps only
     * CMMDS traffic on the listed ports.
     */
    @wsdlName("VsanHostQueryVsanPcap")
    public VsanVsanPcapResult queryVsanPcap(
        String vmknic,
        int duration,
        Boolean includeRawPcap,
        Boolean includeIgmp,
        java.lang.String[] cmmdsMsgTypeFilter,
        int[] cmmdsPorts,
        String clusterUuid) throws NotFound;

    /**
     * Fetch the SMART stats for the disks on the specified host. The query
     * can be scoped by using a list of disk names to the disks parameter,
     * or fetch SMART stats for all disks by setting includeAllDisks to true.
     * The caller should specify either the disks parameter, or the
     * includeAllDisks parameter, but not both.
     * 
     * @param disks a list of device names to fetch stats for, e.g.,
     * <code>mpx.vmhba0:C0:T1:L0</code>
     * @param includeAllDisks a flag which scopes the call to include all
     * devices on the host associated with VSAN
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version3.class)
    @wsdlName("VsanHostQuerySmartStats")
    @privilege("System.Read")
    @faults("NotFound")
    void querySmartStats(
        @name("disks")
        @versionClass(version3.class)
        @optional 
        @map java.lang.String[] disks,
        @name("includeAllDisks")
        @versionClass(version3.class)
        @optional 
        Boolean includeAllDisks,
        Future<VsanSmartStatsHostSummary>__completbleFuture__);

    /**
     * Pass either disks or includeAllDisks, not both, as the contract above states. Both are
     * optional, so either one may be null.
     */
    @wsdlName("VsanHostQuerySmartStats")
    public VsanSmartStatsHostSummary querySmartStats(
        java.lang.String[] disks,
        Boolean includeAllDisks) throws NotFound;

    /**
     * Check health system version
     * 
     * @param displayVersion Display version instead of full version string
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryHealthSystemVersion")
    @privilege("System.Read")
    @faults("NotFound")
    void queryVersion(
        @name("displayVersion")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional 
        Boolean displayVersion,
        Future<String>__completbleFuture__);

    /**
     * The asynchronous form tags displayVersion with the vsan version9 class and writes it out in
     * full, because the simple name version9 in this file is bound by import to the vim version9
     * class. The same applies to durationSec of the iperf client and server calls and to
     * includeNonComplianceObjDetail.
     */
    @wsdlName("VsanHostQueryHealthSystemVersion")
    public String queryVersion(Boolean displayVersion) throws NotFound;

    /**
     * Queries the health summary for physical disks on this host
     * 
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryPhysicalDiskHealthSummary")
    @privilege("System.Read")
    @faults("NotFound")
    void queryPhysicalDiskHealthSummary(
        Future<VsanPhysicalDiskHealthSummary>__completbleFuture__);

    @wsdlName("VsanHostQueryPhysicalDiskHealthSummary")
    public VsanPhysicalDiskHealthSummary queryPhysicalDiskHealthSummary() throws NotFound;

    /**
     * Create a vm test object on the local host and measure the
     * latency/throughput/iops of read/write to it.
     * 
     * @param timeout the seconds we give the call to live. -1 means
     * default timeout.
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version3.class)
    @wsdlName("VsanHostCreateVmHealthTest")
    @privilege("System.Read")
    @faults("VsanFault")
    void createVmHealthTest(
        @name("timeout") @versionClass(version3.class) int timeout, 
        Future<VsanHostCreateVmHealthTestResult>__completbleFuture__);

    /**
     * A timeout of -1 selects the default timeout rather than a negative duration. The test
     * creates an object on the local host, yet the call only needs System.Read.
     */
    @wsdlName("VsanHostCreateVmHealthTest")
    public VsanHostCreateVmHealthTestResult createVmHealthTest(int timeout) throws VsanFault;

    /**
     * Query the value of the given advanced kernel option on this
     * host. 
     * @param options the names of the advanced options
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryAdvCfg")
    @privilege("System.Read")
    @map
    @faults("NotFound")
    void queryAdvCfg(
        @name("options") @versionClass(version9.class) @map java.lang.String[] options,
        @name("includeAllAdvOptions")
        @versionClass(version3.class)
        @optional 
        Boolean includeAllAdvOptions,
        @name("nonDefaultOnly")
        @versionClass(version8.class)
        @optional 
        Boolean nonDefaultOnly, 
        @optional @map Future<com.vmware.vim.binding.vim.option.OptionValue[]>__completbleFuture__);

    /**
     * options is the one argument here that is not marked optional, so every call must supply it.
     * The result is marked optional and may be null.
     */
    @wsdlName("VsanHostQueryAdvCfg")
    @optional
    public com.vmware.vim.binding.vim.option.OptionValue[] queryAdvCfg(
        java.lang.String[] options,
        Boolean includeAllAdvOptions,
        Boolean nonDefaultOnly) throws NotFound;

    /**
     * Start the rebalance operation for VSAN cluster on the local host.
     * 
     * @param timeSpan Defines a maximum time period for this rebalance operation
     * @param varianceThreshold Defines skew percentage threshold under which
     * the capacity among disks is considered as balanced
     * @param timeThreshold Defines time gap threshold between two rebalance
     * operations
     * @param rateThreshold Defines move rate threshold that limits the data move
     * rate in MB/s
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version9.class)
    @wsdlName("VsanStartProactiveRebalance")
    @privilege("Host.Config.Storage")
    @faults("VsanFault")
    void startProactiveRebalance(
        @name("timeSpan")
        @versionClass(version9.class)
        @optional 
        Integer timeSpan,
        @name("varianceThreshold")
        @versionClass(version9.class)
        @optional 
        Float varianceThreshold,
        @name("timeThreshold")
        @versionClass(version9.class)
        @optional 
        Integer timeThreshold,
        @name("rateThreshold")
        @versionClass(version9.class)
        @optional 
        Integer rateThreshold,
        Future<Boolean>__completbleFuture__);

    /**
     * All four thresholds are boxed and optional, so null leaves that setting unspecified.
     * rateThreshold is in MB/s, and varianceThreshold is a skew percentage below which capacity
     * among disks counts as balanced.
     */
    @wsdlName("VsanStartProactiveRebalance")
    public boolean startProactiveRebalance(
        Integer timeSpan,
        Float varianceThreshold,
        Integer timeThreshold,
        Integer rateThreshold) throws VsanFault;

    /**
     * Put the local host in Data Collection and Archiving mode according ot the spec.
     * It can run the VSAN vmdk load test, generate traffic, and measure things 
     * like latency/throughput.
     * @deprecated VsanVmdkLoadTest
     * @param runname The name of the Data Collection and Archiving run. This name
     * combined with the host should be unique. This can
     * be found in the URL of the operation, and can be used
     * as a handle to retrieve the result by calling this
     * command again.
     * @param specs An array of vmdk entries.
     * @throws NotFound Entity specified has not be found.
     * @throws FileFault A file operation encountered an error
     * @throws InvalidDatastorePath The datastore path specified for the VSAN datastore
     * is invalid.
     * @throws VsanFault A generic per host VSAN PI error occurred.
     * @throws NotSupported Operation is not supported.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostPrepareVmdkLoadTest")
    @privilege("System.Read")
    @faults({"NotFound", "FileFault", "InvalidDatastorePath", "VsanFault", "NotSupported"})
    @Deprecated
    void prepareVmdkLoadTest(
        @name("runname") @versionClass(version9.class) String runname,
        @name("specs")
        @versionClass(version9.class)
        @list 
        VsanVmdkLoadTestSpec[] specs, 
        Future<String>__completbleFuture__);

    /**
     * Deprecated. runname together with the host must be unique, and it is the handle for fetching
     * the result by calling again. cleanupVmdkLoadTest expects the same runname.
     */
    @wsdlName("VsanHostPrepareVmdkLoadTest")
    @Deprecated
    public String prepareVmdkLoadTest(
        String runname,
        VsanVmdkLoadTestSpec[] specs) throws NotFound, FileFault, InvalidDatastorePath, VsanFault, NotSupported;

    /**
     * Fetch the vcg id for the given device
     * 
     * @param deviceId The id of the device
     * @return Vcgid
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version18.class)
    @wsdlName("VsanGetVcgIdForHwDevice")
    @privilege("System.Read")
    @internal
    @faults("VsanFault")
    void getVcgIdForHwDevice(
        @name("deviceId") @versionClass(version18.class) String deviceId, 
        @optional Future<Long>__completbleFuture__);

    /**
     * The return is marked optional, so the result may be null. Unboxing it into a long without a
     * check would throw NullPointerException.
     */
    @wsdlName("VsanGetVcgIdForHwDevice")
    @optional
    public Long getVcgIdForHwDevice(
        String deviceId) throws VsanFault;

    /**
     * Queries some VSAN configurations by a filter
     * 
     * @param requiredConfigs a list of required configurations
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version11.class)
    @wsdlName("VsanQueryVsanConfigsByFilter")
    @privilege("System.Read")
    @internal
    @faults("VsanFault")
    void queryVsanConfigsByFilter(
        @name("requiredConfigs")
        @versionClass(version11.class)
        @map 
        java.lang.String[] requiredConfigs,
        Future<ConfigInfoEx>__completbleFuture__);

    /**
     * requiredConfigs is not optional. It selects which configurations end up in the returned
     * ConfigInfoEx.
     */
    @wsdlName("VsanQueryVsanConfigsByFilter")
    public ConfigInfoEx queryVsanConfigsByFilter(
        java.lang.String[] requiredConfigs) throws VsanFault;

    /**
     * Queries the health summary for Encryption on this host
     * 
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version3.class)
    @wsdlName("VsanHostQueryEncryptionHealthSummary")
    @privilege("System.Read")
    @faults("NotFound")
    void queryEncryptionHealthSummary(
        Future<VsanEncryptionHealthSummary>__completbleFuture__);

    @wsdlName("VsanHostQueryEncryptionHealthSummary")
    public VsanEncryptionHealthSummary queryEncryptionHealthSummary() throws NotFound;

    /**
     * Clean up a previously run <code>{@link VsanHostPrepareVmdkLoadTest}</code>
     * from the ESX host.
     * <p>
     * The API call is idempotent, so if the spec is not specified, it
     * will cleanup all the associated load tests.
     * @deprecated VsanVmdkLoadTest
     * @param runname The name of the load test run. This is the name used in
     * <code>{@link VsanHostPrepareVmdkLoadTest}</code>, and must
     * match that value.
     * @param specs The vmdk load test specification. The
     * specification should match the one used to prepare
     * the load test as specified by
     * <code>{@link VsanHostPrepareVmdkLoadTest}</code>.
     * @throws NotFound Entity specified has not be found.
     * @throws NotSupported Operation is not supported.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostCleanupVmdkLoadTest")
    @privilege("System.Read")
    @faults({"NotFound", "NotSupported"})
    @Deprecated
    void cleanupVmdkLoadTest(
        @name("runname") @versionClass(version9.class) String runname,
        @name("specs")
        @versionClass(version9.class)
        @optional 
        @list VsanVmdkLoadTestSpec[] specs, 
        Future<String>__completbleFuture__);

    /**
     * Deprecated. runname must match the value given to prepareVmdkLoadTest. specs is optional,
     * and when it is null all load tests tied to the run are cleaned up. The contract calls the
     * operation idempotent, so it can be repeated for the same run.
     */
    @wsdlName("VsanHostCleanupVmdkLoadTest")
    @Deprecated
    public String cleanupVmdkLoadTest(
        String runname,
        VsanVmdkLoadTestSpec[] specs) throws NotFound, NotSupported;

    /**
     * Returns health information for the Network and NIC
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version18.class)
    @wsdlName("VsanGetNetworkDiagnosticsHealthInfo")
    @privilege("System.Read")
    @faults("VsanFault")
    void getNetworkDiagnosticsHealthInfo(
        Future<VsanNetworkDiagnosticsHealthInfo>__completbleFuture__);

    @wsdlName("VsanGetNetworkDiagnosticsHealthInfo")
    public VsanNetworkDiagnosticsHealthInfo getNetworkDiagnosticsHealthInfo() throws VsanFault;

    /**
     * Query the value of the data protection config on this host.
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version20.class)
    @wsdlName("VsanHostQueryDataProtectionCfg")
    @privilege("System.Read")
    @map
    @faults("VsanFault")
    void queryDataProtectionCfg(
        @optional @map Future<com.vmware.vim.binding.vim.option.OptionValue[]>__completbleFuture__);

    /**
     * The return is marked optional and may be null. The call carries the vsan version20 class.
     */
    @wsdlName("VsanHostQueryDataProtectionCfg")
    @optional
    public com.vmware.vim.binding.vim.option.OptionValue[] queryDataProtectionCfg() throws VsanFault;

    /**
     * Start an iperf client on the ESX host.
     * 
     * @param multicast boolean flag indicating if the traffic is multicast
     * @param serverIp if this client is unicast, then we need to know the
     * server IP address.
     * @param durationSec the duration of the run.
     * @param spec iperf load test client side specification
     * @throws NotFound Entity specified has not be found.
     * @throws NotSupported Operation is not supported.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryRunIperfClient")
    @privilege("System.Read")
    @faults({"NotFound", "NotSupported"})
    void queryRunIperfClient(
        @name("multicast") @versionClass(version9.class) boolean multicast,
        @name("serverIp") @versionClass(version9.class) String serverIp,
        @name("durationSec")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional 
        Integer durationSec,
        @name("spec")
        @versionClass(version15.class)
        @optional 
        VsanIperfClientSpec spec,
        Future<VsanNetworkLoadTestResult>__completbleFuture__);

    /**
     * serverIp is needed when multicast is false. durationSec and spec are optional and may be
     * null. spec carries its own version class, vsan version15, separate from the method's.
     */
    @wsdlName("VsanHostQueryRunIperfClient")
    public VsanNetworkLoadTestResult queryRunIperfClient(
        boolean multicast,
        String serverIp,
        Integer durationSec,
        VsanIperfClientSpec spec) throws NotFound, NotSupported;

    /**
     * Update VSAN Health Generation Id when host's effective state changes
     * 
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("RefreshVsanHealthGenerationId")
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    void refreshVsanHealthGenerationId(
        Future<Integer>__completbleFuture__);

    /**
     * The asynchronous overload delivers an Integer through its Future, while this blocking form
     * returns a primitive int. It needs Host.Config.Storage because it changes the generation id
     * that waitForVsanHealthGenerationIdChange waits on.
     */
    @wsdlName("RefreshVsanHealthGenerationId")
    public int refreshVsanHealthGenerationId() throws NotFound;

    /**
     * Run the VSAN vmdk load test on the local host according ot the spec.
     * It can run the VSAN vmdk load test, generate traffic, and measure things
     * like latency/throughput.
     * @deprecated VsanVmdkLoadTest
     * @param runname The name of the load test run. This name combined
     * with the host should be unique. This can be found in
     * the URL of the operation, and can be used as a
     * handle to retrieve the result by calling this command
     * again.
     * @param durationSec The duration of the load test in seconds.
     * @param specs An array of vmdk entries.
     * @throws NotFound Entity specified has not be found.
     * @throws NotSupported Operation is not supported.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostRunVmdkLoadTest")
    @privilege("System.Read")
    @list
    @faults({"NotFound", "NotSupported"})
    @Deprecated
    void runVmdkLoadTest(
        @name("runname") @versionClass(version9.class) String runname,
        @name("durationSec") @versionClass(version9.class) int durationSec,
        @name("specs")
        @versionClass(version9.class)
        @list VsanVmdkLoadTestSpec[] specs,
        @list Future<VsanVmdkLoadTestResult[]>__completbleFuture__);

    /**
     * Deprecated. durationSec is in seconds and is required here, unlike the iperf calls, where it
     * is optional. The results come back as an array.
     */
    @wsdlName("VsanHostRunVmdkLoadTest")
    @Deprecated
    public VsanVmdkLoadTestResult[] runVmdkLoadTest(
        String runname,
        int durationSec,
        VsanVmdkLoadTestSpec[] specs) throws NotFound, NotSupported;

    /**
     * Fetch the local host system on this host.
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     * @throws NotSupported Operation is not supported.
     */
    @versionClass(version3.class)
    @wsdlName("VsanLocalHostSystem")
    @privilege("System.Read")
    @internal
    @faults({"VsanFault", "NotSupported"})
    void queryLocalHostSystem(
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        Future<ManagedObjectReference>__completbleFuture__);

    @wsdlName("VsanLocalHostSystem")
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    public ManagedObjectReference queryLocalHostSystem() throws VsanFault, NotSupported;

    /**
     * Fetch the disk rebalance status of the local host.
     * 
     * @param diskUuidList An array of uuids of the disks,  for which the disk
     * rebalance status is needed.
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version3.class)
    @wsdlName("VsanQueryDiskRebalanceStatus")
    @privilege("System.Read")
    @internal
    @list
    @faults("VsanFault")
    void queryDiskRebalanceStatus(
        @name("diskUuidList")
        @versionClass(version3.class)
        @optional 
        @map java.lang.String[] diskUuidList,
        @optional @list Future<VsanDiskRebalanceResult[]>__completbleFuture__);

    /**
     * diskUuidList is optional and may be null. The returned array is marked optional and may be
     * null as well.
     */
    @wsdlName("VsanQueryDiskRebalanceStatus")
    @optional
    public VsanDiskRebalanceResult[] queryDiskRebalanceStatus(
        java.lang.String[] diskUuidList) throws VsanFault;

    /**
     * Check host DPDLivenessOperation
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version20.class)
    @wsdlName("VsanHostDpdLiveness")
    @privilege("System.Read")
    @faults("VsanFault")
    void checkDpdLiveness(
        Future<Boolean>__completbleFuture__);

    @wsdlName("VsanHostDpdLiveness")
    public boolean checkDpdLiveness() throws VsanFault;

    /**
     * Query the status of the host's configuration compared with various limits
     * that this ESX has (e.g. max components).
     * 
     * @param spec parameters that change which checks are run
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryCheckLimits")
    @privilege("System.Read")
    @faults("NotFound")
    void queryCheckLimits(
        @name("spec")
        @versionClass(version12.class)
        @optional 
        VsanHostQueryCheckLimitsSpec spec,
        Future<VsanLimitHealthResult>__completbleFuture__);

    /**
     * spec is optional and may be null. It carries its own version class, vsan version12, separate
     * from the method's.
     */
    @wsdlName("VsanHostQueryCheckLimits")
    public VsanLimitHealthResult queryCheckLimits(
        VsanHostQueryCheckLimitsSpec spec) throws NotFound;

    /**
     * Query the VMs whose data is on the local host.
     * 
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version7.class)
    @wsdlName("VsanHostQueryVmProcessList")
    @privilege("System.Read")
    @internal
    @map
    @faults("NotFound")
    void queryVsanVmProcessList(
        @map Future<String[]>__completbleFuture__);

    /**
     * Marked internal. The process list comes back as an array of strings.
     */
    @wsdlName("VsanHostQueryVmProcessList")
    public String[] queryVsanVmProcessList() throws NotFound;

    /**
     * Restore the host for cluster reboot with Network Health Aware Mode(NAMM)
     * 
     * @param verifyOnly simply verify required configurations
     * are in place or not
     * @param scheduleTime Schedule time for when to restore a host after
     * a successful precheck
     * @throws InvalidArgument An invalid argument was encountered.
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version11.class)
    @wsdlName("RestoreHostForClusterRebootWithNAMM")
    @privilege("Host.Config.Network")
    @internal
    @faults({"InvalidArgument", "VsanFault"})
    void restoreHostForClusterRebootWithNAMM(
        @name("verifyOnly") @versionClass(version11.class) boolean verifyOnly,
        @name("scheduleTime")
        @versionClass(version11.class)
        @optional 
        Integer scheduleTime,
        Future<Boolean>__completbleFuture__);

    /**
     * With verifyOnly true, the call only checks that required configurations are in place.
     * scheduleTime is optional and may be null. The call needs Host.Config.Network, and
     * InvalidArgument is declared besides VsanFault.
     */
    @wsdlName("RestoreHostForClusterRebootWithNAMM")
    public boolean restoreHostForClusterRebootWithNAMM(
        boolean verifyOnly,
        Integer scheduleTime) throws InvalidArgument, VsanFault;

    /**
     * Queries the health summary for Data In Transit Encryption on this host
     * 
     * @param clusterUuid The uuid of the cluster whose VSAN verion API does
     * not apply
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version15.class)
    @wsdlName("VsanHostQueryDitEncryptionHealthSummary")
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    void queryDitEncryptionHealthSummary(
        @name("clusterUuid")
        @versionClass(version16.class)
        @optional 
        String clusterUuid,
        Future<VsanDitEncryptionHealthSummary>__completbleFuture__);

    /**
     * clusterUuid is optional and may be null. It carries its own version class, vsan version16,
     * separate from the method's vsan version15.
     */
    @wsdlName("VsanHostQueryDitEncryptionHealthSummary")
    public VsanDitEncryptionHealthSummary queryDitEncryptionHealthSummary(
        String clusterUuid) throws NotFound;

    /**
     * Stop the rebalance operation for the VSAN cluster on the local host.
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version9.class)
    @wsdlName("VsanStopProactiveRebalance")
    @privilege("Host.Config.Storage")
    @faults("VsanFault")
    void stopProactiveRebalance(
        Future<Boolean>__completbleFuture__);

    /**
     * Counterpart of startProactiveRebalance, and it needs the same Host.Config.Storage privilege.
     */
    @wsdlName("VsanStopProactiveRebalance")
    public boolean stopProactiveRebalance() throws VsanFault;

    /**
     * Wait for VSAN Health Generation Id change.
     * <p>
     * See also <code>{@link VsanHealthQuerySpec}</code>
     * @param timeout the seconds we give the call to live. -1 means
     * default value.
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanWaitForVsanHealthGenerationIdChange")
    @privilege("System.Read")
    @faults("NotFound")
    void waitForVsanHealthGenerationIdChange(
        @name("timeout") @versionClass(version9.class) int timeout, 
        Future<Boolean>__completbleFuture__);

    /**
     * The timeout is in seconds, and -1 selects the default value. Whether the generation id
     * changed comes back as the boolean result.
     */
    @wsdlName("VsanWaitForVsanHealthGenerationIdChange")
    public boolean waitForVsanHealthGenerationIdChange(
        int timeout) throws NotFound;

    /**
     * Start an iperf server on the ESX host.
     * 
     * @param multicast boolean flag indicating if the traffic is multicast
     * @param serverIp if this client is multicast, then we'd need to know the
     * server IP address.
     * @param durationSec the duration of the run.
     * @throws NotFound Entity specified has not be found.
     * @throws NotSupported Operation is not supported.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryRunIperfServer")
    @privilege("System.Read")
    @faults({"NotFound", "NotSupported"})
    void queryRunIperfServer(
        @name("multicast") @versionClass(version9.class) boolean multicast,
        @name("serverIp")
        @versionClass(version9.class)
        @optional 
        String serverIp,
        @name("durationSec")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional 
        Integer durationSec,
        Future<VsanNetworkLoadTestResult>__completbleFuture__);

    /**
     * Unlike the client call, serverIp is optional here and may be null.
     */
    @wsdlName("VsanHostQueryRunIperfServer")
    public VsanNetworkLoadTestResult queryRunIperfServer(
        boolean multicast,
        String serverIp,
        Integer durationSec) throws NotFound, NotSupported;

    /**
     * Check for the archival accessibility issues. 
     */
    @versionClass(version20.class)
    @wsdlName("VsanCheckArchivalAccessibility")
    @privilege("System.Read")
    @internal
    void checkArchivalAccessibility(
        Future<VsanArchivalAccessibilityResult>__completbleFuture__);

    /**
     * No faults are declared, so this blocking form throws no checked exception.
     */
    @wsdlName("VsanCheckArchivalAccessibility")
    public VsanArchivalAccessibilityResult checkArchivalAccessibility();

    /**
     * Check the host's Clomd Liveness
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostClomdLiveness")
    @privilege("System.Read")
    @faults("VsanFault")
    void checkClomdLiveness(
        Future<Boolean>__completbleFuture__);

    @wsdlName("VsanHostClomdLiveness")
    public boolean checkClomdLiveness() throws VsanFault;

    /**
     * Loop through the apply configs, make sure to restore any partial updates
     * before attempting to apply config.
     * 
     * @param verifyOnly simply verify required configurations
     * are in place or not
     * @param scheduleTime Schedule time for when to restore a host after
     * a successful precheck
     * @throws InvalidArgument An invalid argument was encountered.
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version11.class)
    @wsdlName("PrepareHostForClusterRebootWithNAMM")
    @privilege("Host.Config.Network")
    @internal
    @faults({"InvalidArgument", "VsanFault"})
    void prepareHostForClusterRebootWithNAMM(
        @name("verifyOnly") @versionClass(version11.class) boolean verifyOnly,
        @name("scheduleTime")
        @versionClass(version11.class)
        @optional 
        Integer scheduleTime,
        Future<Boolean>__completbleFuture__);

    /**
     * Takes the same arguments and faults as restoreHostForClusterRebootWithNAMM. The contract
     * restores any partial updates before it applies config, so a rerun after an interrupted
     * attempt starts from a restored state. verifyOnly limits the call to checking that required
     * configurations are in place.
     */
    @wsdlName("PrepareHostForClusterRebootWithNAMM")
    public boolean prepareHostForClusterRebootWithNAMM(
        boolean verifyOnly,
        Integer scheduleTime) throws InvalidArgument, VsanFault;

    /**
     * Query the vmknic's & configurations of this host which matters to
     * this host's VSAN traffic.
     * 
     * @param peers the host names or IPAddresses of the peer.
     * @param ROBOStretchedClusterWitnesses Hosts (names or IP address) are used
     * check when VSAN RoboStretchedCluster with remote witness is being used.
     * Health check will be performed between the data hosts in this cluster and
     * the witness hosts in ROBOStretchedClusterWitnesses.
     * @param vMotionPeers the host names or IPAddresses of the peers where vMotion
     * should take place
     * @param spec see <code>{@link VsanHealthQuerySpec}</code>
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryVerifyNetworkSettings")
    @privilege("System.Read")
    @faults("NotFound")
    void queryVerifyNetworkSettings(
        @name("peers")
        @versionClass(version9.class)
        @optional 
        @map java.lang.String[] peers,
        @name("ROBOStretchedClusterWitnesses")
        @versionClass(version9.class)
        @optional 
        @map java.lang.String[] roboStretchedClusterWitnesses,
        @name("vMotionPeers")
        @versionClass(version3.class)
        @optional 
        @map java.lang.String[] vMotionPeers,
        @name("spec")
        @versionClass(version15.class)
        @optional 
        VsanHealthQuerySpec spec,
        Future<VsanNetworkHealthResult>__completbleFuture__);

    @wsdlName("VsanHostQueryVerifyNetworkSettings")
    public VsanNetworkHealthResult queryVerifyNetworkSettings(
        java.lang.String[] peers,
        java.lang.String[] roboStretchedClusterWitnesses,
        java.lang.String[] vMotionPeers,
        VsanHealthQuerySpec spec) throws NotFound;

    /**
     * Query the basic information of one host or multiple hosts by their
     * uuids.
     * 
     * @param uuids which hosts' basic information are being queried.
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryHostInfoByUuids")
    @privilege("System.Read")
    @list
    @faults("NotFound")
    void queryHostInfoByUuids(
        @name("uuids") @versionClass(version9.class) @map java.lang.String[] uuids,
        @list Future<VsanQueryResultHostInfo[]>__completbleFuture__);

    @wsdlName("VsanHostQueryHostInfoByUuids")
    public VsanQueryResultHostInfo[] queryHostInfoByUuids(
        java.lang.String[] uuids) throws NotFound;

    /**
     * Check states of deamons. Summarize from host daemon/agent update/stats
     * info and TPM info. It focused on states as expected/not instead of 
     * installed/working version which is provided by HCL info. If daemon is 
     * expected to be in maintenance mode, that effect is included.
     * 
     * @param daemons daemon names. If not set, then health for all daemons
     * will be returned.
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version4.class)
    @wsdlName("VsanCheckHostDaemonHealth")
    @privilege("System.Read")
    @internal
    @list
    @faults("VsanFault")
    void checkHostDaemonHealth(
        @name("daemons")
        @versionClass(version4.class)
        @optional 
        @map java.lang.String[] daemons,
        @list Future<VsanDaemonHealth[]>__completbleFuture__);

    /**
     * daemons is optional. When it is null, health for all daemons is returned.
     */
    @wsdlName("VsanCheckHostDaemonHealth")
    public VsanDaemonHealth[] checkHostDaemonHealth(
        java.lang.String[] daemons) throws VsanFault;

    /**
     * Queries the health summary for file service on this host
     * 
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version12.class)
    @wsdlName("VsanHostQueryFileServiceHealthSummary")
    @privilege("System.Read")
    @faults("NotFound")
    void queryFileServiceHealthSummary(
        Future<VsanFileServiceHealthSummary>__completbleFuture__);

    @wsdlName("VsanHostQueryFileServiceHealthSummary")
    public VsanFileServiceHealthSummary queryFileServiceHealthSummary() throws NotFound;

    /**
     * Get the proactive rebalance information for VSAN cluster on the local host.
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version9.class)
    @wsdlName("VsanGetProactiveRebalanceInfo")
    @privilege("System.Read")
    @faults("VsanFault")
    void getProactiveRebalanceInfo(
        Future<VsanProactiveRebalanceInfoEx>__completbleFuture__);

    @wsdlName("VsanGetProactiveRebalanceInfo")
    public VsanProactiveRebalanceInfoEx getProactiveRebalanceInfo() throws VsanFault;

    /**
     * Queries the health summary for the object(s) specified on 
     * this host. The scope of this query can be decreased by filtering
     * by object uuid, or by including/excluding the list of obj 
     * details and limiting it to local components. 
     * 
     * @param objUuids Filter objects by uuids. Used to look up which host
     * those objects belong to.
     * @param includeObjUuids Include object uuids. If true, include
     * object uuids in health summary in noncompliance
     * category.
     * @param localHostOnly Scope of the query. If true, only return
     * health info for the local host.
     * @param includeNonComplianceObjDetail Include vmdk name, vm name and vm
     * directory path while doing this query? If set to true,
     * vmdk name, vm name and vm directory path would
     * be included in health summary in
     * noncompliance category.
     * @param spec see <code>{@link VsanHealthQuerySpec}</code>
     * @param includeDataProtectionHealth Include the cluster data protection health.
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostQueryObjectHealthSummary")
    @privilege("System.Read")
    @faults("NotFound")
    void queryObjectHealthSummary(
        @name("objUuids")
        @versionClass(version9.class)
        @optional 
        @map java.lang.String[] objUuids,
        @name("includeObjUuids")
        @versionClass(version9.class)
        @optional 
        Boolean includeObjUuids,
        @name("localHostOnly")
        @versionClass(version9.class)
        @optional 
        Boolean localHostOnly,
        @name("includeNonComplianceObjDetail")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional 
        Boolean includeNonComplianceObjDetail,
        @name("spec")
        @versionClass(version15.class)
        @optional 
        VsanHealthQuerySpec spec,
        @name("includeDataProtectionHealth")
        @versionClass(version20.class)
        @optional 
        Boolean includeDataProtectionHealth,
        Future<VsanObjectOverallHealth>__completbleFuture__);

    /**
     * Every argument is optional and may be null. objUuids narrows the query to those objects, and
     * localHostOnly limits it to the local host. includeDataProtectionHealth carries the vsan
     * version20 class.
     */
    @wsdlName("VsanHostQueryObjectHealthSummary")
    public VsanObjectOverallHealth queryObjectHealthSummary(
        java.lang.String[] objUuids,
        Boolean includeObjUuids,
        Boolean localHostOnly,
        Boolean includeNonComplianceObjDetail,
        VsanHealthQuerySpec spec,
        Boolean includeDataProtectionHealth) throws NotFound;

    /**
     * Flash SCSI controller's firmware.
     * 
     * @param spec specification of the SCSI controller in the ESX host
     * @throws NotFound Entity specified has not be found.
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version3.class)
    @wsdlName("VsanFlashScsiControllerFirmware_Task")
    @privilege("Host.Config.Storage")
    @task
    @faults({"NotFound", "VsanFault"})
    void flashScsiControllerFirmware(
        @name("spec") @versionClass(version3.class) VsanHclFirmwareUpdateSpec spec, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference>__completbleFuture__);

    /**
     * Marked as a task, so the returned reference points to a vim.Task and the firmware flash is
     * not finished when this call returns. Progress and outcome are read from that task.
     */
    @wsdlName("VsanFlashScsiControllerFirmware_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference flashScsiControllerFirmware(
        VsanHclFirmwareUpdateSpec spec) throws NotFound, VsanFault;

    /**
     * If the host is in EMM, returns the EMM state. This API will let the
     * caller know when the host enters and leave EMM.
     * 
     * @throws VsanFault A generic per host VSAN PI error occurred.
     */
    @versionClass(version7.class)
    @wsdlName("VsanQueryHostEMMState")
    @privilege("System.Read")
    @faults("VsanFault")
    void queryHostEMMState(
        Future<VsanHostEMMSummary>__completbleFuture__);

    @wsdlName("VsanQueryHostEMMState")
    public VsanHostEMMSummary queryHostEMMState() throws VsanFault;

    /**
     * Repair immediate VSAN objects with potential data loss
     * 
     * @param uuids VSAN object uuids
     * @param repairType the method used to repair VSAN object
     * @throws NotFound Entity specified has not be found.
     */
    @versionClass(version9.class)
    @wsdlName("VsanHostRepairImmediateObjects")
    @privilege("Host.Config.Storage")
    @faults("NotFound")
    void repairImmediateObjects(
        @name("uuids")
        @versionClass(version9.class)
        @optional 
        @map java.lang.String[] uuids,
        @name("repairType")
        @versionClass(version9.class)
        @optional 
        String repairType, 
        Future<VsanRepairObjectsResult>__completbleFuture__);

    /**
     * Both arguments are optional and may be null. The call needs Host.Config.Storage, yet
     * NotFound is its only declared fault. The contract warns of potential data loss.
     */
    @wsdlName("VsanHostRepairImmediateObjects")
    public VsanRepairObjectsResult repairImmediateObjects(
        java.lang.String[] uuids,
        String repairType) throws NotFound;
}
