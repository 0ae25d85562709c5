/*
 * Extends the V6 pool read with the Active Directory site name for instant clone pools that are
 * not RDS. The site comes from the pool's own attribute when it is set. Otherwise it comes from
 * the instant clone domain account the pool references, read through a store opened once in the
 * constructor.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.config.entity.InstantCloneDomainAccountEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolReadOperationsContextV3;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV7;
import com.vmware.vdi.rest.inventory.util.DesktopPoolUtil;

import org.apache.commons.lang3.StringUtils;

public class DesktopPoolReadOperationV7<T extends DesktopPoolInfoV7, S extends DesktopPoolReadOperationsContextV3>
        extends DesktopPoolReadOperationV6<T, S> {

    /**
     * Read store for instant clone domain account records, built from the DAL context at
     * construction and reused for every pool.
     */
    protected final DALObjectStore readICDAStore;

    public DesktopPoolReadOperationV7(DefaultDALContext defaultDALContext, VDIContext vdiContext,
                                      DalFilterHelper dalFilterHelper, DesktopPoolHelper desktopPoolHelper,
                                      GlobalAssignmentHelper globalAssignmentHelper,
                                      PermissionHelper permissionHelper, InventoryHelper inventoryHelper) {
        super(defaultDALContext, vdiContext, dalFilterHelper, desktopPoolHelper, globalAssignmentHelper,
                permissionHelper, inventoryHelper);
        this.readICDAStore = InstantCloneDomainAccountEntityDefinition.ICD_ACCOUNT_READ_ENTITY
                .getObjectStore(defaultDALContext);
    }


    @SuppressWarnings("unchecked")
    @Override
    protected Class<T> getModelClass() {
        return (Class<T>) DesktopPoolInfoV7.class;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected T createModel() {
        return (T) new DesktopPoolInfoV7();
    }


    @Override
    protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, PoolInformation poolInfo, S context) {
        super.postProcessInfo(info, po, poolInfo, context);

        // For non-RDS instant clone pools, use the pool's AD site name,
        // otherwise fall back to the site stored on the instant clone domain account.
        DesktopPoolEnums.DesktopPoolSource poolSource =
                (DesktopPoolEnums.DesktopPoolSource) po.get(DesktopPoolEntityDefinition.POOL_SOURCE);
        // Both tests read the stored source and type from the partial object rather than from the
        // model. Other pools keep whatever site name earlier steps left.
        if (DesktopPoolUtil.isInstantCloneEngineSource(poolSource) && !DesktopPoolUtil
                .isRDSDesktopPool((DesktopPoolEnums.DesktopPoolType) po.get(DesktopPoolEntityDefinition.POOL_TYPE))) {
            String adSiteName = (String) po.get(DesktopPoolEntityDefinition.IC_AD_SITE_NAME);
            // isEmpty treats null and an empty string alike, so either one triggers the fallback.
            if (!StringUtils.isEmpty(adSiteName)) {
                info.getCustomizationSettings().setAdSiteName(adSiteName);
            } else {
                // The account id is taken from the customization settings already on the model,
                // and this fallback costs one extra store read for each such pool.
                DALObjectStore.DALPartialObject icdaPo =
                        readICDAStore.getByObjectGUID(info.getCustomizationSettings().getInstantCloneDomainAccountId());
                String ngvcAdSiteName = (String) icdaPo.get(InstantCloneDomainAccountEntityDefinition.NGVC_AD_DOMAIN_SITE);
                // An empty site on the account leaves the site name unset.
                if (!StringUtils.isEmpty(ngvcAdSiteName)) {
                    info.getCustomizationSettings().setAdSiteName(ngvcAdSiteName);
                }
            }
        }
    }
}
