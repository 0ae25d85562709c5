package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Cluster wide settings for VMs that are not accessible due to storage
 * All-Paths-Down (APD) or Permanent-Device-Loss (PDL) conditions.
 * 
 */
@versionClass(dev.class)
@wsdlName("ClusterVmComponentProtectionSettings")
@data
@propertyOrder({
   "vmStorageProtectionForAPD",
   "enableAPDTimeoutForHosts",
   "vmTerminateDelayForAPDSec",
   "resetVmIfAPDCleared",
   "vmStorageProtectionForPDL",
})
public class VmComponentProtectionSettings extends DynamicDataImpl
{
   /**
    * Reactions to VM Component Protection issues.
    */
   @versionClass(dev.class)
   @wsdlName("ClusterVmComponentProtectionSettingsStorageVmReaction")
   public enum StorageVmReaction {
      /**
       * VM restart is disabled.
       */
      disabled,
      /**
       * Only a warning is generated.
       */
      warning,
      /**
       * Restart VM conservatively.
       */
      restartConservative,
      /**
       * Restart VM aggressively.
       */
      restartAggressive,
      /**
       * Use the cluster default response.
       */
      clusterDefault,
   }
   /**
    * Reactions to a VM whose datastore's All-Paths-Down condition cleared (the released API's
    * successor of resetVmIfAPDCleared).
    */
   @versionClass(dev.class)
   @wsdlName("ClusterVmComponentProtectionSettingsVmReactionOnAPDCleared")
   public enum VmReactionOnAPDCleared {
      /** No action. */
      none,
      /** Reset the VM. */
      reset,
      /** Use the cluster default response. */
      useClusterDefault,
   }
   // Fixed at 1. Changing it breaks deserialization of earlier instances of this class.
   private static final long serialVersionUID = 1L;
   // The reaction fields are plain Strings, not StorageVmReaction. Nothing in this class checks
   // that a value names one of the enum constants.
   public String vmStorageProtectionForAPD;
   // The boxed Boolean and Integer fields let null mean "not set", matching @optional. Unboxing a
   // null into boolean or int throws NullPointerException.
   public Boolean enableAPDTimeoutForHosts;
   // No range check is made, so zero or negative delays are stored as given.
   public Integer vmTerminateDelayForAPDSec;
   public Boolean resetVmIfAPDCleared;
   public String vmStorageProtectionForPDL;

   public VmComponentProtectionSettings()
   {
   }

   // The parameter order matches @propertyOrder. All five values may be null and are stored
   // without checks.
   public VmComponentProtectionSettings(
      String vmStorageProtectionForAPD,
      Boolean enableAPDTimeoutForHosts,
      Integer vmTerminateDelayForAPDSec,
      Boolean resetVmIfAPDCleared,
      String vmStorageProtectionForPDL)
   {
      this.vmStorageProtectionForAPD = vmStorageProtectionForAPD;
      this.enableAPDTimeoutForHosts = enableAPDTimeoutForHosts;
      this.vmTerminateDelayForAPDSec = vmTerminateDelayForAPDSec;
      this.resetVmIfAPDCleared = resetVmIfAPDCleared;
      this.vmStorageProtectionForPDL = vmStorageProtectionForPDL;
   }

   /**
    * VM reaction to a datastore being in an APD (All-Paths-Down)
    * condition.
    * 
    */
   @optional
   @versionClass(dev.class)
   public String getVmStorageProtectionForAPD()
   {
      return this.vmStorageProtectionForAPD;
   }

   /**
    * VM reaction to a datastore being in an APD (All-Paths-Down)
    * condition.
    * 
    */
   @optional
   @versionClass(dev.class)
   public void setVmStorageProtectionForAPD(String vmStorageProtectionForAPD)
   {
      this.vmStorageProtectionForAPD = vmStorageProtectionForAPD;
   }

