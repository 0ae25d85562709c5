/*
 * Holds a list of VM health summaries together with one overall state string for vSAN VMs, and
 * prints both as nested text. The list and the overall state are set independently. Nothing here
 * derives the overall state from the list entries or checks that the two agree. toString renders
 * each list entry through that entry's own toString, so the summary text is nested inside this
 * block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterVMsHealthOverallResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterVMsHealthSummaryResult;

/**
 * Overall health of vSAN VMs
 */
public class VsanClusterVMsHealthOverallResultImpl extends DynamicDataImpl
        implements VsanClusterVMsHealthOverallResult {
   private static final long serialVersionUID = 1L;
   // vSAN VMs health state
   private VsanClusterVMsHealthSummaryResult[] healthStateList;
   // Overall vSAN VMs health state
   private String overallHealthState;

   /**
    * Default constructor.
    */
   public VsanClusterVMsHealthOverallResultImpl() {
   }

   /**
    * Fully initializing constructor
    *
    * @param healthStateList
    *           Initialization value for property 'healthStateList'.
    * @param overallHealthState
    *           Initialization value for property 'overallHealthState'.
    */
   public VsanClusterVMsHealthOverallResultImpl(
           VsanClusterVMsHealthSummaryResult[] healthStateList,
           String overallHealthState) {
      // The array is stored by reference, not copied, so later changes to the caller's array show
      // up through getHealthStateList and in toString.
      this.healthStateList  = healthStateList;
      this.overallHealthState  = overallHealthState;
   }

   public VsanClusterVMsHealthSummaryResult[] getHealthStateList() {
      return healthStateList;
   }

   /**
    * Accepts null, an empty array, or an array holding null entries, and toString handles each of
    * these without throwing.
    */
   public void setHealthStateList(VsanClusterVMsHealthSummaryResult[] healthStateList) {
      this.healthStateList = healthStateList;
   }

   public String getOverallHealthState() {
      return overallHealthState;
   }

   public void setOverallHealthState(String overallHealthState) {
      this.overallHealthState = overallHealthState;
   }

   /**
    * String representation of this object
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterVMsHealthOverallResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("healthStateList = ");
      // For two summaries, the output is the typed header line, two indented entries with a comma
      // after the first only, then a closing bracket indented three spaces. A null list prints
      // just null.
      if (getHealthStateList() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterVMsHealthSummaryResult) [\n");
         for (int i = 0; i < getHealthStateList().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHealthStateList()[i], true));
            if (i < getHealthStateList().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("overallHealthState = ");
      // overallHealthState is written as raw text without quotes, and null prints as null.
      objString.append(getOverallHealthState());
      objString.append("\n}");
      return objString.toString();
   }
}
