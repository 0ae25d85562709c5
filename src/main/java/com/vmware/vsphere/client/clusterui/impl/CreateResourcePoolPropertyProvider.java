/*
 * Computes whether the create-resource-pool action is available for a single host or cluster by
 * querying the inventory. For a host, the host's connection state and parent are read first, and
 * only a connected host whose parent is not a cluster goes on to the parent check. Both paths end
 * in canCreateResourcePoolOnComputeResource, which looks up the resource pool whose parent is that
 * compute resource and checks its privileges and disabled operations.
 */
package com.vmware.vsphere.client.clusterui.impl;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.vim.security.AuthorizationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Property provider used to determine whether creation of resource pools should be disabled or not.
 */
public final class CreateResourcePoolPropertyProvider {

   /**
    * The query service is obtained once here and reused by every property computation.
    */
   public CreateResourcePoolPropertyProvider(QueryServiceFactory queryServiceFactory) {
      _queryService = queryServiceFactory.getQueryService();
   }

   @PropertyProvider("HostSystem/isCreateRpActionAvailable")
   public Collection<Boolean> isCreateRpActionAvailableHost(Collection<ManagedObjectReference> objects) {
      // Exactly one object is accepted; a null, empty or multi-element collection throws instead
      // of returning a result.
      if (objects == null || objects.size() != 1) {
         throw new IllegalArgumentException(
               "isCreateRpActionAvailable property can be computed only for single object!");
      }

      ManagedObjectReference object = (ManagedObjectReference) CollectionUtils.get(objects, 0);
      ResultSet resultSet = _queryService
         .select("@modelKey",
                 HOST_CONN_STATE_PROP,
                 PARENT_PROP)
         .from(HOST_TYPE)
         .where("@modelKey",
                PropertyPredicate.ComparisonOperator.EQUAL,
                object).fetch();
      // The default answer is a single false, returned when the host is not found or fails the
      // parent and connection check.
      List<Boolean> result = new ArrayList<>(1);
      result.add(Boolean.FALSE);

      if (resultSet.getItems().size() == 0) {
         return result;
      }

      ResourceItem resourceItem = resultSet.getItems().get(0);

      ManagedObjectReference parent = (ManagedObjectReference) resourceItem.get(PARENT_PROP);
      // A host inside a cluster always gets false here, and so does a host whose connection state
      // is not connected. A connected standalone host is judged by its parent compute resource.
      if (!CLUSTER_TYPE.equals(parent.getType()) && HostSystem.ConnectionState.connected
         .equals(resourceItem.get(HOST_CONN_STATE_PROP))) {
         return Collections.singleton(canCreateResourcePoolOnComputeResource(parent));
      }

      return result;
   }

   @PropertyProvider("ClusterComputeResource/isCreateRpActionAvailable")
   public Collection<Boolean> isCreateRpActionAvailableCluster(Collection<ManagedObjectReference> objects) {
      if (objects == null || objects.size() != 1) {
         throw new IllegalArgumentException(
               "isCreateRpActionAvailable property can be computed only for single object!");
      }
      ManagedObjectReference cluster = (ManagedObjectReference) CollectionUtils.get(objects, 0);
      return Collections.singleton(canCreateResourcePoolOnComputeResource(cluster));
   }

   private boolean canCreateResourcePoolOnComputeResource(ManagedObjectReference parent) {
      assert CLUSTER_TYPE.equals(parent.getType())
         || COMPUTE_RESOURCE_TYPE.equals(parent.getType());

      // Selects resource pools whose parent equals the given compute resource; only the first
      // returned item is examined.
      ResultSet resultSet = _queryService
         .select("@modelKey",
                 "grantedPrivileges",
                 DISABLED_METHODS_PROP)
         .from(RP_TYPE)
         .where(PARENT_PROP,
                PropertyPredicate.ComparisonOperator.EQUAL,
                parent).fetch();

      // With no resource pool under the compute resource there is nothing to create a pool in, so
      // the answer is false.
      if (resultSet.getItems().size() == 0) {
         return false;
      }

      ResourceItem ri = resultSet.getItems().get(0);
      String[] grantedPriv = (String[]) ri.get("grantedPrivileges");
      String[] disabledMethods = (String[]) ri.get(DISABLED_METHODS_PROP);

      // Both conditions must hold: for example, a granted "Resource.CreatePool" privilege still
      // yields false when "CreateResourcePool" appears in the pool's disabled operations.
      return
         AuthorizationUtil.isPrivilegeGranted(CREATE_RP_PRIVILEGES, grantedPriv)
      && AuthorizationUtil.isOperationAllowed(CREATE_RP_METHOD_NAME, disabledMethods);
   }

   private static final String PARENT_PROP = "parent";

   private static final String HOST_CONN_STATE_PROP = "runtime/connectionState";

   private static final String DISABLED_METHODS_PROP = "disabledOperations";

   private static final String[] CREATE_RP_PRIVILEGES = new String[] { "Resource.CreatePool" };
   private static final String[] CREATE_RP_METHOD_NAME = new String[] { "CreateResourcePool" };

   /**
    * Type names come from the binding classes' simple names, such as "ClusterComputeResource", so
    * they match the type strings that the queries and the parent reference report.
    */
   private static final String CLUSTER_TYPE = ClusterComputeResource.class.getSimpleName();
   private static final String COMPUTE_RESOURCE_TYPE = ComputeResource.class.getSimpleName();
   private static final String HOST_TYPE = HostSystem.class.getSimpleName();
   private static final String RP_TYPE = ResourcePool.class.getSimpleName();

   private final QueryService _queryService;

}
