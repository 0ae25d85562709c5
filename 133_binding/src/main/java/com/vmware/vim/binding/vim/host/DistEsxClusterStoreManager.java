/*
 * Declares the remote interface of a host-side managed object that bootstraps, joins, leaves and
 * inspects a cluster store and its namespaces, plus the data types its status query returns. Every
 * operation is declared twice under one @wsdlName: an asynchronous form that hands its result to a
 * trailing Future and carries the @privilege, @versionClass and @name annotations, and a blocking
 * form that returns the same value directly. Operations marked @task give back a reference to an
 * object of the Task type named in @managedObjectType, not the outcome itself. queryStatus is not
 * a task; it returns a QueryStatusResult that nests ClusterOpResult, ClusterStatus,
 * ClusterMemberInfo, Namespace and NamespaceMember. The join, addNamespaceMember, remove,
 * removeNamespaceMember and forceStandalone operations reuse two privileges, and their String
 * parameters share one type, so swapped arguments such as host and namespaceId compile without
 * complaint.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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

/**
 * {@code HostDistEsxClusterStoreManager} defines the APIs to bootstrap or join the clustering namespace service.
 */
@managed
@internal
@versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
@wsdlName("HostDistEsxClusterStoreManager")
public interface DistEsxClusterStoreManager extends ManagedObject {
    /**
     * Queries the cluster status of this host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("QueryStatus")
    @privilege("System.Read")
    @internal
    public void queryStatus(Future<QueryStatusResult> result);

    /**
     * Queries the cluster status of this host.
     */
    @wsdlName("QueryStatus")
    public QueryStatusResult queryStatus();

