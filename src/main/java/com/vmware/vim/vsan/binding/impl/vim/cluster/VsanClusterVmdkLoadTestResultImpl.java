/*
 * Groups the outcome of a VMDK load test on a vSAN cluster: a reference to the task, one
 * cluster-wide proactive test result, and an array of per-host load test results. The three values
 * are independent. Nothing here ties the host results to the cluster result or checks the task
 * reference. toString prints the task and the cluster result as single nested blocks and the host
 * results as an indented list, each rendered through its own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterVmdkLoadTestResult;
import com.vmware.vim.vsan.binding.vim.host.VsanHostVmdkLoadTestResult;

/**
 * Cluster VMDK load test results
 */
public class VsanClusterVmdkLoadTestResultImpl extends DynamicDataImpl
        implements VsanClusterVmdkLoadTestResult {
   private static final long serialVersionUID = 1L;

   // task id
   private ManagedObjectReference task;
   // Cluster result
   private VsanClusterProactiveTestResult clusterResult;
   // Hosts result
   private VsanHostVmdkLoadTestResult[] hostResults;

   /**
    * Default constructor.
    */
   public VsanClusterVmdkLoadTestResultImpl() {
   }

   /**
    * Fully initializing constructor
    *
    * @param task
    *           Initialization value for property 'task'.
    * @param clusterResult
    *           Initialization value for property 'clusterResult'.
    * @param hostResults
    *           Initialization value for property 'hostResults'.
    */
   public VsanClusterVmdkLoadTestResultImpl(
           ManagedObjectReference task,
           VsanClusterProactiveTestResult clusterResult,
           VsanHostVmdkLoadTestResult[] hostResults) {
      // All three references are stored as passed; the host results array is shared with the
      // caller, not copied.
      this.task  = task;
      this.clusterResult  = clusterResult;
      this.hostResults  = hostResults;
   }

   /**
    * Returns the stored ManagedObjectReference, or null if none was set, which toString writes as
    * null.
    */
   public ManagedObjectReference getTask() {
      return task;
   }

   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   public VsanClusterProactiveTestResult getClusterResult() {
      return clusterResult;
   }

   public void setClusterResult(VsanClusterProactiveTestResult clusterResult) {
      this.clusterResult = clusterResult;
   }

   public VsanHostVmdkLoadTestResult[] getHostResults() {
      return hostResults;
   }

   public void setHostResults(VsanHostVmdkLoadTestResult[] hostResults) {
      this.hostResults = hostResults;
   }

   /**
    * String representation of this object
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterVmdkLoadTestResult) {\n");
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
      objString.append("   ").append("task = ");
      if (getTask() == null) {
         objString.append("null");
      } else {
         // Single nested values go through StringUtil.indent with false as the second argument,
         // while list entries use true. Keep that pairing when adding fields so the layout matches
         // the other result types here.
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("clusterResult = ");
      if (getClusterResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getClusterResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostResults = ");
      if (getHostResults() == null) {
         objString.append("null");
      } else {
         // The header names the array's element type. Three host results print that header, three
         // indented entries with commas after the first two, and a closing bracket.
         objString.append("(vim.host.VsanHostVmdkLoadTestResult) [\n");
         for (int i = 0; i < getHostResults().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHostResults()[i], true));
            if (i < getHostResults().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // hostResults is the last field, so no comma follows its closing bracket.
      objString.append("\n}");
      return objString.toString();
   }
}
