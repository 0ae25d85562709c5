/*
 * Maps farms to FarmInfoV6, adding the Active Directory site name of automated farms on top of the
 * earlier versions' steps. The site name is taken from the farm itself when stored there,
 * otherwise from the instant clone domain account the farm refers to, read through a second object
 * store built once in the constructor and kept for the life of the instance.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.config.entity.InstantCloneDomainAccountEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.FarmEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.FarmReadOperationsContextV2;
import com.vmware.vdi.rest.inventory.model.FarmEnums;
import com.vmware.vdi.rest.inventory.model.FarmInfoV6;

import org.apache.commons.lang3.StringUtils;

/**
 * About: Farm read operations for the farm v6 api model.
 */
public class FarmReadOperationV6<T extends FarmInfoV6, S extends FarmReadOperationsContextV2> extends
   FarmReadOperationV5<T, S> {

   /**
    * Read store for instant clone domain account objects, created from the same DAL context as the
    * farm reads.
    */
   protected final DALObjectStore readICDAStore;

   public FarmReadOperationV6(DefaultDALContext dalContext, VDIContext vdiContext, DalFilterHelper dalFilterHelper,
      FarmHelper farmHelper, PermissionHelper permissionHelper, InventoryHelper inventoryHelper) {
      super(dalContext, vdiContext, dalFilterHelper, farmHelper, permissionHelper, inventoryHelper);
      this.readICDAStore =
         InstantCloneDomainAccountEntityDefinition.ICD_ACCOUNT_READ_ENTITY.getObjectStore(dalContext);
   }

   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) (Class) FarmInfoV6.class;
   }

   @Override
   protected T createModel() {
      // instantiate a new T
      return (T) new FarmInfoV6();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, final PoolInformation poolInfo,
      S context) {
      super.postProcessInfo(info, po, poolInfo, context);
      // Here the type is read from po rather than from the model; non-automated farms stop after
      // the inherited steps.
      if (po.get(FarmEntityDefinition.FARM_TYPE) != FarmEnums.FarmType.AUTOMATED) {
         return;
      }

      String adSiteName = (String) po.get(FarmEntityDefinition.IC_AD_SITE_NAME);
      // StringUtils.isEmpty treats null and "" alike, so an empty stored site also falls back to
      // the account lookup.
      if (!StringUtils.isEmpty(adSiteName)) {
         // AD site stored on the farm itself.
         info.getAutomatedFarmSettings().getCustomizationSettings().setAdSiteName(adSiteName);
      }
      else {
         // read ngvcAdDomainSite from ICD account object
         DALObjectStore.DALPartialObject icdaPo =
            this.readICDAStore.getByObjectGUID(info.getAutomatedFarmSettings().getCustomizationSettings()
               .getInstantCloneDomainAccountId());
         // The account is found by the id already set in the model's customization settings; if
         // its site is also empty, the model's site name is not changed.
         String ngvcAdSiteName = (String) icdaPo.get(InstantCloneDomainAccountEntityDefinition.NGVC_AD_DOMAIN_SITE);
         if (!StringUtils.isEmpty(ngvcAdSiteName)) {
            info.getAutomatedFarmSettings().getCustomizationSettings().setAdSiteName(ngvcAdSiteName);
         }
      }

   }

}
