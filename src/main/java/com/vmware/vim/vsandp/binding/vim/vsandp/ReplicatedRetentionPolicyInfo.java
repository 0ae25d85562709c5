/*
 * Extends LimitedInstanceRetentionPolicyInfo with four int counts of instances to keep, one each
 * for hourly, daily, weekly and monthly instances. The full constructor passes numInstances to the
 * parent and stores the four counts; the no-argument constructor leaves all four at 0. None of the
 * setters or constructors check the values, so negative or inconsistent counts are held as given.
 * toString prints numInstances first and then the four counts in the declared property order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * Replication's retention policy
 */
@versionClass(future.class)
@wsdlName("VsanDpReplicatedRetentionPolicyInfo")
@data
@propertyOrder({
    "hourlyInstancesToRetain",
    "dailyInstancesToRetain",
    "weeklyInstancesToRetain",
    "monthlyInstancesToRetain"
})
public class ReplicatedRetentionPolicyInfo extends LimitedInstanceRetentionPolicyInfo
{
   private static final long serialVersionUID = 1L;


   // All four counts are public, so code can change them without going through the setters. Each
   // defaults to 0.
   public int hourlyInstancesToRetain;
   public int dailyInstancesToRetain;
   public int weeklyInstancesToRetain;
   public int monthlyInstancesToRetain;


   public ReplicatedRetentionPolicyInfo()
   {
   }


   // With five int parameters in a row, swapped arguments still compile. The order is
   // numInstances, then hourly, daily, weekly and monthly, matching the declared property order.
   public ReplicatedRetentionPolicyInfo(
      int numInstances,
      int hourlyInstancesToRetain,
      int dailyInstancesToRetain,
      int weeklyInstancesToRetain,
      int monthlyInstancesToRetain)
   {
      // numInstances is not stored in this class but handed to the parent, and it is read back
      // here only through getNumInstances.
      super(numInstances);
      this.hourlyInstancesToRetain = hourlyInstancesToRetain;
      this.dailyInstancesToRetain = dailyInstancesToRetain;
      this.weeklyInstancesToRetain = weeklyInstancesToRetain;
      this.monthlyInstancesToRetain = monthlyInstancesToRetain;
   }


   @versionClass(future.class)
   public int getHourlyInstancesToRetain() { return hourlyInstancesToRetain; }


   @versionClass(future.class)
   public void setHourlyInstancesToRetain(int hourlyInstancesToRetain) { this.hourlyInstancesToRetain = hourlyInstancesToRetain; }


   @versionClass(future.class)
   public int getDailyInstancesToRetain() { return dailyInstancesToRetain; }


   @versionClass(future.class)
   public void setDailyInstancesToRetain(int dailyInstancesToRetain) { this.dailyInstancesToRetain = dailyInstancesToRetain; }


   @versionClass(future.class)
   public int getWeeklyInstancesToRetain() { return weeklyInstancesToRetain; }


   @versionClass(future.class)
   public void setWeeklyInstancesToRetain(int weeklyInstancesToRetain) { this.weeklyInstancesToRetain = weeklyInstancesToRetain; }


   @versionClass(future.class)
   public int getMonthlyInstancesToRetain() { return monthlyInstancesToRetain; }


   @versionClass(future.class)
   public void setMonthlyInstancesToRetain(int monthlyInstancesToRetain) { this.monthlyInstancesToRetain = monthlyInstancesToRetain; }


   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsandp.ReplicatedRetentionPolicyInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // For new ReplicatedRetentionPolicyInfo(10, 24, 7, 4, 12), the body lines read numInstances
      // = 10, hourlyInstancesToRetain = 24, dailyInstancesToRetain = 7, weeklyInstancesToRetain =
      // 4 and monthlyInstancesToRetain = 12, the last without a trailing comma.
      objString.append("   ").append("numInstances = ").append(getNumInstances()).append(",\n");
      objString.append("   ").append("hourlyInstancesToRetain = ").append(getHourlyInstancesToRetain()).append(",\n");
      objString.append("   ").append("dailyInstancesToRetain = ").append(getDailyInstancesToRetain()).append(",\n");
      objString.append("   ").append("weeklyInstancesToRetain = ").append(getWeeklyInstancesToRetain()).append(",\n");
      objString.append("   ").append("monthlyInstancesToRetain = ").append(getMonthlyInstancesToRetain()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
