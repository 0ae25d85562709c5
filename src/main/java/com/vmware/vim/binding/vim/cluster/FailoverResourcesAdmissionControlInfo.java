/*
 * Holds the current CPU, memory and PMem failover resource percentages of a cluster as a
 * serializable data object. The annotations bind it to a WSDL type name, fix the order of its
 * properties, and record the API version that introduced each accessor. Values come in through the
 * full constructor or the setters and go out through the getters. toString reads every value
 * through the getters, so a subclass that overrides a getter also changes the printed text.
 * Nothing here checks ranges or ties the three percentages to each other.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("ClusterFailoverResourcesAdmissionControlInfo")
@data
@propertyOrder({
    "currentCpuFailoverResourcesPercent",
    "currentMemoryFailoverResourcesPercent",
    "currentPMemFailoverResourcesPercent",
})
public class FailoverResourcesAdmissionControlInfo extends com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo {
   // The serialized form depends on this fixed value: changing it makes instances serialized under
   // the old value unreadable.
   private static final long serialVersionUID = 1L;

   /*
    * @description.Current CPU failover resources as a percentage of cluster resources.
   */
   public int currentCpuFailoverResourcesPercent;

   /*
    * @description.Current memory failover resources as a percentage of cluster resources.
   */
   public int currentMemoryFailoverResourcesPercent;

   /*
    * @description.Current PMem failover resources percentage
   */
   public Integer currentPMemFailoverResourcesPercent;

   public FailoverResourcesAdmissionControlInfo() {
      super();
   }

   // Only the implicit no-argument super() runs here, so the inherited fields keep their defaults
   // and only the three percentages are set.
   public FailoverResourcesAdmissionControlInfo(
      int currentCpuFailoverResourcesPercent,
      int currentMemoryFailoverResourcesPercent,
      Integer currentPMemFailoverResourcesPercent
   ) {
      this.currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
      this.currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
      this.currentPMemFailoverResourcesPercent = currentPMemFailoverResourcesPercent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public int getCurrentCpuFailoverResourcesPercent() {
      return this.currentCpuFailoverResourcesPercent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setCurrentCpuFailoverResourcesPercent(
        int currentCpuFailoverResourcesPercent) {
      this.currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public int getCurrentMemoryFailoverResourcesPercent() {
      return this.currentMemoryFailoverResourcesPercent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setCurrentMemoryFailoverResourcesPercent(
        int currentMemoryFailoverResourcesPercent) {
      this.currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
   }

   // The PMem value is a boxed Integer and the only optional property here, so null can mean it
   // was never set, while an unset CPU or memory percentage reads as the int default 0.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public Integer getCurrentPMemFailoverResourcesPercent() {
      return this.currentPMemFailoverResourcesPercent;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public void setCurrentPMemFailoverResourcesPercent(
        Integer currentPMemFailoverResourcesPercent) {
      this.currentPMemFailoverResourcesPercent = currentPMemFailoverResourcesPercent;
   }

   /**
    * @exclude
    */
   @Override
   public String toString() {
      // The 200 is only the starting capacity of the builder, which grows as text is added, so a
      // longer result is still correct.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.FailoverResourcesAdmissionControlInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is turned into text by string concatenation, so a null element
         // prints as "null", and each element is passed through StringUtil.indent. The comma check
         // puts a comma after every element except the last: two elements give "a," then "b" on
         // separate lines.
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
      objString.append("   ").append("currentCpuFailoverResourcesPercent = ").append(getCurrentCpuFailoverResourcesPercent()).append(",\n");
      objString.append("   ").append("currentMemoryFailoverResourcesPercent = ").append(getCurrentMemoryFailoverResourcesPercent()).append(",\n");
      // The last property ends with a newline instead of ",\n" so the closing brace follows
      // directly, and a null PMem value prints as "null".
      objString.append("   ").append("currentPMemFailoverResourcesPercent = ").append(getCurrentPMemFailoverResourcesPercent()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
