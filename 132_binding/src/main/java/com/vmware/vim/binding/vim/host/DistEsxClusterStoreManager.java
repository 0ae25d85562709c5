/*
 * Declares a managed-object interface for a host's cluster store, with nested data and enum types
 * for its inputs and results. Each remote operation appears twice: an asynchronous form that hands
 * its outcome to a supplied Future, and a blocking overload with the same @wsdlName that returns
 * it. The seven task operations (bootstrap, createUser, deleteUser, runReplica, promoteReplica,
 * removeReplica, forceStandalone) yield a ManagedObjectReference to a Task. The two queries,
 * queryStatus and queryHealth, yield data objects. QueryStatusResult, BootstrapResult,
 * CreateUserResult, RunReplicaResult and HealthResult extend ClusterOpResult, and
 * QueryStatusResult nests ClusterStatus, which holds a ClusterMemberInfo and Namespace entries
 * made of NamespaceMember values. Fields that name states, codes or colors are plain Strings, so
 * nothing here converts them to or from the declared enums.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("vim.host.DistEsxClusterStoreManager")
@managed
@internal
@versionClass(v7_0_3_2.class)
@wsdlName("HostDistEsxClusterStoreManager")
public interface DistEsxClusterStoreManager extends ManagedObject {

    /**
     * This form returns nothing itself: the QueryStatusResult arrives through the supplied Future,
     * so callers must wait on or listen to that Future. It requires System.Read, the same
     * privilege as queryHealth, and unlike the task operations it produces a data object, not a
     * Task reference.
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("QueryStatus")
    @privilege(value = "System.Read")
    @internal
    void queryStatus(Future<QueryStatusResult> _returnValue);

    /**
     * Blocking counterpart of the Future-based queryStatus, sharing its QueryStatus wire name;
     * privilege and version metadata sit only on the asynchronous form. The clusterStatus property
     * of the result is optional and the field defaults to null, so check it before reading
     * agentState, memberInfo or namespace through it.
     */
    @wsdlName("QueryStatus")
    QueryStatusResult queryStatus();



    /**
     * <b>Required privileges:</b><br/>
     * Host.Inventory.CreateCluster<br/>
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("Bootstrap_Task")
    @privilege(value = "Host.Inventory.CreateCluster")
    @task
    @internal
    void bootstrap(@name("clusterId")
             @versionClass(v7_0_3_2.class)
             String clusterId,
           @name("hostname")
             @versionClass(v7_0_3_2.class)
             @optional
             String hostname,
           @name("username")
             @versionClass(v7_0_3_2.class)
             @optional
             String username, 
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> taskFuture);

    /**
     * <b>Required privileges:</b><br/>
     * Host.Inventory.CreateCluster<br/>
     */
    @wsdlName("Bootstrap_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference bootstrap(
           String clusterId,
          String hostname,
          String username);



    @versionClass(v7_0_3_2.class)
    @wsdlName("CreateClusterStoreUser_Task")
    @privilege(value = "Host.Inventory.CreateCluster")
    @task
    @internal
    void createUser(@name("clusterId")
             @versionClass(v7_0_3_2.class)
             String clusterId,
           @name("username")
             @versionClass(v7_0_3_2.class)
             String username, 
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> taskFuture);

    /**
     * Blocking createUser; it returns the Task reference rather than an outcome, so a non-null
     * return says nothing about codes such as UserAlreadyExists. Both parameters are Strings,
     * clusterId first and username second, so swapped arguments still compile.
     */
    @wsdlName("CreateClusterStoreUser_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference createUser(
           String clusterId,
          String username);



    /**
     * Mirrors createUser: same two required parameters in the same order, same
     * Host.Inventory.CreateCluster privilege, and the same Task reference delivered through the
     * Future instead of a direct result.
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("DeleteClusterStoreUser_Task")
    @privilege(value = "Host.Inventory.CreateCluster")
    @task
    @internal
    void deleteUser(@name("clusterId")
             @versionClass(v7_0_3_2.class)
             String clusterId,
           @name("username")
             @versionClass(v7_0_3_2.class)
             String username, 
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> taskFuture);

    /**
     * Blocking deleteUser; as with createUser the two String arguments are positional, clusterId
     * then username, and the return value is a Task reference.
     */
    @wsdlName("DeleteClusterStoreUser_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference deleteUser(
           String clusterId,
          String username);



    /**
     * <b>Required privileges:</b><br/>
     * Host.Inventory.AddHostToCluster<br/>
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("RunReplica_Task")
    @privilege(value = "Host.Inventory.AddHostToCluster")
    @task
    @internal
    void runReplica(@name("clusterId")
             @versionClass(v7_0_3_2.class)
             String clusterId,
           @name("apiAddresses")
             @versionClass(v7_0_3_2.class)
             @optional
             @map
             String[] apiAddresses,
           @name("hostname")
             @versionClass(v7_0_3_2.class)
             @optional
             String hostname,
           @name("username")
             @versionClass(v7_0_3_2.class)
             @optional
             String username,
           @name("password")
             @versionClass(v7_0_3_2.class)
             @optional
             @secret
             String password, 
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> taskFuture);

    /**
     * <b>Required privileges:</b><br/>
     * Host.Inventory.AddHostToCluster<br/>
     */
    @wsdlName("RunReplica_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference runReplica(
           String clusterId,
          String[] apiAddresses,
          String hostname,
          String username,
          String password);



    /**
     * Takes only a clusterId and yields a Task reference through the Future. It needs
     * Host.Inventory.AddHostToCluster like runReplica, whereas removeReplica and forceStandalone
     * need Host.Inventory.RemoveHostFromCluster.
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("PromoteReplica_Task")
    @privilege(value = "Host.Inventory.AddHostToCluster")
    @task
    @internal
    void promoteReplica(@name("clusterId")
             @versionClass(v7_0_3_2.class)
             String clusterId, 
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> taskFuture);

    /**
     * Blocking promoteReplica with the single clusterId argument, returning the Task reference.
     */
    @wsdlName("PromoteReplica_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference promoteReplica(
           String clusterId);



    /**
     * Both clusterId and peerAddress are required here. NamespaceMember, BootstrapResult and
     * RunReplicaResult each carry a peerAddress field of the same String type, and this is the
     * only operation that takes one as input.
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("RemoveReplica_Task")
    @privilege(value = "Host.Inventory.RemoveHostFromCluster")
    @task
    @internal
    void removeReplica(@name("clusterId")
             @versionClass(v7_0_3_2.class)
             String clusterId,
           @name("peerAddress")
             @versionClass(v7_0_3_2.class)
             String peerAddress, 
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> taskFuture);

    /**
     * Blocking removeReplica; both arguments are Strings, clusterId first and peerAddress second,
     * so the order is the only thing telling them apart.
     */
    @wsdlName("RemoveReplica_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeReplica(
           String clusterId,
          String peerAddress);



    /**
     * This is the only task operation with no cluster or user argument; the sole parameter is the
     * Future that receives the Task reference. It shares Host.Inventory.RemoveHostFromCluster with
     * removeReplica.
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("ForceStandalone_Task")
    @privilege(value = "Host.Inventory.RemoveHostFromCluster")
    @task
    @internal
    void forceStandalone(
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> taskFuture);

    /**
     * Blocking forceStandalone: no arguments, returns the Task reference.
     */
    @wsdlName("ForceStandalone_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference forceStandalone();



    /**
     * Not a task: like queryStatus it needs System.Read and delivers a data object, here a
     * HealthResult, to the Future. clusterId is required, whereas queryStatus takes no argument at
     * all.
     */
    @versionClass(v7_0_3_2.class)
    @wsdlName("QueryHealth")
    @privilege(value = "System.Read")
    @internal
    void queryHealth(@name("clusterId")
             @versionClass(v7_0_3_2.class)
             String clusterId, 
           Future<HealthResult> _returnValue);

    /**
     * Blocking queryHealth. In the returned HealthResult, color and healthDescription are optional
     * and may be null. result and description come from ClusterOpResult.
     */
    @wsdlName("QueryHealth")
    HealthResult queryHealth(
           String clusterId);


    /**
     * Base data type for every operation result in this interface; five subclasses add their own
     * fields after result and description. As a class declared inside an interface it is
     * implicitly public and static, so instances need no enclosing object. result is a String
     * rather than the nested ClusterOpResultCode, so any text is stored and printed unchecked.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerClusterOpResult")
    @data
    @propertyOrder({
        "result", 
        "description"
    })
    class ClusterOpResult extends DynamicDataImpl {

        // The fixed serialization id keeps serialized instances readable across rebuilds. Changing
        // it makes previously serialized ClusterOpResult objects fail to deserialize.
        private static final long serialVersionUID = 1L;

        // The no-argument form leaves result and description null until the setters or direct
        // field writes fill them.
        public ClusterOpResult() { }

        // Stores both strings as given; each subclass constructor forwards its first two arguments
        // here through super.
        public ClusterOpResult(String result, String description) {
            this.result = result;
            this.description = description;
        }

        // The field is public and also exposed through getResult and setResult, so direct writes
        // and setter calls change the same value. Its accessors lack the @optional marker that
        // description's carry.
        public String result;

        public String description;

        // Declaration order fixes each constant's ordinal, so UnknownError is 0, Ok is 1 and
        // AgentUnreachable is 17. Reordering or inserting constants changes ordinal() and
        // compareTo results for any code relying on them. valueOf needs the exact name: "Ok"
        // resolves, "OK" throws IllegalArgumentException.
        @internal
        @versionClass(v7_0_3_2.class)
        @wsdlName("HostDistEsxClusterStoreManagerClusterOpResultClusterOpResultCode")
        public enum ClusterOpResultCode {

            UnknownError,

            Ok,

            Timeout,

            Unavailable,

            InvalidState,

            ClusterIdMismatch,

            ClusterAlreadyBootstrapped,

            NotAClusterMember,

            ClusterMembersAccessFailed,

            LocalKvStoreError,

            NotANamespaceMember,

            IsANamespaceMember,

            SoleNamespaceMember,

            RemovePending,

            UserAlreadyExists,

            UserNotFound,

            AuthenticationFailed,

            AgentUnreachable,

        }

        @versionClass(v7_0_3_2.class)
        public String getResult() {
            return this.result;
        }

        @versionClass(v7_0_3_2.class)
        public void setResult(String result) {
            this.result = result;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public String getDescription() {
            return this.description;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setDescription(String description) {
            this.description = description;
        }


        // Builds the description by hand: a type header, then dynamicType, dynamicProperty, result
        // and description, one per line with a three-space indent. Each subclass overrides this
        // completely and repeats these fields itself, so a field added to ClusterOpResult must
        // also be added to every subclass's toString.
        @Override
        public String toString() {
            // 160 is only the starting capacity; the builder grows as needed for longer output.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.ClusterOpResult) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamicProperty array prints the word null instead of a bracketed list, so
            // the loop below never runs on a null array.
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Each element is turned into text with "" + element, which gives "null" for a
                // null entry, and is then passed through StringUtil.indent before being appended.
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // A comma follows every element but the last. With two properties, index 0
                    // gets "," while index 1 equals length - 1 and gets none.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // This separator closes the dynamicProperty entry whichever branch ran, including the
            // null case.
            objString.append(",\n");

            objString.append("   ").append("result = ");
            objString.append(this.getResult());
            objString.append(",\n");

            objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            // description is the last field here, so it ends with "\n" alone; subclasses that
            // print more fields end it with ",\n" instead.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Ordinals run Standalone 0, PrepareToBootstrap 1, PrepareToRunReplica 2, Hosted 3.
     * ClusterStatus.agentState is declared as a String, not as this enum, so nothing in these
     * classes converts between the two.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerAgentState")
    public enum AgentState {

        Standalone,

        PrepareToBootstrap,

        PrepareToRunReplica,

        Hosted,

    }

    /**
     * Four constants with ordinals 0 to 3. ClusterStatus.alarmCause, its only likely counterpart,
     * is an optional plain String, so the link is by name only.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerAgentAlarm")
    public enum AgentAlarm {

        KvStoreStartupFailed,

        KvStoreShutdownFailed,

        KvStoreCleanupFailed,

        PersistenceFailed,

    }

    /**
     * Membership data held in ClusterStatus.memberInfo: a String array of host entries and an
     * available flag, in that property order.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerClusterMemberInfo")
    @data
    @propertyOrder({
        "host", 
        "available"
    })
    class ClusterMemberInfo extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // available is a primitive boolean, so this constructor leaves it false while host stays
        // null.
        public ClusterMemberInfo() { }

        // Keeps the caller's array reference without copying it, so later changes to that array
        // show through getHost and toString.
        public ClusterMemberInfo(String[] host, boolean available) {
            this.host = host;
            this.available = available;
        }

        // The accessors mark this array @map, so the binding handles it as a evdatix map rather than
        // a plain list. toString still prints it as a flat list of strings.
        public String[] host;

        // Being primitive, this value can never be absent: its accessors lack @optional, and
        // toString always prints true or false.
        public boolean available;

        // Returns the stored array itself, not a copy; a caller that writes into it changes this
        // object.
        @map
        @optional
        @versionClass(v7_0_3_2.class)
        public String[] getHost() {
            return this.host;
        }

        @map
        @optional
        @versionClass(v7_0_3_2.class)
        public void setHost(String[] host) {
            this.host = host;
        }

        @versionClass(v7_0_3_2.class)
        public boolean isAvailable() {
            return this.available;
        }

        @versionClass(v7_0_3_2.class)
        public void setAvailable(boolean available) {
            this.available = available;
        }


        // Same layout as the other toString methods; the only list printed beyond dynamicProperty
        // is host.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.ClusterMemberInfo) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("host = ");
            if ( this.getHost() == null ) {
                objString.append("null");
            } else {
                // Entries are appended directly, without StringUtil.indent. For host = {"a","b"}
                // the output is "(STRING) [", then "      a,", "      b" and "   ]". A null entry
                // prints as null.
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getHost().length; ++i) {
                    objString.append("      ").append(this.getHost()[i]);
                    if (i < this.getHost().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            // available is the last property, so it ends with "\n" and no comma before the closing
            // brace.
            objString.append("   ").append("available = ");
            objString.append(this.isAvailable());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * One member of a Namespace: three optional strings (peerAddress, apiAddress, host) and three
     * flags (healthy, primary, learner). toString prints them in the propertyOrder sequence.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerNamespaceMember")
    @data
    @propertyOrder({
        "peerAddress", 
        "apiAddress", 
        "host", 
        "healthy", 
        "primary", 
        "learner"
    })
    class NamespaceMember extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // With this constructor all three flags start false and all three strings start null.
        public NamespaceMember() { }

        // Parameters follow propertyOrder. healthy, primary and learner are all boolean, so
        // passing them in the wrong order compiles without complaint.
        public NamespaceMember(String peerAddress, String apiAddress, String host, boolean healthy,
                boolean primary, boolean learner) {
            this.peerAddress = peerAddress;
            this.apiAddress = apiAddress;
            this.host = host;
            this.healthy = healthy;
            this.primary = primary;
            this.learner = learner;
        }

        public String peerAddress;

        public String apiAddress;

        public String host;

        // The three flags have no @optional on their accessors and, as primitives, always hold
        // true or false.
        public boolean healthy;

        public boolean primary;

        public boolean learner;

        @optional
        @versionClass(v7_0_3_2.class)
        public String getPeerAddress() {
            return this.peerAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setPeerAddress(String peerAddress) {
            this.peerAddress = peerAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public String getApiAddress() {
            return this.apiAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setApiAddress(String apiAddress) {
            this.apiAddress = apiAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public String getHost() {
            return this.host;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setHost(String host) {
            this.host = host;
        }

        @versionClass(v7_0_3_2.class)
        public boolean isHealthy() {
            return this.healthy;
        }

        @versionClass(v7_0_3_2.class)
        public void setHealthy(boolean healthy) {
            this.healthy = healthy;
        }

        @versionClass(v7_0_3_2.class)
        public boolean isPrimary() {
            return this.primary;
        }

        @versionClass(v7_0_3_2.class)
        public void setPrimary(boolean primary) {
            this.primary = primary;
        }

        @versionClass(v7_0_3_2.class)
        public boolean isLearner() {
            return this.learner;
        }

        @versionClass(v7_0_3_2.class)
        public void setLearner(boolean learner) {
            this.learner = learner;
        }


        // The larger starting capacity of 320 suits six printed fields. Each field ends with ",\n"
        // except learner, the last, which ends with "\n".
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("(vim.host.NamespaceMember) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("peerAddress = ");
            objString.append(this.getPeerAddress());
            objString.append(",\n");

            objString.append("   ").append("apiAddress = ");
            objString.append(this.getApiAddress());
            objString.append(",\n");

            objString.append("   ").append("host = ");
            objString.append(this.getHost());
            objString.append(",\n");

            objString.append("   ").append("healthy = ");
            objString.append(this.isHealthy());
            objString.append(",\n");

            objString.append("   ").append("primary = ");
            objString.append(this.isPrimary());
            objString.append(",\n");

            objString.append("   ").append("learner = ");
            objString.append(this.isLearner());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * A named group of NamespaceMember entries plus an upToDate flag; ClusterStatus keeps an
     * optional array of these.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerNamespace")
    @data
    @propertyOrder({
        "name", 
        "upToDate", 
        "member"
    })
    class Namespace extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public Namespace() { }

        // member is stored by reference, not copied. toString distinguishes null, printed as null,
        // from an empty array, printed as "(vim.host.NamespaceMember) [" followed directly by "
        // ]".
        public Namespace(String name, boolean upToDate, NamespaceMember[] member) {
            this.name = name;
            this.upToDate = upToDate;
            this.member = member;
        }

        public String name;

        public boolean upToDate;

        // Its accessors are marked @list, as are ClusterStatus.namespace's, whereas
        // ClusterMemberInfo.host is marked @map.
        public NamespaceMember[] member;

        @versionClass(v7_0_3_2.class)
        public String getName() {
            return this.name;
        }

        @versionClass(v7_0_3_2.class)
        public void setName(String name) {
            this.name = name;
        }

        @versionClass(v7_0_3_2.class)
        public boolean isUpToDate() {
            return this.upToDate;
        }

        @versionClass(v7_0_3_2.class)
        public void setUpToDate(boolean upToDate) {
            this.upToDate = upToDate;
        }

        @list
        @optional
        @versionClass(v7_0_3_2.class)
        public NamespaceMember[] getMember() {
            return this.member;
        }

        @list
        @optional
        @versionClass(v7_0_3_2.class)
        public void setMember(NamespaceMember[] member) {
            this.member = member;
        }


        // Nested members are printed through their own toString via "" + member and passed through
        // StringUtil.indent, so each NamespaceMember shows as a full block inside the list.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.Namespace) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("name = ");
            objString.append(this.getName());
            objString.append(",\n");

            objString.append("   ").append("upToDate = ");
            objString.append(this.isUpToDate());
            objString.append(",\n");

            objString.append("   ").append("member = ");
            // A null member array prints null and skips the loop; otherwise the loop uses the same
            // last-element comma rule as dynamicProperty.
            if ( this.getMember() == null ) {
                objString.append("null");
            } else {
                objString.append("(vim.host.NamespaceMember) [\n");
                for (int i = 0; i < this.getMember().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getMember()[i], true));
                    if (i < this.getMember().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // member is the last field, so the entry ends with "\n" and no comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Status snapshot carried by QueryStatusResult: required agentState and memberInfo, optional
     * alarmCause, clusterId and namespace list. toString prints them in that propertyOrder.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerClusterStatus")
    @data
    @propertyOrder({
        "agentState", 
        "alarmCause", 
        "clusterId", 
        "memberInfo", 
        "namespace"
    })
    class ClusterStatus extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public ClusterStatus() { }

        // Stores all five values as given; memberInfo and the namespace array are kept by
        // reference.
        public ClusterStatus(String agentState, String alarmCause, String clusterId, ClusterMemberInfo memberInfo,
                Namespace[] namespace) {
            this.agentState = agentState;
            this.alarmCause = alarmCause;
            this.clusterId = clusterId;
            this.memberInfo = memberInfo;
            this.namespace = namespace;
        }

        public String agentState;

        public String alarmCause;

        public String clusterId;

        // Its accessors lack @optional, unlike alarmCause, clusterId and namespace, yet the
        // no-argument constructor still leaves it null, which toString handles.
        public ClusterMemberInfo memberInfo;

        public Namespace[] namespace;

        @versionClass(v7_0_3_2.class)
        public String getAgentState() {
            return this.agentState;
        }

        @versionClass(v7_0_3_2.class)
        public void setAgentState(String agentState) {
            this.agentState = agentState;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public String getAlarmCause() {
            return this.alarmCause;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setAlarmCause(String alarmCause) {
            this.alarmCause = alarmCause;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public String getClusterId() {
            return this.clusterId;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setClusterId(String clusterId) {
            this.clusterId = clusterId;
        }

        @versionClass(v7_0_3_2.class)
        public ClusterMemberInfo getMemberInfo() {
            return this.memberInfo;
        }

        @versionClass(v7_0_3_2.class)
        public void setMemberInfo(ClusterMemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }

        @list
        @optional
        @versionClass(v7_0_3_2.class)
        public Namespace[] getNamespace() {
            return this.namespace;
        }

        @list
        @optional
        @versionClass(v7_0_3_2.class)
        public void setNamespace(Namespace[] namespace) {
            this.namespace = namespace;
        }


        // Nested objects are printed through their own toString, so a ClusterStatus shows its
        // memberInfo and every Namespace with every NamespaceMember inside it.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.host.ClusterStatus) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("agentState = ");
            objString.append(this.getAgentState());
            objString.append(",\n");

            objString.append("   ").append("alarmCause = ");
            objString.append(this.getAlarmCause());
            objString.append(",\n");

            objString.append("   ").append("clusterId = ");
            objString.append(this.getClusterId());
            objString.append(",\n");

            objString.append("   ").append("memberInfo = ");
            if ( this.getMemberInfo() == null ) {
                objString.append("null");
            } else {
                // memberInfo is a single object, so there are no list brackets and indent gets
                // false. Elements inside the namespace list below get true.
                objString.append(StringUtil.indent("" + this.getMemberInfo(), false));
            }
            objString.append(",\n");

            objString.append("   ").append("namespace = ");
            if ( this.getNamespace() == null ) {
                objString.append("null");
            } else {
                // Uses the same comma rule as the other lists: with three namespaces, the first
                // two get "," and the third does not.
                objString.append("(vim.host.Namespace) [\n");
                for (int i = 0; i < this.getNamespace().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getNamespace()[i], true));
                    if (i < this.getNamespace().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * {@link QueryStatusResult#clusterStatus} field is visible for vim version 7.0.3.2 and later
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerQueryStatusResult")
    @data
    @propertyOrder("clusterStatus")
    public class QueryStatusResult extends ClusterOpResult {

        private static final long serialVersionUID = 1L;

        public QueryStatusResult() { }

        /**
         * Passes result and description up to ClusterOpResult and keeps only clusterStatus here;
         * the no-argument constructor leaves all three null.
         */
        public QueryStatusResult(String result, String description, ClusterStatus clusterStatus) {
            super(result, description);
            this.clusterStatus = clusterStatus;
        }

        /**
         * Optional, so a QueryStatusResult may carry a result code with no status at all; readers
         * must test for null.
         */
        public ClusterStatus clusterStatus;

        @optional
        @versionClass(v7_0_3_2.class)
        public ClusterStatus getClusterStatus() {
            return this.clusterStatus;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setClusterStatus(ClusterStatus clusterStatus) {
            this.clusterStatus = clusterStatus;
        }

        /**
         * Repeats ClusterOpResult's fields instead of calling super.toString, so the header names
         * QueryStatusResult. description now ends with ",\n" because clusterStatus follows.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.QueryStatusResult) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("result = ");
            objString.append(this.getResult());
            objString.append(",\n");

            objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            objString.append(",\n");

            objString.append("   ").append("clusterStatus = ");
            // A null clusterStatus prints as null; otherwise the whole nested ClusterStatus text
            // is passed through StringUtil.indent with false, like memberInfo.
            if ( this.getClusterStatus() == null ) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getClusterStatus(), false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * {@link BootstrapResult#peerAddress} field is visible for vim version 7.0.3.2 and later
     * 
     * {@link BootstrapResult#apiAddress} field is visible for vim version 7.0.3.2 and later
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerBootstrapResult")
    @data
    @propertyOrder({
        "peerAddress", 
        "apiAddress"
    })
    public class BootstrapResult extends ClusterOpResult {

        private static final long serialVersionUID = 1L;

        public BootstrapResult() { }

        // peerAddress and apiAddress are both Strings after the two inherited ones, so the four
        // positions are easy to mix up.
        public BootstrapResult(String result, String description, String peerAddress, String apiAddress) {
            super(result, description);
            this.peerAddress = peerAddress;
            this.apiAddress = apiAddress;
        }

        public String peerAddress;

        public String apiAddress;

        @optional
        @versionClass(v7_0_3_2.class)
        public String getPeerAddress() {
            return this.peerAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setPeerAddress(String peerAddress) {
            this.peerAddress = peerAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public String getApiAddress() {
            return this.apiAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setApiAddress(String apiAddress) {
            this.apiAddress = apiAddress;
        }

        // Output matches RunReplicaResult's apart from the header: both classes hold the same two
        // optional address fields after the inherited pair.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.BootstrapResult) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("result = ");
            objString.append(this.getResult());
            objString.append(",\n");

            objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            objString.append(",\n");

            objString.append("   ").append("peerAddress = ");
            objString.append(this.getPeerAddress());
            objString.append(",\n");

            objString.append("   ").append("apiAddress = ");
            objString.append(this.getApiAddress());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerCreateUserResult")
    @data
    @propertyOrder("password")
    public class CreateUserResult extends ClusterOpResult {

        private static final long serialVersionUID = 1L;

        public CreateUserResult() { }

        /**
         * Forwards result and description to ClusterOpResult and stores password as given.
         */
        public CreateUserResult(String result, String description, String password) {
            super(result, description);
            this.password = password;
        }

        public String password;

        @secret
        @optional
        @versionClass(v7_0_3_2.class)
        public String getPassword() {
            return this.password;
        }

        @secret
        @optional
        @versionClass(v7_0_3_2.class)
        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Unlike the other toString methods, this one never writes the password value itself.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.CreateUserResult) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("result = ");
            objString.append(this.getResult());
            objString.append(",\n");

            objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            objString.append(",\n");

            objString.append("   ").append("password = ");
            // A null password prints null, and any other value prints "(not shown)", so the text
            // reveals only whether a password is set. An empty string also counts as non-null
            // here.
            if ( this.getPassword() == null ) {
                objString.append("null");
            } else {
                objString.append("(not shown)");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Carries the same optional peerAddress and apiAddress as BootstrapResult but has its own wire
     * name, so the two types stay separate on the wire.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerRunReplicaResult")
    @data
    @propertyOrder({
        "peerAddress", 
        "apiAddress"
    })
    public class RunReplicaResult extends ClusterOpResult {

        private static final long serialVersionUID = 1L;

        public RunReplicaResult() { }

        // The argument order is result, description, peerAddress, apiAddress; all four are
        // Strings.
        public RunReplicaResult(String result, String description, String peerAddress, String apiAddress) {
            super(result, description);
            this.peerAddress = peerAddress;
            this.apiAddress = apiAddress;
        }

        public String peerAddress;

        public String apiAddress;

        @optional
        @versionClass(v7_0_3_2.class)
        public String getPeerAddress() {
            return this.peerAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setPeerAddress(String peerAddress) {
            this.peerAddress = peerAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public String getApiAddress() {
            return this.apiAddress;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setApiAddress(String apiAddress) {
            this.apiAddress = apiAddress;
        }

        // The layout is the same as BootstrapResult's: inherited fields, then peerAddress with
        // ",\n" and apiAddress with "\n".
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.RunReplicaResult) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("result = ");
            objString.append(this.getResult());
            objString.append(",\n");

            objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            objString.append(",\n");

            objString.append("   ").append("peerAddress = ");
            objString.append(this.getPeerAddress());
            objString.append(",\n");

            objString.append("   ").append("apiAddress = ");
            objString.append(this.getApiAddress());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Ordinals are GREEN 0, YELLOW 1, RED 2. HealthResult.color is a String, so nothing in these
     * classes ties its value to these constants.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerHealthColor")
    public enum HealthColor {

        GREEN,

        YELLOW,

        RED,

    }

    /**
     * Returned by queryHealth: the inherited result and description plus an optional color and
     * healthDescription.
     */
    @internal
    @versionClass(v7_0_3_2.class)
    @wsdlName("HostDistEsxClusterStoreManagerHealthResult")
    @data
    @propertyOrder({
        "color", 
        "healthDescription"
    })
    public class HealthResult extends ClusterOpResult {

        private static final long serialVersionUID = 1L;

        public HealthResult() { }

        // All four parameters are Strings in the order result, description, color,
        // healthDescription; misordering compiles silently.
        public HealthResult(String result, String description, String color, String healthDescription) {
            super(result, description);
            this.color = color;
            this.healthDescription = healthDescription;
        }

        public String color;

        public String healthDescription;

        @optional
        @versionClass(v7_0_3_2.class)
        public String getColor() {
            return this.color;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setColor(String color) {
            this.color = color;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public String getHealthDescription() {
            return this.healthDescription;
        }

        @optional
        @versionClass(v7_0_3_2.class)
        public void setHealthDescription(String healthDescription) {
            this.healthDescription = healthDescription;
        }

        // color and healthDescription are printed after the base fields, with healthDescription
        // last and ending in "\n"; null values print as null.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.HealthResult) {\n");

            // Print base DynamicData fields
            objString.append("   ").append("dynamicType = ")
                    .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ")
                            .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("result = ");
            objString.append(this.getResult());
            objString.append(",\n");

            objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            objString.append(",\n");

            objString.append("   ").append("color = ");
            objString.append(this.getColor());
            objString.append(",\n");

            objString.append("   ").append("healthDescription = ");
            objString.append(this.getHealthDescription());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

}
