package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.silent;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The Summary data object type provides summary information about a host,
 * including its identity, current configuration status, and hardware
 * configuration.
 */
@versionClass(version2.class)
@wsdlName("HostListSummary")
@data
@propertyOrder( {"host", "hardware", "runtime", "config", "quickStats", "overallStatus", "rebootRequired", "customValue", "managementServerIp", "maxEVCModeKey", "currentEVCModeKey"} )
public class Summary extends DynamicDataImpl  {

    // The value is fixed at 1. If it changes, instances serialized before the change no longer
    // deserialize and Java throws InvalidClassException. The nested classes each keep their own
    // copy of this value.
    private static final long serialVersionUID = 1L;

    // The fields are public, and the getters and setters add no checks, so writing a field
    // directly is the same as calling its setter. The names in @propertyOrder repeat these field
    // names one for one, so renaming a field leaves that list out of step.
    public ManagedObjectReference host;
    public HardwareSummary hardware;
    public RuntimeInfo runtime;
    public ConfigSummary config;
    public QuickStats quickStats;
    public com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus;
    // This is a primitive, so a summary built with the no-arg constructor reports false here.
    // Nothing can tell "not set" apart from "no reboot needed".
    public boolean rebootRequired;
    // The array is held by reference. The constructor, getter and setter all hand out or keep the
    // caller's array, so changing its elements changes this summary.
    public com.vmware.vim.binding.vim.CustomFieldsManager.Value[] customValue;
    public String managementServerIp;
    public String maxEVCModeKey;
    public String currentEVCModeKey;


    /**
     * Creates an empty host summary.
     */
    public Summary() {}

    /**
     * Creates a host summary with all properties set.
     *
     * @param host The host managed object for this summary object.
     * @param hardware Static hardware summary data for the host.
     * @param runtime Dynamic runtime properties for the host.
     * @param config Static configuration information for the host.
     * @param quickStats Dynamic quick statistics for the host.
     * @param overallStatus General host summary status.
     * @param rebootRequired Indicates whether there is a pending reboot operation
     * required.
     * @param customValue Custom field values that correspond to those defined by the
     * CustomFieldsManager.
     * @param managementServerIp The IP address of the management server managing this host.
     * @param maxEVCModeKey The maximum EVC mode key of the host.
     * @param currentEVCModeKey The EVC mode key currently enabled on the host.
     */
    public Summary(
            ManagedObjectReference host,
            HardwareSummary hardware,
            RuntimeInfo runtime,
            ConfigSummary config,
            QuickStats quickStats,
            com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus,
            boolean rebootRequired,
            com.vmware.vim.binding.vim.CustomFieldsManager.Value[] customValue,
            String managementServerIp,
            String maxEVCModeKey,
            String currentEVCModeKey) {
        // Every argument is stored as given, with no null checks and no copying. Nested data
        // objects and the customValue array are shared with the caller.
        this.host = host;
        this.hardware = hardware;
        this.runtime = runtime;
        this.config = config;
        this.quickStats = quickStats;
        this.overallStatus = overallStatus;
        this.rebootRequired = rebootRequired;
        this.customValue = customValue;
        this.managementServerIp = managementServerIp;
        this.maxEVCModeKey = maxEVCModeKey;
        this.currentEVCModeKey = currentEVCModeKey;
    }

    /**
     * The HardwareSummary data object type provides static hardware configuration
     * information about a host.
     */
    @versionClass(version2.class)
    @wsdlName("HostHardwareSummary")
    @data
    @propertyOrder( {"vendor", "model", "uuid", "otherIdentifyingInfo", "memorySize", "cpuModel", "cpuMhz", "numCpuPkgs", "numCpuCores", "numCpuThreads", "numNics", "numHBAs"} )
    public static class HardwareSummary extends DynamicDataImpl  {

        // The value is fixed at 1; changing it breaks deserialization of earlier serialized forms.
        private static final long serialVersionUID = 1L;

