/*
 * Extends the V7 pool read with creation and update times, and with the sysprep domain join and
 * customization script settings for instant clone pools. It also adds the used VM policy for
 * automated pools and the machine selection flag for pools that are not dedicated. All of this
 * runs after the parent chain and reads from the same partial object.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolReadOperationsContextV3;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV8;
import com.vmware.vdi.rest.inventory.util.DesktopPoolUtil;

public class DesktopPoolReadOperationV8<T extends DesktopPoolInfoV8, S extends DesktopPoolReadOperationsContextV3>
        extends DesktopPoolReadOperationV7<T, S> {
    public DesktopPoolReadOperationV8(DefaultDALContext defaultDALContext, VDIContext vdiContext,
                                      DalFilterHelper dalFilterHelper, DesktopPoolHelper desktopPoolHelper,
                                      GlobalAssignmentHelper globalAssignmentHelper,
                                      PermissionHelper permissionHelper, InventoryHelper inventoryHelper) {
        super(defaultDALContext, vdiContext, dalFilterHelper, desktopPoolHelper, globalAssignmentHelper,
                permissionHelper, inventoryHelper);
    }


    @SuppressWarnings("unchecked")
    @Override
    protected Class<T> getModelClass() {
        return (Class<T>) DesktopPoolInfoV8.class;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected T createModel() {
        return (T) new DesktopPoolInfoV8();
    }


    @Override
    protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, PoolInformation poolInfo, S context) {
        super.postProcessInfo(info, po, poolInfo, context);

        // Both times are copied unconditionally as the stored Long values, so an absent attribute
        // leaves null.
        info.setCreatedAt((Long) po.get(DesktopPoolEntityDefinition.CREATED_AT));
        info.setUpdatedAt((Long) po.get(DesktopPoolEntityDefinition.UPDATED_AT));

        DesktopPoolEnums.DesktopPoolSource poolSource =
                (DesktopPoolEnums.DesktopPoolSource) po.get(DesktopPoolEntityDefinition.POOL_SOURCE);
        // For instant clone engine sources, the sysprep and script settings are set only when
        // stored, so a null keeps the values already in the customization settings. Other sources
        // never get them here.
        if (DesktopPoolUtil.isInstantCloneEngineSource(poolSource)) {
            Boolean enableSPDJ = (Boolean) po.get(DesktopPoolEntityDefinition.ENABLE_SYSPREP_DOMAIN_JOIN);
            if (enableSPDJ != null) {
                info.getCustomizationSettings().setEnableSysprepDomainJoin(enableSPDJ);
            }
            DesktopPoolInfoV8.DesktopPoolCustomizationScriptSettings scriptSettings =
                    (DesktopPoolInfoV8.DesktopPoolCustomizationScriptSettings)
                    po.get(DesktopPoolEntityDefinition.CUSTOMIZATION_SCRIPT_SETTINGS);
            if (scriptSettings != null) {
                info.getCustomizationSettings().setCustomizationScriptSettings(scriptSettings);
            }
        }

        // Only AUTOMATED pools get the used VM policy, and it is copied even when null.
        if (info.getType() == DesktopPoolEnums.DesktopPoolType.AUTOMATED) {
            DesktopPoolEnums.UsedVMPolicy usedVMPolicy =
                    (DesktopPoolEnums.UsedVMPolicy) po.get(DesktopPoolEntityDefinition.USED_VM_POLICY);
            info.getSessionSettings().setUsedVmPolicy(usedVMPolicy);
        }

        // Machine selection is reported for every assignment type except DEDICATED, a null
        // assignment included, and it may be null when the attribute is absent.
        if (info.getUserAssignment() != DesktopPoolEnums.DesktopPoolUserAssignment.DEDICATED) {
            info.setAllowUsersToChooseMachines(
                    (Boolean) po.get(DesktopPoolEntityDefinition.MACHINE_SELECTION_ALLOWED));
        }
    }
}
