package com.vmware.vise.vim.messaging.update.impl;

import com.google.common.base.Optional;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

/**
 * Operation handlers for corner case
 */
public class CornerCaseOperationHandler {

   private final QueryServiceFactory _queryServiceFactory;
   private final ObjectReferenceService _objRefService;

   public CornerCaseOperationHandler(QueryServiceFactory queryServiceFactory,
         ObjectReferenceService objRefService) {
      ValidationUtil.paramsNotNull(queryServiceFactory, objRefService);
      _queryServiceFactory = queryServiceFactory;
      _objRefService = objRefService;
   }

   /**
    * Handler will check if the operation needs to be handled as corner case operation
    * e.g. 'add host' operation will send the host uid found under the result
    * computeResource to the client, so that client can fetch the newly added
    * host
    *
    * @param opResult the operation result with its task info
    * @return the uid to be sent to client as modified
    */
   public Optional<String> handleOperation(OperationResultEx opResult) {
      ValidationUtil.paramsNotNull(opResult);

      // If the task produced no result entity, there is nothing to resolve, so the operation is
      // not a corner case.
      if (opResult.taskInfo.resultEntityUid == null) {
         return Optional.absent();
      }

      Object obj = _objRefService.getReference(opResult.taskInfo.resultEntityUid);

      // Only a managed object reference can be matched by type. Any other reference kind is
      // ignored.
      if (obj == null || !(obj instanceof ManagedObjectReference)) {
         return Optional.absent();
      }

      ManagedObjectReference mor = (ManagedObjectReference) obj;

      // A compute resource result is the only corner case handled here. The host added under it is
      // reported.
      if (ManagedObjectUtil.isOfType(mor,
            ComputeResource.class)) {
         // Get the newly added host
         return handleAddHost(mor);
      }

      return Optional.absent();
   }

   private Optional<String> handleAddHost(Object computeResourceMor) {
      ResultSet rs = _queryServiceFactory.getQueryService()
            .select("host")
            .from("ComputeResource")
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, computeResourceMor)
            .fetch();

      // If no compute resource matches, no uid is returned.
      if (ArrayUtil.isNullOrEmpty(rs.getItems())) {
         return Optional.absent();
      }

      ResourceItem item = rs.getItems().get(0);
      // Only the first item and its first host are used. The uid may still be absent when the host
      // has none registered.
      ManagedObjectReference[] hosts = (ManagedObjectReference[]) item.get("host");

      if (ArrayUtil.isNullOrEmpty(hosts)) {
         return Optional.absent();
      }

      return Optional.fromNullable(_objRefService.getUid(hosts[0]));
   }
}