        public String vendor;
        public String model;
        public String uuid;
        // The array is kept by reference and may be null; the getter returns the same array.
        public SystemIdentificationInfo[] otherIdentifyingInfo;
        // Because this is a long, values above 2,147,483,647 fit here. The int fields such as
        // cpuMhz, numNics and numHBAs stop at that limit.
        public long memorySize;
        public String cpuModel;
        public int cpuMhz;
        // The three CPU counts are shorts, so they can hold at most 32,767. Callers must cast int
        // values, as in new HardwareSummary(..., (short) 2, (short) 16, (short) 32, ...). A cast
        // of 40000 wraps to -25536, since 40000 - 65536 = -25536, and nothing here rejects it.
        public short numCpuPkgs;
        public short numCpuCores;
        public short numCpuThreads;
        public int numNics;
        public int numHBAs;


        /**
         * Creates an empty hardware summary.
         */
        public HardwareSummary() {}

        /**
         * Creates a hardware summary with all properties set.
         *
         * @param vendor Hardware vendor name.
         * @param model Hardware vendor model information.
         * @param uuid A unique identifier for this host.
         * @param otherIdentifyingInfo Identifying information related to this host.
         * @param memorySize Amount of physical memory.
         * @param cpuModel CPU model name.
         * @param cpuMhz CPU clock speed, in MHz.
         * @param numCpuPkgs Number of physical processors.
         * @param numCpuCores Number of CPU cores.
         * @param numCpuThreads Number of hardware threads.
         * @param numNics Number of physical network adapters.
         * @param numHBAs Number of disk host bus adapters.
         */
        public HardwareSummary(
                String vendor,
                String model,
                String uuid,
                SystemIdentificationInfo[] otherIdentifyingInfo,
                long memorySize,
                String cpuModel,
                int cpuMhz,
                short numCpuPkgs,
                short numCpuCores,
                short numCpuThreads,
                int numNics,
                int numHBAs) {
            // Values are stored as given. The array is shared with the caller, and negative counts
            // are accepted.
            this.vendor = vendor;
            this.model = model;
            this.uuid = uuid;
            this.otherIdentifyingInfo = otherIdentifyingInfo;
            this.memorySize = memorySize;
            this.cpuModel = cpuModel;
            this.cpuMhz = cpuMhz;
            this.numCpuPkgs = numCpuPkgs;
            this.numCpuCores = numCpuCores;
            this.numCpuThreads = numCpuThreads;
            this.numNics = numNics;
            this.numHBAs = numHBAs;
        }

        /**
         * Hardware vendor name.
         */
        @versionClass(version2.class)
        public String getVendor() {
            return vendor;
        }

        /**
         * Hardware vendor name.
         */
        @versionClass(version2.class)
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        /**
         * Hardware vendor model information.
         */
        @versionClass(version2.class)
        public String getModel() {
            return model;
        }

        /**
         * Hardware vendor model information.
         */
        @versionClass(version2.class)
        public void setModel(String model) {
            this.model = model;
        }

        /**
         * A unique identifier for this host.
         */
        @versionClass(version2.class)
        public String getUuid() {
            return uuid;
        }

        /**
         * A unique identifier for this host.
         */
        @versionClass(version2.class)
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Identifying information related to this host.
         */
        @list
        @optional
        @versionClass(version2.class)
        public SystemIdentificationInfo[] getOtherIdentifyingInfo() {
            return otherIdentifyingInfo;
        }

        /**
         * Identifying information related to this host.
         */
        @list
        @optional
        @versionClass(version2.class)
        public void setOtherIdentifyingInfo(SystemIdentificationInfo[] otherIdentifyingInfo) {
            this.otherIdentifyingInfo = otherIdentifyingInfo;
        }

        /**
         * Amount of physical memory.
         */
        @versionClass(version2.class)
        public long getMemorySize() {
            return memorySize;
        }

        /**
         * Amount of physical memory.
         */
        @versionClass(version2.class)
        public void setMemorySize(long memorySize) {
            this.memorySize = memorySize;
        }

        /**
         * CPU model name.
         */
        @versionClass(version2.class)
        public String getCpuModel() {
            return cpuModel;
        }

        /**
         * CPU model name.
         */
        @versionClass(version2.class)
        public void setCpuModel(String cpuModel) {
            this.cpuModel = cpuModel;
        }

