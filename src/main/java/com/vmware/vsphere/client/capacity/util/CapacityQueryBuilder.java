package com.vmware.vsphere.client.capacity.util;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.capacity.data.util.CapacityObjectTypeConstants;
import com.vmware.vsphere.client.capacity.data.util.CapacityPropertyConstants;
import com.vmware.vsphere.client.capacity.data.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds {@link QuerySpec} objects used for fetching compute and storage capacity data
 */
public class CapacityQueryBuilder {
   /**
    * Sentinel reference for the aggregated whole-inventory data. requiresAggregatedCapacity
    * matches it by equals, so a reference with this type and value is treated like a root folder.
    */
   private static final ManagedObjectReference AGGREGATED_VC_OBJ =
            new ManagedObjectReference(CapacityObjectTypeConstants.FOLDER,
                  "aggregatedData", "serverGUID");

   public static final String QUERY_NAME_PREFIX = "CapacityQueryBuilder";
   public static final String QUERY_NAME_SEPARATOR = ":";
   
   private static final Log _logger = LogFactory.getLog(CapacityQueryBuilder.class);

   /**
    * Builds an array of QuerySpecs for each passed {@link ManagedObjectReference}
    * 
    * @param moRefs list of ManagedObjectReference objects.
    *        Should not be null or empty.
    * 
    * @param propSpecs {@link PropertySpec} objects holding the requested properties.
    *        Should not be null or empty.
    * 
    * @return array of QuerySpec objects,
    *         null if any of the arguments is null or empty.
    */
   public static QuerySpec[] buildQueries(List<ManagedObjectReference> moRefs,
         PropertySpec[] propSpecs) {

      // Bad input is logged and returns null rather than throwing, so callers must check for null
      // before using the array.
      if (ArrayUtil.isNullOrEmpty(moRefs)) {
         _logger.error("Required parameter moRefs is empty!");
         return null;
      }
      if (ArrayUtil.isNullOrEmpty(propSpecs)) {
         _logger.error("Required parameter propSpecs is empty!");
         return null;
      }

      List<QuerySpec> queries = new ArrayList<QuerySpec>();
      // One query per reference, in list order. Duplicate references give duplicate queries with
      // identical names.
      for (ManagedObjectReference ref : moRefs) {
      	queries.add(buildQuerySpec(ref, propSpecs));
      }
      return queries.toArray(new QuerySpec[queries.size()]);
   }

   /**
    * Builds a {@link QuerySpec} for the given {@link ManagedObjectReference}
    * 
    * @param ref
    *        The object for which to query the related hosts and datastores
    * @param propSpecs
    *        {@link PropertySpec} objects with requested properties of the managed objects
    * @return the built query specification
    */
   private static QuerySpec buildQuerySpec(ManagedObjectReference ref, PropertySpec[] propSpecs) {

      // Extract the properties of interest from the passed property specs array
      String[] requestedProps = DataUtil.extractSupportedProperties(
            propSpecs, CapacityPropertyConstants.SUPPORTED_PROPERTIES, ref);
      
   	ResourceSpec resourceSpec = new ResourceSpec();
   	resourceSpec.constraint = ConstraintBuilder.buildConstraint(ref, requestedProps);
   	resourceSpec.propertySpecs = createHostAndDsPropertySpecs(requestedProps);

      QuerySpec querySpec = new QuerySpec();
      querySpec.resourceSpec = resourceSpec;
      // The name carries the reference so each result can be matched back to its object. For
      // example, a reference whose toString is "X" gives "CapacityQueryBuilder:X".
      querySpec.name = QUERY_NAME_PREFIX + QUERY_NAME_SEPARATOR + ref.toString();

      return querySpec;
   }
   