    /**
     * Forms a cluster with this host.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id.
     */
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("Bootstrap_Task")
    @privilege("Host.Inventory.CreateCluster")
    @task
    @internal
    public void bootstrap(@name("clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);
    
    /**
     * Forms a cluster with this host.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id.
     */
    @wsdlName("Bootstrap_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference bootstrap(String clusterId);

    /**
     * Adds a host to cluster.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id to join.
     *
     * @param host
     * {@code host} (string): hostname (IP) to join.
     */
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("Join_Task")
    @privilege("Host.Inventory.AddHostToCluster")
    @task
    @internal
    public void join(@name("clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name("host") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String host,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);
    
    /**
     * Adds a host to cluster.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id to join.
     *
     * @param host
     * {@code host} (string): hostname (IP) to join.
     */
    @wsdlName("Join_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference join(String clusterId,
        String host);

    /**
     * Removes a host from cluster.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id.
     *
     * @param host
     * {@code host} (string): hostname (IP) to remove.
     */
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("Remove_Task")
    @privilege("Host.Inventory.RemoveHostFromCluster")
    @task
    @internal
    public void remove(@name("clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name("host") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String host,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);
    
    /**
     * Removes a host from cluster.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id.
     *
     * @param host
     * {@code host} (string): hostname (IP) to remove.
     */
    @wsdlName("Remove_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference remove(String clusterId,
        String host);

    /**
     * Adds a namespace to the cluster.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id.
     *
     * @param namespaceId
     * {@code namespaceId} (string): namespace id.
     */
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("AddNamespaceMember_Task")
    @privilege("Host.Inventory.AddHostToCluster")
    @task
    @internal
    public void addNamespaceMember(@name("clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name("namespaceId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String namespaceId,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);
    
    /**
     * Adds a namespace to the cluster.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id.
     *
     * @param namespaceId
     * {@code namespaceId} (string): namespace id.
     */
    @wsdlName("AddNamespaceMember_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference addNamespaceMember(String clusterId,
        String namespaceId);

    /**
     * Removes a namespace member from the cluster.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id.
     *
     * @param namespaceId
     * {@code namespaceId} (string): namespace id.
     * 
     * @param host
     * {@code host} (string): member to remove
     */
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("RemoveNamespaceMember_Task")
    @privilege("Host.Inventory.RemoveHostFromCluster")
    @task
    @internal
    public void removeNamespaceMember(@name("clusterId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String clusterId,
        @name("namespaceId") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String namespaceId,
        @name("host") @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class) String host,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);
    
    /**
     * Removes a namespace member from the cluster.
     *
     * @param clusterId
     * {@code clusterId} (string): Cluster id.
     *
     * @param namespaceId
     * {@code namespaceId} (string): namespace id.
     * 
     * @param host
     * {@code host} (string): member to remove
     */
    @wsdlName("RemoveNamespaceMember_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference removeNamespaceMember(String clusterId,
        String namespaceId,
        String host);
        
    /**
     * Forces the cluster service to bring this host back to standalone state.
     */
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("ForceStandalone_Task")
    @privilege("Host.Inventory.RemoveHostFromCluster")
    @task
    @internal
    public void forceStandalone(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);
    
    /**
     * Forces the cluster service to bring this host back to standalone state.
     */
    @wsdlName("ForceStandalone_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference forceStandalone();
    
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("HostDistEsxClusterStoreManagerClusterOpResult") @data
    @propertyOrder({"result", "description"})
    public interface ClusterOpResult extends DynamicData {
        // Typed as a plain String rather than ClusterOpResultCode, so the compiler does not
        // restrict the value; turning it into the enum means ClusterOpResultCode.valueOf, which is
        // case-sensitive and throws IllegalArgumentException for any spelling that matches no
        // constant, so "ok" fails where "Ok" succeeds.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        String getResult();
        
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        void setResult(String result);
                        
        // Only description is marked @optional in this pair, so code reading it must tolerate a
        // result that comes without any text.
        @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        String getDescription();

        @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        void setDescription(String description);

        // Nested enum that no signature in this interface uses directly; its constants are
        // identified by their exact names. Declaration order fixes ordinal(): UnknownError is 0
        // and Ok is 1, so inserting a constant ahead of others shifts every later ordinal and
        // breaks anything that stored or compared ordinals.
        @internal
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        @wsdlName("HostDistEsxClusterStoreManagerClusterOpResultClusterOpResultCode")
        public enum ClusterOpResultCode {
            /**
             * First constant, so it is the one a zero ordinal maps to.
             */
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

            NamespaceDoesNotExist,

            NamespaceExists,

            NotANamespaceMember,

            IsANamespaceMember,

            SoleNamespaceMember,

            RemovePending,

            AgentUnreachable
        }
    }
    
    /**
     * Named values for the String returned by ClusterStatus.getAgentState, which is not typed with
     * this enum. There are eight constants: five beginning with Prepare and three without that
     * prefix. Converting uses valueOf with the exact spelling, e.g. "Hosted".
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("HostDistEsxClusterStoreManagerAgentState")
    public enum AgentState {
        Standalone,

        PrepareToBootstrap,

        PrepareToBeProxy,

        PrepareToBeHosted,

        PrepareToBeStandalone,

        /**
         * Distinct from PrepareToBeStandalone; code that switches on this enum must handle both
         * constants separately.
         */
        PrepareToBeStandaloneByForce,

        Proxy,

        Hosted
    }
    
    /**
     * Named values for the String returned by ClusterStatus.getAlarmCause, which is optional and
     * not typed with this enum. Three of the four constants start with KvStore; the fourth is
     * PersistenceFailed.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("HostDistEsxClusterStoreManagerAgentAlarm")
    public enum AgentAlarm {
        KvStoreStartupFailed,

        KvStoreShutdownFailed,

        KvStoreCleanupFailed,

        PersistenceFailed
    } 

    /**
     * Value returned by the blocking queryStatus and delivered through the Future of the
     * asynchronous one; properties are serialized as opResult, then clusterStatus.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("HostDistEsxClusterStoreManagerQueryStatusResult") @data
    @propertyOrder({"opResult", "clusterStatus"})
    public interface QueryStatusResult extends DynamicData  {        
        // Not marked @optional, unlike clusterStatus.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public ClusterOpResult getOpResult();

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setOpResult(ClusterOpResult opResult);

        // The only optional property here, so a QueryStatusResult can carry an opResult with no
        // status at all; dereference the returned ClusterStatus only after checking it.
        @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public ClusterStatus getClusterStatus();

        @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setClusterStatus(ClusterStatus clusterStatus);
    }

    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("HostDistEsxClusterStoreManagerClusterStatus") @data
    @propertyOrder({"agentState", "alarmCause", "clusterId", "memberInfo", "namespace"})
    public interface ClusterStatus extends DynamicData  {        
        // A String, not AgentState, so values are matched by name; AgentState.valueOf("Proxy")
        // succeeds, while a lower-case "proxy" throws IllegalArgumentException.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getAgentState();

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setAgentState(String agentState);

        // A String rather than AgentAlarm, and optional, so it has to be checked for absence
        // before being converted with AgentAlarm.valueOf.
        @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getAlarmCause();

        @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setAlarmCause(String alarmCause);
            
        // Optional, unlike agentState, so a status can report a state with no cluster id.
        @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getClusterId();

        @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setClusterId(String clusterId);

        // Required, unlike the neighbouring clusterId and namespace properties.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public ClusterMemberInfo getMemberInfo();

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setMemberInfo(ClusterMemberInfo memberInfo);

        // An @optional @list property held as a Java array, whose reference can be null, so loops
        // over it need a null guard as well as handling an empty array.
        @list @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public Namespace[] getNamespace();

        @list @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setNamespace(Namespace[] namespace);
    } 

    /**
     * One namespace entry inside ClusterStatus, serialized as name, upToDate, member.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("HostDistEsxClusterStoreManagerNamespace") @data
    @propertyOrder({"name", "upToDate", "member"})
    public interface Namespace extends DynamicData  {        
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getName();

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setName(String name);
        
        // A primitive boolean, so it has no absent state; unlike the optional member array, it
        // always reads as true or false.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isUpToDate();
        
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setUpToDate(boolean upToDate);

        // Optional list of NamespaceMember entries; as with ClusterStatus.getNamespace, the array
        // reference may be null.
        @list @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public NamespaceMember[] getMember();

        @list @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setMember(NamespaceMember[] member);
    }
    
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("HostDistEsxClusterStoreManagerNamespaceMember") @data
    @propertyOrder({"host", "healthy", "primary"})
    public interface NamespaceMember extends DynamicData {
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String getHost();

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setHost(String host);
        
        // The two flags here are primitive booleans, so they cannot be null and each member always
        // reports both.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isHealthy();

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setHealthy(boolean healthy);
        
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isPrimary();

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setPrimary(boolean primary);
    } 

    /**
     * Membership data carried as ClusterStatus.memberInfo, serialized as host, then available.
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
    @wsdlName("HostDistEsxClusterStoreManagerClusterMemberInfo") @data
    @propertyOrder({"host", "available"})
    public interface ClusterMemberInfo extends DynamicData  {        
        // Unlike the @list arrays elsewhere in this interface, this String array is annotated @map
        // and @optional.
        @map @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public String[] getHost();

        @map @optional @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setHost(String[] host);
        
        // A primitive boolean and required, so it is present even when the host array is absent.
        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public boolean isAvailable();

        @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
        public void setAvailable(boolean available);
    }
}
