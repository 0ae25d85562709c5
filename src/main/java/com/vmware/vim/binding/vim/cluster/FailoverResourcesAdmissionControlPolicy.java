/*
 * Describes a cluster admission control policy that reserves a share of CPU, memory and PMem
 * resources for failover, plus a failover level and two auto-compute flags. Two values inherited
 * from DasAdmissionControlPolicy are passed up through the full constructor and printed by
 * toString through inherited accessors. The two auto-compute flags each have a deprecated
 * is-accessor and a get-accessor that read the same field. Only the CPU and memory percentages are
 * primitive ints, and the other four values are boxed and marked optional, so they can be null. No
 * method checks ranges or combinations of values.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("ClusterFailoverResourcesAdmissionControlPolicy")
@data
@propertyOrder({
    "cpuFailoverResourcesPercent",
    "memoryFailoverResourcesPercent",
    "failoverLevel",
    "autoComputePercentages",
    "pMemFailoverResourcesPercent",
    "autoComputePMemFailoverResourcesPercent",
})
public class FailoverResourcesAdmissionControlPolicy extends com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy {
   // Keeps the serialized form compatible between builds: a different value would make instances
   // serialized before the change fail to load.
   private static final long serialVersionUID = 1L;

   /*
    * @description.Percentage of the CPU resources in the cluster reserved for failover.
   */
   public int cpuFailoverResourcesPercent;

   /*
    * @description.Percentage of the memory resources in the cluster reserved for failover.
   */
   public int memoryFailoverResourcesPercent;

   /*
    * @description.Failover level.
   */
   public Integer failoverLevel;

   /*
    * @description.Get/Set Auto Computing percentages.
   */
   public Boolean autoComputePercentages;

   /*
    * @description.Percentage of the PMem resources in the cluster reserved for failover.
   */
   public Integer pMemFailoverResourcesPercent;

   /*
    * @description.Auto computing PMem Percentages.
   */
   public Boolean autoComputePMemFailoverResourcesPercent;

   public FailoverResourcesAdmissionControlPolicy() {
      super();
   }

   // The first two arguments belong to the superclass and go to its constructor before the six
   // fields of this class are set, so the argument order follows the superclass fields first and
   // then the property order above.
   public FailoverResourcesAdmissionControlPolicy(
      Integer resourceReductionToToleratePercent,
      Boolean pMemAdmissionControlEnabled,
      int cpuFailoverResourcesPercent,
      int memoryFailoverResourcesPercent,
      Integer failoverLevel,
      Boolean autoComputePercentages,
      Integer pMemFailoverResourcesPercent,
      Boolean autoComputePMemFailoverResourcesPercent
   ) {
      super(resourceReductionToToleratePercent,
            pMemAdmissionControlEnabled);
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
      this.failoverLevel = failoverLevel;
      this.autoComputePercentages = autoComputePercentages;
      this.pMemFailoverResourcesPercent = pMemFailoverResourcesPercent;
      this.autoComputePMemFailoverResourcesPercent = autoComputePMemFailoverResourcesPercent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public int getCpuFailoverResourcesPercent() {
      return this.cpuFailoverResourcesPercent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setCpuFailoverResourcesPercent(
        int cpuFailoverResourcesPercent) {
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public int getMemoryFailoverResourcesPercent() {
      return this.memoryFailoverResourcesPercent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setMemoryFailoverResourcesPercent(
        int memoryFailoverResourcesPercent) {
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   // failoverLevel was added in a later API version than the two percentages and is optional, so
   // null means it is absent rather than zero.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Integer getFailoverLevel() {
      return this.failoverLevel;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setFailoverLevel(Integer failoverLevel) {
      this.failoverLevel = failoverLevel;
   }

   // This deprecated alias returns the same field as getAutoComputePercentages. Because it returns
   // a Boolean, assigning the result to a boolean throws NullPointerException when the flag is
   // unset.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @Deprecated
   public Boolean isAutoComputePercentages() {
      return this.autoComputePercentages;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean getAutoComputePercentages() {
      return this.autoComputePercentages;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setAutoComputePercentages(Boolean autoComputePercentages) {
      this.autoComputePercentages = autoComputePercentages;
   }

   // This value belongs to the newest version named in this class. Like the other boxed values it
   // stays null unless it is set.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public Integer getPMemFailoverResourcesPercent() {
      return this.pMemFailoverResourcesPercent;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public void setPMemFailoverResourcesPercent(
        Integer pMemFailoverResourcesPercent) {
      this.pMemFailoverResourcesPercent = pMemFailoverResourcesPercent;
   }

   // This deprecated alias reads the same field as getAutoComputePMemFailoverResourcesPercent, so
   // the two accessors always return the same value.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   @Deprecated
   public Boolean isAutoComputePMemFailoverResourcesPercent() {
      return this.autoComputePMemFailoverResourcesPercent;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public Boolean getAutoComputePMemFailoverResourcesPercent() {
      return this.autoComputePMemFailoverResourcesPercent;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public void setAutoComputePMemFailoverResourcesPercent(
        Boolean autoComputePMemFailoverResourcesPercent) {
      this.autoComputePMemFailoverResourcesPercent = autoComputePMemFailoverResourcesPercent;
   }

   /**
    * @exclude
    */
   @Override
   public String toString() {
      // The starting capacity is twice that of the info class because this class prints eight
      // properties. The builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.FailoverResourcesAdmissionControlPolicy) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] +"", true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The two inherited values come first, matching the constructor order, and are read through
      // inherited accessors, so a null boxed value prints as "null".
      objString.append("   ").append("resourceReductionToToleratePercent = ").append(getResourceReductionToToleratePercent()).append(",\n");
      objString.append("   ").append("pMemAdmissionControlEnabled = ").append(isPMemAdmissionControlEnabled()).append(",\n");
      objString.append("   ").append("cpuFailoverResourcesPercent = ").append(getCpuFailoverResourcesPercent()).append(",\n");
      objString.append("   ").append("memoryFailoverResourcesPercent = ").append(getMemoryFailoverResourcesPercent()).append(",\n");
      objString.append("   ").append("failoverLevel = ").append(getFailoverLevel()).append(",\n");
      // The deprecated is-accessors are used here. They return the same fields as the
      // get-accessors, so the output is the same either way.
      objString.append("   ").append("autoComputePercentages = ").append(isAutoComputePercentages()).append(",\n");
      objString.append("   ").append("pMemFailoverResourcesPercent = ").append(getPMemFailoverResourcesPercent()).append(",\n");
      objString.append("   ").append("autoComputePMemFailoverResourcesPercent = ").append(isAutoComputePMemFailoverResourcesPercent()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
