/*
 * Maps farms to FarmInfoV7 by running every earlier version's post-processing and then adding
 * sysprep domain join, customization script settings and the created and updated timestamps. For
 * automated farms the two settings overwrite model values only when po holds a non-null value,
 * while the timestamps are set for farms of any type.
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
import com.vmware.vdi.rest.inventory.model.FarmEnums;
import com.vmware.vdi.rest.inventory.model.FarmInfoV7;

/**
 * About: Farm read operations for the farm v7 api model.
 */
public class FarmReadOperationV7<T extends FarmInfoV7, S extends FarmReadOperationsContextV2> extends
   FarmReadOperationV6<T, S> {

   public FarmReadOperationV7(DefaultDALContext dalContext, VDIContext vdiContext, DalFilterHelper dalFilterHelper,
      FarmHelper farmHelper, PermissionHelper permissionHelper, InventoryHelper inventoryHelper) {
      super(dalContext, vdiContext, dalFilterHelper, farmHelper, permissionHelper, inventoryHelper);
   }

   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) (Class) FarmInfoV7.class;
   }

   @Override
   protected T createModel() {
      // instantiate a new T
      return (T) new FarmInfoV7();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, final PoolInformation poolInfo,
      S context) {
      // Parent steps run first, so the AD site and other inherited fields are in place before
      // these additions.
      super.postProcessInfo(info, po, poolInfo, context);
      if (po.get(FarmEntityDefinition.FARM_TYPE) == FarmEnums.FarmType.AUTOMATED) {
         // The Boolean wrapper keeps a missing value as null, letting the check below tell "not
         // stored" apart from false.
         Boolean enableSPDJ = (Boolean) po.get(FarmEntityDefinition.ENABLE_SYSPREP_DOMAIN_JOIN);
         if (enableSPDJ != null) {
            // only overwrite when a value is stored on the farm
            info.getAutomatedFarmSettings().setEnableSysprepDomainJoin(enableSPDJ);

         }
         FarmInfoV7.FarmCustomizationScriptSettings scriptSettings =
            (FarmInfoV7.FarmCustomizationScriptSettings) po.get(FarmEntityDefinition.CUSTOMIZATION_SCRIPT_SETTINGS);
         if (scriptSettings != null) {
            // only overwrite when a value is stored on the farm
            info.getAutomatedFarmSettings().setCustomizationScriptSettings(scriptSettings);
         }
      }
      // This sits outside the automated branch, so both timestamps are set for all farm types; a
      // missing value gives null, which the Long casts pass through.
      info.setCreatedAt((Long) po.get(FarmEntityDefinition.CREATED_AT));
      info.setUpdatedAt((Long) po.get(FarmEntityDefinition.UPDATED_AT));
   }

}
