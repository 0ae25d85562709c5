/*
 * Describes a cluster action that changes a host's power state, adding the operation type and
 * optional power, CPU and memory figures to the type and target kept by the superclass. The
 * six-argument constructor passes type and target up and stores the other four here; the
 * no-argument constructor leaves all four null. toString prints the inherited fields first, then
 * the four added ones, and writes null for any that is unset.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostPowerAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class HostPowerActionImpl extends HostPowerAction {

   private static final long serialVersionUID = 1L;

   private HostPowerAction.OperationType operationType;

   @Override
   public HostPowerAction.OperationType getOperationType() {
      return operationType;
   }

   @Override
   public void setOperationType(final HostPowerAction.OperationType operationType) {
      this.operationType = operationType;
   }

   /**
    * The three measurements are boxed Integers so that null can mark a figure that was not
    * supplied, as distinct from a real 0.
    */
   private Integer powerConsumptionWatt;

   @Override
   public Integer getPowerConsumptionWatt() {
      return powerConsumptionWatt;
   }

   @Override
   public void setPowerConsumptionWatt(final Integer powerConsumptionWatt) {
      this.powerConsumptionWatt = powerConsumptionWatt;
   }

   private Integer cpuCapacityMHz;

   @Override
   public Integer getCpuCapacityMHz() {
      return cpuCapacityMHz;
   }

   @Override
   public void setCpuCapacityMHz(final Integer cpuCapacityMHz) {
      this.cpuCapacityMHz = cpuCapacityMHz;
   }

   private Integer memCapacityMB;

   @Override
   public Integer getMemCapacityMB() {
      return memCapacityMB;
   }

   @Override
   public void setMemCapacityMB(final Integer memCapacityMB) {
      this.memCapacityMB = memCapacityMB;
   }

   /**
    * Arguments go in the same order toString prints them: type, target, operationType, then watts,
    * MHz and MB.
    */
   public HostPowerActionImpl(final String type, final ManagedObjectReference target, final HostPowerAction.OperationType operationType, final Integer powerConsumptionWatt, final Integer cpuCapacityMHz, final Integer memCapacityMB) {
      super(type, target);
      this.operationType = operationType;
      this.powerConsumptionWatt = powerConsumptionWatt;
      this.cpuCapacityMHz = cpuCapacityMHz;
      this.memCapacityMB = memCapacityMB;
   }

   public HostPowerActionImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(320);
      sb.append("(vim.cluster.HostPowerAction) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("type = ").append(this.getType()).append(",\n");
      // target is the only reference field here passed through StringUtil.indent; the enum and
      // Integer values are appended directly, relying on the StringBuilder writing null for unset
      // ones.
      sb.append("   ").append("target = "); if (this.getTarget() == null) { sb.append("null"); } else { sb.append(StringUtil.indent("" + this.getTarget(), false)); }
      sb.append(",\n");
      sb.append("   ").append("operationType = ").append(this.getOperationType()).append(",\n");
      sb.append("   ").append("powerConsumptionWatt = ").append(this.getPowerConsumptionWatt()).append(",\n");
      sb.append("   ").append("cpuCapacityMHz = ").append(this.getCpuCapacityMHz()).append(",\n");
      // Ends with a newline and no comma because it is the last field before the closing brace.
      sb.append("   ").append("memCapacityMB = ").append(this.getMemCapacityMB()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