   /**
    * Maps the requested capacity properties to the host and datastore
    * properties needed to compute them.
    */
   private static PropertySpec[] createHostAndDsPropertySpecs(String[] requestedProps) {
      List<String> hostPropsToRetrieve = new ArrayList<String>();
      // Free CPU appears in both CPU checks, so requesting it fetches the capacity inputs (speed
      // and cores) as well as current usage.
      if (hasIntersection(new String[] { "totalCpuCapacity", "freeCpuCapacity" }, requestedProps)) {
         hostPropsToRetrieve.add("summary.hardware.cpuMhz");
         hostPropsToRetrieve.add("summary.hardware.numCpuCores");
      }
      if (hasIntersection(new String[] { "usedCpuCapacity", "freeCpuCapacity" }, requestedProps)) {
         hostPropsToRetrieve.add("summary.quickStats.overallCpuUsage");
      }
      // Free memory likewise pulls both the memory size and the current usage.
      if (hasIntersection(new String[] { "totalMemoryCapacity", "freeMemoryCapacity" }, requestedProps)) {
         hostPropsToRetrieve.add("hardware.memorySize");
      }
      if (hasIntersection(new String[] { "usedMemoryCapacity", "freeMemoryCapacity" }, requestedProps)) {
         hostPropsToRetrieve.add("summary.quickStats.overallMemoryUsage");
      }
      List<String> dsPropsToRetrieve = new ArrayList<String>();
      // usedStorageCapacity appears in both storage checks and fetches both capacity and free
      // space. freeStorageCapacity needs only free space.
      if (hasIntersection(new String[] { "totalStorageCapacity", "usedStorageCapacity" }, requestedProps)) {
         dsPropsToRetrieve.add("summary.capacity");
      }
      if (hasIntersection(new String[] { "usedStorageCapacity", "freeStorageCapacity" }, requestedProps)) {
         dsPropsToRetrieve.add("info.freeSpace");
      }
      List<PropertySpec> specs = new ArrayList<PropertySpec>();
      // Empty groups add no spec, so a request with no known property yields an empty array.
      if (hostPropsToRetrieve.size() > 0) {
         specs.add(buildPropSpec(hostPropsToRetrieve, CapacityObjectTypeConstants.HOST_SYSTEM));
      }
      if (dsPropsToRetrieve.size() > 0) {
         specs.add(buildPropSpec(dsPropsToRetrieve, CapacityObjectTypeConstants.DATASTORE));
      }
      return specs.toArray(new PropertySpec[specs.size()]);
   }

   private static PropertySpec buildPropSpec(List<String> props, String type) {
      PropertySpec propSpec = new PropertySpec();
      propSpec.type = type;
      propSpec.propertyNames = props.toArray(new String[props.size()]);
      return propSpec;
   }
   
   /**
    * True if any element is shared. The elements of arr1 must not be null, since equals is called
    * on them.
    */
   private static boolean hasIntersection(String[] arr1, String[] arr2) {
      for (String obj1 : arr1) {
         for (String obj2 : arr2) {
            if (obj1.equals(obj2)) {
               return true;
            }
         }
      }
      return false;
   }
   
   private static class ConstraintBuilder {
      private static Constraint buildConstraint(ManagedObjectReference ref, String[] requestedProps) {
         List<Constraint> constraints = new ArrayList<>();
         if (hasIntersection(CapacityPropertyConstants.SUPPORTED_COMPUTE_PROPERTIES, requestedProps)) {
            constraints.add(buildHostsConstraint(ref));
         }
         if (hasIntersection(CapacityPropertyConstants.SUPPORTED_STORAGE_PROPERTIES, requestedProps)) {
            constraints.add(buildDatastoresConstraint(ref));
         }
         // Hosts and datastores are combined with OR, so one result set can hold objects of both
         // types.
         return QueryUtil.combineIntoSingleConstraint(constraints.toArray(new Constraint[constraints.size()]), Conjoiner.OR);
      }

      /**
       * Builds the constraint used for extraction of all hosts that should be taken in
       * account when calculating the free CPU and Memory.
       * 
       * @param targetObjectRef
       *        The object from which to extract the hosts that should be taken in account
       *        when calculating resources
       * @return A constraint containing all the hosts that should be taken in account
       *         when calculating resources
       */
      private static Constraint buildHostsConstraint(ManagedObjectReference targetObjectRef) {

         Constraint hostsConstraint;

         // Check if the given reference is one of the root folders, which hold
         // the complete inventory, grouped into objects of certain type
         if (requiresAggregatedCapacity(targetObjectRef)) {
            // For the whole inventory, every connected host counts and no relationship is
            // followed.
            hostsConstraint = getConnectedHostsConstraint();
         } else {

            // A host is matched directly by identity,
            // other objects through their related hosts
            if (ManagedObjectUtil.isOfType(targetObjectRef,
                  CapacityObjectTypeConstants.HOST_SYSTEM)) {
               // The identity match is combined with AND on connectionState, so a disconnected
               // host contributes no host at all.
               hostsConstraint = getConnectedHostOic(targetObjectRef);
            } else {
               // The "host" relationship is followed from the target, and only connected hosts are
               // kept.
               hostsConstraint = getConnectedHostsConstraint(targetObjectRef);
            }
         }

         return hostsConstraint;
      }

      /**
       * Whether the reference stands for the whole inventory: a folder without a
       * value or the aggregated data object.
       */
      private static boolean requiresAggregatedCapacity(ManagedObjectReference ref) {
         // A folder with a null value stands for a root folder. Folders with a value go through
         // the relationship paths instead.
         return (ManagedObjectUtil.isOfType(ref, CapacityObjectTypeConstants.FOLDER)
               && ref.getValue() == null) || AGGREGATED_VC_OBJ.equals(ref);
      }

