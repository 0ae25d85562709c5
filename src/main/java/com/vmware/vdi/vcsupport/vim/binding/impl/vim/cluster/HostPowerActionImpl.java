package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostPowerAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Power action on a host with optional power, CPU and memory figures, in watts, megahertz and
 * megabytes. Each figure is an Integer and stays null when not supplied.
 */
public class HostPowerActionImpl extends HostPowerAction {
   private static final long serialVersionUID = 1L;
   private HostPowerAction.OperationType operationType;
   private Integer powerConsumptionWatt;
   private Integer cpuCapacityMHz;
   private Integer memCapacityMB;

   public HostPowerActionImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public HostPowerActionImpl(
                  String target,
                  ManagedObjectReference targetHost,
                  HostPowerAction.OperationType operationType,
                  Integer powerConsumptionWatt,
                  Integer cpuCapacityMHz,
                  Integer memCapacityMB) {
      // The target and targetHost go to the superclass. The four remaining values are kept in this
      // class.
      super(target, targetHost, operationType, powerConsumptionWatt, cpuCapacityMHz, memCapacityMB);
      this.operationType = operationType;
      this.powerConsumptionWatt = powerConsumptionWatt;
      this.cpuCapacityMHz = cpuCapacityMHz;
      this.memCapacityMB = memCapacityMB;
   }

   public HostPowerAction.OperationType getOperationType() {
      return operationType;
   }

   public void setOperationType(HostPowerAction.OperationType operationType) {
      this.operationType = operationType;
   }

   /**
    * May return null. Unboxing the result into an int throws NullPointerException.
    */
   public Integer getPowerConsumptionWatt() {
      return powerConsumptionWatt;
   }

   public void setPowerConsumptionWatt(Integer powerConsumptionWatt) {
      this.powerConsumptionWatt = powerConsumptionWatt;
   }

   public Integer getCpuCapacityMHz() {
      return cpuCapacityMHz;
   }

   public void setCpuCapacityMHz(Integer cpuCapacityMHz) {
      this.cpuCapacityMHz = cpuCapacityMHz;
   }

   public Integer getMemCapacityMB() {
      return memCapacityMB;
   }

   public void setMemCapacityMB(Integer memCapacityMB) {
      this.memCapacityMB = memCapacityMB;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      // Starts at 160 chars for four fields. The builder still grows past that as needed.
      StringBuilder buf = new StringBuilder(160);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.HostPowerActionImpl");
      buf.append(":\n");
      buf.append("operationType = ");
      buf.append(this.operationType);
      buf.append(",\n");
      buf.append("powerConsumptionWatt = ");
      // Null Integer values print as "null".
      buf.append(this.powerConsumptionWatt);
      buf.append(",\n");
      buf.append("cpuCapacityMHz = ");
      buf.append(this.cpuCapacityMHz);
      buf.append(",\n");
      buf.append("memCapacityMB = ");
      buf.append(this.memCapacityMB);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
