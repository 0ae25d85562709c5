package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.vim25hic.ArrayOfDatastoreHostMount;
import com.vmware.vim25hic.ArrayOfManagedObjectReference;
import com.vmware.vim25hic.DatastoreHostMount;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.ObjectSpec;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.SelectionSpec;
import com.vmware.vim25hic.TraversalSpec;
import com.vmware.vim25hic.VmfsDatastoreInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * VC subsystem specific type.
 */
public class VcType {
   /**
    * Map of:
    *     - resource pool to cluster or compute resource.
    *     - cluster or compute resource to hosts.
    *     - hosts to datastore.
    */
   public static class PoolHostDatastoreMap {

      /**
       * Constant for "summary.name" path.
       */
      private static final String DATASTORE_NAME = "summary.name";

      /**
       * Constant for "datastore" host property.
       */
      private static final String DATASTORE = "datastore";

      /**
       * Constant for "owner" resource pool property.
       */
      private static final String OWNER = "owner";

      /**
       * Constant for "host" compute resource property.
       */
      private static final String HOST = "host";

      /**
       * Constant for "config.product.version".
       */
      private static final String HOST_PRODUCT_VERSION = "config.product.version";

      /**
       * Constant for name.
       */
      private static final String HOST_NAME = "name";

      /**
       * Constant for number of cores.
       */
      private static final String HOST_NUM_CORE = "hardware.cpuInfo.numCpuCores";

      /**
       * Constant for the host's vms.
       */
      private static final String HOST_VM = "vm";

      /**
       * Constant for compute resource.
       */
      private static final String COMPUTE_RESOURCE_TO_HOSTS = "computeResToHosts";

      /**
       * Constant for cluster to hosts.
       */
      private static final String CLUSTER_TO_HOSTS = "clusterToHosts";

      /**
       * Resource pool to cluster or compute resource map.
       */
      private final Map<String, String> mPoolClusterMap;

      /**
       * Cluster or compute resource to hosts.
       */
      private final Map<String, Set<Host>> mClusterHostMap;

      /**
       * Host to datastore map.
       */
      private final Map<String, Set<Datastore>> mHostDsMap;

      /**
       * Datastore to hosts map.
       */
      private final Map<String, Set<Host>> mDsHostMap;

      /**
       * Map of all datastores by their Moid.
       */
      private final Map<String, Datastore> mDsObjects;

      /**
       * Map of hostMoid to hostProductVersion
       */
      private final Map<String, String> mHostProductVersions;

      /**
       * Map of host name to hostMoid.
       */
      private final Map<String, String> mHostName2Moid;

      /**
       * Logger.
       */
      private static final Logger mLog = Logger.getLogger(PoolHostDatastoreMap.class);

      /**
       * Construct a map object.
       * @param resPool2Owner resource pool to cluster or compute resource map.
       * @param owner2Hosts cluster or compute resource to hosts.
       * @param host2Datastores host to datastore map.
       * @param datastore2Hosts datastore to hosts map.
       * @param datastores datastore objects by Moid.
       * @param hostVersions map of hostMoid to hostProductVersion
       * @param hostName2Moid map of host name to hostMoid.
       */
      public PoolHostDatastoreMap(Map<String, String> resPool2Owner,
            Map<String, Set<Host>> owner2Hosts,
            Map<String, Set<Datastore>> host2Datastores,
            Map<String, Set<Host>> datastore2Hosts,
            Map<String, Datastore> datastores,
            Map<String, String> hostVersions,
            Map<String, String> hostName2Moid) {
         // hostVersions and hostName2Moid are not checked, yet getHostProductVersion and
         // getHostVersionFromHostName dereference them. All maps are stored by reference, not
         // copied, so later changes made by the caller show through this object.
         Assert.that(resPool2Owner != null);
         Assert.that(owner2Hosts != null);
         Assert.that(host2Datastores != null);
         Assert.that(datastore2Hosts != null);
         Assert.that(datastores != null);
         mPoolClusterMap = resPool2Owner;
         mClusterHostMap = owner2Hosts;
         mHostDsMap = host2Datastores;
         mDsHostMap = datastore2Hosts;
         mDsObjects = datastores;
         mHostProductVersions = hostVersions;
         mHostName2Moid = hostName2Moid;
      }

      /**
       * Determines if the datastore is accessible from every host of the
       * resource pool's owner.
       * @param resPoolMoId resource pool moid.
       * @param dsMoId datastore moid.
       * @return true if all hosts can access the datastore, else false.
       */
      public boolean isDatastoreAccessible(String resPoolMoId,
            String dsMoId) {
         Set<Host> hosts = null;
         // An unknown pool gives a null owner, and looking that up normally finds no host set,
         // which trips the assertion below.
         String cluster = mPoolClusterMap.get(resPoolMoId);
         hosts = mClusterHostMap.get(cluster);
         Assert.notNull(hosts,
               "The pool-host-ds map was not properly initialized.");
         boolean isDatastoreAccessible = true;

         // An owner with no hosts makes this return true.
         for (Host host : hosts) {
            Datastore ds = mDsObjects.get(dsMoId);
            if (!hasValue(mHostDsMap, host.moId, ds)) {
               isDatastoreAccessible = false;
               break;
            }
         }
         return isDatastoreAccessible;
      }

