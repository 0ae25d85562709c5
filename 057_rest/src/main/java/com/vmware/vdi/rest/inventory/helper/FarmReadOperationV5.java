/*
 * Maps farms to FarmInfoV5 by applying all version 4 and version 3 post-processing and then adding
 * the App Volumes manager GUID. The GUID is filled in only when the request context reports the
 * global config view privilege, so the same farm can read differently for different callers.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.FarmEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.FarmReadOperationsContextV2;
import com.vmware.vdi.rest.inventory.model.FarmInfoV5;

/**
 * About: Farm read operations for the farm v5 api model.
 */
public class FarmReadOperationV5<T extends FarmInfoV5, S extends FarmReadOperationsContextV2> extends
   FarmReadOperationV4<T, S> {

   public FarmReadOperationV5(DefaultDALContext dalContext, VDIContext vdiContext, DalFilterHelper dalFilterHelper,
      FarmHelper farmHelper, PermissionHelper permissionHelper, InventoryHelper inventoryHelper) {
      super(dalContext, vdiContext, dalFilterHelper, farmHelper, permissionHelper, inventoryHelper);
   }

   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) (Class) FarmInfoV5.class;
   }

   @Override
   protected T createModel() {
      // instantiate a new T
      return (T) new FarmInfoV5();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, final PoolInformation poolInfo,
      S context) {
      // Parent steps run first; the GUID step reads only po and context, so it does not depend on
      // their output.
      super.postProcessInfo(info, po, poolInfo, context);

      // populate appVolumesManagerGUID only for callers with the global config view privilege
      if (context.hasGlobalConfigViewPrivilege()) {
         info.setAppVolumesManagerGUID((String) po.get(FarmEntityDefinition.APP_VOLUMES_MANAGER_GUID));
      }

   }

}
