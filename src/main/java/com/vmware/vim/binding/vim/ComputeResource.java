package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>ComputeResource</code> managed entity is used to represent a
 * computing resource.
 *
 * <p>
 * It exposes the {@link com.vmware.vim.binding.vim.HostSystem HostSystem},
 * {@link com.vmware.vim.binding.vim.Datastore Datastore} and
 * {@link com.vmware.vim.binding.vim.Network Network} objects it contains, its
 * root {@link com.vmware.vim.binding.vim.ResourcePool ResourcePool}, a summary
 * and its configuration.
 */
@managed
@versionClass(version2.class)
@wsdlName("ComputeResource")
public interface ComputeResource extends com.vmware.vim.binding.vim.ManagedEntity {

    @readonly
    @name("resourcePool")
    @privilege("System.View")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    void getResourcePool(@optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") Future<ManagedObjectReference> resultFuture);

    @name("resourcePool")
    ManagedObjectReference getResourcePool();

    @readonly
    @name("host")
    @privilege("System.View")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    void getHost(@optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") Future<ManagedObjectReference[]> resultFuture);

    /**
     * Synchronous counterpart of the asynchronous getHost. It returns the same "host" property.
     */
    @name("host")
    ManagedObjectReference[] getHost();

    @readonly
    @name("datastore")
    @privilege("System.View")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    void getDatastore(@optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") Future<ManagedObjectReference[]> resultFuture);

    @name("datastore")
    ManagedObjectReference[] getDatastore();

    @readonly
    @name("network")
    @privilege("System.View")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @map
    void getNetwork(@optional @managedObjectType("com.vmware.vim.binding.vim.Network") Future<ManagedObjectReference[]> resultFuture);

    @name("network")
    ManagedObjectReference[] getNetwork();

    @readonly
    @name("summary")
    @versionClass(version2.class)
    void getSummary(Future<Summary> resultFuture);

    @name("summary")
    Summary getSummary();

    @readonly
    @name("environmentBrowser")
    @privilege("System.View")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.EnvironmentBrowser")
    void getEnvironmentBrowser(@optional @managedObjectType("com.vmware.vim.binding.vim.EnvironmentBrowser") Future<ManagedObjectReference> resultFuture);

    @name("environmentBrowser")
    ManagedObjectReference getEnvironmentBrowser();

    @readonly
    @name("configurationEx")
    @versionClass(version2.class)
    void getConfigurationEx(Future<ConfigInfo> resultFuture);

    @name("configurationEx")
    ConfigInfo getConfigurationEx();

    /**
     * Reconfigures this compute resource.
     *
     * @param spec The specification for the <code>ComputeResource</code>.
     * @param modify Whether the specification entries should be merged into the
     *            current configuration, or replace them.
     * @param resultFuture The future that receives the created task.
     * @since vim.version.version2
     */
    @wsdlName("ReconfigureComputeResource_Task")
    @privilege("Host.Inventory.EditCluster")
    @task
    @versionClass(version2.class)
    void reconfigureEx(@name("spec") @versionClass(version2.class) ConfigSpec spec, @name("modify") @versionClass(version2.class) boolean modify, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> resultFuture);

    /**
     * Reconfigures this compute resource.
     *
     * @param spec The specification for the <code>ComputeResource</code>.
     * @param modify Whether the specification entries should be merged into the
     *            current configuration, or replace them.
     * @return The {@link com.vmware.vim.binding.vim.Task Task} that is running
     *         this task.
     */
    @wsdlName("ReconfigureComputeResource_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reconfigureEx(ConfigSpec spec, boolean modify);

    /**
     * The <code>ComputeResourceSummary</code> data object contains basic runtime
     * information about a <code>ComputeResource</code>.
     *
     * @since vim.version.version2
     */
    @versionClass(version2.class)
    @wsdlName("ComputeResourceSummary")
    @data
    @propertyOrder({
        "totalCpu",
        "totalMemory",
        "numCpuCores",
        "numCpuThreads",
        "effectiveCpu",
        "effectiveMemory",
        "numHosts",
        "numEffectiveHosts",
        "overallStatus"
    })
    class Summary extends DynamicDataImpl {
        // Keep this value fixed. Changing it makes previously serialized Summary instances fail to
        // deserialize.
        private static final long serialVersionUID = 1L;
        public int totalCpu;
        public long totalMemory;
        // Stored as a short, so core and thread counts are limited to 32767. A caller passing a
        // larger int must narrow it and will get a wrapped value.
        public short numCpuCores;
        public short numCpuThreads;
        public int effectiveCpu;
        public long effectiveMemory;
        public int numHosts;
        public int numEffectiveHosts;
        public ManagedEntity.Status overallStatus;
        // Numeric fields stay 0 and overallStatus stays null. An unset count therefore cannot be
        // told apart from a real zero.
        public Summary() { }
        // Parameter order follows @propertyOrder. Adjacent int and long arguments are easy to swap
        // without a compile error.
        public Summary(int totalCpu, long totalMemory, short numCpuCores, short numCpuThreads, int effectiveCpu, long effectiveMemory, int numHosts, int numEffectiveHosts, ManagedEntity.Status overallStatus) {
            this.totalCpu = totalCpu;
            this.totalMemory = totalMemory;
            this.numCpuCores = numCpuCores;
            this.numCpuThreads = numCpuThreads;
            this.effectiveCpu = effectiveCpu;
            this.effectiveMemory = effectiveMemory;
            this.numHosts = numHosts;
            this.numEffectiveHosts = numEffectiveHosts;
            this.overallStatus = overallStatus;
        }
        /**
         * Aggregated CPU resources of all hosts.
         */
        @versionClass(version2.class)
        public int getTotalCpu() { return totalCpu; }
        @versionClass(version2.class)
        public void setTotalCpu(int totalCpu) { this.totalCpu = totalCpu; }
        /**
         * Aggregated memory resources of all hosts.
         */
        @versionClass(version2.class)
        public long getTotalMemory() { return totalMemory; }
        @versionClass(version2.class)
        public void setTotalMemory(long totalMemory) { this.totalMemory = totalMemory; }
        /**
         * Number of physical CPU cores.
         */
        @versionClass(version2.class)
        public short getNumCpuCores() { return numCpuCores; }
        @versionClass(version2.class)
        public void setNumCpuCores(short numCpuCores) { this.numCpuCores = numCpuCores; }
        /**
         * Number of physical CPU threads.
         */
        @versionClass(version2.class)
        public short getNumCpuThreads() { return numCpuThreads; }
        @versionClass(version2.class)
        public void setNumCpuThreads(short numCpuThreads) { this.numCpuThreads = numCpuThreads; }
        /**
         * Effective CPU resources available to run virtual machines.
         */
        @versionClass(version2.class)
        public int getEffectiveCpu() { return effectiveCpu; }
        @versionClass(version2.class)
        public void setEffectiveCpu(int effectiveCpu) { this.effectiveCpu = effectiveCpu; }
        /**
         * Effective memory resources available to run virtual machines.
         */
        @versionClass(version2.class)
        public long getEffectiveMemory() { return effectiveMemory; }
        @versionClass(version2.class)
        public void setEffectiveMemory(long effectiveMemory) { this.effectiveMemory = effectiveMemory; }
        /**
         * Number of hosts.
         */
        @versionClass(version2.class)
        public int getNumHosts() { return numHosts; }
        @versionClass(version2.class)
        public void setNumHosts(int numHosts) { this.numHosts = numHosts; }
        /**
         * Number of effective hosts.
         */
        @versionClass(version2.class)
        public int getNumEffectiveHosts() { return numEffectiveHosts; }
        @versionClass(version2.class)
        public void setNumEffectiveHosts(int numEffectiveHosts) { this.numEffectiveHosts = numEffectiveHosts; }
        /**
         * Overall status of aggregation.
         */
        @versionClass(version2.class)
        public ManagedEntity.Status getOverallStatus() { return overallStatus; }
        @versionClass(version2.class)
        public void setOverallStatus(ManagedEntity.Status overallStatus) { this.overallStatus = overallStatus; }
        @Override
        public String toString() {
            // 360 is only an initial capacity. The builder grows if the nine fields plus the
            // inherited text exceed it.
            StringBuilder objString = new StringBuilder(360);
            objString.append("com.vmware.vim.binding.vim.ComputeResource.Summary").append(":\n");
            objString.append("totalCpu = ").append(this.totalCpu).append(",\n");
            objString.append("totalMemory = ").append(this.totalMemory).append(",\n");
            objString.append("numCpuCores = ").append(this.numCpuCores).append(",\n");
            objString.append("numCpuThreads = ").append(this.numCpuThreads).append(",\n");
            objString.append("effectiveCpu = ").append(this.effectiveCpu).append(",\n");
            objString.append("effectiveMemory = ").append(this.effectiveMemory).append(",\n");
            objString.append("numHosts = ").append(this.numHosts).append(",\n");
            objString.append("numEffectiveHosts = ").append(this.numEffectiveHosts).append(",\n");
            // The last own field ends without a comma, and the inherited section follows on the
            // next line.
            objString.append("overallStatus = ").append(this.overallStatus).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>ComputeResourceConfigInfo</code> data object contains the
     * configuration properties of the computing resource.
     *
     * @since vim.version.version2
     */
    @versionClass(version2.class)
    @wsdlName("ComputeResourceConfigInfo")
    @data
    @propertyOrder({
        "vmSwapPlacement",
        "spbmEnabled",
        "defaultHardwareVersionKey"
    })
    class ConfigInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String vmSwapPlacement;
        // Boxed Boolean, so null means "not set" rather than false. This matches the @optional
        // accessors.
        public Boolean spbmEnabled;
        public String defaultHardwareVersionKey;
        // All three fields stay null until set.
        public ConfigInfo() { }
        public ConfigInfo(String vmSwapPlacement, Boolean spbmEnabled, String defaultHardwareVersionKey) {
            this.vmSwapPlacement = vmSwapPlacement;
            this.spbmEnabled = spbmEnabled;
            this.defaultHardwareVersionKey = defaultHardwareVersionKey;
        }
        // In ConfigInfo this accessor is not @optional, while the matching ConfigSpec accessor is.
        @versionClass(version2.class)
        public String getVmSwapPlacement() { return vmSwapPlacement; }
        @versionClass(version2.class)
        public void setVmSwapPlacement(String vmSwapPlacement) { this.vmSwapPlacement = vmSwapPlacement; }
        /**
         * Whether storage policy based management (SPBM) is enabled.
         */
        @Deprecated
        @optional
        @versionClass(version7.class)
        public Boolean isSpbmEnabled() { return spbmEnabled; }
        // Reads the same field as the deprecated isSpbmEnabled. Either accessor returns null when
        // the value is unset.
        @optional
        @versionClass(version7.class)
        public Boolean getSpbmEnabled() { return spbmEnabled; }
        // Accepts null, which leaves the property unset.
        @optional
        @versionClass(version7.class)
        public void setSpbmEnabled(Boolean spbmEnabled) { this.spbmEnabled = spbmEnabled; }
        /**
         * Default hardware version key.
         */
        @optional
        @versionClass(version8.class)
        public String getDefaultHardwareVersionKey() { return defaultHardwareVersionKey; }
        // Marked version8, newer than the version2 class that contains it. The other two
        // properties in this class come from version2 and version7.
        @optional
        @versionClass(version8.class)
        public void setDefaultHardwareVersionKey(String defaultHardwareVersionKey) { this.defaultHardwareVersionKey = defaultHardwareVersionKey; }
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.ComputeResource.ConfigInfo").append(":\n");
            objString.append("vmSwapPlacement = ").append(this.vmSwapPlacement).append(",\n");
            objString.append("spbmEnabled = ").append(this.spbmEnabled).append(",\n");
            objString.append("defaultHardwareVersionKey = ").append(this.defaultHardwareVersionKey).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>HostSPBMLicenseInfo</code> data object holds the license state
     * of a host for the storage policy based management (SPBM) service.
     *
     * @since vim.version.version7
     */
    @versionClass(version7.class)
    @wsdlName("ComputeResourceHostSPBMLicenseInfo")
    @data
    @propertyOrder({
        "host",
        "licenseState"
    })
    class HostSPBMLicenseInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public ManagedObjectReference host;
        public HostSPBMLicenseState licenseState;
        // Both host and licenseState stay null until set.
        public HostSPBMLicenseInfo() { }
        public HostSPBMLicenseInfo(ManagedObjectReference host, HostSPBMLicenseState licenseState) {
            this.host = host;
            this.licenseState = licenseState;
        }
        
        /**
         * The possible SPBM license states of a host.
         */
        @versionClass(version7.class)
        @wsdlName("ComputeResourceHostSPBMLicenseInfoHostSPBMLicenseState")
        public enum HostSPBMLicenseState {
            /**
             * The constant names appear verbatim in toString output, because an enum's default
             * toString returns its name.
             */
            licensed,
            unlicensed,
            unknown
        }
        /**
         * The <code>HostSystem</code> object.
         */
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public ManagedObjectReference getHost() { return host; }
        // The @managedObjectType mark names HostSystem, but the setter accepts any reference
        // without checking its type.
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public void setHost(ManagedObjectReference host) { this.host = host; }
        /**
         * The SPBM state of the <code>HostSystem</code>.
         */
        @versionClass(version7.class)
        public HostSPBMLicenseState getLicenseState() { return licenseState; }
        @versionClass(version7.class)
        public void setLicenseState(HostSPBMLicenseState licenseState) { this.licenseState = licenseState; }
        @Override
        public String toString() {
            // 80 is only an initial capacity. The builder grows as needed.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.ComputeResource.HostSPBMLicenseInfo").append(":\n");
            // The host reference is printed as class name, "@", and hex hashCode, not through its
            // own toString. A null host prints the literal "null".
            objString.append("host = ").append(null == this.host ? "null" : this.host.getClass().getName() + "@" + Integer.toHexString(this.host.hashCode())).append(",\n");
            objString.append("licenseState = ").append(this.licenseState).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>ComputeResourceConfigSpec</code> data object contains the
     * configuration properties of the computing resource being reconfigured.
     *
     * @since vim.version.version2
     */
    @versionClass(version2.class)
    @wsdlName("ComputeResourceConfigSpec")
    @data
    @propertyOrder({
        "vmSwapPlacement",
        "spbmEnabled",
        "defaultHardwareVersionKey",
        "desiredSoftwareSpec",
        "maximumHardwareVersionKey",
        "enableConfigManager"
    })
    class ConfigSpec extends DynamicDataImpl {
        // Same three properties, in the same order, as ConfigInfo. This is the input type for
        // reconfigureEx.
        private static final long serialVersionUID = 1L;
        public String vmSwapPlacement;
        public Boolean spbmEnabled;
        public String defaultHardwareVersionKey;
        public ConfigSpec() { }
        // Passing null for any argument leaves that property unset.
        public ConfigSpec(String vmSwapPlacement, Boolean spbmEnabled, String defaultHardwareVersionKey) {
            this.vmSwapPlacement = vmSwapPlacement;
            this.spbmEnabled = spbmEnabled;
            this.defaultHardwareVersionKey = defaultHardwareVersionKey;
        }

        public com.vmware.vim.binding.vim.DesiredSoftwareSpec desiredSoftwareSpec;
        public String maximumHardwareVersionKey;
        public Boolean enableConfigManager;

        // The form in which the cluster's ConfigSpecEx calls this constructor.
        public ConfigSpec(String vmSwapPlacement, Boolean spbmEnabled, String defaultHardwareVersionKey,
              com.vmware.vim.binding.vim.DesiredSoftwareSpec desiredSoftwareSpec, String maximumHardwareVersionKey,
              Boolean enableConfigManager) {
            this(vmSwapPlacement, spbmEnabled, defaultHardwareVersionKey);
            this.desiredSoftwareSpec = desiredSoftwareSpec;
            this.maximumHardwareVersionKey = maximumHardwareVersionKey;
            this.enableConfigManager = enableConfigManager;
        }
        @optional
        @versionClass(version2.class)
        public com.vmware.vim.binding.vim.DesiredSoftwareSpec getDesiredSoftwareSpec() { return desiredSoftwareSpec; }
        @optional
        @versionClass(version2.class)
        public void setDesiredSoftwareSpec(com.vmware.vim.binding.vim.DesiredSoftwareSpec desiredSoftwareSpec) { this.desiredSoftwareSpec = desiredSoftwareSpec; }
        @optional
        @versionClass(version2.class)
        public String getMaximumHardwareVersionKey() { return maximumHardwareVersionKey; }
        @optional
        @versionClass(version2.class)
        public void setMaximumHardwareVersionKey(String maximumHardwareVersionKey) { this.maximumHardwareVersionKey = maximumHardwareVersionKey; }
        @optional
        @versionClass(version2.class)
        public Boolean isEnableConfigManager() { return enableConfigManager; }
        @optional
        @versionClass(version2.class)
        public void setEnableConfigManager(Boolean enableConfigManager) { this.enableConfigManager = enableConfigManager; }
        // In ConfigSpec the swap placement is @optional, so a spec may omit it.
        @optional
        @versionClass(version2.class)
        public String getVmSwapPlacement() { return vmSwapPlacement; }
        @optional
        @versionClass(version2.class)
        public void setVmSwapPlacement(String vmSwapPlacement) { this.vmSwapPlacement = vmSwapPlacement; }
        /**
         * Whether storage policy based management (SPBM) is enabled.
         */
        @Deprecated
        @optional
        @versionClass(version7.class)
        public Boolean isSpbmEnabled() { return spbmEnabled; }
        // Reads the same field as the deprecated isSpbmEnabled. Null means the spec does not set
        // SPBM.
        @optional
        @versionClass(version7.class)
        public Boolean getSpbmEnabled() { return spbmEnabled; }
        @optional
        @versionClass(version7.class)
        public void setSpbmEnabled(Boolean spbmEnabled) { this.spbmEnabled = spbmEnabled; }
        /**
         * Default hardware version key.
         */
        @optional
        @versionClass(version8.class)
        public String getDefaultHardwareVersionKey() { return defaultHardwareVersionKey; }
        @optional
        @versionClass(version8.class)
        public void setDefaultHardwareVersionKey(String defaultHardwareVersionKey) { this.defaultHardwareVersionKey = defaultHardwareVersionKey; }
        // Same layout as ConfigInfo.toString, differing only in the class-name header.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.ComputeResource.ConfigSpec").append(":\n");
            objString.append("vmSwapPlacement = ").append(this.vmSwapPlacement).append(",\n");
            objString.append("spbmEnabled = ").append(this.spbmEnabled).append(",\n");
            objString.append("defaultHardwareVersionKey = ").append(this.defaultHardwareVersionKey).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }
    
}