      private static Constraint getConnectedHostsConstraint() {
         return QueryUtil.createPropertyConstraint(CapacityObjectTypeConstants.HOST_SYSTEM,
               "connectionState", Comparator.EQUALS,
               HostSystem.ConnectionState.connected.toString());
      }

      private static Constraint getConnectedHostOic(ManagedObjectReference hostRef) {
         Constraint hostOic = QueryUtil.createObjectIdentityConstraint(hostRef);
         Constraint connectedHostsConstraint = getConnectedHostsConstraint();
         Constraint[] hostConstraints = { hostOic, connectedHostsConstraint };
         Constraint intersectionConstraint =
               QueryUtil.combineIntoSingleConstraint(hostConstraints, Conjoiner.AND);
         return intersectionConstraint;
      }

      private static Constraint getConnectedHostsConstraint(ManagedObjectReference targetObjectRef) {
         Constraint relatedHostsConstraint =
               QueryUtil.createConstraintForRelationship(targetObjectRef, "host",
                     CapacityObjectTypeConstants.HOST_SYSTEM);
         Constraint connectedHostsConstraint = getConnectedHostsConstraint();
         Constraint[] hostConstraints = { relatedHostsConstraint, connectedHostsConstraint };
         Constraint intersectionConstraint =
               QueryUtil.combineIntoSingleConstraint(hostConstraints, Conjoiner.AND);
         return intersectionConstraint;
      }

      /**
       * Builds the constraint used for extraction of all datastores that should be taken in
       * account when calculating the used and free storage capacity.
       * 
       * @param targetObjectRef
       *        The object from which to extract the datastores that should be taken in account
       *        when calculating the used and free storage capacity
       * @return A constraint containing all the datastores that should be taken in account when
       *         calculating the used and free storage capacity
       */
      private static Constraint buildDatastoresConstraint(ManagedObjectReference targetObjectRef) {

         Constraint datastoresConstraint;

         // Check if the given reference is one of the root folders, which hold
         // the complete inventory, grouped into objects of certain type
         // If so - return constraint with only the accessible storages.
         if (requiresAggregatedCapacity(targetObjectRef)) {
            datastoresConstraint = getAccessibleDsConstraint();
         } else {
            // Hosts, host folders and datacenter folders reach their datastores through their
            // connected hosts rather than through a direct relation.
            boolean requireHostConstraintFirst =
                  ManagedObjectUtil.isOfType(targetObjectRef,
                        CapacityObjectTypeConstants.HOST_SYSTEM)
                        || ManagedObjectUtil.isHostFolder(targetObjectRef)
                        || ManagedObjectUtil.isDatacenterFolder(targetObjectRef);

            // If the navigation starts from a HostSystem, HostFolder
            // or Datacenter folder
            // we must first load the hosts related to the input objects
            // and then construct the relation constraint from the
            // ds -> hosts relation.
            if (requireHostConstraintFirst) {
               datastoresConstraint = getDsForHostsConstraint(targetObjectRef);
            } else {
               datastoresConstraint = getAccessibleDsConstraint(targetObjectRef);
            }
         }
         return datastoresConstraint;
      }

      private static Constraint getDsForHostsConstraint(ManagedObjectReference ref) {
         // The host constraint built here follows the same connected-only rules as the compute
         // path.
         return QueryUtil.createRelationalConstraint("datastore", buildHostsConstraint(ref), true,
               CapacityObjectTypeConstants.DATASTORE);
      }

      private static Constraint getAccessibleDsConstraint(ManagedObjectReference ref) {
         // Storage folders expose their datastores through "allDs". All other objects use
         // "datastore".
         String relation = ManagedObjectUtil.isStorageFolder(ref) ? "allDs" : "datastore";
         Constraint relatedDatastoresConstraint =
               QueryUtil.createConstraintForRelationship(ref, relation,
                     CapacityObjectTypeConstants.DATASTORE);
         Constraint onlyAccessibleDatastoresConstraint = getAccessibleDsConstraint();
         Constraint[] dsConstraints =
               { relatedDatastoresConstraint, onlyAccessibleDatastoresConstraint };
         // Only related datastores that report summary.accessible as true are kept.
         return QueryUtil.combineIntoSingleConstraint(dsConstraints, Conjoiner.AND);
      }

      /**
       * On its own, this selects every accessible datastore in the inventory, which is what the
       * aggregated case uses.
       */
      private static PropertyConstraint getAccessibleDsConstraint() {
         return QueryUtil.createPropertyConstraint(CapacityObjectTypeConstants.DATASTORE,
               "summary.accessible", Comparator.EQUALS, true);
      }
   }
}
