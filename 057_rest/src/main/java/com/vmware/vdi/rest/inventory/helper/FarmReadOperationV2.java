/*
 * Maps farms to the FarmInfoV2 model by supplying the three hooks that AbstractFarmReadOperation
 * leaves open: the model class, a fresh model instance, and a post-processing step that adds
 * nothing at this version.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.FarmReadOperationsContextV2;
import com.vmware.vdi.rest.inventory.model.FarmInfoV2;

/**
 * About: Farm read operations for the farm v2 api model.
 */
public class FarmReadOperationV2<T extends FarmInfoV2, S extends FarmReadOperationsContextV2> extends
   AbstractFarmReadOperation<T, S> {

   public FarmReadOperationV2(DefaultDALContext dalContext, VDIContext vdiContext, DalFilterHelper dalFilterHelper,
      FarmHelper farmHelper, PermissionHelper permissionHelper, InventoryHelper inventoryHelper) {
      super(dalContext, vdiContext, dalFilterHelper, farmHelper, permissionHelper, inventoryHelper);
   }

   /**
    * The cast goes through the raw Class type because Java will not cast Class<FarmInfoV2>
    * straight to Class<T>, so the result is an unchecked cast.
    */
   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) (Class) FarmInfoV2.class;
   }

   @Override
   protected T createModel() {
      // instantiate a new T
      return (T) new FarmInfoV2();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, final PoolInformation poolInfo,
      S context) {
      // do nothing
   }
}