      /**
       * Determines if the datastore is accessible from the host.
       * @param hostMoId host moid.
       * @param datastoreMoId datastore id.
       * @return true if the datastore is accessible from the host, else false.
       */
      public boolean isDatastoreAccessibleFromHost(String hostMoId,
            String datastoreMoId) {
         Assert.that(StringUtils.isNotEmpty(hostMoId));
         Assert.that(StringUtils.isNotEmpty(datastoreMoId));

         Datastore ds = mDsObjects.get(datastoreMoId);
         // Returns false when the host has no entry in the map.
         return hasValue(mHostDsMap, hostMoId, ds);
      }

      /**
       * Gets the set of hosts attached to given datastore.
       * @param dsMoId datastore id.
       * @return set of hosts attached to this datastore.
       */
      public Set<Host> getHosts(String dsMoId) {
         Assert.that(StringUtils.isNotEmpty(dsMoId));
         // Returns null, not an empty set, for a datastore that reported no host mounts or is not
         // in the map.
         return mDsHostMap.get(dsMoId);
      }

      /**
       * Gets a datastore by its Moid.
       * @param dsMoId datastore Moid.
       * @return the corresponding datastore.
       */
      public Datastore getDatastore(String dsMoId) {
         Assert.that(StringUtils.isNotEmpty(dsMoId));
         return mDsObjects.get(dsMoId);
      }

      /**
       * Gets datastore containing the given path
       * @param path the datastore path to look up.
       * @return the datastore whose path prefixes the given path, or null.
       */
      public Datastore getDatastoreContainingPath(String path) {
         Assert.that(StringUtils.isNotEmpty(path));

         Collection<Datastore> datastores = mDsObjects.values();

         if (datastores != null) {
            // TODO: Do the retrieval in a more optimized fashion.
            for (Datastore ds : datastores) {
               // The first datastore whose path is a prefix wins. If several match, which one is
               // returned follows HashMap iteration order, which is unspecified.
               if (path.startsWith(ds.getPath())) {
                  return ds;
               }
            }
         }

         return null;
      }

      /**
       * Get the hosts in a resource pool.
       * 1. From resource pool to owner map, get the owner entity of given
       * resource pool.
       * 2. From the owner to host map, get the hosts
       * @param resourcePool resource pool moid.
       * @return list of hosts reachable from this resource pool.
       */
      public List<Host> getHostsInResourcePool(String resourcePool) {
         Assert.that(StringUtils.isNotEmpty(resourcePool));

         // Get the cluster name from the resource pool.
         String cluster = mPoolClusterMap.get(resourcePool);

         // Get the hosts from the cluster.
         Set<Host> hosts = mClusterHostMap.get(cluster);
         Assert.notNull(hosts,
               "The pool-host-ds map was not properly initialized.");

         // A copy is returned, so callers may change the list without touching the map. An owner
         // with no hosts gives an empty list.
         List<Host> hostList = new ArrayList<>();
         hostList.addAll(hosts);

         return hostList;
      }

      /**
       * Find the productVersion of host based on host moid
       * @param hostMoid host moid.
       * @return a string containing product version
       */
      public String getHostProductVersion(String hostMoid) {
         // Unlike getHostVersionFromHostName, an unknown moid here fails the assertion instead of
         // returning null.
         String result = mHostProductVersions.get(hostMoid);
         // This should never happen
         Assert.notNull(result,
               String.format("Can't get host product version for %s.", hostMoid));
         return result;
      }

      /**
       * Find the compute resource based on resource pool.
       * @param resourcePool resource pool moid.
       * @return a string containing compute resource
       */
      public String getComputeResource(String resourcePool) {
         Assert.that(StringUtils.isNotEmpty(resourcePool));
         String result = mPoolClusterMap.get(resourcePool);
         Assert.notNull(result,
               "The pool-host-ds map was not properly initialized.");
         return result;
      }

      /**
       * Get host version based on name of the host.
       * @param name name of the host
       * @return VcVersion Host product version of the specified host.
       * @throws CPException
       */
      public VcVersion getHostVersionFromHostName(String name)
            throws CPException {
         VcVersion version = null;
         String versionStr = null;

         // Returns null, with a warning, for an empty name, an unknown name, or a host without a
         // recorded version, so callers must handle null.
         if (StringUtils.isNotEmpty(name)) {
            String moid = mHostName2Moid.get(name);
            if (moid != null) {
               versionStr = mHostProductVersions.get(moid);
            }
         }
         if (versionStr != null) {
            version = new VcVersion(versionStr);
         } else {
            mLog.warn("Can't get host product version for name " + name);
         }

         return version;
      }

