package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Define vSAN health perspectives.
 */
@wsdlName("VsanHealthPerspective")
@versionClass(version3.class)
public enum VsanHealthPerspective {
   /**
    * Perspective for cluster power off precheck.
    */
   clusterPowerOffPrecheck,
   /**
    * Perspective defined for upgrade flow.
    */
   upgradePreCheckPmanForVMC,
   /**
    * Perspective defined for pre-upgrade check.
    */
   vsanUpgradePreCheck,
   /**
    * Perspective defined for upgrade flow.
    */
   upgradeAfterExitMMPmanForVMC,
   /**
    * Perspective defined for rule wizard, checks for configuration mismatch.
    */
   beforeConfigureHost,
   /**
    * Perspective defined for upgrade flow.
    */
   upgradeAfterExitMMPman,
   /**
    * Perspective defined for upgrade.
    */
   upgradeBeforeExitMM,
   /**
    * Perspective defined for VMC upgrade pre-checks
    */
   vmcUpgradePreChecks,
   /**
    * Perspective for health checks using cached data.
    */
   defaultView,
   /**
    * Perspective defined for upgrade.
    */
   upgradeBeforeExitMMPman,
   /**
    * Perspective defined for create-extend cluster flow.
    */
   CreateExtendClusterView,
   /**
    * Perspective defined for vSphere assist upgrade.
    */
   deployAssist,
   /**
    * Perspective defined for in-place upgrade in service mode.
    */
   inPlaceUpgradeServiceMode,
   /**
    * Perspective type is unknown.
    */
   VsanHealthPerspective_Unknown,
   /**
    * Perspective defined for post-upgrade check after exiting maintenance mode.
    */
   vsanUpgradeAfterExitMM,
   /**
    * Perspective defined for upgrade.
    */
   upgradeAfterExitMM,
   /**
    * Perspective defined for upgrade.
    */
   upgradePreCheckPman,
   /**
    * Perspective defined for upgrade.
    */
   upgradePreCheck,
   /**
    * Perspective defined for upgrade.
    */
   vsanUpgradeBeforeExitMM,
   /**
    * Perspective defined for upgrade flow.
    */
   upgradeBeforeExitMMPmanForVMC
}
