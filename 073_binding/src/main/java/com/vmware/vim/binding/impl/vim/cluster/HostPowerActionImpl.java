/*
 * Describes one host power action: an operation type plus optional power-consumption, CPU-capacity
 * and memory-capacity figures, on top of the inherited action type and target reference. The full
 * constructor passes type and target to the superclass and stores the rest itself. Each of the
 * four fields has a getter and setter that read and replace it as stored, and toString prints all
 * four before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostPowerAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class HostPowerActionImpl extends ActionImpl implements HostPowerAction {
   private static final long serialVersionUID = 1L;

   private HostPowerAction.OperationType operationType;

   /**
    * This and the two capacity fields below are boxed Integers, so null stands for a value that
    * was not supplied and is distinct from 0. Unboxing a null into an int throws
    * NullPointerException.
    */
   private Integer powerConsumptionWatt;

   private Integer cpuCapacityMHz;

   private Integer memCapacityMB;

   public HostPowerActionImpl() {
      super();
   }

   public HostPowerActionImpl(
           String type,
           ManagedObjectReference target,
           HostPowerAction.OperationType operationType,
           Integer powerConsumptionWatt,
           Integer cpuCapacityMHz,
           Integer memCapacityMB) {
      super(type, target);
      this.operationType = operationType;
      this.powerConsumptionWatt = powerConsumptionWatt;
      this.cpuCapacityMHz = cpuCapacityMHz;
      this.memCapacityMB = memCapacityMB;
   }

   public HostPowerAction.OperationType getOperationType() {
      return this.operationType;
   }

   public void setOperationType(HostPowerAction.OperationType operationType) {
      this.operationType = operationType;
   }

   public Integer getPowerConsumptionWatt() {
      return this.powerConsumptionWatt;
   }

   public void setPowerConsumptionWatt(Integer powerConsumptionWatt) {
      this.powerConsumptionWatt = powerConsumptionWatt;
   }

   public Integer getCpuCapacityMHz() {
      return this.cpuCapacityMHz;
   }

   public void setCpuCapacityMHz(Integer cpuCapacityMHz) {
      this.cpuCapacityMHz = cpuCapacityMHz;
   }

   public Integer getMemCapacityMB() {
      return this.memCapacityMB;
   }

   public void setMemCapacityMB(Integer memCapacityMB) {
      this.memCapacityMB = memCapacityMB;
   }

   @Override
   public String toString() {
      // 160 is only a starting buffer size, and StringBuilder grows past it when needed. Null
      // fields print as the text "null".
      StringBuilder objString = new StringBuilder(160);
      objString.append(HostPowerActionImpl.class.getName());
      objString.append(":\n");
      objString.append("operationType = ");
      objString.append(this.operationType);
      objString.append(",\n");
      objString.append("powerConsumptionWatt = ");
      objString.append(this.powerConsumptionWatt);
      objString.append(",\n");
      objString.append("cpuCapacityMHz = ");
      objString.append(this.cpuCapacityMHz);
      objString.append(",\n");
      objString.append("memCapacityMB = ");
      objString.append(this.memCapacityMB);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
