package com.vmware.vsphere.client.cluster.properties;

import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Property provider bean for determining action availability
 */
public class ClusterActionAvailabilityPropertyProvider implements PropertyProviderBean {

   // constants used by the data property query spec
   private final static String HOST_FOLDER = "hostFolder";
   /**
    * These names are compared with the result's property names ignoring case.
    */
   private final static String DISABLED_METHOD = "disabledMethod";
   private final static String HAS_PRIVILEGES = "hasPrivileges";
   private final static String HOST_INVENTORY_CREATE_CLUSTER = "Host.Inventory.CreateCluster";
   /**
    * Create Cluster is blocked when this method name appears in the folder's disabledMethod list.
    */
   private final static String CREATE_CLUSTER_EX = "CreateClusterEx";

   private final static String CLUSTER_ENVIRONMENT_BROWSER = "environmentBrowser";

   // query objects
   private QueryExecutor _queryExecutor;
   private QuerySpecBuilder _queryBuilder;

   /**
    * Both collaborators are injected and must be set before any getter below runs.
    */
   public void setQueryExecutor(QueryExecutor queryExecutor) {
      this._queryExecutor = queryExecutor;
   }

   public void setQuerySpecBuilder(QuerySpecBuilder queryBuilder) {
      this._queryBuilder = queryBuilder;
   }

   /**
    * Returns whether Create Cluster is allowed on the selected object. For a Datacenter or a HostFolder
    * the privilege and the disabled methods are checked; any other object yields true.
    *
    * @param moRef - selected object
    * @return - true if Create Cluster action is allowed
    * @throws Exception
    */
   @type(value = "Datacenter, Folder")
   public boolean getCanCreateCluster(ManagedObjectReference moRef) throws Exception {
      // For a Datacenter, the query follows its hostFolder relationship to a Folder. Both branches
      // therefore evaluate the same Folder properties.
      boolean isDatacenter = ManagedObjectUtil.isOfType(moRef, Datacenter.class.getSimpleName());
      Constraint constraint;
      if (isDatacenter) {
         // if the reference is Datacenter, create the constraint for its hostFolder property
         constraint = _queryBuilder.createConstraintForRelationship(moRef, HOST_FOLDER, Folder.class.getSimpleName());
      } else if (ManagedObjectUtil.isHostFolder(moRef)) {
         // if the reference is a HostFolder, create the ObjectIdentity constraint
         constraint = _queryBuilder.createObjectIdentityConstraint(moRef);
      } else {
         // if the given object is neither a Datacenter nor a HostFolder, nothing is checked here
         return true;
      }

      // At most one query runs per call; other object types return before reaching it.
      QuerySpec query = createQuerySpec(constraint);
      // throws an exception in case that something goes wrong
      ResultSet resultSet = _queryExecutor.getData(query);
      boolean canCreateCluster = canCreateCluster(resultSet);
      return canCreateCluster;
   }

   @type(value = "ClusterComputeResource")
   public boolean getCanEditDefaultHwVersionAction(ManagedObjectReference clusterRef) throws Exception {
      // The action is available only when the cluster has an environmentBrowser. A null reference
      // yields false.
      boolean isActionAvailable = true;
      ManagedObjectReference environmnetBrowser = (ManagedObjectReference) _queryExecutor
            .getProperty(clusterRef, CLUSTER_ENVIRONMENT_BROWSER);
      isActionAvailable = environmnetBrowser != null;
      return isActionAvailable;
   }

   /**
    * Create the QuerySpec using a constraint, which depends on the type of the given moRef.
    *
    * @param constraint
    *           - the type depends on the given moRef and can be either RelationshipConstraint or ObjectIdentity
    */
   private QuerySpec createQuerySpec(Constraint constraint) {
      ResourceSpec rSpec = new ResourceSpec();
      rSpec.constraint = constraint;

      // One property spec fetches both the privilege check and the disabled methods in the same
      // round trip.
      rSpec.propertySpecs = new PropertySpec[] { createPropertySpec() };

      QuerySpec qSpec = new QuerySpec();
      qSpec.resourceSpec = rSpec;
      qSpec.name = "host-folder-privilege-and-disabled-methods-query";
      return qSpec;
   }

   /**
    * Build the PropertySpec with all information for the query.
    */
   private PropertySpec createPropertySpec() {
      ParameterSpec paramSpec = new ParameterSpec();
      paramSpec.propertyName = HAS_PRIVILEGES;
      // hasPrivileges is parameterized, so the privilege to test is passed as its argument.
      paramSpec.parameter = new String[] { HOST_INVENTORY_CREATE_CLUSTER };

      PropertySpec propSpec = new PropertySpec();
      propSpec.propertyNames = new String[] { HAS_PRIVILEGES, DISABLED_METHOD };
      propSpec.parameters = new ParameterSpec[] { paramSpec };
      // Folder matches the object selected by either constraint.
      propSpec.type = Folder.class.getSimpleName();

      return propSpec;
   }

   /**
    * Check the query result of privileges on a folder - if create cluster is both allowed and not disabled, this method
    * returns true.
    */
   private boolean canCreateCluster(ResultSet resultSet) {
      // Both flags start true, so an empty result or a missing property does not block the action.
      boolean hasPrivilege = true;
      boolean isCreateClusterAllowed = true;
      if (resultSet == null || ArrayUtil.isNullOrEmpty(resultSet.items)){
         return hasPrivilege && isCreateClusterAllowed;
      }
      // With several items, a later value for the same property overwrites an earlier one, so the
      // last one wins.
      for (ResultItem item : resultSet.items) {
         for (PropertyValue pv : item.properties) {
            if (HAS_PRIVILEGES.equalsIgnoreCase(pv.propertyName)) {
               hasPrivilege = (Boolean)pv.value;
            } else if (DISABLED_METHOD.equalsIgnoreCase(pv.propertyName)) {
               // disabledMethod is expected to hold a String array.
               List<String> disabledMethods = Arrays.asList((String[]) pv.value);
               isCreateClusterAllowed = !disabledMethods.contains(CREATE_CLUSTER_EX);
            }
         }
      }
      return hasPrivilege && isCreateClusterAllowed;
   }
}
