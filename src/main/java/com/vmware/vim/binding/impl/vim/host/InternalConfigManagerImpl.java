package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.InternalConfigManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object implementation of vim.host.InternalConfigManager.
 */
public class InternalConfigManagerImpl extends InternalConfigManager {

   /**
    * Fixed at 1. Changing it stops earlier serialized forms of this class from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All six references start out null.
    */
   public InternalConfigManagerImpl() {
   }

   /**
    * Each argument may be null. References are stored as given, not copied, so the caller and this
    * object share the same ManagedObjectReference instances.
    */
   public InternalConfigManagerImpl(
         ManagedObjectReference agentManager,
         ManagedObjectReference systemDebugManager,
         ManagedObjectReference vmotionManager,
         ManagedObjectReference llProvisioningManager,
         ManagedObjectReference telemetryManager,
         ManagedObjectReference loadEsxManager) {
      this.agentManager = agentManager;
      this.systemDebugManager = systemDebugManager;
      this.vmotionManager = vmotionManager;
      this.llProvisioningManager = llProvisioningManager;
      this.telemetryManager = telemetryManager;
      this.loadEsxManager = loadEsxManager;
   }

   private ManagedObjectReference agentManager;

   /**
    * Get the agentManager property.
    *
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getAgentManager() {
      return this.agentManager;
   }

   /**
    * Set the agentManager property.
    *
    * @param agentManager ManagedObjectReference
    */
   public void setAgentManager(
         ManagedObjectReference agentManager) {
      this.agentManager = agentManager;
   }

   private ManagedObjectReference systemDebugManager;

   /**
    * Get the systemDebugManager property.
    *
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getSystemDebugManager() {
      return this.systemDebugManager;
   }

   /**
    * Set the systemDebugManager property.
    *
    * @param systemDebugManager ManagedObjectReference
    */
   public void setSystemDebugManager(
         ManagedObjectReference systemDebugManager) {
      this.systemDebugManager = systemDebugManager;
   }

   private ManagedObjectReference vmotionManager;

   /**
    * Get the vmotionManager property.
    *
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getVmotionManager() {
      return this.vmotionManager;
   }

   /**
    * Set the vmotionManager property.
    *
    * @param vmotionManager ManagedObjectReference
    */
   public void setVmotionManager(
         ManagedObjectReference vmotionManager) {
      this.vmotionManager = vmotionManager;
   }

   private ManagedObjectReference llProvisioningManager;

   /**
    * Get the llProvisioningManager property.
    *
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getLlProvisioningManager() {
      return this.llProvisioningManager;
   }

   /**
    * Set the llProvisioningManager property.
    *
    * @param llProvisioningManager ManagedObjectReference
    */
   public void setLlProvisioningManager(
         ManagedObjectReference llProvisioningManager) {
      this.llProvisioningManager = llProvisioningManager;
   }

   private ManagedObjectReference telemetryManager;

   /**
    * Get the telemetryManager property.
    *
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getTelemetryManager() {
      return this.telemetryManager;
   }

   /**
    * Set the telemetryManager property.
    *
    * @param telemetryManager ManagedObjectReference
    */
   public void setTelemetryManager(
         ManagedObjectReference telemetryManager) {
      this.telemetryManager = telemetryManager;
   }

   private ManagedObjectReference loadEsxManager;

   /**
    * Get the loadEsxManager property.
    *
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getLoadEsxManager() {
      return this.loadEsxManager;
   }

   /**
    * Set the loadEsxManager property.
    *
    * @param loadEsxManager ManagedObjectReference
    */
   public void setLoadEsxManager(
         ManagedObjectReference loadEsxManager) {
      this.loadEsxManager = loadEsxManager;
   }

   @Override
   public String toString() {
      // 320 is only a starting capacity, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.InternalConfigManager) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("agentManager = ");
      // Each reference is null-checked first, so a missing manager prints as "   agentManager =
      // null,\n" instead of going through StringUtil.indent.
      if (this.getAgentManager() == null) {
         objString.append("null");
      } else {
         // Passes false to StringUtil.indent, where the array entries in the other data objects
         // pass true. The flag must stay false for every manager so that all six print the same
         // way.
         objString.append(StringUtil.indent("" + this.getAgentManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("systemDebugManager = ");
      if (this.getSystemDebugManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSystemDebugManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmotionManager = ");
      if (this.getVmotionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVmotionManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("llProvisioningManager = ");
      if (this.getLlProvisioningManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getLlProvisioningManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("telemetryManager = ");
      if (this.getTelemetryManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getTelemetryManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("loadEsxManager = ");
      if (this.getLoadEsxManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getLoadEsxManager(), false));
      }
      // The last field ends with "\n" instead of ",\n", so no comma comes before "}". A field
      // added after it must switch this line to ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
