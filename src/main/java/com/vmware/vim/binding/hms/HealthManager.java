/*
 * Declares the remote interface of a health-checking managed object and the data types its calls
 * exchange. Each operation returns void and hands its outcome back through a trailing Future
 * argument. The @task operations fill that Future with a reference to a vim.Task object. The
 * others fill it with a value: a HealthMonitoringSummary array, a HealthMonitoringDetails.Page,
 * SiteReplicationMappings or CalculatedReplicationMappings. Calls about a site pairing take either
 * a RemoteSite reference or a site UUID string, plus ReplicationMapping values. The nested classes
 * hold data only: Page extends CollectionPage, the rest extend DynamicDataImpl, and each builds a
 * multi-line toString of its fields.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.fault.HealthConnectionFault;
import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@fullyQualifiedEvdatixName("hms.HealthManager")
@managed
@internal
@versionClass(version22.class)
@wsdlName("HmsHealthManager")
public interface HealthManager extends ManagedObject {

    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerRunHealthChecks_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultHmsMethodFault"})
    void runHealthChecks(
            @name("site")
            @versionClass(version22.class)
            @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
            ManagedObjectReference site,
            @name("replicationMappings")
            @versionClass(version22.class)
            @optional
            @list
            ReplicationMapping[] replicationMappings,
            @name("executeThroughputTest")
            @versionClass(version22.class)
            boolean executeThroughputTest,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> task);

    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerGetHealthMonitoringSummary")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @internal
    @list
    @faults({"HmsFaultHmsMethodFault"})
    void getHealthMonitoringSummary(
            @name("site")
            @versionClass(version22.class)
            @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
            ManagedObjectReference site,
            @name("replicationMappings")
            @versionClass(version22.class)
            @optional
            @list
            ReplicationMapping[] replicationMappings,
            @optional
            @list
            Future<HealthMonitoringSummary[]> summary);

    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerGetHealthMonitoringDetailsPage")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @internal
    @faults({"HmsFaultHmsMethodFault"})
    void getHealthMonitoringDetailsPage(
            @name("site")
            @versionClass(version22.class)
            @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
            ManagedObjectReference site,
            @name("replicationMapping")
            @versionClass(version22.class)
            ReplicationMapping replicationMapping,
            @name("start")
            @versionClass(version22.class)
            int start,
            @name("count")
            @versionClass(version22.class)
            int count,
            @name("sorters")
            @versionClass(version22.class)
            @optional
            @map
            SortingSpec[] sorters,
            @optional
            Future<HealthMonitoringDetails.Page> page);

    /**
     * Unlike the site-based calls above, this names the other side by a sourceSiteUuid string
     * rather than a RemoteSite reference, and it takes exactly one ReplicationMapping. It runs as
     * a task and yields a vim.Task reference. cleanupPingTestGroups takes the same kind of
     * sourceSiteUuid but no mapping.
     */
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerSetupPingTestGroups_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @list
    @faults({"HmsFaultHmsMethodFault"})
    void setupPingTestGroups(
            @name("sourceSiteUuid")
            @versionClass(version22.class)
            String sourceSiteUuid,
            @name("replicationMapping")
            @versionClass(version22.class)
            ReplicationMapping replicationMapping,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> task);

    /**
     * Needs only the sourceSiteUuid, the same key setupPingTestGroups receives, with no
     * ReplicationMapping. It runs as a task under the Host.Hbr.HbrManagement privilege and
     * declares HmsFaultHmsMethodFault.
     */
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerCleanupPingTestGroups_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultHmsMethodFault"})
    void cleanupPingTestGroups(
            @name("sourceSiteUuid")
            @versionClass(version22.class)
            String sourceSiteUuid,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> task);

    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerSetupThroughputTestListeners_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @list
    @faults({"HmsFaultHmsMethodFault"})
    void setupThroughputTestListeners(
            @name("expirationSeconds")
            @versionClass(version22.class)
            @optional
            Long expirationSeconds,
            @name("replicationMapping")
            @versionClass(version22.class)
            ReplicationMapping replicationMapping,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> task);

    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerStopThroughputTestListeners_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultHmsMethodFault"})
    void stopThroughputTestListeners(
            @name("targetHostIds")
            @versionClass(version22.class)
            @optional
            @map
            String[] targetHostIds,
            @name("replicationMapping")
            @versionClass(version22.class)
            @optional
            ReplicationMapping replicationMapping,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> task);

    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerUpdatePairReplicationMappings_Task")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @task
    @internal
    void updatePairReplicationMappings(
            @name("site")
            @versionClass(version22.class)
            @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
            ManagedObjectReference site,
            @name("mappingsToAdd")
            @versionClass(version22.class)
            @optional
            @list
            ReplicationMapping[] mappingsToAdd,
            @name("mappingsToRemove")
            @versionClass(version22.class)
            @optional
            @list
            ReplicationMapping[] mappingsToRemove,
            @name("expectedVersion")
            @versionClass(version22.class)
            long expectedVersion,
            @name("reset")
            @versionClass(version22.class)
            boolean reset,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> task);

    /**
     * Same shape as updatePairReplicationMappings (add list, remove list, primitive long, reset
     * flag, task result). It differs in two ways: the peer is identified by a peerSiteUuid string
     * instead of a RemoteSite reference, and the long parameter is named version rather than
     * expectedVersion.
     */
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerUpdateLocalReplicationMappings_Task")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @task
    @internal
    void updateLocalReplicationMappings(
            @name("peerSiteUuid")
            @versionClass(version22.class)
            String peerSiteUuid,
            @name("mappingsToAdd")
            @versionClass(version22.class)
            @optional
            @list
            ReplicationMapping[] mappingsToAdd,
            @name("mappingsToRemove")
            @versionClass(version22.class)
            @optional
            @list
            ReplicationMapping[] mappingsToRemove,
            @name("version")
            @versionClass(version22.class)
            long version,
            @name("reset")
            @versionClass(version22.class)
            boolean reset,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> task);

    /**
     * Not a task: the Future yields a SiteReplicationMappings value directly, holding the current
     * mapping array and a long version for the given RemoteSite.
     */
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerGetReplicationMappings")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @internal
    void getReplicationMappings(
            @name("site")
            @versionClass(version22.class)
            @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
            ManagedObjectReference site,
            @optional
            Future<SiteReplicationMappings> result);

    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerCalculateReplicationMappings")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @internal
    void calculateReplicationMapping(
            @name("sourceDatastores")
            @versionClass(version22.class)
            @managedObjectType("com.vmware.vim.binding.vim.Datastore")
            @map
            ManagedObjectReference[] sourceDatastores,
            @name("targetDatastores")
            @versionClass(version22.class)
            @managedObjectType("com.vmware.vim.binding.vim.Datastore")
            @map
            ManagedObjectReference[] targetDatastores,
            @name("site")
            @versionClass(version22.class)
            @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
            ManagedObjectReference site,
            @optional
            Future<CalculatedReplicationMappings> result);

    /**
     * Status values used by both HealthMonitoringSummary and HealthMonitoringDetails. When
     * StringBuilder.append prints one, Enum.toString returns the constant name. Renaming a
     * constant therefore changes the toString output as well as any code that refers to it.
     */
    @internal
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerConnectionStatus")
    enum ConnectionStatus {
        ok,
        inProgress,
        warning,
        error,
        NA,
    }

    @internal
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerHealthMonitoringSummary")
    @data
    @propertyOrder({
        "replicationMapping",
        "testCompletionTime",
        "connectionStatus",
        "maxLatency",
        "latencyUnits",
        "minThroughput",
        "throughputUnits",
    })
    public static class HealthMonitoringSummary extends DynamicDataImpl {
        // Fixed at 1L, as in every data class in this file, so Java serialization uses this value
        // instead of deriving an ID from the class shape. Adding or removing fields keeps the same
        // ID, and default field matching then applies.
        private static final long serialVersionUID = 1L;

        // Fields are public and also reachable through the getters and setters. The accessors only
        // read or assign the field, with no checks or copying, so writing either way has the same
        // effect.
        public ReplicationMapping replicationMapping;
        // Held as a mutable Calendar reference, so the object sees any later change the caller
        // makes to that same Calendar instance.
        public Calendar testCompletionTime;
        public ConnectionStatus connectionStatus;
        // maxLatency and minThroughput are boxed Long, so null means no value rather than zero.
        // toString prints such a null as the word null.
        public Long maxLatency;
        public String latencyUnits;
        public Long minThroughput;
        public String throughputUnits;

        // Leaves every field null, including the enum and Calendar. toString renders each of them
        // as null without throwing.
        public HealthMonitoringSummary() {
        }

        // Stores each argument as given, with no validation and no copying. Arguments follow
        // @propertyOrder order, so reordering that list without this signature is easy to get
        // wrong when calling positionally.
        public HealthMonitoringSummary(
                ReplicationMapping replicationMapping,
                Calendar testCompletionTime,
                ConnectionStatus connectionStatus,
                Long maxLatency,
                String latencyUnits,
                Long minThroughput,
                String throughputUnits)
        {
            this.replicationMapping = replicationMapping;
            this.testCompletionTime = testCompletionTime;
            this.connectionStatus = connectionStatus;
            this.maxLatency = maxLatency;
            this.latencyUnits = latencyUnits;
            this.minThroughput = minThroughput;
            this.throughputUnits = throughputUnits;
        }

        @versionClass(version22.class)
        public ReplicationMapping getReplicationMapping() {
            return this.replicationMapping;
        }

        @versionClass(version22.class)
        public void setReplicationMapping(ReplicationMapping replicationMapping) {
            this.replicationMapping = replicationMapping;
        }

        // The getter returns the stored Calendar object itself, not a copy, and it returns null
        // when no completion time was set.
        @optional
        @versionClass(version22.class)
        public Calendar getTestCompletionTime() {
            return this.testCompletionTime;
        }

        @optional
        @versionClass(version22.class)
        public void setTestCompletionTime(Calendar testCompletionTime) {
            this.testCompletionTime = testCompletionTime;
        }

        @versionClass(version22.class)
        public ConnectionStatus getConnectionStatus() {
            return this.connectionStatus;
        }

        @versionClass(version22.class)
        public void setConnectionStatus(ConnectionStatus connectionStatus) {
            this.connectionStatus = connectionStatus;
        }

        @optional
        @versionClass(version22.class)
        public Long getMaxLatency() {
            return this.maxLatency;
        }

        @optional
        @versionClass(version22.class)
        public void setMaxLatency(Long maxLatency) {
            this.maxLatency = maxLatency;
        }

        @optional
        @versionClass(version22.class)
        public String getLatencyUnits() {
            return this.latencyUnits;
        }

        @optional
        @versionClass(version22.class)
        public void setLatencyUnits(String latencyUnits) {
            this.latencyUnits = latencyUnits;
        }

        @optional
        @versionClass(version22.class)
        public Long getMinThroughput() {
            return this.minThroughput;
        }

        @optional
        @versionClass(version22.class)
        public void setMinThroughput(Long minThroughput) {
            this.minThroughput = minThroughput;
        }

        @optional
        @versionClass(version22.class)
        public String getThroughputUnits() {
            return this.throughputUnits;
        }

        @optional
        @versionClass(version22.class)
        public void setThroughputUnits(String throughputUnits) {
            this.throughputUnits = throughputUnits;
        }

        // Builds a brace-delimited dump with one field per line. It starts with a type tag, then
        // prints dynamicType and dynamicProperty from DynamicDataImpl, then the seven fields in
        // @propertyOrder order. Every field line starts with three spaces and ends with a comma,
        // except the last.
        @Override
        public String toString() {
            // 360 is only the initial capacity. StringBuilder grows as needed, so a long nested
            // mapping still prints in full.
            final StringBuilder objString = new StringBuilder(360);
            objString.append("(hms.HealthMonitoringSummary) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            // The null check keeps the loop from dereferencing a null array. An empty, non-null
            // array instead prints the opening bracket line followed directly by an indented
            // closing bracket, with no elements between.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // A comma follows every element except the last. With three properties, indices 0
                // and 1 get a comma and index 2 does not, so the list never ends with a trailing
                // comma.
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    // Concatenating with the empty string yields the text null for a null element
                    // instead of throwing. The resulting string is then passed to
                    // StringUtil.indent with true.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("replicationMapping = ");
            // A null mapping prints null. Otherwise the mapping's own toString goes through
            // StringUtil.indent with false, whereas array elements in this method use true.
            if (getReplicationMapping() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getReplicationMapping(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("testCompletionTime = ");
            // append(Object) prints the Calendar's own toString text, or null when unset; no date
            // formatting is applied here.
            objString.append(getTestCompletionTime());
            objString.append(",\n");

            objString.append("   ");
            objString.append("connectionStatus = ");
            objString.append(getConnectionStatus());
            objString.append(",\n");

            objString.append("   ");
            objString.append("maxLatency = ");
            objString.append(getMaxLatency());
            objString.append(",\n");

            objString.append("   ");
            objString.append("latencyUnits = ");
            objString.append(getLatencyUnits());
            objString.append(",\n");

            objString.append("   ");
            objString.append("minThroughput = ");
            objString.append(getMinThroughput());
            objString.append(",\n");

            objString.append("   ");
            objString.append("throughputUnits = ");
            objString.append(getThroughputUnits());
            // The last field ends with a bare newline instead of a comma, and the closing brace
            // then follows on its own line.
            objString.append("\n");

            objString.append("}");

            return objString.toString();
        }
    }

    @internal
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerHealthMonitoringDetails")
    @data
    @propertyOrder({
        "sourceHostId",
        "sourceHostName",
        "targetHostId",
        "targetHostName",
        "connectionStatus",
        "latency",
        "latencyUnits",
        "throughput",
        "throughputUnits",
        "failReason",
    })
    public static class HealthMonitoringDetails extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String sourceHostId;
        public String sourceHostName;
        public String targetHostId;
        public String targetHostName;
        public ConnectionStatus connectionStatus;
        public Long latency;
        public String latencyUnits;
        public Long throughput;
        public String throughputUnits;
        // The fault is stored as a plain field, so a fault value travels inside the row like any
        // other property and is printed by toString rather than thrown.
        public HealthConnectionFault failReason;

        public HealthMonitoringDetails() {
        }

        // Arguments map one-to-one onto fields in @propertyOrder order. The two Long values and
        // failReason may be passed as null.
        public HealthMonitoringDetails(
                String sourceHostId,
                String sourceHostName,
                String targetHostId,
                String targetHostName,
                ConnectionStatus connectionStatus,
                Long latency,
                String latencyUnits,
                Long throughput,
                String throughputUnits,
                HealthConnectionFault failReason)
        {
            this.sourceHostId = sourceHostId;
            this.sourceHostName = sourceHostName;
            this.targetHostId = targetHostId;
            this.targetHostName = targetHostName;
            this.connectionStatus = connectionStatus;
            this.latency = latency;
            this.latencyUnits = latencyUnits;
            this.throughput = throughput;
            this.throughputUnits = throughputUnits;
            this.failReason = failReason;
        }

        // The page type returned by getHealthMonitoringDetailsPage. Its @wsdlName is
        // HealthMonitoringExtendedInfoPage, which lacks the HmsHealthManager prefix that the
        // sibling types use. The paging counters belong to CollectionPage; this class adds only
        // the info array.
        @internal
        @versionClass(version22.class)
        @wsdlName("HealthMonitoringExtendedInfoPage")
        @data
        @propertyOrder({
            "info",
        })
        public static class Page extends CollectionPage {
            private static final long serialVersionUID = 1L;

            // The rows of this page. The array is @optional, so it may be null. toString then
            // prints null rather than an empty bracket pair.
            public HealthMonitoringDetails[] info;

            // Java implicitly calls CollectionPage's no-argument constructor here, and info stays
            // null.
            public Page() {
            }

            public Page(
                    int startPosition,
                    int requestedCount,
                    int totalCount,
                    HealthMonitoringDetails[] info)
            {
                // The super call must come first in a Java constructor. It hands the three
                // counters to CollectionPage, and toString reads them back through
                // getStartPosition, getRequestedCount and getTotalCount.
                super(startPosition, requestedCount, totalCount);
                this.info = info;
            }

            @list
            @optional
            @versionClass(version22.class)
            public HealthMonitoringDetails[] getInfo() {
                return this.info;
            }

            @list
            @optional
            @versionClass(version22.class)
            public void setInfo(HealthMonitoringDetails[] info) {
                this.info = info;
            }

            // Prints the three CollectionPage counters before info, even though @propertyOrder on
            // this class lists only info. The type tag printed is (hms.Page), without the
            // enclosing class name.
            @Override
            public String toString() {
                // 240 is a starting size only. A page with many multi-line rows grows well past
                // it.
                final StringBuilder objString = new StringBuilder(240);
                objString.append("(hms.Page) {\n");

                objString.append("   ");
                objString.append("dynamicType = ");
                objString.append(getDynamicType());
                objString.append(",\n");

                objString.append("   ");
                objString.append("dynamicProperty = ");
                if (getDynamicProperty() == null) {
                    objString.append("null");
                } else {
                    objString.append("(evdatix.DynamicProperty) [\n");
                    for (int i = 0; i < getDynamicProperty().length; ++i) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        if (i < getDynamicProperty().length - 1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ");
                    objString.append("]");
                }
                objString.append(",\n");

                objString.append("   ");
                objString.append("startPosition = ");
                // The counters come from the inherited getters and are appended as plain ints, one
                // per line, each followed by a comma.
                objString.append(getStartPosition());
                objString.append(",\n");

                objString.append("   ");
                objString.append("requestedCount = ");
                objString.append(getRequestedCount());
                objString.append(",\n");

                objString.append("   ");
                objString.append("totalCount = ");
                objString.append(getTotalCount());
                objString.append(",\n");

                objString.append("   ");
                objString.append("info = ");
                // The same null guard and comma rule apply as for dynamicProperty. With two rows,
                // only the first is followed by a comma. Each row is a full multi-line
                // HealthMonitoringDetails dump passed through StringUtil.indent with true.
                if (getInfo() == null) {
                    objString.append("null");
                } else {
                    objString.append("(hms.HealthMonitoringDetails) [\n");
                    for (int i = 0; i < getInfo().length; ++i) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + getInfo()[i], true));
                        if (i < getInfo().length - 1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ");
                    objString.append("]");
                }
                objString.append("\n");

                objString.append("}");

                return objString.toString();
            }
        }

        @versionClass(version22.class)
        public String getSourceHostId() {
            return this.sourceHostId;
        }

        @versionClass(version22.class)
        public void setSourceHostId(String sourceHostId) {
            this.sourceHostId = sourceHostId;
        }

        @versionClass(version22.class)
        public String getSourceHostName() {
            return this.sourceHostName;
        }

        @versionClass(version22.class)
        public void setSourceHostName(String sourceHostName) {
            this.sourceHostName = sourceHostName;
        }

        @versionClass(version22.class)
        public String getTargetHostId() {
            return this.targetHostId;
        }

        @versionClass(version22.class)
        public void setTargetHostId(String targetHostId) {
            this.targetHostId = targetHostId;
        }

        @versionClass(version22.class)
        public String getTargetHostName() {
            return this.targetHostName;
        }

        @versionClass(version22.class)
        public void setTargetHostName(String targetHostName) {
            this.targetHostName = targetHostName;
        }

        @versionClass(version22.class)
        public ConnectionStatus getConnectionStatus() {
            return this.connectionStatus;
        }

        @versionClass(version22.class)
        public void setConnectionStatus(ConnectionStatus connectionStatus) {
            this.connectionStatus = connectionStatus;
        }

        @optional
        @versionClass(version22.class)
        public Long getLatency() {
            return this.latency;
        }

        @optional
        @versionClass(version22.class)
        public void setLatency(Long latency) {
            this.latency = latency;
        }

        @optional
        @versionClass(version22.class)
        public String getLatencyUnits() {
            return this.latencyUnits;
        }

        @optional
        @versionClass(version22.class)
        public void setLatencyUnits(String latencyUnits) {
            this.latencyUnits = latencyUnits;
        }

        @optional
        @versionClass(version22.class)
        public Long getThroughput() {
            return this.throughput;
        }

        @optional
        @versionClass(version22.class)
        public void setThroughput(Long throughput) {
            this.throughput = throughput;
        }

        @optional
        @versionClass(version22.class)
        public String getThroughputUnits() {
            return this.throughputUnits;
        }

        @optional
        @versionClass(version22.class)
        public void setThroughputUnits(String throughputUnits) {
            this.throughputUnits = throughputUnits;
        }

        // Returns the stored fault object itself, or null when none was set.
        @optional
        @versionClass(version22.class)
        public HealthConnectionFault getFailReason() {
            return this.failReason;
        }

        @optional
        @versionClass(version22.class)
        public void setFailReason(HealthConnectionFault failReason) {
            this.failReason = failReason;
        }

        // Prints ten fields after the two inherited ones. Strings, the enum and the boxed numbers
        // go straight through append(Object), so null values print as null. Only failReason, an
        // object with its own toString, is passed through StringUtil.indent with false.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(480);
            objString.append("(hms.HealthMonitoringDetails) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            // Host ids and names print exactly as stored, with no quoting, so an empty string
            // shows as nothing after the equals sign.
            objString.append("sourceHostId = ");
            objString.append(getSourceHostId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("sourceHostName = ");
            objString.append(getSourceHostName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("targetHostId = ");
            objString.append(getTargetHostId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("targetHostName = ");
            objString.append(getTargetHostName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("connectionStatus = ");
            objString.append(getConnectionStatus());
            objString.append(",\n");

            objString.append("   ");
            objString.append("latency = ");
            objString.append(getLatency());
            objString.append(",\n");

            objString.append("   ");
            objString.append("latencyUnits = ");
            objString.append(getLatencyUnits());
            objString.append(",\n");

            objString.append("   ");
            objString.append("throughput = ");
            objString.append(getThroughput());
            objString.append(",\n");

            objString.append("   ");
            objString.append("throughputUnits = ");
            objString.append(getThroughputUnits());
            objString.append(",\n");

            objString.append("   ");
            objString.append("failReason = ");
            // A null failReason prints null; otherwise the text comes from the fault's own
            // toString, indented with false.
            if (getFailReason() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getFailReason(), false));
            }
            objString.append("\n");

            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Column names for tabular health-check details. Some constants match field names on
     * HealthMonitoringDetails, namely the four host ids and names, latency and failReason. Others,
     * namely group, brokerAddress, brokerPort and connectivity, have no field of that name on that
     * class.
     */
    @internal
    @versionClass(version22.class)
    @wsdlName("HealthCheckDetailsTabularProperty")
    enum TabularProperty {
        group,
        sourceHostId,
        sourceHostName,
        targetHostId,
        targetHostName,
        brokerAddress,
        brokerPort,
        connectivity,
        latency,
        failReason,
    }

    @internal
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerPingGroupSpec")
    @data
    @propertyOrder({
        "groupId",
        "hbrBrokerEndpoints",
        "targetHostId",
        "targetHostName",
        "groupConfigurationFault",
    })
    public static class PingGroupSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String groupId;
        // The array is stored and returned by reference, so changes made to it after setting
        // remain visible through this object.
        public ReplicaManager.HbrBrokerEndpoint[] hbrBrokerEndpoints;
        public String targetHostId;
        public String targetHostName;
        // Holds a fault as data. The field is null when no fault was set, and toString prints null
        // in that case.
        public HmsMethodFault groupConfigurationFault;

        public PingGroupSpec() {
        }

        // Stores all five arguments as given, in @propertyOrder order, without copying the
        // endpoint array.
        public PingGroupSpec(
                String groupId,
                ReplicaManager.HbrBrokerEndpoint[] hbrBrokerEndpoints,
                String targetHostId,
                String targetHostName,
                HmsMethodFault groupConfigurationFault)
        {
            this.groupId = groupId;
            this.hbrBrokerEndpoints = hbrBrokerEndpoints;
            this.targetHostId = targetHostId;
            this.targetHostName = targetHostName;
            this.groupConfigurationFault = groupConfigurationFault;
        }

        @versionClass(version22.class)
        public String getGroupId() {
            return this.groupId;
        }

        @versionClass(version22.class)
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        @list
        @versionClass(version22.class)
        public ReplicaManager.HbrBrokerEndpoint[] getHbrBrokerEndpoints() {
            return this.hbrBrokerEndpoints;
        }

        @list
        @versionClass(version22.class)
        public void setHbrBrokerEndpoints(ReplicaManager.HbrBrokerEndpoint[] hbrBrokerEndpoints) {
            this.hbrBrokerEndpoints = hbrBrokerEndpoints;
        }

        @versionClass(version22.class)
        public String getTargetHostId() {
            return this.targetHostId;
        }

        @versionClass(version22.class)
        public void setTargetHostId(String targetHostId) {
            this.targetHostId = targetHostId;
        }

        @versionClass(version22.class)
        public String getTargetHostName() {
            return this.targetHostName;
        }

        @versionClass(version22.class)
        public void setTargetHostName(String targetHostName) {
            this.targetHostName = targetHostName;
        }

        @optional
        @versionClass(version22.class)
        public HmsMethodFault getGroupConfigurationFault() {
            return this.groupConfigurationFault;
        }

        @optional
        @versionClass(version22.class)
        public void setGroupConfigurationFault(HmsMethodFault groupConfigurationFault) {
            this.groupConfigurationFault = groupConfigurationFault;
        }

        // Prints the endpoints as a bracketed list using the comma-between rule, and prints the
        // fault through StringUtil.indent with false. A null endpoint array prints null rather
        // than an empty list.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(280);
            objString.append("(hms.PingGroupSpec) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("groupId = ");
            objString.append(getGroupId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("hbrBrokerEndpoints = ");
            // For three endpoints, indices 0 and 1 end with a comma and index 2 does not; each
            // endpoint's own toString is indented with true.
            if (getHbrBrokerEndpoints() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.HbrBrokerEndpoint) [\n");
                for (int i = 0; i < getHbrBrokerEndpoints().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getHbrBrokerEndpoints()[i], true));
                    if (i < getHbrBrokerEndpoints().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("targetHostId = ");
            objString.append(getTargetHostId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("targetHostName = ");
            objString.append(getTargetHostName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("groupConfigurationFault = ");
            if (getGroupConfigurationFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getGroupConfigurationFault(), false));
            }
            objString.append("\n");

            objString.append("}");

            return objString.toString();
        }
    }

    @internal
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerThroughputTestSpec")
    @data
    @propertyOrder({
        "targetHostId",
        "targetIpAddress",
        "targetName",
        "port",
        "sharedSecret",
        "targetCertificate",
    })
    public static class ThroughputTestSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String targetHostId;
        public String targetIpAddress;
        public String targetName;
        // port is a primitive int, so it cannot be null. A spec built with the no-argument
        // constructor has port 0 until setPort is called, and toString then prints 0.
        public int port;
        public String sharedSecret;
        public String targetCertificate;

        // Leaves the five String fields null and port at 0.
        public ThroughputTestSpec() {
        }

        public ThroughputTestSpec(
                String targetHostId,
                String targetIpAddress,
                String targetName,
                int port,
                String sharedSecret,
                String targetCertificate)
        {
            this.targetHostId = targetHostId;
            this.targetIpAddress = targetIpAddress;
            this.targetName = targetName;
            this.port = port;
            this.sharedSecret = sharedSecret;
            this.targetCertificate = targetCertificate;
        }

        @versionClass(version22.class)
        public String getTargetHostId() {
            return this.targetHostId;
        }

        @versionClass(version22.class)
        public void setTargetHostId(String targetHostId) {
            this.targetHostId = targetHostId;
        }

        @versionClass(version22.class)
        public String getTargetIpAddress() {
            return this.targetIpAddress;
        }

        @versionClass(version22.class)
        public void setTargetIpAddress(String targetIpAddress) {
            this.targetIpAddress = targetIpAddress;
        }

        @versionClass(version22.class)
        public String getTargetName() {
            return this.targetName;
        }

        @versionClass(version22.class)
        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        @versionClass(version22.class)
        public int getPort() {
            return this.port;
        }

        @versionClass(version22.class)
        public void setPort(int port) {
            this.port = port;
        }

        // sharedSecret is stored and returned as a plain String, with no transformation in either
        // accessor.
        @optional
        @versionClass(version22.class)
        public String getSharedSecret() {
            return this.sharedSecret;
        }

        @optional
        @versionClass(version22.class)
        public void setSharedSecret(String sharedSecret) {
            this.sharedSecret = sharedSecret;
        }

        @optional
        @versionClass(version22.class)
        public String getTargetCertificate() {
            return this.targetCertificate;
        }

        @optional
        @versionClass(version22.class)
        public void setTargetCertificate(String targetCertificate) {
            this.targetCertificate = targetCertificate;
        }

        // Prints all six fields directly with append. Strings appear exactly as stored or as null,
        // and port appears as a decimal int. There are no nested objects, so StringUtil.indent is
        // used only for dynamicProperty.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(320);
            objString.append("(hms.ThroughputTestSpec) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("targetHostId = ");
            objString.append(getTargetHostId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("targetIpAddress = ");
            objString.append(getTargetIpAddress());
            objString.append(",\n");

            objString.append("   ");
            objString.append("targetName = ");
            objString.append(getTargetName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("port = ");
            // Printed from the primitive getter, so the value is always a number, 0 when never
            // set.
            objString.append(getPort());
            objString.append(",\n");

            objString.append("   ");
            objString.append("sharedSecret = ");
            objString.append(getSharedSecret());
            objString.append(",\n");

            objString.append("   ");
            objString.append("targetCertificate = ");
            objString.append(getTargetCertificate());
            objString.append("\n");

            objString.append("}");

            return objString.toString();
        }
    }

    @internal
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerSiteReplicationMappings")
    @data
    @propertyOrder({
        "replicationMappings",
        "version",
    })
    public static class SiteReplicationMappings extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public ReplicationMapping[] replicationMappings;
        // A primitive long, so it is never null; comparing it needs no null check.
        public long version;

        public SiteReplicationMappings() {
        }

        // Stores the array reference as given with no copy, so the caller and this object share
        // the same array.
        public SiteReplicationMappings(ReplicationMapping[] replicationMappings, long version) {
            this.replicationMappings = replicationMappings;
            this.version = version;
        }

        @list
        @optional
        @versionClass(version22.class)
        public ReplicationMapping[] getReplicationMappings() {
            return this.replicationMappings;
        }

        @list
        @optional
        @versionClass(version22.class)
        public void setReplicationMappings(ReplicationMapping[] replicationMappings) {
            this.replicationMappings = replicationMappings;
        }

        @versionClass(version22.class)
        public long getVersion() {
            return this.version;
        }

        @versionClass(version22.class)
        public void setVersion(long version) {
            this.version = version;
        }

        // Prints each mapping through StringUtil.indent with true inside a bracketed list, then
        // prints version as a plain long. For example, two mappings and version 7 give a list
        // whose first entry ends with a comma, then a final line reading version = 7.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.SiteReplicationMappings) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("replicationMappings = ");
            // A null array prints null. An empty array prints the list tag and a closing bracket
            // with no entries between.
            if (getReplicationMappings() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.ReplicationMapping) [\n");
                for (int i = 0; i < getReplicationMappings().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getReplicationMappings()[i], true));
                    if (i < getReplicationMappings().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("version = ");
            objString.append(getVersion());
            objString.append("\n");

            objString.append("}");

            return objString.toString();
        }
    }

    @internal
    @versionClass(version22.class)
    @wsdlName("HmsHealthManagerCalculateMappingResult")
    @data
    @propertyOrder({
        "replicationMapping",
        "localHostCount",
        "peerHostCount",
    })
    public static class CalculateMappingResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public ReplicationMapping replicationMapping;
        // Both counts are primitive long, so an unset count cannot be told apart from a real zero.
        public long localHostCount;
        public long peerHostCount;

        public CalculateMappingResult() {
        }

        public CalculateMappingResult(
                ReplicationMapping replicationMapping,
                long localHostCount,
                long peerHostCount)
        {
            this.replicationMapping = replicationMapping;
            this.localHostCount = localHostCount;
            this.peerHostCount = peerHostCount;
        }

        @versionClass(version22.class)
        public ReplicationMapping getReplicationMapping() {
            return this.replicationMapping;
        }

        @versionClass(version22.class)
        public void setReplicationMapping(ReplicationMapping replicationMapping) {
            this.replicationMapping = replicationMapping;
        }

        @versionClass(version22.class)
        public long getLocalHostCount() {
            return this.localHostCount;
        }

        @versionClass(version22.class)
        public void setLocalHostCount(long localHostCount) {
            this.localHostCount = localHostCount;
        }

        @versionClass(version22.class)
        public long getPeerHostCount() {
            return this.peerHostCount;
        }

        @versionClass(version22.class)
        public void setPeerHostCount(long peerHostCount) {
            this.peerHostCount = peerHostCount;
        }

        // Prints the mapping indented with false, the same way HealthMonitoringSummary prints its
        // single mapping, then the two counts as plain longs, with the last line ending in a
        // newline instead of a comma.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(hms.CalculateMappingResult) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("replicationMapping = ");
            // A null mapping prints null rather than calling its toString.
            if (getReplicationMapping() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getReplicationMapping(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("localHostCount = ");
            objString.append(getLocalHostCount());
            objString.append(",\n");

            objString.append("   ");
            objString.append("peerHostCount = ");
            objString.append(getPeerHostCount());
            objString.append("\n");

            objString.append("}");

            return objString.toString();
        }
    }

    @internal
    @versionClass(version22.class)
    @wsdlName("HmsHealthManageralculatedReplicationMappings")
    @data
    @propertyOrder({
        "calculateMappingResults",
        "version",
    })
    public static class CalculatedReplicationMappings extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // The array may be null or empty. toString prints null for the first and an empty
        // bracketed list for the second.
        public CalculateMappingResult[] calculateMappingResults;
        public long version;

        public CalculatedReplicationMappings() {
        }

        // Stores the array reference and the version as given, without copying the array.
        public CalculatedReplicationMappings(
                CalculateMappingResult[] calculateMappingResults,
                long version)
        {
            this.calculateMappingResults = calculateMappingResults;
            this.version = version;
        }

        @list
        @optional
        @versionClass(version22.class)
        public CalculateMappingResult[] getCalculateMappingResults() {
            return this.calculateMappingResults;
        }

        @list
        @optional
        @versionClass(version22.class)
        public void setCalculateMappingResults(CalculateMappingResult[] calculateMappingResults) {
            this.calculateMappingResults = calculateMappingResults;
        }

        @versionClass(version22.class)
        public long getVersion() {
            return this.version;
        }

        @versionClass(version22.class)
        public void setVersion(long version) {
            this.version = version;
        }

        // Builds the list section the same way SiteReplicationMappings does, then appends version
        // on the last line. The capacity of 160 grows as needed.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.CalculatedReplicationMappings) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("calculateMappingResults = ");
            // Each CalculateMappingResult's multi-line toString passes through StringUtil.indent
            // with true, the same treatment list elements get elsewhere in this file, and every
            // entry except the last ends with a comma.
            if (getCalculateMappingResults() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.CalculateMappingResult) [\n");
                for (int i = 0; i < getCalculateMappingResults().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getCalculateMappingResults()[i], true));
                    if (i < getCalculateMappingResults().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("version = ");
            objString.append(getVersion());
            objString.append("\n");

            objString.append("}");

            return objString.toString();
        }
    }
}