      /**
       * Called to get object spec for the property collector spec.
       * @param resPoolMoId moid of the resource pool for which the object spec
       * is built.
       * @param traverseSpecs traversal specs to attach to the object spec.
       * @return object spec.
       */
      private static ObjectSpec getResourcePoolObjSpec(String resPoolMoId,
            TraversalSpec[] traverseSpecs) {
         ObjectSpec resourcePoolSpec = new ObjectSpec();
         // Skip is left unset, so the pool itself is reported with its owner property, which
         // constructPoolMap needs to fill resPool2Owner.
         resourcePoolSpec.setObj(MoType.RESOURCE_POOL.getMoRef(resPoolMoId));
         resourcePoolSpec.getSelectSet().addAll(java.util.Arrays.asList(traverseSpecs));
         return resourcePoolSpec;
      }

      /**
       * Get the property spec required to retrieve all the properties needed to
       * build the Pool-Host-Aggregate map.
       * @return the array of property spec objects that define the properties to
       * be retrieved.
       */
      private static PropertySpec[] getPropertySpec() {
         // Set the property spec for datastore.
         PropertySpec dsProps = new PropertySpec();
         // Every type the traversal reaches needs a spec in this array. Objects of a type without
         // one are not reported.
         dsProps.setType(MoType.DATASTORE.toString());
         dsProps.getPathSet().addAll(java.util.Arrays.asList(new String[] {
               VcType.PoolHostDatastoreMap.DATASTORE_NAME,
               "browser",
               "summary.multipleHostAccess",
               "host" }));

         // Set property spec for resource pool.
         PropertySpec resourcePoolProps = new PropertySpec();
         resourcePoolProps.setType(MoType.RESOURCE_POOL.toString());
         resourcePoolProps.getPathSet().addAll(java.util.Arrays.asList(
               new String[] { VcType.PoolHostDatastoreMap.OWNER }));

         // Set property spec for compute resource.
         PropertySpec computeResHosts = new PropertySpec();
         computeResHosts.setType(MoType.COMPUTE_RESOURCE.toString());
         computeResHosts
               .getPathSet().addAll(java.util.Arrays.asList(new String[] { VcType.PoolHostDatastoreMap.HOST }));

         // Set the property spec for cluster.
         PropertySpec clusterHosts = new PropertySpec();
         clusterHosts.setType(MoType.CLUSTER_COMPUTE_RESOURCE.toString());
         clusterHosts
               .getPathSet().addAll(java.util.Arrays.asList(new String[] { VcType.PoolHostDatastoreMap.HOST }));

         // Set the property spec for host.
         PropertySpec hostDatastores = new PropertySpec();
         hostDatastores.setType(MoType.HOST.toString());
         hostDatastores
               .getPathSet().addAll(java.util.Arrays.asList(new String[] { VcType.PoolHostDatastoreMap.DATASTORE,
                     VcType.PoolHostDatastoreMap.HOST_PRODUCT_VERSION,
                     VcType.PoolHostDatastoreMap.HOST_NAME,
                     VcType.PoolHostDatastoreMap.HOST_NUM_CORE,
                     VcType.PoolHostDatastoreMap.HOST_VM }));

         PropertySpec[] propSpecs =
               { dsProps, resourcePoolProps, computeResHosts, clusterHosts,
                     hostDatastores };
         return propSpecs;
      }

