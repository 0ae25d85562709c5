/*
 * Checks whether a new resource pool name is already taken under a given parent. validate enforces
 * its preconditions and builds the ValidationResult, and hasChildRpWithName does the lookups
 * through a QueryService. A cluster or host parent is first mapped to its root resource pool. Then
 * "AnyResourcePool" is queried for pools with that parent and the requested name. A match puts a
 * localized error message in the result.
 */
package com.vmware.vsphere.client.rp;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.rp.util.ResourcePoolStringUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Validates if there is an existing child resource pool in the same parent
 * resource pool
 */
public class CreateResourcePoolMutationProvider implements MutationProvider {

   /**
    * Used both as the selected property and as a filter on the requested name.
    */
   private static final String NAME_PROPERTY = "name";

   /**
    * Property of a cluster or host that holds its root resource pool reference.
    */
   private static final String ROOT_RP_PROPERTY = "resourcePool";

   private static final String PARENT_RP_PROPERTY = "parent";

   /**
    * Looked up in the string bundle through ResourcePoolStringUtil when a duplicate is found.
    */
   private static final String DUPLICATE_RP_NAME_ERROR_KEY = "error.resourcePoolNameExists";

   /**
    * A QueryService is obtained from this factory on each hasChildRpWithName call.
    */
   private final QueryServiceFactory _queryServiceFactory;

   private static final Log logger = LogFactory
         .getLog(CreateResourcePoolMutationProvider.class);

   public CreateResourcePoolMutationProvider(QueryServiceFactory queryServiceFactory) {
      this._queryServiceFactory = queryServiceFactory;
   }

   /**
    * Validates if there is an existing resource pool with the same name.
    */
   public ValidationResult validate(ManagedObjectReference parentRef, CreateResourcePoolNameSpec spec) {
      // Bad input throws rather than producing a failed ValidationResult.
      if (spec == null) {
         throw new IllegalArgumentException("spec can't be null");
      }

      if (StringUtil.isNullOrEmpty(spec.name)) {
         throw new IllegalArgumentException("spec.name can't be null or empty");
      }

      // Only these four parent types are accepted; clusters and hosts are later replaced by their
      // root pool, while pools and vApps are matched as parents directly.
      if (!ManagedObjectUtil.isOfType(parentRef, ClusterComputeResource.class)
            && !ManagedObjectUtil.isOfType(parentRef, HostSystem.class)
            && !ManagedObjectUtil.isOfType(parentRef, ResourcePool.class)
            && !ManagedObjectUtil.isOfType(parentRef, VirtualApp.class)) {
         throw new IllegalArgumentException("Invalid resource pool parent type");
      }

      // result.result is only filled on a duplicate, so a result with just the entity set means no
      // clash was found.
      ValidationResult result = new ValidationResult();
      result.entity = parentRef;
      if (hasChildRpWithName(parentRef, spec.name)) {
         result.result = ResourcePoolStringUtil
               .getString(DUPLICATE_RP_NAME_ERROR_KEY);
      }
      return result;
   }

   /**
    * Returns true when at least one resource pool with exactly this name has the resolved parent.
    */
   private boolean hasChildRpWithName(ManagedObjectReference parentRef, String childRpName) {
      QueryService queryService = _queryServiceFactory.getQueryService();

      ManagedObjectReference parentRpRef = parentRef;
      // The root resource pool, not the cluster or host itself, is what a top-level pool's parent
      // property refers to.
      if (ManagedObjectUtil.isOfType(parentRef, ClusterComputeResource.class)
            || ManagedObjectUtil.isOfType(parentRef, HostSystem.class)) {
         // Find the root resource pool of the cluster or the host
         ResultSet rootRpResultSet = queryService.select(ROOT_RP_PROPERTY)
               .from(parentRef.getType())
               .where("@modelKey",
                     PropertyPredicate.ComparisonOperator.EQUAL, parentRef)
               .fetch();

         // A missing root pool is an exception, not a validation message.
         if (rootRpResultSet.getItems().size() == 0) {
            throw new RuntimeException("Could not find root resource pool");
         }

         // Only one property was selected, so the first value of the first item is the root pool
         // reference.
         parentRpRef = (ManagedObjectReference) rootRpResultSet
               .getItems()
               .get(0)
               .getPropertyValues()
               .get(0);
      }

      // Find all child resource pools with the specified name
      ResultSet childRpWithNameResultSet = queryService.select(NAME_PROPERTY)
            .from("AnyResourcePool")
            .where(LogicalOperator.AND,
                  new PropertyPredicate(PARENT_RP_PROPERTY,
                        PropertyPredicate.ComparisonOperator.EQUAL, parentRpRef),
                  new PropertyPredicate(NAME_PROPERTY,
                        PropertyPredicate.ComparisonOperator.EQUAL, childRpName))
            .fetch();

      // This indicates that there is resource pool with the specified name
      // already.
      return childRpWithNameResultSet.getItems().size() != 0;
   }
}
