package com.vmware.vdi.vlsi.binding.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Monitoring' (Managed Object): the summary health counters of the pod's components. */
@managed
@wsdlName("Monitoring")
@versionClass(version1.class)
public interface Monitoring extends ManagedObject {

   @data
   @wsdlName("HealthCounter")
   @versionClass(version1.class)
   class HealthCounter extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String category;
      public int totalCount;
      public int healthyCount;
      public int warningCount;
      public int errorCount;
      public int unknownCount;

      public String getCategory() {
         return category;
      }

      public void setCategory(String category) {
         this.category = category;
      }

      public int getTotalCount() {
         return totalCount;
      }

      public void setTotalCount(int totalCount) {
         this.totalCount = totalCount;
      }

      public int getHealthyCount() {
         return healthyCount;
      }

      public void setHealthyCount(int healthyCount) {
         this.healthyCount = healthyCount;
      }

      public int getWarningCount() {
         return warningCount;
      }

      public void setWarningCount(int warningCount) {
         this.warningCount = warningCount;
      }

      public int getErrorCount() {
         return errorCount;
      }

      public void setErrorCount(int errorCount) {
         this.errorCount = errorCount;
      }

      public int getUnknownCount() {
         return unknownCount;
      }

      public void setUnknownCount(int unknownCount) {
         this.unknownCount = unknownCount;
      }
   }
}