        /**
         * CPU clock speed, in MHz.
         */
        @versionClass(version2.class)
        public int getCpuMhz() {
            return cpuMhz;
        }

        /**
         * CPU clock speed, in MHz.
         */
        @versionClass(version2.class)
        public void setCpuMhz(int cpuMhz) {
            this.cpuMhz = cpuMhz;
        }

        /**
         * Number of physical processors.
         */
        @versionClass(version2.class)
        public short getNumCpuPkgs() {
            return numCpuPkgs;
        }

        /**
         * Number of physical processors.
         */
        @versionClass(version2.class)
        public void setNumCpuPkgs(short numCpuPkgs) {
            this.numCpuPkgs = numCpuPkgs;
        }

        /**
         * Number of CPU cores.
         */
        @versionClass(version2.class)
        public short getNumCpuCores() {
            return numCpuCores;
        }

        /**
         * Number of CPU cores.
         */
        @versionClass(version2.class)
        public void setNumCpuCores(short numCpuCores) {
            this.numCpuCores = numCpuCores;
        }

        /**
         * Number of hardware threads.
         */
        @versionClass(version2.class)
        public short getNumCpuThreads() {
            return numCpuThreads;
        }

        /**
         * Number of hardware threads.
         */
        @versionClass(version2.class)
        public void setNumCpuThreads(short numCpuThreads) {
            this.numCpuThreads = numCpuThreads;
        }

        /**
         * Number of physical network adapters.
         */
        @versionClass(version2.class)
        public int getNumNics() {
            return numNics;
        }

        /**
         * Number of physical network adapters.
         */
        @versionClass(version2.class)
        public void setNumNics(int numNics) {
            this.numNics = numNics;
        }

        /**
         * Number of disk host bus adapters.
         */
        @versionClass(version2.class)
        public int getNumHBAs() {
            return numHBAs;
        }

        /**
         * Number of disk host bus adapters.
         */
        @versionClass(version2.class)
        public void setNumHBAs(int numHBAs) {
            this.numHBAs = numHBAs;
        }

