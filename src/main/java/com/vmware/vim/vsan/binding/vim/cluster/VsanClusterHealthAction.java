package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN health check action to fix an issue
 *
 */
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
   /**
    * Action Id
    *
    */
   @versionClass(version9.class)
   String getActionId();

   /**
    * Action Id
    *
    */
   @versionClass(version9.class)
   void setActionId(String actionId);

   /**
    * Short description of the action to fix an issue
    *
    */
   @versionClass(version9.class)
   LocalizableMessage getActionLabel();

   /**
    * Short description of the action to fix an issue
    *
    */
   @versionClass(version9.class)
   void setActionLabel(LocalizableMessage actionLabel);

   /**
    * Detailed description of the action to fix an issue
    *
    */
   @versionClass(version9.class)
   LocalizableMessage getActionDescription();

   /**
    * Detailed description of the action to fix an issue
    *
    */
   @versionClass(version9.class)
   void setActionDescription(LocalizableMessage actionDescription);

   /**
    * Whether the action is enabled or not
    *
    */
   @versionClass(version9.class)
   boolean isEnabled();

   /**
    * Whether the action is enabled or not
    *
    */
   @versionClass(version9.class)
   void setEnabled(boolean enabled);

   // getActionId returns a plain String rather than this enum, so an action may carry an id
   // missing from this list. The enum is published under the WSDL name given here.
   @wsdlName("VsanClusterHealthActionVsanClusterHealthActionIdEnum")
   @versionClass(version9.class)
   enum VsanClusterHealthActionIdEnum {
      /**
       * Enum.valueOf matches names exactly and is case-sensitive, so renaming a constant stops
       * strings holding the old name from resolving.
       */
      LoginVumIsoDepot,
      EnableHealthService,
      UpdateHclDbFromInternet,
      RelayoutVsanObjects,
      ClusterUpgrade,
      RemediateClusterConfig,
      ConfigureVSAN,
      SelectNvme,
      RepairClusterObjectsAction,
      CreateVMKnic,
      DiskBalance,
      /**
       * Unlike its neighbours, this constant carries the enum's own name as a prefix. As the
       * twelfth constant, its ordinal() is 11.
       */
      VsanClusterHealthActionIdEnum_Unknown,
      ClaimVSANDisks,
      EnablePerformanceServiceAction,
      StopDiskBalance,
      UploadHclDb,
      RemediateDedup,
      EnableIscsiTargetService,
      RemediateFileService,
      PurgeInaccessSwapObjs,
      ConfigureDRS,
      RemediateDataProtectionConfig,
      RemediateFileServiceImbalance,
      EnableCeip,
      RunBurnInTest,
      ConfigureHA,
      UpgradeVsanDiskFormat,
      CreateVMKnicWithVMotion,
      CreateDVS,
      ConfigureAutomaticRebalance,
      UploadReleaseCatalog,
   }

}
