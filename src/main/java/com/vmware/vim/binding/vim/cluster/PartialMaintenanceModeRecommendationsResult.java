/*
 * Pairs the hosts recommended for partial maintenance mode with per-host fault records. Both
 * arrays are optional and may be null independently. The constructor and setters store them as
 * given, without checks, and nothing ties the length or order of one array to the other. toString
 * prints dynamicType, dynamicProperty, recommendations and hostFaults as an indented, bracketed
 * listing.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.FaultsByHost;
import com.vmware.vim.binding.vim.version.LiveUpdate;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Partial maintenance mode recommendations: the recommended hosts and
 * the faults reported per host.
 */
@internal @versionClass(LiveUpdate.class)
@wsdlName("ClusterPartialMaintenanceModeRecommendationsResult")
@data
@propertyOrder({"recommendations", "hostFaults"})
public class PartialMaintenanceModeRecommendationsResult extends DynamicDataImpl {
   // Fixed at 1L; changing it breaks deserialization of instances written with the old value.
   private static final long serialVersionUID = 1L;
   /**
    * List of recommended hosts
    */
   public ManagedObjectReference[] recommendations;
   /**
    * List of hosts fault messages
    */
   public FaultsByHost[] hostFaults;

   // Leaves both arrays null until the setters assign them.
   public PartialMaintenanceModeRecommendationsResult() {
   }

   // Stores both arrays by reference, so later changes a caller makes to those arrays show up in
   // this object.
   public PartialMaintenanceModeRecommendationsResult(
      ManagedObjectReference[] recommendations,
      FaultsByHost[] hostFaults) {
      this.recommendations = recommendations;
      this.hostFaults = hostFaults;
   }
   
   /**
    * List of recommended hosts
    * @return List of recommended hosts
    */
   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(LiveUpdate.class)
   public ManagedObjectReference[] getRecommendations() {
      // Returns the stored array itself, so writing into it changes this result; its annotation
      // marks each reference as a HostSystem.
      return this.recommendations;
   }
   
   /**
    * List of recommended hosts
    * @param recommendations List of recommended hosts
    */
   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(LiveUpdate.class)
   public void setRecommendations(ManagedObjectReference[] recommendations) {
      // Replaces the whole array; passing null clears the recommendations.
      this.recommendations = recommendations;
   }
   
   /**
    * List of hosts fault messages
    * @return List of hosts fault messages
    */
   @list
   @optional
   @versionClass(LiveUpdate.class)
   public FaultsByHost[] getHostFaults() {
      // Returns the stored array directly, with the same sharing as the recommendations getter.
      return this.hostFaults;
   }
   
   /**
    * List of hosts fault messages
    * @param hostFaults List of hosts fault messages
    */
   @list
   @optional
   @versionClass(LiveUpdate.class)
   public void setHostFaults(FaultsByHost[] hostFaults) {
      // No check is made against recommendations; the two arrays can differ in length.
      this.hostFaults = hostFaults;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 160 is only an initial capacity and grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.PartialMaintenanceModeRecommendationsResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
   
   objString.append("   ");
   objString.append("dynamicProperty = ");
   // The inherited dynamic properties print the same way as the two arrays below: null, or a
   // bracketed list with one indented entry per line.
   if (getDynamicProperty() == null) {
     objString.append("null");
   } else {
     objString.append("(evdatix.DynamicProperty) [\n");
     for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }

          objString.append("\n");
          
     }
                  objString.append("   ");
                  objString.append("]");
   }
                  objString.append(",\n");
                  
      objString.append("   ");
      objString.append("recommendations = ");
      // A null array prints null; a zero-length array prints the header and then "   ]" with no
      // entries.
      if (getRecommendations() == null) {
        objString.append("null");
      } else {
        // The type label is fixed text, printed whatever the references contain.
        objString.append("(vim.HostSystem) [\n");
        for (int i = 0; i < getRecommendations().length; i++) {
                     objString.append("      ");
                     // Concatenating with "" turns a null element into the text null instead of
                     // throwing, so one empty slot does not stop the dump.
                     objString.append(StringUtil.indent("" + getRecommendations()[i], true));
                     if (i < getRecommendations().length - 1) {
             objString.append(",");
           }

             objString.append("\n");
             
        }
                     objString.append("   ");
                     objString.append("]");
      }
                     // Ends with a comma because hostFaults still follows.
                     objString.append(",\n");
                     
      objString.append("   ");
      objString.append("hostFaults = ");
      if (getHostFaults() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.FaultsByHost) [\n");
        // With 2 fault records, index 0 gets a trailing comma and index 1 does not.
        for (int i = 0; i < getHostFaults().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent("" + getHostFaults()[i], true));
                     if (i < getHostFaults().length - 1) {
             objString.append(",");
           }

             objString.append("\n");
             
        }
                     objString.append("   ");
                     objString.append("]");
      }
                     // hostFaults is the last field, so its line ends without a comma before the
                     // closing brace.
                     objString.append("\n");
                     
      objString.append("}");
      return objString.toString();
   }
}
