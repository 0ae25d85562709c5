/*
 * Records one recommended host power change as an Action: whether the target host should be
 * powered on or off, plus optional figures for power draw, CPU capacity and memory capacity. The
 * inherited type and target are passed up to Action first, then the four fields are stored. The
 * accessors read and write the public fields without checks, and toString lists the four values
 * before the Action text.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ClusterHostPowerAction data object type describes the recommended host
 * power operation.
 */
@versionClass(version2.class)
@wsdlName("ClusterHostPowerAction")
@data
@propertyOrder({
   "operationType",
   "powerConsumptionWatt",
   "cpuCapacityMHz",
   "memCapacityMB"
})
public class HostPowerAction extends Action {
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   @wsdlName("HostPowerOperationType")
   public static enum OperationType {

      /**
       * The target host must be powered on
       */
      powerOn,

      /**
       * The target host must be powered off
       */
      powerOff
   }

   /**
    * The operation recommended.
    */
   public OperationType operationType;

   /**
    * The Power consumption (if known)
    */
   public Integer powerConsumptionWatt;

   /**
    * Current CPU Capacity in MHz
    */
   public Integer cpuCapacityMHz;

   /**
    * Memory capacity in MB
    */
   public Integer memCapacityMB;

   // All four fields start null; operationType has no default, and the three measurements are
   // boxed so an unknown value stays null rather than 0.
   public HostPowerAction() {
   }

   // Takes only the fields that Action holds: the form the Impl subclasses pass on.
   public HostPowerAction(
         String type,
         ManagedObjectReference target) {
      // Leaves operationType and the three measurements null for the caller to set.
      super(type, target);
   }

   public HostPowerAction(
      String type,
      ManagedObjectReference target,
      OperationType operationType,
      Integer powerConsumptionWatt,
      Integer cpuCapacityMHz,
      Integer memCapacityMB) {
      super(type,
            target);
      this.operationType = operationType;
      // Units follow the field names, watts, megahertz and megabytes; no conversion or range check
      // happens here, so negative or zero values are kept as given.
      this.powerConsumptionWatt = powerConsumptionWatt;
      this.cpuCapacityMHz = cpuCapacityMHz;
      this.memCapacityMB = memCapacityMB;
   }

   @versionClass(version2.class)
   public OperationType getOperationType() {
      return this.operationType;
   }

   @versionClass(version2.class)
   public void setOperationType(OperationType operationType) {
      this.operationType = operationType;
   }

   @optional
   @versionClass(version2.class)
   public Integer getPowerConsumptionWatt() {
      // Returns null when the power draw was never set, so callers must check before unboxing.
      return this.powerConsumptionWatt;
   }

   @optional
   @versionClass(version2.class)
   public void setPowerConsumptionWatt(Integer powerConsumptionWatt) {
      this.powerConsumptionWatt = powerConsumptionWatt;
   }

   @optional
   @versionClass(version2.class)
   public Integer getCpuCapacityMHz() {
      // Returns null when unset; unboxing the result to int without a check would throw
      // NullPointerException.
      return this.cpuCapacityMHz;
   }

   @optional
   @versionClass(version2.class)
   public void setCpuCapacityMHz(Integer cpuCapacityMHz) {
      this.cpuCapacityMHz = cpuCapacityMHz;
   }

   @optional
   @versionClass(version2.class)
   public Integer getMemCapacityMB() {
      return this.memCapacityMB;
   }

   @optional
   @versionClass(version2.class)
   public void setMemCapacityMB(Integer memCapacityMB) {
      this.memCapacityMB = memCapacityMB;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity, sized for four labelled values; the builder grows past
      // it as needed.
      StringBuilder objStrBuf = new StringBuilder(160);
      objStrBuf.append( "com.vmware.vim.binding.vim.cluster.HostPowerAction");
      objStrBuf.append(":\n");
      objStrBuf.append( "operationType = ");
      // Enum constants print by name, for example powerOff, and any null field prints as null.
      objStrBuf.append(operationType);
      objStrBuf.append(",\n");
      objStrBuf.append( "powerConsumptionWatt = ");
      objStrBuf.append(powerConsumptionWatt);
      objStrBuf.append(",\n");
      objStrBuf.append( "cpuCapacityMHz = ");
      objStrBuf.append(cpuCapacityMHz);
      objStrBuf.append(",\n");
      objStrBuf.append( "memCapacityMB = ");
      objStrBuf.append(memCapacityMB);
      // The Action part, type and target, follows after this class's own four values.
      objStrBuf.append("\ninherited from ");
      objStrBuf.append(super.toString());
      return objStrBuf.toString();
   }
}
