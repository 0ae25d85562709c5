/*
 * A data interface describing one health action offered for a cluster: a string id, a label, a
 * description and a primitive enabled flag. The nested enum lists action identifiers. Because
 * actionId is a plain String, nothing in this interface ties its value to an enum constant.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthAction")
@data
@propertyOrder({
    "actionId",
    "actionLabel",
    "actionDescription",
    "enabled"
})
public interface VsanClusterHealthAction extends DynamicData {

    @versionClass(version9.class)
    String getActionId();

    @versionClass(version9.class)
    void setActionId(String actionId);

    // The label and description are typed LocalizableMessage rather than String, unlike actionId.
    @versionClass(version9.class)
    LocalizableMessage getActionLabel();

    @versionClass(version9.class)
    void setActionLabel(LocalizableMessage actionLabel);

    @versionClass(version9.class)
    LocalizableMessage getActionDescription();

    @versionClass(version9.class)
    void setActionDescription(LocalizableMessage actionDescription);

    // None of this interface's properties is marked optional, and enabled is a primitive boolean,
    // so every action carries an enabled value.
    @versionClass(version9.class)
    boolean isEnabled();

    @versionClass(version9.class)
    void setEnabled(boolean enabled);

    // The enum has its own WSDL name, formed by prefixing the interface name to the enum name.
    @versionClass(version9.class)
    @wsdlName("VsanClusterHealthActionVsanClusterHealthActionIdEnum")
    public enum VsanClusterHealthActionIdEnum {
        /**
         * Being first, this constant has ordinal 0. Inserting constants before it, or reordering
         * the list, would shift every ordinal after the change.
         */
        VsanClusterHealthActionIdEnum_Unknown,
        ConfigureVSAN,
        UploadHclDb,
        RemediateDedup,
        EnablePerformanceServiceAction,
        EnableCeip,
        StopDiskBalance,
        RemediateFileService,
        ConfigureHA,
        ConfigureAutomaticRebalance,
        CreateDVS,
        RunBurnInTest,
        UploadReleaseCatalog,
        UpgradeVsanDiskFormat,
        EnableHealthService,
        PurgeInaccessSwapObjs,
        DiskBalance,
        EnableIscsiTargetService,
        RepairClusterObjectsAction,
        ClaimVSANDisks,
        LoginVumIsoDepot,
        ConfigureDRS,
        RemediateDataProtectionConfig,
        ClusterUpgrade,
        CreateVMKnic,
        UpdateHclDbFromInternet,
        RemediateClusterConfig,
        CreateVMKnicWithVMotion,
    }

}
