package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The Datatype to represent result of DRS cluster enter maintenance
 * recommendaton generation when DPM is enabled. This result includes the list
 * of recommendation of vMotion and power-on operations.
 */
@versionClass(version7.class)
@wsdlName("ClusterEnterMaintenanceResult")
@data
@propertyOrder({
  "recommendations",
  "fault",
})
public class EnterMaintenanceResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Both properties are optional. Nothing here requires recommendations, a fault, either or both.
   public Recommendation[] recommendations;
   public DrsFaults fault;

   /**
    * default ctor allows auto-binding
    */
   public EnterMaintenanceResult() {
   }

   public EnterMaintenanceResult(
         Recommendation[] recommendations,
         DrsFaults fault) {
      // Both arguments are stored by reference, and the array is not copied.
      this.recommendations = recommendations;
      this.fault = fault;
   }

   /**
    * The set of recommendation of vMotion and power-on operations.
    *  
    */
   @map
   @optional
   @versionClass(version7.class)
   public Recommendation[] getRecommendations() {
      return recommendations;
   }

   /**
    * The set of recommendation of vMotion and power-on operations.
    *  
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setRecommendations(Recommendation[] recommendations) {
      this.recommendations = recommendations;
   }

   /**
    * The details of error information.
    *  
    */
   @optional
   @versionClass(version7.class)
   public DrsFaults getFault() {
      return fault;
   }

   /**
    * The details of error information.
    *  
    */
   @optional
   @versionClass(version7.class)
   public void setFault(DrsFaults fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult")
               .append(":\n");
      // recommendations is appended as an array object, so its elements are not listed. fault is
      // printed as type name and hash code, or "null".
      objString.append("recommendations = ")
               .append(this.recommendations)
               .append(",\n");
      objString.append("fault = ")
               .append((this.fault == null) ? "null" : this.fault.getClass().getName() + "@" + Integer.toHexString(this.fault.hashCode()));
      objString.append("\ninherited from ")
               .append(super.toString());
      return objString.toString();
   }
}
