package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Per-VM settings keyed by a VM reference. Every field is an object type and may be null, so unset
 * values stay distinguishable from defaults.
 */
public class DasVmConfigInfoImpl
   extends DasVmConfigInfo
{
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference key;
   private DasVmConfigInfo.Priority restartPriority;
   /**
    * Boolean gives three states: true, false, or null for not set.
    */
   private Boolean powerOffOnIsolation;
   private DasVmSettings dasSettings;
   private ManagedObjectReference goldenSnapshot;

   public DasVmConfigInfoImpl() {
   }

   public DasVmConfigInfoImpl(
      ManagedObjectReference key,
      DasVmConfigInfo.Priority restartPriority,
      Boolean powerOffOnIsolation,
      DasVmSettings dasSettings,
      ManagedObjectReference goldenSnapshot)
   {
      // All five values are stored as given, with no null or consistency checks.
      this.key = key;
      this.restartPriority = restartPriority;
      this.powerOffOnIsolation = powerOffOnIsolation;
      this.dasSettings = dasSettings;
      this.goldenSnapshot = goldenSnapshot;
   }

   public ManagedObjectReference getKey() {
      return this.key;
   }

   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   public DasVmConfigInfo.Priority getRestartPriority() {
      return this.restartPriority;
   }

   public void setRestartPriority(DasVmConfigInfo.Priority restartPriority) {
      this.restartPriority = restartPriority;
   }

   /**
    * Shares its field with getPowerOffOnIsolation. Unboxing a null result to boolean throws
    * NullPointerException.
    */
   public Boolean isPowerOffOnIsolation() {
      return this.powerOffOnIsolation;
   }

   public Boolean getPowerOffOnIsolation() {
      return this.powerOffOnIsolation;
   }

   public void setPowerOffOnIsolation(Boolean powerOffOnIsolation) {
      this.powerOffOnIsolation = powerOffOnIsolation;
   }

   public DasVmSettings getDasSettings() {
      return this.dasSettings;
   }

   public void setDasSettings(DasVmSettings dasSettings) {
      this.dasSettings = dasSettings;
   }

   public ManagedObjectReference getGoldenSnapshot() {
      return this.goldenSnapshot;
   }

   public void setGoldenSnapshot(ManagedObjectReference goldenSnapshot) {
      this.goldenSnapshot = goldenSnapshot;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append(DasVmConfigInfoImpl.class.getName());
      objString.append(":\n");
      objString.append("key = ");
      // References are printed as class name and hex hash code only, so the key's contents never
      // appear in this output.
      if (this.key == null) {
         objString.append("null");
      } else {
         objString.append(this.key.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.key.hashCode()));
      }
      objString.append(",\n");
      objString.append("restartPriority = ");
      // A null priority prints "null"; otherwise the enum constant's toString is printed.
      objString.append(this.restartPriority);
      objString.append(",\n");
      objString.append("powerOffOnIsolation = ");
      objString.append(this.powerOffOnIsolation);
      objString.append(",\n");
      objString.append("dasSettings = ");
      if (this.dasSettings == null) {
         objString.append("null");
      } else {
         objString.append(this.dasSettings.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.dasSettings.hashCode()));
      }
      objString.append(",\n");
      objString.append("goldenSnapshot = ");
      if (this.goldenSnapshot == null) {
         objString.append("null");
      } else {
         objString.append(this.goldenSnapshot.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.goldenSnapshot.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
