/*
 * Group instance data that adds one boolean, isReplicated, to the fields it inherits from
 * GroupInstanceData. The long constructor passes its first eleven arguments, in order, to the
 * parent constructor and keeps only the last one. toString prints every inherited field through
 * its getter and then isReplicated. A field added to the parent must also be added there, or it
 * will not show in the printed form.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

import java.util.Calendar;

/**
 * The class represents the replicated group instance data for VSAN DP.
 */
@versionClass(future.class)
@wsdlName("VsanDpRemoteGroupInstanceData")
@data
@propertyOrder({ "isReplicated" })
public class RemoteGroupInstanceData extends GroupInstanceData {

   private static final long serialVersionUID = 1L;

   // Primitive, so it is false after the no-arg constructor.
   public boolean isReplicated;

   public RemoteGroupInstanceData() {

   }

   // Argument order must match the parent constructor. Swapping key and previous, for example,
   // would still compile because both are Strings, but it would store each value in the wrong
   // field.
   public RemoteGroupInstanceData(
         String key,
         String previous,
         GroupInstanceStats instanceStats,
         boolean quiesceExpected,
         String quiescedType,
         Calendar snapshotTimestamp,
         int snapshotLateness,
         ObjectSnapshot[] member,
         String sourceCluster,
         long allocatedBytes,
         KeyValue[] metadata,
         boolean isReplicated) {
      super(key, previous, instanceStats, quiesceExpected, quiescedType,
            snapshotTimestamp, snapshotLateness, member, sourceCluster,
            allocatedBytes, metadata);
      // Assigned after super returns, and it is the only field this class owns.
      this.isReplicated = isReplicated;
   }

   /**
    * Does the group instance contain snapshots that are replicated to a remote
    * cluster.
    */
   @versionClass(future.class)
   public boolean isIsReplicated() {
      return isReplicated;
   }

   @versionClass(future.class)
   public void setIsReplicated(boolean isReplicated) {
      this.isReplicated = isReplicated;
   }

   @Override
   public String toString() {
      // The capacity of 560 is only a presize, and instances with many members or metadata entries
      // grow the buffer as needed.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vsandp.RemoteGroupInstanceData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("previous = ").append(getPrevious()).append(",\n");
      objString.append("   ").append("instanceStats = ");
      if (getInstanceStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInstanceStats(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("quiesceExpected = ").append(isQuiesceExpected()).append(",\n");
      objString.append("   ").append("quiescedType = ").append(getQuiescedType()).append(",\n");
      // Appends the Calendar's own toString, a long dump of its internal fields rather than a
      // formatted date; a null timestamp prints as null.
      objString.append("   ").append("snapshotTimestamp = ").append(getSnapshotTimestamp()).append(",\n");
      objString.append("   ").append("snapshotLateness = ").append(getSnapshotLateness()).append(",\n");
      objString.append("   ").append("member = ");
      // As with metadata below, a null array prints null, and otherwise each element goes on its
      // own line with a comma after every element but the last, so three members give two commas.
      if (getMember() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsandp.ObjectSnapshot) [\n");
         for (int i = 0; i < getMember().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMember()[i], true));
            if (i < getMember().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("sourceCluster = ").append(getSourceCluster()).append(",\n");
      objString.append("   ").append("allocatedBytes = ").append(getAllocatedBytes()).append(",\n");
      objString.append("   ").append("metadata = ");
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getMetadata().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMetadata()[i], true));
            if (i < getMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // isReplicated comes last, after all inherited fields, and its line is the only one without
      // a trailing comma.
      objString.append("   ").append("isReplicated = ").append(isIsReplicated()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
