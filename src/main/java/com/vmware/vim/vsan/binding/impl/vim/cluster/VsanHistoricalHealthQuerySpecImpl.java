/*
 * Describes a query for past health results: a set of cluster references, a start and an end time,
 * a test id and a group id, printed as a labelled text block. All fields start null and are set by
 * the constructor or setters without validation. Nothing here requires start to come before end or
 * any field to be present.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHistoricalHealthQuerySpec;

import java.util.Calendar;

public class VsanHistoricalHealthQuerySpecImpl extends DynamicDataImpl implements VsanHistoricalHealthQuerySpec {

   private static final long serialVersionUID = 1L;

   /**
    * Array of references, stored and returned as the same array object.
    */
   private ManagedObjectReference[] clusters;
   /**
    * Calendar values are mutable and kept by reference, so changing the caller's Calendar after
    * setStart or setEnd changes this spec.
    */
   private Calendar start;
   private Calendar end;
   private String testId;
   private String groupId;

   public VsanHistoricalHealthQuerySpecImpl() {
      super();
   }

   /**
    * Assigns the five arguments in declaration order with no checks.
    */
   public VsanHistoricalHealthQuerySpecImpl(ManagedObjectReference[] clusters, Calendar start, Calendar end, String testId, String groupId) {
      super();
      this.clusters = clusters;
      this.start = start;
      this.end = end;
      this.testId = testId;
      this.groupId = groupId;
   }

   public ManagedObjectReference[] getClusters() {
      return this.clusters;
   }

   public void setClusters(ManagedObjectReference[] clusters) {
      this.clusters = clusters;
   }

   public Calendar getStart() {
      return this.start;
   }

   public void setStart(Calendar start) {
      this.start = start;
   }

   public Calendar getEnd() {
      return this.end;
   }

   public void setEnd(Calendar end) {
      this.end = end;
   }

   public String getTestId() {
      return this.testId;
   }

   public void setTestId(String testId) {
      this.testId = testId;
   }

   public String getGroupId() {
      return this.groupId;
   }

   public void setGroupId(String groupId) {
      this.groupId = groupId;
   }

   public String toString() {
       final StringBuilder objString = new StringBuilder(280);
       objString.append("(vim.cluster.VsanHistoricalHealthQuerySpec) {\n");
       objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
       objString.append("   "); objString.append("dynamicProperty = ");
       if (this.getDynamicProperty() == null) {
        objString.append("null");
       } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            objString.append("      "); objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       objString.append("   "); objString.append("clusters = ");
       if (this.getClusters() == null) {
        objString.append("null");
       } else {
         // Labels the reference list vim.ClusterComputeResource; each reference is turned to text
         // with "" + ref, so a null entry prints as null rather than throwing.
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i = 0; i < this.getClusters().length; i++ ) {
            objString.append("      "); objString.append(StringUtil.indent("" + this.getClusters()[i], true));
            // Every reference but the last gets a trailing comma: three clusters give commas after
            // indexes 0 and 1 only.
            if (i < this.getClusters().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       // Calendar is appended through its own toString, which gives the object's full field dump
       // rather than a short date.
       objString.append("   "); objString.append("start = "); objString.append(this.getStart()); objString.append(",\n");
       objString.append("   "); objString.append("end = "); objString.append(this.getEnd()); objString.append(",\n");
       objString.append("   "); objString.append("testId = "); objString.append(this.getTestId()); objString.append(",\n");
       // groupId is the last field, so its line ends with a plain newline before the brace.
       objString.append("   "); objString.append("groupId = "); objString.append(this.getGroupId()); objString.append("\n");
       objString.append("}");
       return objString.toString();
   }

}
