/*
 * Maps farms to FarmInfoV3 and, in postProcessInfo, fills in the customization type of automated
 * farms from the stored object. FarmReadOperationV4 extends this class and calls this
 * postProcessInfo first, so these rules also hold for the later model versions built on it.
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
import com.vmware.vdi.rest.inventory.model.FarmInfoV3;

/**
 * About: Farm read operations for the farm v3 api model.
 */
public class FarmReadOperationV3<T extends FarmInfoV3, S extends FarmReadOperationsContextV2> extends
   AbstractFarmReadOperation<T, S> {

   public FarmReadOperationV3(DefaultDALContext dalContext, VDIContext vdiContext, DalFilterHelper dalFilterHelper,
      FarmHelper farmHelper, PermissionHelper permissionHelper, InventoryHelper inventoryHelper) {
      super(dalContext, vdiContext, dalFilterHelper, farmHelper, permissionHelper, inventoryHelper);
   }

   /**
    * Uses the same raw-type double cast as the other versions to turn FarmInfoV3.class into
    * Class<T>.
    */
   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) (Class) FarmInfoV3.class;
   }

   @Override
   protected T createModel() {
      // instantiate a new T
      return (T) new FarmInfoV3();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, final PoolInformation poolInfo,
      S context) {
      // The type is read from the model rather than from po; when it is not AUTOMATED, the
      // customization settings are left untouched.
      if (info.getType() == FarmEnums.FarmType.AUTOMATED) {
         // A stored sysprep spec id decides the type: with an id such as "spec-1" the type becomes
         // SYS_PREP and that id is copied over, while with no id it becomes CLONE_PREP.
         if (po.get(FarmEntityDefinition.IC_SYSPREP_CUSTOMIZATION_SPEC_ID) != null) {
            info.getAutomatedFarmSettings().getCustomizationSettings()
               .setCustomizationType(FarmEnums.FarmCustomizationType.SYS_PREP);
            info.getAutomatedFarmSettings()
               .getCustomizationSettings()
               .setSysprepCustomizationSpecId(
                  (String) po.get(FarmEntityDefinition.IC_SYSPREP_CUSTOMIZATION_SPEC_ID));
         }
         else {
            info.getAutomatedFarmSettings().getCustomizationSettings()
               .setCustomizationType(FarmEnums.FarmCustomizationType.CLONE_PREP);
         }
      }
   }
}
