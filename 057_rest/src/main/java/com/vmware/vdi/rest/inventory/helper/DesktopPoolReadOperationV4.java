/*
 * Extends the V3 pool read with the cloud-brokered flag for RDS pools. postProcessInfo fills that
 * flag before handing off to the V3 step. The filter handler turns a cloudBrokered query into a
 * condition on the stored attribute combined with a condition on the pool type, and passes any
 * other filter to the V3 handler.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.CustomFilterConfigurer;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolReadOperationsContextV3;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV4;

import java.util.Arrays;

public class DesktopPoolReadOperationV4<T extends DesktopPoolInfoV4, S extends DesktopPoolReadOperationsContextV3>
      extends DesktopPoolReadOperationV3<T, S> {

   /**
    * Adds no state of its own; every collaborator passes straight through to V3.
    */
   public DesktopPoolReadOperationV4(DefaultDALContext defaultDALContext, VDIContext vdiContext,
                                     DalFilterHelper dalFilterHelper, DesktopPoolHelper desktopPoolHelper,
                                     GlobalAssignmentHelper globalAssignmentHelper, PermissionHelper permissionHelper,
                                     InventoryHelper inventoryHelper) {
      super(defaultDALContext, vdiContext, dalFilterHelper, desktopPoolHelper, globalAssignmentHelper, 
            permissionHelper, inventoryHelper);
   }


   @SuppressWarnings("unchecked")
   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) DesktopPoolInfoV4.class;
   }


   @Override
   @SuppressWarnings("unchecked")
   protected T createModel() {
      return (T) new DesktopPoolInfoV4();
   }


   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, PoolInformation poolInfo, S context) {
      // Only RDS pools get the flag here; for any other type it is never set by this step.
      if (DesktopPoolEnums.DesktopPoolType.RDS == info.getType()) {
         info.setCloudBrokered((Boolean)po.get(DesktopPoolEntityDefinition.RDS_POOL_CLOUD_BROKERED));
      }
      super.postProcessInfo(info, po, poolInfo, context);
   }


   @Override
   protected CustomFilterConfigurer getCustomDalFilterHandler(S context) {
      return filter -> {
         if ("cloudBrokered".equals(filter.getName())) {
            final Filter.EqualsFilter cloudBrokeredFilter = (Filter.EqualsFilter) filter;
            // The request filter is renamed in place to the stored attribute name, so the same
            // object becomes one arm of the AND.
            cloudBrokeredFilter.setName(DesktopPoolEntityDefinition.RDS_POOL_CLOUD_BROKERED.getName());
            Filter.SingleMemberValueFilters rdsPoolTypeFilter;
            // Example: cloudBrokered=true yields attribute == true AND type == RDS, while a null
            // value is rewritten to attribute == false AND type != RDS.
            if (cloudBrokeredFilter.getValue() != null) {
               // Value given: match RDS pools with that value
               rdsPoolTypeFilter = new Filter.EqualsFilter();
            } else {
               // No value given: match non-RDS pools
               rdsPoolTypeFilter = new Filter.NotEqualsFilter();
               cloudBrokeredFilter.setValue(false);
            }
            rdsPoolTypeFilter.setName(DesktopPoolEntityDefinition.POOL_TYPE.getName());
            rdsPoolTypeFilter.setValue(DesktopPoolEnums.DesktopPoolType.RDS);
            Filter.AndFilter andFilter = new Filter.AndFilter();
            andFilter.setFilters(Arrays.asList(cloudBrokeredFilter, rdsPoolTypeFilter));
            return andFilter;
         }
         // Names other than cloudBrokered, including globalDesktopEntitlementId, go to the V3
         // handler.
         return super.getCustomDalFilterHandler(context).configure(filter);
      };
   }

}
