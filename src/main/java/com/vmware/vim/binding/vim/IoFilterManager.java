package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FilterInUse;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.r15i3;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(r15i3.class)
@wsdlName("IoFilterManager")
@managed
public interface IoFilterManager extends ManagedObject {

    /**
     *  Deploy an IO filter.
     * 
     *  @param vibUrl Mandatory field. The URL from which
     *      to fetch the VIB which holds the filter.
     * 
     *  @param compRes Mandatory field. ComputeResource
     *      under which to deploy the filter.
     * 
     *  @throws AlreadyExists if the same version of the
     *      filter is already available.
     * 
     *  @return A Task to monitor the InstallIoFilter
     *      operation.
     * 
     */
    @wsdlName("InstallIoFilter_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference installIoFilter(String vibUrl, ManagedObjectReference compRes) throws AlreadyExists, TaskInProgress;

    /**
     *  Deploy an IO filter.
     * 
     *  @param vibUrl Mandatory field. The URL from which
     *      to fetch the VIB which holds the filter.
     * 
     *  @param compRes Mandatory field. ComputeResource
     *      under which to deploy the filter.
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("InstallIoFilter_Task")
    @privilege("dynamic")
    @task
    @faults({"AlreadyExists", "TaskInProgress"})
    void installIoFilter(@name("vibUrl") @versionClass(r15i3.class) String vibUrl, @name("compRes") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnTaskFuture);

    /**
     *  Uninstall an IO Filter.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param compRes Mandatory field. ComputeResource
     *      from which to uninstall the filter.
     * 
     *  @throws NotFound When filter id does not exist on the
     *      cluster
     * 
     *  @throws FilterInUse When filter is currently being
     *      used by a VM on one of the hosts
     * 
     *  @throws InvalidState Exception is thrown when the
     *      installation state of the filter is broken
     * 
     *  @return A Task to monitor the UninstallIoFilter
     *      operation.
     * 
     */
    @wsdlName("UninstallIoFilter_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference uninstallIoFilter(String filterId, ManagedObjectReference compRes) throws NotFound, TaskInProgress, FilterInUse, InvalidState;

    /**
     *  Uninstall an IO Filter.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param compRes Mandatory field. ComputeResource
     *      from which to uninstall the filter.
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("UninstallIoFilter_Task")
    @privilege("dynamic")
    @task
    @faults({"NotFound", "TaskInProgress", "FilterInUse", "InvalidState"})
    void uninstallIoFilter(@name("filterId") @versionClass(r15i3.class) String filterId, @name("compRes") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnTaskFuture);

    /**
     *  Upgrades an IO Filter.
     * 
     *  @param filterId Filter ID.
     * 
     *  @param compRes Mandatory field. ComputeResource on
     *      which to upgrade the filter.
     * 
     *  @param vibUrl The URL from which to obtain the
     *      VIB.
     * 
     *  @throws NotFound When filter id does not exist.
     * 
     *  @throws InvalidState Exception is thrown when the
     *      installation state of the filter is broken
     * 
     *  @return A Task to monitor the UpgradeIoFilter
     *      operation.
     * 
     */
    @wsdlName("UpgradeIoFilter_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference upgradeIoFilter(String filterId, ManagedObjectReference compRes, String vibUrl) throws NotFound, TaskInProgress, InvalidState;

    /**
     *  Upgrades an IO Filter.
     * 
     *  @param filterId Filter ID.
     * 
     *  @param compRes Mandatory field. ComputeResource on
     *      which to upgrade the filter.
     * 
     *  @param vibUrl The URL from which to obtain the
     *      VIB.
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("UpgradeIoFilter_Task")
    @privilege("dynamic")
    @task
    @faults({"NotFound", "TaskInProgress", "InvalidState"})
    void upgradeIoFilter(@name("filterId") @versionClass(r15i3.class) String filterId, @name("compRes") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes, @name("vibUrl") @versionClass(r15i3.class) String vibUrl, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnTaskFuture);

    /**
     *  Get the install/uninstall/upgrade issues of a filter.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param compRes Mandatory field. CompRes on which
     *      the filter is deployed.
     * 
     *  @return Errors from install/uninstall/upgrade operations
     * 
     */
    @wsdlName("QueryIoFilterIssues")
    QueryIssueResult queryIssue(String filterId, ManagedObjectReference compRes);

    /**
     *  Get the install/uninstall/upgrade issues of a filter.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param compRes Mandatory field. CompRes on which
     *      the filter is deployed.
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("QueryIoFilterIssues")
    @privilege("System.View")
    void queryIssue(@name("filterId") @versionClass(r15i3.class) String filterId, @name("compRes") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes, Future<QueryIssueResult> returnValueFuture);

    /**
     *  Get information about the filters present on a
     *  compute resource.
     * 
     *  @param compRes Mandatory field. CompRes for which
     *      the filter info is desired.
     * 
     *  @return Array of info for the filters present on the
     *      compute resource.
     * 
     */
    @wsdlName("QueryIoFilterInfo")
    @optional
    ClusterIoFilterInfo[] queryIoFilterInfo(ManagedObjectReference compRes);

    /**
     *  Get information about the filters present on a
     *  compute resource.
     * 
     *  @param compRes Mandatory field. CompRes for which
     *      the filter info is desired.
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("QueryIoFilterInfo")
    @privilege("System.View")
    @list
    void queryIoFilterInfo(@name("compRes") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes, @optional @list Future<ClusterIoFilterInfo[]> returnValueFuture);

    /**
     *  Resolve install issues of a filter on a host.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param host Mandatory field. Host on which to
     *      resolve the issues.
     * 
     *  @return A Task to monitor the operation.
     * 
     */
    @wsdlName("ResolveInstallationErrosOnHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference resolveInstallationErrorsOnHost(String filterId, ManagedObjectReference host);

    /**
     *  Resolve install issues of a filter on a host.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param host Mandatory field. Host on which to
     *      resolve the issues.
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("ResolveInstallationErrosOnHost_Task")
    @privilege("dynamic")
    @task
    void resolveInstallationErrorsOnHost(@name("filterId") @versionClass(r15i3.class) String filterId, @name("host") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnTaskFuture);

    /**
     *  Resolve install issues of a filter on a cluster.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param cluster Mandatory field. Cluster on which to
     *      resolve the issues.
     * 
     *  @return A Task to monitor the operation.
     * 
     */
    @wsdlName("ResolveInstallationErrorsOnCluster_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference resolveInstallationErrorsOnCluster(String filterId, ManagedObjectReference cluster);

    /**
     *  Resolve install issues of a filter on a cluster.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param cluster Mandatory field. Cluster on which to
     *      resolve the issues.
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("ResolveInstallationErrorsOnCluster_Task")
    @privilege("dynamic")
    @task
    void resolveInstallationErrorsOnCluster(@name("filterId") @versionClass(r15i3.class) String filterId, @name("cluster") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnTaskFuture);

    /**
     *  Get the disks where a filter has been attached.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param compRes Mandatory field. CompRes within which
     *      to look for the disks
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("QueryDisksUsingFilter")
    @privilege("System.View")
    @list
    void queryDisksUsingFilter(@name("filterId") @versionClass(r15i3.class) String filterId, @name("compRes") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference compRes, @list Future<VirtualDiskId[]> returnValueFuture);

    /**
     *  Get the disks where a filter has been attached.
     * 
     *  @param filterId String identifier of the filter.
     * 
     *  @param compRes Mandatory field. CompRes within which
     *      to look for the disks
     * 
     *  @return List of disk ids where the filter is
     *      present
     * 
     */
    @wsdlName("QueryDisksUsingFilter")
    VirtualDiskId[] queryDisksUsingFilter(String filterId, ManagedObjectReference compRes);

    /**
     *  Update an IO filter policy.
     * 
     *  @param policyId String identifier of the policy.
     * 
     *  @param ioFilter The filter configuration
     * 
     */
    @versionClass(r15i3.class)
    @wsdlName("UpdateIoFilterPolicy")
    @internal
    @privilege("Global.VCServer")
    void updateIoFilterPolicy(@name("policyId") @versionClass(r15i3.class) String policyId, @name("ioFilter") @versionClass(r15i3.class) @optional @map String[] ioFilter, Future<Void> returnValueFuture);

    /**
     *  Update an IO filter policy.
     * 
     *  @param policyId String identifier of the policy.
     * 
     *  @param ioFilter The filter configuration
     * 
     */
    @wsdlName("UpdateIoFilterPolicy")
    void updateIoFilterPolicy(String policyId, String[] ioFilter);


    /**
     *  Potential filter operation types.
     */
    @versionClass(r15i3.class)
    @wsdlName("IoFilterOperation")
    public enum OperationType {
        /**
         *  Install a filter.
         */
        install(),

        /**
         *  Uninstall a filter.
         */
        uninstall(),

        /**
         *  Upgrade a filter.
         */
        upgrade(),
        /**
         * The constant names are lowercase. The opType fields elsewhere in this interface are
         * plain Strings, so OperationType.valueOf converts one only on an exact, case-sensitive
         * match with install, uninstall or upgrade, and throws IllegalArgumentException otherwise.
         */
        ;

    }


    /**
     * An I/O filter as a storage policy names it: its id and its type.
     */
    @versionClass(r15i3.class)
    @wsdlName("SpbmIoFilterInfo")
    @data
    @propertyOrder({ "id", "type" })
    public static class SpbmIoFilterInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String id;
        public String type;

        public SpbmIoFilterInfo() {
        }

        public SpbmIoFilterInfo(String id, String type) {
            this.id = id;
            this.type = type;
        }

        @versionClass(r15i3.class)
        public String getId() {
            return id;
        }

        @versionClass(r15i3.class)
        public void setId(String id) {
            this.id = id;
        }

        @versionClass(r15i3.class)
        public String getType() {
            return type;
        }

        @versionClass(r15i3.class)
        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "(vim.IoFilterManager.SpbmIoFilterInfo) { id = " + id + ", type = " + type + " }";
        }
    }

    @versionClass(r15i3.class)
    @wsdlName("IoFilterInfo")
    @data
    @propertyOrder({ "id", "name", "vendor", "version", "summary", "releaseDate" })
    public static class IoFilterInfo extends DynamicDataImpl {

        // Fixed at 1 for Java serialization. Changing it makes previously serialized instances
        // fail to deserialize with InvalidClassException. Each subclass declares its own value.
        private static final long serialVersionUID = 1L;

        /**
         *  ID of the filter.
         */
        public String id;

        /**
         *  Name of the filter.
         */
        public String name;

        /**
         *  Vendor of the VIB.
         */
        public String vendor;

        /**
         *  Version of the VIB.
         */
        public String version;

        /**
         *  Summary of the VIB.
         */
        public String summary;

        /**
         *  The date at which the VIB was released.
         */
        public String releaseDate;

        // Java stops supplying the implicit no-arg constructor once another constructor is
        // declared, so this one is written out. It leaves every field null.
        public IoFilterInfo() {
        }

        // Stores the arguments as given, with no checks. Null is accepted for every field,
        // including id, name, vendor and version, whose accessors are not marked @optional.
        public IoFilterInfo(String id, String name, String vendor, String version, String summary, String releaseDate) {
            this.id = id;
            this.name = name;
            this.vendor = vendor;
            this.version = version;
            this.summary = summary;
            this.releaseDate = releaseDate;
        }

        /**
         *  ID of the filter.
         */
        @versionClass(r15i3.class)
        public String getId() {
            return this.id;
        }

        @versionClass(r15i3.class)
        public void setId(String id) {
            this.id = id;
        }

        /**
         *  Name of the filter.
         */
        @versionClass(r15i3.class)
        public String getName() {
            return this.name;
        }

        @versionClass(r15i3.class)
        public void setName(String name) {
            this.name = name;
        }

        /**
         *  Vendor of the VIB.
         */
        @versionClass(r15i3.class)
        public String getVendor() {
            return this.vendor;
        }

        @versionClass(r15i3.class)
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        /**
         *  Version of the VIB.
         */
        @versionClass(r15i3.class)
        public String getVersion() {
            return this.version;
        }

        @versionClass(r15i3.class)
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         *  Summary of the VIB.
         */
        @optional
        @versionClass(r15i3.class)
        public String getSummary() {
            return this.summary;
        }

        // summary and releaseDate are the only base properties marked @optional, so null is an
        // expected value for both.
        @optional
        @versionClass(r15i3.class)
        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         *  The date at which the VIB was released.
         */
        @optional
        @versionClass(r15i3.class)
        public String getReleaseDate() {
            return this.releaseDate;
        }

        @optional
        @versionClass(r15i3.class)
        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        @Override
        public String toString() {
            // 320 is only the starting capacity; StringBuilder grows as needed, so longer output
            // is not cut off.
            final StringBuilder objString = new StringBuilder(320);
            objString.append("(vim.IoFilterInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                   objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               // Each element goes on its own line, with a comma after all but the last. With two
               // entries the block reads "[", "      p0,", "      p1", "   ]". Concatenating with
               // "" turns a null element into the text "null" instead of throwing. An empty array
               // prints the opening bracket followed directly by the closing one.
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1)
                     objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Each subclass rebuilds this whole list of fields in its own toString instead of
            // calling this one. A property added here must also be added to the toString of
            // HostIoFilterInfo and ClusterIoFilterInfo.
            objString.append("   ").append("id = ").append(getId()).append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(",\n");
            objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
            // The last property ends with a bare newline, not ",\n". A subclass that prints a
            // property after it puts a comma on this line, as HostIoFilterInfo and
            // ClusterIoFilterInfo do.
            objString.append("   ").append("releaseDate = ").append(getReleaseDate()).append("\n");
            objString.append("}");
            return objString.toString();
         }
    }


    /**
     * Adds available as a primitive boolean, so it cannot be left unset. A fresh instance reports
     * false, which reads the same as a VIB that is not available on the host.
     */
    @versionClass(r15i3.class)
    @wsdlName("HostIoFilterInfo")
    @data
    @propertyOrder("available")
    public static class HostIoFilterInfo extends IoFilterInfo {

        private static final long serialVersionUID = 1L;

        /**
         *  Specifies if the VIB for this filter is available
         *  on the host.
         */
        public boolean available;

        public HostIoFilterInfo() {
        }

        // Takes only the fields that IoFilterManager.IoFilterInfo holds: the form the Impl subclasses pass on.
        public HostIoFilterInfo(
                String id,
                String name,
                String vendor,
                String version,
                String summary,
                String releaseDate) {
            super(id, name, vendor, version, summary, releaseDate);
        }

        /**
         * Argument order follows the base constructor, with available appended last. The first six
         * arguments are passed straight to super.
         */
        public HostIoFilterInfo(String id, String name, String vendor, String version, String summary, String releaseDate, boolean available) {
            super(id, name, vendor, version, summary, releaseDate);
            this.available = available;
        }

        /**
         *  Specifies if the VIB for this filter is available
         *  on the host.
         */
        @versionClass(r15i3.class)
        public boolean isAvailable() {
            return this.available;
        }

        @versionClass(r15i3.class)
        public void setAvailable(boolean available) {
            this.available = available;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(360);
            objString.append("(vim.HostIoFilterInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                   objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1)
                     objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("id = ").append(getId()).append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(",\n");
            objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
            // releaseDate ends with a comma here because available is printed after it.
            objString.append("   ").append("releaseDate = ").append(getReleaseDate()).append(",\n");
            objString.append("   ").append("available = ").append(isAvailable()).append("\n");
            objString.append("}");
            return objString.toString();
         }
    }


    /**
     * opType is a String, not an OperationType, and nothing in this class checks that it names one
     * of the enum constants.
     */
    @versionClass(r15i3.class)
    @wsdlName("ClusterIoFilterInfo")
    @data
    @propertyOrder("opType")
    public static class ClusterIoFilterInfo extends IoFilterInfo {

        private static final long serialVersionUID = 1L;

        /**
         *  Type of operation that is being done on the
         *  filter.
         */
        public String opType;

        public ClusterIoFilterInfo() {
        }

        // Takes only the fields that IoFilterManager.IoFilterInfo holds: the form the Impl subclasses pass on.
        public ClusterIoFilterInfo(
                String id,
                String name,
                String vendor,
                String version,
                String summary,
                String releaseDate) {
            super(id, name, vendor, version, summary, releaseDate);
        }

        /**
         * Argument order follows the base constructor, with opType appended last.
         */
        public ClusterIoFilterInfo(String id, String name, String vendor, String version, String summary, String releaseDate, String opType) {
            super(id, name, vendor, version, summary, releaseDate);
            this.opType = opType;
        }

        /**
         *  Type of operation that is being done on the
         *  filter.
         */
        @versionClass(r15i3.class)
        public String getOpType() {
            return this.opType;
        }

        @versionClass(r15i3.class)
        public void setOpType(String opType) {
            this.opType = opType;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(360);
            objString.append("(vim.ClusterIoFilterInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                   objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1)
                     objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("id = ").append(getId()).append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(",\n");
            objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
            // releaseDate ends with a comma here because opType is printed after it.
            objString.append("   ").append("releaseDate = ").append(getReleaseDate()).append(",\n");
            objString.append("   ").append("opType = ").append(getOpType()).append("\n");
            objString.append("}");
            return objString.toString();
         }
    }


    @versionClass(r15i3.class)
    @wsdlName("IoFilterQueryIssueResult")
    @data
    @propertyOrder({ "opType", "hostIssue" })
    public static class QueryIssueResult extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        /**
         *  Type of operation that is being done on the
         *  filter.
         */
        public String opType;

        /**
         *  Operation issues specific to a host
         */
        public HostIssue[] hostIssue;

        public QueryIssueResult() {
        }

        // Keeps the caller's array reference rather than a copy, so later changes to that array
        // show through this object. setHostIssue stores its argument the same way.
        public QueryIssueResult(String opType, HostIssue[] hostIssue) {
            this.opType = opType;
            this.hostIssue = hostIssue;
        }

        /**
         *  Type of operation that is being done on the
         *  filter.
         */
        @versionClass(r15i3.class)
        public String getOpType() {
            return this.opType;
        }

        @versionClass(r15i3.class)
        public void setOpType(String opType) {
            this.opType = opType;
        }

        /**
         *  Operation issues specific to a host
         */
        @optional
        @list
        @versionClass(r15i3.class)
        public HostIssue[] getHostIssue() {
            return this.hostIssue;
        }

        @optional
        @list
        @versionClass(r15i3.class)
        public void setHostIssue(HostIssue[] hostIssue) {
            this.hostIssue = hostIssue;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.QueryIssueResult) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                   objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1)
                     objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("opType = ").append(getOpType()).append(",\n");
            objString.append("   ").append("hostIssue = ");
            // A null hostIssue prints "hostIssue = null". An empty array prints the bracket header
            // followed directly by the closing bracket.
            if (getHostIssue() == null) {
                   objString.append("null");
            } else {
               objString.append("(vim.HostIssue) [\n");
               for (int i = 0; i < getHostIssue().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getHostIssue()[i], true));
                  if (i < getHostIssue().length - 1)
                     objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            // hostIssue is the last property, so its line ends without a comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
         }

        // Holds one host's errors from a filter operation. host refers to a HostSystem. issue is
        // marked @list but, unlike hostIssue above, not @optional.
        @versionClass(r15i3.class)
        @wsdlName("IoFilterHostIssue")
        @data
        @propertyOrder({ "host", "issue" })
        public static class HostIssue extends DynamicDataImpl {

            private static final long serialVersionUID = 1L;

            /**
             *  Host on which this operation was done
             */
            public ManagedObjectReference host;

            /**
             *  Errors from the operation on this host.
             */
            public Exception[] issue;

            public HostIssue() {
            }

            // Both arguments are kept by reference, so the issue array is shared with the caller.
            public HostIssue(ManagedObjectReference host, Exception[] issue) {
                this.host = host;
                this.issue = issue;
            }

            /**
             *  Host on which this operation was done
             */
            @versionClass(r15i3.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            public ManagedObjectReference getHost() {
                return this.host;
            }

            @versionClass(r15i3.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            public void setHost(ManagedObjectReference host) {
                this.host = host;
            }

            /**
             *  Errors from the operation on this host.
             */
            @list
            @versionClass(r15i3.class)
            public Exception[] getIssue() {
                return this.issue;
            }

            @list
            @versionClass(r15i3.class)
            public void setIssue(Exception[] issue) {
                this.issue = issue;
            }

            @Override
            public String toString() {
                final StringBuilder objString = new StringBuilder(160);
                objString.append("(vim.HostIssue) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
                objString.append("   ").append("dynamicProperty = ");
                if (getDynamicProperty() == null) {
                       objString.append("null");
                } else {
                   objString.append("(evdatix.DynamicProperty) [\n");
                   for (int i = 0; i < getDynamicProperty().length; i++) {
                      objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                      if (i < getDynamicProperty().length - 1)
                         objString.append(",");
                      objString.append("\n");
                   }
                   objString.append("   ").append("]");
                }
                objString.append(",\n");
                objString.append("   ").append("host = ");
                if (getHost() == null) {
                       objString.append("null");
                } else {
                   // host is a single value rather than a list entry, so it passes false to indent
                   // where list entries pass true.
                   objString.append(StringUtil.indent("" + getHost(), false));
                }
                objString.append(",\n");
                objString.append("   ").append("issue = ");
                if (getIssue() == null) {
                       objString.append("null");
                } else {
                   // Elements are rendered with their own toString. A Throwable prints its class
                   // name, followed by ": " and the message when the message is not null. A null
                   // element prints as "null".
                   objString.append("(evdatix.MethodFault) [\n");
                   for (int i = 0; i < getIssue().length; i++) {
                      objString.append("      ").append(StringUtil.indent("" + getIssue()[i], true));
                      if (i < getIssue().length - 1)
                         objString.append(",");
                      objString.append("\n");
                   }
                   objString.append("   ").append("]");
                }
                objString.append("\n");
                objString.append("}");
                return objString.toString();
             }
        }
    }

}