   /**
    * Whether the APD timeout is enabled for hosts.
    */
   @Deprecated
   @optional
   @versionClass(dev.class)
   public Boolean isEnableAPDTimeoutForHosts()
   {
      // This is the deprecated form of getEnableAPDTimeoutForHosts and returns the same field.
      // Because it returns Boolean, using it directly in a condition unboxes it and throws when
      // the value is null.
      return this.enableAPDTimeoutForHosts;
   }

   /**
    * Whether the APD timeout is enabled for hosts.
    */
   @optional
   @versionClass(dev.class)
   public Boolean getEnableAPDTimeoutForHosts()
   {
      return this.enableAPDTimeoutForHosts;
   }

   /**
    * Whether the APD timeout is enabled for hosts.
    */
   @optional
   @versionClass(dev.class)
   public void setEnableAPDTimeoutForHosts(Boolean enableAPDTimeoutForHosts)
   {
      this.enableAPDTimeoutForHosts = enableAPDTimeoutForHosts;
   }

   /**
    * Delay in seconds before terminating a VM affected by an APD
    * condition.
    * 
    */
   @optional
   @versionClass(dev.class)
   public Integer getVmTerminateDelayForAPDSec()
   {
      return this.vmTerminateDelayForAPDSec;
   }

   /**
    * Delay in seconds before terminating a VM affected by an APD
    * condition.
    * 
    */
   @optional
   @versionClass(dev.class)
   public void setVmTerminateDelayForAPDSec(Integer vmTerminateDelayForAPDSec)
   {
      this.vmTerminateDelayForAPDSec = vmTerminateDelayForAPDSec;
   }

   /**
    * Whether VMs should be reset after an APD condition is cleared.
    * 
    */
   @Deprecated
   @optional
   @versionClass(dev.class)
   public Boolean isResetVmIfAPDCleared()
   {
      // This is the deprecated form of getResetVmIfAPDCleared and reads the same field, with the
      // same null unboxing risk.
      return this.resetVmIfAPDCleared;
   }

   /**
    * Whether VMs should be reset after an APD condition is cleared.
    * 
    */
   @optional
   @versionClass(dev.class)
   public Boolean getResetVmIfAPDCleared()
   {
      return this.resetVmIfAPDCleared;
   }

   /**
    * Whether VMs should be reset after an APD condition is cleared.
    * 
    */
   @optional
   @versionClass(dev.class)
   public void setResetVmIfAPDCleared(Boolean resetVmIfAPDCleared)
   {
      this.resetVmIfAPDCleared = resetVmIfAPDCleared;
   }

   /**
    * VM reaction to a datastore being in a PDL (Permanent-Device-Loss)
    * condition.
    * 
    */
   @optional
   @versionClass(dev.class)
   public String getVmStorageProtectionForPDL()
   {
      return this.vmStorageProtectionForPDL;
   }

   /**
    * VM reaction to a datastore being in a PDL (Permanent-Device-Loss)
    * condition.
    * 
    */
   @optional
   @versionClass(dev.class)
   public void setVmStorageProtectionForPDL(String vmStorageProtectionForPDL)
   {
      this.vmStorageProtectionForPDL = vmStorageProtectionForPDL;
   }


   @Override
   public String toString()
   {
      // 200 is only a starting capacity.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings");
      objString.append(":\n");
      objString.append("vmStorageProtectionForAPD = ");
      objString.append(this.vmStorageProtectionForAPD);
      objString.append(",\n");
      objString.append("enableAPDTimeoutForHosts = ");
      // A null Boolean or Integer prints "null", the same text shown for any unset property.
      objString.append(this.enableAPDTimeoutForHosts);
      objString.append(",\n");
      objString.append("vmTerminateDelayForAPDSec = ");
      objString.append(this.vmTerminateDelayForAPDSec);
      objString.append(",\n");
      objString.append("resetVmIfAPDCleared = ");
      objString.append(this.resetVmIfAPDCleared);
      objString.append(",\n");
      objString.append("vmStorageProtectionForPDL = ");
      objString.append(this.vmStorageProtectionForPDL);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