      /**
       * Get the traversal specs.
       * @return the array of traversal spec objects that define the traversal.
       */
      private static TraversalSpec[] getTraversalSpec() {
         // Traverse from resource pool to owner.
         TraversalSpec resPoolToOwner = new TraversalSpec();
         resPoolToOwner.setName("resPoolToOwner");
         resPoolToOwner.setType(MoType.RESOURCE_POOL.toString());
         resPoolToOwner.setPath(VcType.PoolHostDatastoreMap.OWNER);
         SelectionSpec followComputeRes2Hosts = new SelectionSpec();
         // These two names refer to the computeResToHosts and clusterToHosts specs in the same
         // array. A pool's owner may be either kind, so both are listed, and the spec whose type
         // matches the owner is the one followed.
         followComputeRes2Hosts.setName(COMPUTE_RESOURCE_TO_HOSTS);
         SelectionSpec followCluster2Hosts = new SelectionSpec();
         followCluster2Hosts.setName(CLUSTER_TO_HOSTS);
         resPoolToOwner.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] {
               followComputeRes2Hosts, followCluster2Hosts }));

         // Next define the spec to goto datastore from host.
         SelectionSpec followHost2Ds = new SelectionSpec();
         // This name must equal the name set on hostToDatastores below, because the property
         // collector resolves a SelectionSpec only by name. If either side is renamed, datastores
         // are no longer reached from hosts, and mDsObjects stays empty.
         followHost2Ds.setName("hostToDatastores");

         // Traverse compute resource to its hosts.
         TraversalSpec computeResToHosts = new TraversalSpec();
         computeResToHosts.setName(COMPUTE_RESOURCE_TO_HOSTS);
         computeResToHosts.setType(MoType.COMPUTE_RESOURCE.toString());
         computeResToHosts.setPath(HOST);
         computeResToHosts.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] { followHost2Ds }));

         // Traverse cluster to its hosts.
         TraversalSpec clusterToHosts = new TraversalSpec();
         clusterToHosts.setName(CLUSTER_TO_HOSTS);
         clusterToHosts.setType(MoType.CLUSTER_COMPUTE_RESOURCE.toString());
         clusterToHosts.setPath(HOST);
         clusterToHosts.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] { followHost2Ds }));

         // Traverse host to its datastores.
         TraversalSpec hostToDatastores = new TraversalSpec();
         hostToDatastores.setName("hostToDatastores");
         hostToDatastores.setType(MoType.HOST.toString());
         hostToDatastores.setPath(DATASTORE);

         // Every pool's ObjectSpec gets this whole array. The named SelectionSpecs above resolve
         // against the specs in it, so all four must stay here.
         TraversalSpec[] traversalSpecs =
               { resPoolToOwner, computeResToHosts, clusterToHosts,
                     hostToDatastores };
         return traversalSpecs;
      }

      /**
       * Construct an instance of the resource pool map from an array of object
       * content, retrieves from the property collector.
       * @param objs array of object content retrieved from the VC. The
       * property
       * collector spec that is captured in the array of object content contains
       * the massive datastore-host-aggregate map.
       * @param vc The vc subsystem.
       * @return a map of resource pool to cluster, cluster to host and host to
       * datastores.
       */
      public static PoolHostDatastoreMap constructPoolMap(ObjectContent[] objs,
            final IVcSubsystem vc) {
         // These checks use the Java assert statement and run only with assertions enabled.
         // Without them, a malformed entry surfaces later as a ClassCastException or
         // NullPointerException.
         assert objs != null;

         // Allocate the maps.
         Map<String, Set<Datastore>> host2Ds = new HashMap<>();
         Map<String, Set<Host>> ds2Host = new HashMap<>();
         Map<String, Set<Host>> owner2Hosts = new HashMap<>();
         Map<String, Datastore> datastores = new HashMap<>();
         Map<String, String> resPool2Owner = new HashMap<>();
         Map<String, String> hostVersions = new HashMap<>();
         Map<String, String> hostName2Moid = new HashMap<>();

         for (ObjectContent obj : objs) {
            ManagedObjectReference objMor = obj.getObj();
            assert obj.getPropSet().size() > 0;

            if (objMor.getType().equals(MoType.RESOURCE_POOL.toString())) {
               // Resource pools, compute resources and clusters each request exactly one path in
               // getPropertySpec, so the value is read from index 0. Adding a path there means
               // these branches must look the property up by name instead.
               assert obj.getPropSet().get(0).getName()
                     .equals(VcType.PoolHostDatastoreMap.OWNER);
               ManagedObjectReference ownerMor =
                     (ManagedObjectReference) obj.getPropSet().get(0).getVal();
               assert ownerMor != null;

               // Get the owner moid.
               String owner = ownerMor.getValue();
               resPool2Owner.put(objMor.getValue(), owner);
            } else if (objMor.getType()
                  .equals(MoType.COMPUTE_RESOURCE.toString())
                  || objMor.getType()
                        .equals(MoType.CLUSTER_COMPUTE_RESOURCE.toString())) {
               assert obj.getPropSet().get(0).getName()
                     .equals(VcType.PoolHostDatastoreMap.HOST);

               // Get the array of host names.
               ArrayOfManagedObjectReference hostArray =
                     (ArrayOfManagedObjectReference) obj.getPropSet().get(0)
                           .getVal();
               ManagedObjectReference[] hosts =
                     hostArray.getManagedObjectReference().toArray(new ManagedObjectReference[0]);

               // Iterate over each host and make the mapping.
               Set<Host> hMoids = new HashSet<>();
               Util.transformObjects(hosts,
                     new Util.Transformable<ManagedObjectReference, Host>() {
                        public Host transform(ManagedObjectReference mor) {
                           // Hosts built from an owner's host list carry only the moid. Name and
                           // product version are null, cores are fixed at 20 and powered-on VMs at
                           // 0. Product versions are kept separately in hostVersions.
                           return new Host(mor.getValue(), null, null,
                                 20, 0);
                        }
                     }, hMoids);

               owner2Hosts.put(objMor.getValue(), hMoids);
            } else if (objMor.getType().equals(MoType.HOST.toString())) {
               // Form the host to ds map.
               Set<Datastore> dsMoids = new HashSet<>();
               String productVersion = null;
               String hostName = null;
               for (DynamicProperty prop : obj.getPropSet()) {
                  if (prop.getName().equals(VcType.PoolHostDatastoreMap.DATASTORE)) {
                     ArrayOfManagedObjectReference dsArray =
                           (ArrayOfManagedObjectReference) prop.getVal();
                     ManagedObjectReference[] dsRefs =
                           dsArray.getManagedObjectReference().toArray(new ManagedObjectReference[0]);

                     // A datastore whose lookup throws CPException yields null from the transform
                     // rather than aborting the whole map build. Each Datastore built here makes
                     // two further VC subsystem calls (name and multipleHostAccess), so a host
                     // with 10 datastores costs 20 calls.
                     Util.transformObjects(dsRefs,
                           new Util.Transformable<ManagedObjectReference, Datastore>() {
                              public Datastore transform(
                                    ManagedObjectReference mor) {
                                 try {
                                    return new Datastore(mor.getValue(),
                                          vc);
                                 } catch (CPException e) {
                                    return null;
                                 }
                              }
                           }, dsMoids);

                  } else if (prop.getName()
                        .equals(VcType.PoolHostDatastoreMap.HOST_PRODUCT_VERSION)) {
                     productVersion = (String) prop.getVal();

                  } else if (prop.getName()
                        .equals(VcType.PoolHostDatastoreMap.HOST_NAME)) {
                     hostName = (String) prop.getVal();
                  } else {
                     mLog.warn(
                           "Invalid property: " + prop.getName() + " found");
                  }
               }

               assert dsMoids != null : "Required property " + VcType.PoolHostDatastoreMap.DATASTORE + " is not found.";
               assert productVersion != null : (
                     "Required property " + VcType.PoolHostDatastoreMap.HOST_PRODUCT_VERSION
                           + " is not found."
               );
               assert hostName != null : "Required property " + VcType.PoolHostDatastoreMap.HOST_NAME + " is not found.";
               host2Ds.put(objMor.getValue(), dsMoids);
               hostVersions.put(objMor.getValue(), productVersion);
               // Host names are keys here, so if two hosts report the same name, the one seen
               // later replaces the earlier mapping.
               hostName2Moid.put(hostName, objMor.getValue());

            } else if (objMor.getType().equals(MoType.DATASTORE.toString())) {
               // Handle the datastore.
               String dsPath = "";
               String browser = "";
               boolean multipleHostAccess = false;

               for (DynamicProperty prop : obj.getPropSet()) {
                  if (prop.getName()
                        .equals(VcType.PoolHostDatastoreMap.DATASTORE_NAME)) {
                     dsPath = VcUtil
                           .makeDsPathFromDsName((String) prop.getVal());
                  } else if (prop.getName()
                        .equals("browser")) {
                     browser =
                           ((ManagedObjectReference) prop.getVal()).getValue();
                  } else if (prop.getName().equals(
                        "summary.multipleHostAccess")) {
                     // The cast unboxes, so a null value here throws NullPointerException.
                     multipleHostAccess = ((Boolean) prop.getVal());
                  } else if (prop.getName()
                        .equals("host")) {
                     // Create a map of datastore id to its hosts.
                     Set<Host> hMoids = new HashSet<>();
                     final ArrayOfDatastoreHostMount hostMountArray =
                           (ArrayOfDatastoreHostMount) prop.getVal();

                     Util.transformObjects(
                           hostMountArray.getDatastoreHostMount(),
                           new Util.Transformable<DatastoreHostMount, Host>() {
                              public Host transform(DatastoreHostMount hostMount) {
                                 return new Host(hostMount.getKey().getValue(),
                                       null, null, 20, 0);
                              }
                           }, hMoids);
                     // Only datastores that report the host property get an entry, so getHosts
                     // returns null for the rest.
                     ds2Host.put(objMor.getValue(), hMoids);
                  } else {
                     mLog.warn(
                           "Invalid property: " + prop.getName() + " found");
                  }
               }

               // Create the datastore object.
               String dsMoId = objMor.getValue();

               // Create a new datastore object and add to the map.
               Datastore ds =
                     new Datastore(dsMoId, dsPath, browser, multipleHostAccess, vc);
               datastores.put(ds.getMoId(), ds);
            } else {
               // With assertions disabled, an object of any other type is ignored and adds nothing
               // to any map.
               assert false : "Invalid obj type encountered: " + objMor.getType();
            }
         }
         return new PoolHostDatastoreMap(resPool2Owner, owner2Hosts, host2Ds,
               ds2Host, datastores, hostVersions, hostName2Moid);
      }

      /**
       * Helper function to create property specs for the resource pool. The
       * property spec contains the property of every object in the subtree.
       * @param resourcePools list of resource pools. Cannot be empty list.
       * @return the property filter spec.
       */
      public static PropertyFilterSpec getPropertyFilterSpec(
            Collection<String> resourcePools) {
         assert resourcePools != null && resourcePools.size() > 0;
         // Duplicate pool moids are collapsed so each pool gets one ObjectSpec. The assert above
         // runs only with assertions enabled; without it, an empty collection yields a spec with
         // no objects.
         Set<String> uniqueResPools = new HashSet<>();
         uniqueResPools.addAll(resourcePools);
         PropertyFilterSpec spec = new PropertyFilterSpec();
         PropertySpec[] propSpecs = PoolHostDatastoreMap.getPropertySpec();
         // Common traversal spec for all resource pools.
         TraversalSpec[] traversalSpecs = PoolHostDatastoreMap.getTraversalSpec();
         spec.getPropSet().addAll(java.util.Arrays.asList(propSpecs));

         List<ObjectSpec> objectSpecList = new ArrayList<>();

         for (String resourcePool : uniqueResPools) {
            objectSpecList.add(PoolHostDatastoreMap
                  .getResourcePoolObjSpec(resourcePool, traversalSpecs));
         }

         spec.getObjectSet().addAll(java.util.Arrays.asList(objectSpecList
               .toArray(new ObjectSpec[objectSpecList.size()])));
         return spec;
      }

      /**
       * Helper function to determine if a value exists in a map of hash set. 1.
       * Check if there is an entry with the key, if the value is null, return
       * false,
       *    else search through the set.. If value exists return true, else false.
       *    2. If there is no entry with given key return false.
       * @param map map of hash set.
       * @param key key of the set to search.
       * @param value value to search for in the hash set with key.
       * @return true if value exists in set of entries with a key, else false.
       */
      private static <K, V> boolean hasValue(Map<K, Set<V>> map, K key,
            V value) {
         Set<V> values = map.get(key);

         if (values != null && values.contains(value)) {
            return true;
         }

         return false;
      }
   }

   /**
    * Object representing service ticket information.
    */
   public static class HostServiceTicket {
      // Service name.
      private final String mService;

      // Host on which the service resides.
      private final String mHost;

      // Service port.
      private final int mPort;

      // Session id.
      private final String mSessionId;

      // SSL thumbprint.
      private final String mSslThumbprint;

      /**
       * Only service, host and sessionId must be non-empty, and port must be non-negative, so port
       * 0 is accepted. sslThumbprint may be null or empty. These checks run only with assertions
       * enabled.
       */
      public HostServiceTicket(String service, String host, int port,
            String sessionId, String sslThumbprint) {
         assert StringUtils
               .isNotEmpty(service) : "Service cannot be null.";
         assert StringUtils.isNotEmpty(host) : "host cannot be null.";
         assert StringUtils
               .isNotEmpty(sessionId) : "session id cannot be null.";
         assert port >= 0 : "Port should be a non-negative integer.";

         mService = service;
         mHost = host;
         mPort = port;
         mSessionId = sessionId;
         mSslThumbprint = sslThumbprint;
      }

      public String getService() {
         return mService;
      }

      public String getHost() {
         return mHost;
      }

      public int getPort() {
         return mPort;
      }

      public String getSessionId() {
         return mSessionId;
      }

      public String getSslThumbprint() {
         return mSslThumbprint;
      }
   }

   /**
    * Wraps one of the entries in the layout of a virtual hard disk.
    */
   public static class DiskLayout {
      /**
       * The device key corresponding to a virtual disk id.
       */
      private final int mKey;

      /**
       * Array of Ids of files that the disk contains.
       */
      private final String[] mDiskFile;

      /**
       * The key must be positive and the file array non-empty. The array is kept and returned by
       * reference, so a change made by either side shows through.
       */
      public DiskLayout(int key, String[] diskFile) {
         assert key > 0 : "Inavlid device key specified.";
         assert (diskFile != null && diskFile.length > 0
         ) : "Invalid array of disk files specified.";

         mKey = key;
         mDiskFile = diskFile;
      }

      /**
       * @return The device key that the disk contains.
       */
      public int getKey() {
         return mKey;
      }

      /**
       * @return Array of disk files that the virtual disk contains.
       */
      public String[] getDiskFile() {
         return mDiskFile;
      }
   }

   /**
    * Wraps around the information about where the files that compose a VM are
    * stored.
    */
   public static class VmFileLayout {
      /**
       * Collection of config files that the VM contains.
       */
      private final String[] mConfigFiles;

      /**
       * Collection of disks that are attached to the VM.
       */
      private final DiskLayout[] mDisk;

      /**
       * No checks are made: either array may be null, and both are stored and returned as given.
       */
      public VmFileLayout(String[] configFiles, DiskLayout[] disk) {
         mConfigFiles = configFiles;
         mDisk = disk;
      }

      /**
       * @return all of VMDKs in the layout.
       */
      public DiskLayout[] getDisk() {
         return mDisk;
      }

      /**
       * @return config file layout.
       */
      public String[] getConfigFiles() {
         return mConfigFiles;
      }
   }

   /**
    * Wraps around the host identity.
    */
   public static class Host implements Cacheable {
      /**
       * The host entity identifier.
       */
      private final String moId;

      /**
       * The host name.
       */
      private final String hostName;

      /**
       * The product version of the host.
       */
      private final String productVersion;

      /**
       * The number of cores in the host.
       */
      private final int numCores;

      /**
       * The number of poweredOn Vms in the host.
       */
      private final int poweredOnVms;

      /**
       * No validation is done here; any argument may be null.
       */
      public Host(String moId, String hostName, String productVer,
            int cores, int poweredOnVms) {
         this.moId = moId;
         this.hostName = hostName;
         productVersion = productVer;
         this.numCores = cores;
         this.poweredOnVms = poweredOnVms;
      }

      public String getMoId() {
         return moId;
      }

      public String getHostName() {
         return hostName;
      }

      public String getProductVersion() {
         return productVersion;
      }

      public int getCores() {
         return numCores;
      }

      public int getPoweredOnVms() {
         return poweredOnVms;
      }
   }

   /**
    * Defines the possible datastore file types.
    */
   public enum FileType {
      File, Directory, VirtualDisk
   }

   /**
    * Wraps around datastore information.
    */
   public static class Datastore implements Cacheable {

      // Filesystem string constants
      public static final String FILE_SYSTEM_VOL_VMFS_VC_NAME = "vmfs";
      public static final String FILE_SYSTEM_VOL_NFS_VC_NAME = "nfs";
      public static final String FILE_SYSTEM_VOL_VSAN_VC_NAME = "vsan";
      public static final String FILE_SYSTEM_VOL_CIFS_VC_NAME = "cifs";
      public static final String FILE_SYSTEM_VOL_VFAT_VC_NAME = "vfat";

      /**
       * VC Subsystem object to make call to VC.
       */
      private final IVcSubsystem mVcSubsystem;

      /**
       * Datastore browser moid.
       */
      private String mHostDatastoreBrowserMoId;

      /**
       * Object used for synchronization when there is context switch
       * to get mHostDatastoreBrowserMoId.
       */
      private final Object mHostDatastoreBrowserLock;

      /**
       * The moId that identifies the datastore.
       */
      private final String mMoId;

      /**
       * The path to the datastore, in the usual vSphere format.
       */
      private final String mPath;

      /**
       * Datastore name(without square brackets).
       */
      private final String mName;

      /**
       * The free space in the datastore, in GB.
       */
      private final float freeSpaceGB;

      /**
       * Whether this datastore is visible to multiple hosts.
       */
      private final boolean mMultipleHostAccess;

      /**
       * Enum that defines the file system volume type of datastore.
       */
      public enum FileSystemVolumeType {
         UNDEFINED, VMFS, NFS, VSAN, CIFS, VFAT
      }

      /**
       * File system this datastore is formatted with.
       */
      private FileSystemVolumeType mFileSystemVolumeType;

      /**
       * Vmfs version.
       */
      private String mVmfsVersion;

      public String getMoId() {
         return mMoId;
      }

      public String getPath() {
         return mPath;
      }

      public String getName() {
         return mName;
      }

      public float getFreeSpaceInGB() {
         return freeSpaceGB;
      }

      /**
       * @return the VmfsVersion
       * @throws CPException if unable to get vmfs version via property
       * collector
       */
      public String getVmfsVersion() throws CPException {
         // Only vmfs type ds have version
         if (mVmfsVersion == null && getFileSysVolumeType() == FileSystemVolumeType.VMFS) {
            // Only VMFS datastores have a version, so for any other type this returns null, and
            // the type lookup may itself call VC. A fetched version is cached, so later calls make
            // no VC call.
            VmfsDatastoreInfo info = mVcSubsystem
                  .getSingleProperty(mMoId, MoType.DATASTORE, "info",
                        VmfsDatastoreInfo.class);
            mVmfsVersion = info.getVmfs().getVersion();
         }
         return mVmfsVersion;
      }

      public boolean getMultipleHostAccess() {
         return mMultipleHostAccess;
      }

      /**
       * Called when we have only the moId of a datastore.
       *    Will fetch the datastore properties from VC.
       * @param moId the moId of interest.
       * @param vc the VC subsystem. Needs to be non-null.
       * @throws CPVcUnexpectedResultException when unexpected result is thrown.
       * @throws CPVcSubsystemException when exception occurs in VC subsystem.
       * @throws CPVcException when vc exceptions occurs.
       */
      public Datastore(String moId, IVcSubsystem vc)
            throws CPVcUnexpectedResultException,
            CPVcSubsystemException, CPVcException {
         Assert.that(StringUtils.isNotEmpty(moId),
               "Must provide datastore MoId.");
         Assert.notNull(vc, "Vc subsystem cannot be null.");

         // This constructor makes two VC subsystem calls, one for the name and one for
         // multipleHostAccess. It leaves the browser moid to be fetched on first use.
         mVcSubsystem = vc;
         mMoId = moId;

         // Call VC to get datastore name.
         mName = mVcSubsystem.datastoreMoIdToName(mMoId);

         mPath = VcUtil.makeDsPathFromDsName(mName);
         // Free space is not read from VC; every instance reports 500.
         freeSpaceGB = 500;
         mHostDatastoreBrowserLock = new Object();
         mFileSystemVolumeType = FileSystemVolumeType.UNDEFINED;

         mMultipleHostAccess = mVcSubsystem.getSingleProperty(moId,
               MoType.DATASTORE, "summary.multipleHostAccess", Boolean.class);
      }

      public Datastore(String moId, String name, String browserMoId,
            boolean multipleHostAccess, IVcSubsystem vc) {
         Assert.that(StringUtils.isNotEmpty(moId));
         Assert.that(StringUtils.isNotEmpty(name));
         Assert.that(StringUtils.isNotEmpty(browserMoId));
         Assert.notNull(vc, "VC subsystem is null");

         mVcSubsystem = vc;
         mMoId = moId;
         mName = name;
         mPath = VcUtil.makeDsPathFromDsName(mName);
         freeSpaceGB = 500;
         // Because the browser moid is supplied here, getHostDatastoreBrowserMoId needs no VC call
         // for this instance.
         mHostDatastoreBrowserMoId = browserMoId; // file system browser for
         // datastore
         mMultipleHostAccess = multipleHostAccess;
         mHostDatastoreBrowserLock = new Object();
         mFileSystemVolumeType = FileSystemVolumeType.UNDEFINED;
      }

      /**
       * Return the datastore browser moid.
       * Lazily load the moid.
       * @return the datastore browser moid.
       */
      public String getHostDatastoreBrowserMoId() throws CPException {
         // The empty check is repeated inside the lock, so two threads that both saw it empty do
         // not both fetch it. The lock guards only this lazy load.
         if (StringUtils.isEmpty(mHostDatastoreBrowserMoId)) {
            synchronized (mHostDatastoreBrowserLock) {
               if (StringUtils.isEmpty(mHostDatastoreBrowserMoId)) {
                  ManagedObjectReference moRef = mVcSubsystem
                        .getSingleProperty(getMoId(),
                              MoType.DATASTORE, "browser",
                              ManagedObjectReference.class);

                  // With assertions disabled, a null reference here throws NullPointerException on
                  // the next line.
                  assert moRef != null && StringUtils.isNotEmpty(moRef.getValue()) :
                        "Unable to get datastore browser for moid " + " " + getMoId();
                  mHostDatastoreBrowserMoId = moRef.getValue();
               }
            }
         }

         return mHostDatastoreBrowserMoId;
      }

      /**
       * Returns the filesystem volume type for this datastore.
       * @return the filesystem volume type.
       * @throws CPException
       */
      public FileSystemVolumeType getFileSysVolumeType() throws CPException {
         // An unrecognised or null summary.type leaves the value UNDEFINED, so each later call
         // queries VC again. Matching ignores case, so "NFS" and "nfs" both map to NFS.
         if (mFileSystemVolumeType == FileSystemVolumeType.UNDEFINED) {
            String fileSystemVolTypeVcName = mVcSubsystem
                  .getSingleProperty(mMoId, MoType.DATASTORE,
                        "summary.type", String.class);

            if (Datastore.FILE_SYSTEM_VOL_VMFS_VC_NAME
                  .equalsIgnoreCase(fileSystemVolTypeVcName)) {
               mFileSystemVolumeType = FileSystemVolumeType.VMFS;
            } else if (Datastore.FILE_SYSTEM_VOL_NFS_VC_NAME
                  .equalsIgnoreCase(fileSystemVolTypeVcName)) {
               mFileSystemVolumeType = FileSystemVolumeType.NFS;
            } else if (Datastore.FILE_SYSTEM_VOL_VSAN_VC_NAME
                  .equalsIgnoreCase(fileSystemVolTypeVcName)) {
               mFileSystemVolumeType = FileSystemVolumeType.VSAN;
            } else if (Datastore.FILE_SYSTEM_VOL_CIFS_VC_NAME
                  .equalsIgnoreCase(fileSystemVolTypeVcName)) {
               mFileSystemVolumeType = FileSystemVolumeType.CIFS;
            } else if (Datastore.FILE_SYSTEM_VOL_VFAT_VC_NAME
                  .equalsIgnoreCase(fileSystemVolTypeVcName)) {
               mFileSystemVolumeType = FileSystemVolumeType.VFAT;
            }
         }

         return mFileSystemVolumeType;

      }
   }

   /**
    * Wraps around a datastore file.
    */
   public static class DatastoreFile {
      /**
       * The name of the file in the datastore.
       */
      private final String mFileName;

      /**
       * The type of file that the object wraps.
       */
      private final FileType mFileType;

      /**
       * The datastore that houses the file.
       */
      private final Datastore mDatastore;

      /**
       * Datacenter that the datastore belongs to.
       */
      private final String mDatacenterMoId;

      public DatastoreFile(String datacenterMoId, Datastore datastore,
            String fileName, FileType type) {
         // datacenterMoId, datastore and fileName are required, while type is not checked and may
         // be null. These checks run only with assertions enabled.
         assert StringUtils
               .isNotEmpty(datacenterMoId) : "datacenter of file cannot be null.";
         assert datastore != null : "Datastore of file cannot be null.";
         assert StringUtils.isNotEmpty(fileName) : "File cannot be null.";

         mDatacenterMoId = datacenterMoId;
         mDatastore = datastore;
         mFileName = fileName;
         mFileType = type;
      }

      public String getFileName() {
         return mFileName;
      }

      public FileType getDatastoreFileType() {
         return mFileType;
      }

      public Datastore getDatastore() {
         return mDatastore;
      }

      public String getDatacenterMoId() {
         return mDatacenterMoId;
      }
   }

   public static class MOR {
      private String moId;
      private String type;

      public MOR(String moId, String type) {
         super();
         this.moId = moId;
         this.type = type;
      }

      public String getMoId() {
         return moId;
      }

      public String getType() {
         return type;
      }
   }
}