        // Every field here is a string, a number or an array, so no null guards are needed: append
        // prints "null" for a null string. The numeric fields always print a number, 0 on an empty
        // object. otherIdentifyingInfo prints in the default array form, not its elements.
        @Override
        public String toString() {
            // 480 is a presize only, and the builder grows past it if needed.
            StringBuilder objString = new StringBuilder(480);
            objString.append("com.vmware.vim.binding.vim.host.Summary.HardwareSummary")
            .append(":\n")
            .append("vendor = ").append(this.vendor)
            .append(",\n")
            .append("model = ").append(this.model)
            .append(",\n")
            .append("uuid = ").append(this.uuid)
            .append(",\n")
            .append("otherIdentifyingInfo = ").append(this.otherIdentifyingInfo)
            .append(",\n")
            .append("memorySize = ").append(this.memorySize)
            .append(",\n")
            .append("cpuModel = ").append(this.cpuModel)
            .append(",\n")
            .append("cpuMhz = ").append(this.cpuMhz)
            .append(",\n")
            .append("numCpuPkgs = ").append(this.numCpuPkgs)
            .append(",\n")
            .append("numCpuCores = ").append(this.numCpuCores)
            .append(",\n")
            .append("numCpuThreads = ").append(this.numCpuThreads)
            .append(",\n")
            .append("numNics = ").append(this.numNics)
            .append(",\n")
            .append("numHBAs = ").append(this.numHBAs)
            .append("\ninherited from ").append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Provides dynamic runtime statistics related to the host's performance.
     */
    @versionClass(version2.class)
    @wsdlName("HostListSummaryQuickStats")
    @data
    @propertyOrder( {"overallCpuUsage", "overallMemoryUsage", "distributedCpuFairness", "distributedMemoryFairness", "uptime"} )
    public static class QuickStats extends DynamicDataImpl  {

        // The value is fixed at 1; changing it breaks deserialization of earlier serialized forms.
        private static final long serialVersionUID = 1L;

        // All five statistics are Integer, not int, so null means "not reported" and stays
        // distinct from 0. Unboxing a null one into an int, as in int u = qs.getUptime(), throws
        // NullPointerException.
        public Integer overallCpuUsage;
        public Integer overallMemoryUsage;
        public Integer distributedCpuFairness;
        public Integer distributedMemoryFairness;
        public Integer uptime;


        /**
         * Creates empty quick statistics.
         */
        public QuickStats() {}

        /**
         * Creates quick statistics with all properties set.
         *
         * @param overallCpuUsage Basic CPU performance statistics.
         * @param overallMemoryUsage Basic memory performance statistics.
         * @param distributedCpuFairness CPU resource entitlement for virtual machines.
         * @param distributedMemoryFairness Memory resource entitlement for virtual machines.
         * @param uptime Uptime for the host.
         */
        public QuickStats(
                Integer overallCpuUsage,
                Integer overallMemoryUsage,
                Integer distributedCpuFairness,
                Integer distributedMemoryFairness,
                Integer uptime) {
            // The arguments are stored as given; any of them may be null.
            this.overallCpuUsage = overallCpuUsage;
            this.overallMemoryUsage = overallMemoryUsage;
            this.distributedCpuFairness = distributedCpuFairness;
            this.distributedMemoryFairness = distributedMemoryFairness;
            this.uptime = uptime;
        }

        /**
         * Basic CPU performance statistics.
         */
        @optional
        @versionClass(version2.class)
        public Integer getOverallCpuUsage() {
            return overallCpuUsage;
        }

        /**
         * Basic CPU performance statistics.
         */
        @optional
        @versionClass(version2.class)
        public void setOverallCpuUsage(Integer overallCpuUsage) {
            this.overallCpuUsage = overallCpuUsage;
        }

        /**
         * Basic memory performance statistics.
         */
        @optional
        @versionClass(version2.class)
        public Integer getOverallMemoryUsage() {
            return overallMemoryUsage;
        }

        /**
         * Basic memory performance statistics.
         */
        @optional
        @versionClass(version2.class)
        public void setOverallMemoryUsage(Integer overallMemoryUsage) {
            this.overallMemoryUsage = overallMemoryUsage;
        }

        /**
         * CPU resource entitlement for virtual machines.
         */
        @optional
        @versionClass(version2.class)
        public Integer getDistributedCpuFairness() {
            return distributedCpuFairness;
        }

        /**
         * CPU resource entitlement for virtual machines.
         */
        @optional
        @versionClass(version2.class)
        public void setDistributedCpuFairness(Integer distributedCpuFairness) {
            this.distributedCpuFairness = distributedCpuFairness;
        }

        /**
         * Memory resource entitlement for virtual machines.
         */
        @optional
        @versionClass(version2.class)
        public Integer getDistributedMemoryFairness() {
            return distributedMemoryFairness;
        }

        /**
         * Memory resource entitlement for virtual machines.
         */
        @optional
        @versionClass(version2.class)
        public void setDistributedMemoryFairness(Integer distributedMemoryFairness) {
            this.distributedMemoryFairness = distributedMemoryFairness;
        }

        /**
         * Uptime for the host.
         */
        @optional
        @versionClass(version6.class)
        public Integer getUptime() {
            // Uptime carries version6, while the other statistics in this class carry version2.
            return uptime;
        }

        /**
         * Uptime for the host.
         */
        @optional
        @versionClass(version6.class)
        public void setUptime(Integer uptime) {
            this.uptime = uptime;
        }

        // The Integer fields print "null" when unset and a number otherwise, so the text shows
        // which statistics were present.
        @Override
        public String toString() {
            // 200 is a presize only.
            StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.host.Summary.QuickStats")
            .append(":\n")
            .append("overallCpuUsage = ").append(this.overallCpuUsage)
            .append(",\n")
            .append("overallMemoryUsage = ").append(this.overallMemoryUsage)
            .append(",\n")
            .append("distributedCpuFairness = ").append(this.distributedCpuFairness)
            .append(",\n")
            .append("distributedMemoryFairness = ").append(this.distributedMemoryFairness)
            .append(",\n")
            .append("uptime = ").append(this.uptime)
            .append("\ninherited from ").append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The ConfigSummary data object type provides static information about a
     * host's configuration.
     */
    @versionClass(version2.class)
    @wsdlName("HostConfigSummary")
    @data
    @propertyOrder( {"name", "port", "sslThumbprint", "product", "vmotionEnabled", "faultToleranceEnabled", "featureVersion", "agentVmDatastore", "agentVmNetwork"} )
    public static class ConfigSummary extends DynamicDataImpl  {

        // The value is fixed at 1; changing it breaks deserialization of earlier serialized forms.
        private static final long serialVersionUID = 1L;

        public String name;
        // port is an int with no range check. An empty ConfigSummary reports 0, and values outside
        // 0 to 65535 are stored unchanged.
        public int port;
        public String sslThumbprint;
        public AboutInfo product;
        // vmotionEnabled is a primitive and reads false when never set. faultToleranceEnabled is a
        // Boolean and can be null, which means "not given".
        public boolean vmotionEnabled;
        public Boolean faultToleranceEnabled;
        public FeatureVersionInfo[] featureVersion;
        public ManagedObjectReference agentVmDatastore;
        public ManagedObjectReference agentVmNetwork;


        /**
         * Creates an empty configuration summary.
         */
        public ConfigSummary() {}

        /**
         * Creates a configuration summary with all properties set.
         *
         * @param name The name of the host.
         * @param port The port number for management server access to the host.
         * @param sslThumbprint Thumbprint of the host's SSL certificate.
         * @param product Product information.
         * @param vmotionEnabled Indicator if vMotion is enabled on this host.
         * @param faultToleranceEnabled Indicator if fault tolerance is enabled on this host.
         * @param featureVersion The product feature capabilities for this host.
         * @param agentVmDatastore The datastore to be used for agent VMs.
         * @param agentVmNetwork The network to be used for agent VMs.
         */
        public ConfigSummary(
                String name,
                int port,
                String sslThumbprint,
                AboutInfo product,
                boolean vmotionEnabled,
                Boolean faultToleranceEnabled,
                FeatureVersionInfo[] featureVersion,
                ManagedObjectReference agentVmDatastore,
                ManagedObjectReference agentVmNetwork) {
            // The arguments are stored as given. The featureVersion array and the product and
            // reference objects are shared, not copied.
            this.name = name;
            this.port = port;
            this.sslThumbprint = sslThumbprint;
            this.product = product;
            this.vmotionEnabled = vmotionEnabled;
            this.faultToleranceEnabled = faultToleranceEnabled;
            this.featureVersion = featureVersion;
            this.agentVmDatastore = agentVmDatastore;
            this.agentVmNetwork = agentVmNetwork;
        }

        /**
         * The name of the host.
         */
        @versionClass(version2.class)
        public String getName() {
            return name;
        }

        /**
         * The name of the host.
         */
        @versionClass(version2.class)
        public void setName(String name) {
            this.name = name;
        }

        /**
         * The port number for management server access to the host.
         */
        @versionClass(version2.class)
        public int getPort() {
            return port;
        }

        /**
         * The port number for management server access to the host.
         */
        @versionClass(version2.class)
        public void setPort(int port) {
            this.port = port;
        }

        /**
         * Thumbprint of the host's SSL certificate.
         */
        @optional
        @versionClass(version5.class)
        public String getSslThumbprint() {
            // This property carries version5, while name, port and product carry version2.
            return sslThumbprint;
        }

        /**
         * Thumbprint of the host's SSL certificate.
         */
        @optional
        @versionClass(version5.class)
        public void setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
        }

        /**
         * Product information.
         */
        @optional
        @versionClass(version2.class)
        public AboutInfo getProduct() {
            return product;
        }

        /**
         * Product information.
         */
        @optional
        @versionClass(version2.class)
        public void setProduct(AboutInfo product) {
            this.product = product;
        }

        /**
         * Indicator if vMotion is enabled on this host.
         */
        @versionClass(version2.class)
        public boolean isVmotionEnabled() {
            return vmotionEnabled;
        }

        /**
         * Indicator if vMotion is enabled on this host.
         */
        @versionClass(version2.class)
        public void setVmotionEnabled(boolean vmotionEnabled) {
            this.vmotionEnabled = vmotionEnabled;
        }

        /**
         * Indicator if fault tolerance is enabled on this host.
         *
         * Use the getFaultToleranceEnabled method instead.
         */
        @Deprecated
        @optional
        @versionClass(version5.class)
        public Boolean isFaultToleranceEnabled() {
            // This deprecated alias reads the same field as getFaultToleranceEnabled. It returns
            // Boolean, so if (cs.isFaultToleranceEnabled()) throws NullPointerException when the
            // field is null.
            return faultToleranceEnabled;
        }

        /**
         * Indicator if fault tolerance is enabled on this host.
         */
        @optional
        @versionClass(version5.class)
        public Boolean getFaultToleranceEnabled() {
            // This returns null when fault tolerance was never set. Compare with
            // Boolean.TRUE.equals(...) to treat null as false.
            return faultToleranceEnabled;
        }

        /**
         * Indicator if fault tolerance is enabled on this host.
         */
        @optional
        @versionClass(version5.class)
        public void setFaultToleranceEnabled(Boolean faultToleranceEnabled) {
            this.faultToleranceEnabled = faultToleranceEnabled;
        }

        /**
         * The product feature capabilities for this host.
         */
        @map
        @optional
        @versionClass(version6.class)
        public FeatureVersionInfo[] getFeatureVersion() {
            // The array is returned itself, not a copy, and may be null.
            return featureVersion;
        }

        /**
         * The product feature capabilities for this host.
         */
        @map
        @optional
        @versionClass(version6.class)
        public void setFeatureVersion(FeatureVersionInfo[] featureVersion) {
            this.featureVersion = featureVersion;
        }

        /**
         * The datastore to be used for agent VMs.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version7.class)
        public ManagedObjectReference getAgentVmDatastore() {
            // The annotation names Datastore, but the field is a plain ManagedObjectReference.
            // Neither this getter nor the setter checks what kind of object it refers to.
            return agentVmDatastore;
        }

        /**
         * The datastore to be used for agent VMs.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version7.class)
        public void setAgentVmDatastore(ManagedObjectReference agentVmDatastore) {
            this.agentVmDatastore = agentVmDatastore;
        }

        /**
         * The network to be used for agent VMs.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version7.class)
        public ManagedObjectReference getAgentVmNetwork() {
            // The annotation names Network, but the stored reference is not checked against that
            // type.
            return agentVmNetwork;
        }

        /**
         * The network to be used for agent VMs.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version7.class)
        public void setAgentVmNetwork(ManagedObjectReference agentVmNetwork) {
            this.agentVmNetwork = agentVmNetwork;
        }

        // product, agentVmDatastore and agentVmNetwork print as class name, "@" and hex hash code
        // only. featureVersion prints in the default array form.
        @Override
        public String toString() {
            // 360 is a presize only.
            StringBuilder objString = new StringBuilder(360);
            objString.append("com.vmware.vim.binding.vim.host.Summary.ConfigSummary")
            .append(":\n")
            .append("name = ").append(this.name)
            .append(",\n")
            .append("port = ").append(this.port)
            .append(",\n")
            .append("sslThumbprint = ").append(this.sslThumbprint)
            .append(",\n")
            .append("product = ");
            // This guard is needed because getClass() on a null product would throw
            // NullPointerException.
            if (this.product == null) {
                objString.append("null");
            } else {
                objString.append(this.product.getClass().getName()).append("@").append(Integer.toHexString(this.product.hashCode()));
            }
            objString
            .append(",\n")
            .append("vmotionEnabled = ").append(this.vmotionEnabled)
            .append(",\n")
            .append("faultToleranceEnabled = ").append(this.faultToleranceEnabled)
            .append(",\n")
            .append("featureVersion = ").append(this.featureVersion)
            .append(",\n")
            .append("agentVmDatastore = ");
            // This is the same null guard as for product, applied to the datastore reference.
            if (this.agentVmDatastore == null) {
                objString.append("null");
            } else {
                objString.append(this.agentVmDatastore.getClass().getName()).append("@").append(Integer.toHexString(this.agentVmDatastore.hashCode()));
            }
            objString
            .append(",\n")
            .append("agentVmNetwork = ");
            // This is the same null guard again, applied to the network reference.
            if (this.agentVmNetwork == null) {
                objString.append("null");
            } else {
                objString.append(this.agentVmNetwork.getClass().getName()).append("@").append(Integer.toHexString(this.agentVmNetwork.hashCode()));
            }
            objString
            .append("\ninherited from ").append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The host instance referred to in this summary.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getHost() {
        // The annotation names HostSystem, but nothing here or in setHost checks the kind of
        // object the reference points to.
        return host;
    }

    /**
     * The host instance referred to in this summary.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * Static hardware summary data for the host.
     */
    @optional
    @versionClass(version2.class)
    public HardwareSummary getHardware() {
        return hardware;
    }

    /**
     * Static hardware summary data for the host.
     */
    @optional
    @versionClass(version2.class)
    public void setHardware(HardwareSummary hardware) {
        this.hardware = hardware;
    }

    /**
     * Dynamic runtime properties for the host.
     */
    @optional
    @versionClass(version2.class)
    public RuntimeInfo getRuntime() {
        return runtime;
    }

    /**
     * Dynamic runtime properties for the host.
     */
    @optional
    @versionClass(version2.class)
    public void setRuntime(RuntimeInfo runtime) {
        this.runtime = runtime;
    }

    /**
     * Static configuration information for the host.
     */
    @versionClass(version2.class)
    public ConfigSummary getConfig() {
        // Unlike hardware and runtime, this pair carries no @optional. A summary from the no-arg
        // constructor still returns null here until it is set.
        return config;
    }

    /**
     * Static configuration information for the host.
     */
    @versionClass(version2.class)
    public void setConfig(ConfigSummary config) {
        this.config = config;
    }

    /**
     * Dynamic quick statistics for the host.
     */
    @versionClass(version2.class)
    @silent
    public QuickStats getQuickStats() {
        // This returns the stored QuickStats object itself, so changes through it show in this
        // summary.
        return quickStats;
    }

    /**
     * Dynamic quick statistics for the host.
     */
    @versionClass(version2.class)
    @silent
    public void setQuickStats(QuickStats quickStats) {
        this.quickStats = quickStats;
    }

    /**
     * General host summary status.
     */
    @versionClass(version2.class)
    public com.vmware.vim.binding.vim.ManagedEntity.Status getOverallStatus() {
        // This is null after the no-arg constructor, and toString then prints "null" for it.
        return overallStatus;
    }

    /**
     * General host summary status.
     */
    @versionClass(version2.class)
    public void setOverallStatus(com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus) {
        this.overallStatus = overallStatus;
    }

    /**
     * Indicates whether there is a pending reboot operation required.
     */
    @versionClass(version2.class)
    public boolean isRebootRequired() {
        // This reads false both when no reboot is pending and when the flag was never set.
        return rebootRequired;
    }

    /**
     * Indicates whether there is a pending reboot operation required.
     */
    @versionClass(version2.class)
    public void setRebootRequired(boolean rebootRequired) {
        this.rebootRequired = rebootRequired;
    }

    /**
     * Custom field values that correspond to those defined by the
     * CustomFieldsManager.
     */
    @map
    @optional
    @versionClass(version2.class)
    public com.vmware.vim.binding.vim.CustomFieldsManager.Value[] getCustomValue() {
        // The stored array is returned, not a copy, and may be null. Writing into it changes this
        // summary.
        return customValue;
    }

    /**
     * Custom field values that correspond to those defined by the
     * CustomFieldsManager.
     */
    @map
    @optional
    @versionClass(version2.class)
    public void setCustomValue(com.vmware.vim.binding.vim.CustomFieldsManager.Value[] customValue) {
        this.customValue = customValue;
    }

    /**
     * The IP address of the management server managing this host.
     */
    @optional
    @versionClass(version2.class)
    public String getManagementServerIp() {
        return managementServerIp;
    }

    /**
     * The IP address of the management server managing this host.
     */
    @optional
    @versionClass(version2.class)
    public void setManagementServerIp(String managementServerIp) {
        this.managementServerIp = managementServerIp;
    }

    /**
     * The maximum EVC mode key of the host.
     */
    @optional
    @versionClass(version5.class)
    public String getMaxEVCModeKey() {
        // Both EVC mode keys carry version5 and may be null. No check relates the maximum key to
        // the current one.
        return maxEVCModeKey;
    }

    /**
     * The maximum EVC mode key of the host.
     */
    @optional
    @versionClass(version5.class)
    public void setMaxEVCModeKey(String maxEVCModeKey) {
        this.maxEVCModeKey = maxEVCModeKey;
    }

    /**
     * The EVC mode key currently enabled on the host.
     */
    @optional
    @versionClass(version5.class)
    public String getCurrentEVCModeKey() {
        return currentEVCModeKey;
    }

    /**
     * The EVC mode key currently enabled on the host.
     */
    @optional
    @versionClass(version5.class)
    public void setCurrentEVCModeKey(String currentEVCModeKey) {
        this.currentEVCModeKey = currentEVCModeKey;
    }

    // Only the first level is printed. The host, hardware, runtime, config and quickStats fields
    // show as class name, "@" and hex hash code, and their own toString is never called. This
    // keeps the output short and stops a child's toString from recursing into this text.
    @Override
    public String toString() {
        // 440 is only a starting capacity. Longer output makes the builder grow and does not fail.
        StringBuilder objString = new StringBuilder(440);
        objString.append("com.vmware.vim.binding.vim.host.Summary")
        .append(":\n")
        .append("host = ");
        // The null check has to come first, because calling getClass() or hashCode() on a null
        // field would throw NullPointerException. Printing "null" matches what append does for the
        // plain fields below.
        if (this.host == null) {
            objString.append("null");
        } else {
            // The hash code is printed in hex. For example, a hash code of 255 prints as "ff". If
            // the class overrides hashCode, its value is used, not an identity hash.
            objString.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
        }
        objString
        .append(",\n")
        .append("hardware = ");
        if (this.hardware == null) {
            objString.append("null");
        } else {
            objString.append(this.hardware.getClass().getName()).append("@").append(Integer.toHexString(this.hardware.hashCode()));
        }
        objString
        .append(",\n")
        .append("runtime = ");
        if (this.runtime == null) {
            objString.append("null");
        } else {
            objString.append(this.runtime.getClass().getName()).append("@").append(Integer.toHexString(this.runtime.hashCode()));
        }
        objString
        .append(",\n")
        .append("config = ");
        if (this.config == null) {
            objString.append("null");
        } else {
            objString.append(this.config.getClass().getName()).append("@").append(Integer.toHexString(this.config.hashCode()));
        }
        objString
        .append(",\n")
        .append("quickStats = ");
        if (this.quickStats == null) {
            objString.append("null");
        } else {
            objString.append(this.quickStats.getClass().getName()).append("@").append(Integer.toHexString(this.quickStats.hashCode()));
        }
        // overallStatus goes through its own toString, and prints "null" when unset. customValue
        // is a Java array, so it prints in the default array form ("[L" plus element class name,
        // ";@" and hash), not its elements.
        objString
        .append(",\n")
        .append("overallStatus = ").append(this.overallStatus)
        .append(",\n")
        .append("rebootRequired = ").append(this.rebootRequired)
        .append(",\n")
        .append("customValue = ").append(this.customValue)
        .append(",\n")
        .append("managementServerIp = ").append(this.managementServerIp)
        .append(",\n")
        .append("maxEVCModeKey = ").append(this.maxEVCModeKey)
        .append(",\n")
        .append("currentEVCModeKey = ").append(this.currentEVCModeKey)
        .append("\ninherited from ").append(super.toString());
        // The superclass text always comes last, after "inherited from". Code that parses this
        // output must allow for it.
        return objString.toString();
    }

}
