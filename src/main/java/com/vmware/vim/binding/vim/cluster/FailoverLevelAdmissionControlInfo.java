/*
 * Reports the current failover level as a single int in a plain data bean. toString prints that
 * value first and then the inherited text.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ClusterFailoverLevelAdmissionControlInfo")
@data
@propertyOrder("currentFailoverLevel")
public class FailoverLevelAdmissionControlInfo extends DasAdmissionControlInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive and not marked optional, so it always has a value; after the no-arg constructor it
    * reads 0 until it is set.
    */
   public int currentFailoverLevel;

   /**
    * default ctor allows auto-binding
    */
   public FailoverLevelAdmissionControlInfo() {
   }

   public FailoverLevelAdmissionControlInfo(
         int currentFailoverLevel) {
      this.currentFailoverLevel = currentFailoverLevel;
   }

   @versionClass(version5.class)
   public int getCurrentFailoverLevel() {
      return currentFailoverLevel;
   }

   @versionClass(version5.class)
   public void setCurrentFailoverLevel(int currentFailoverLevel) {
      this.currentFailoverLevel = currentFailoverLevel;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlInfo")
               .append(":\n");
      // An int appends as its decimal digits; with the default value the line reads
      // currentFailoverLevel = 0.
      objString.append("currentFailoverLevel = ")
               .append(this.currentFailoverLevel);
      objString.append("\ninherited from ")
               .append(super.toString());
      return objString.toString();
   }
}
