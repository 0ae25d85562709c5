/*
 * Mutable record for one target-group member that pairs a replica ID and a source device ID with a
 * managed-object reference. It also carries the dynamic type and dynamic properties inherited from
 * DynamicDataImpl. Values come either from the three-argument constructor or from the setters, and
 * none of them is checked, so any may stay null. toString prints the inherited dynamic fields
 * first and then the three members in declaration order as one brace-delimited, indented block.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * TargetGroupMemberInfo contains the replica ID and source device ID
 * of a target group member, and field targetDatastore that
 * represents the target datastore object
 */
public class TargetGroupMemberInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.sms.storage.replication.TargetGroupMemberInfo
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all three members null, for callers that fill the object through the setters
    * afterwards.
    */
   public TargetGroupMemberInfoImpl() {
   }

   /**
    * Stores the three references as given, with no copying and no null checks.
    */
   public TargetGroupMemberInfoImpl(
      com.vmware.vim.binding.sms.storage.replication.ReplicaId replicaId,
      com.vmware.vim.binding.sms.storage.replication.DeviceId sourceId,
      com.vmware.vim.binding.evdatix.ManagedObjectReference targetDatastore
   ) {
      this.replicaId = replicaId;
      this.sourceId = sourceId;
      this.targetDatastore = targetDatastore;
   }

   // Properties.
   private com.vmware.vim.binding.sms.storage.replication.ReplicaId replicaId;
   public com.vmware.vim.binding.sms.storage.replication.ReplicaId getReplicaId(){ return replicaId; }
   public void setReplicaId(
         com.vmware.vim.binding.sms.storage.replication.ReplicaId replicaId){
      this.replicaId = replicaId; 
   }

   private com.vmware.vim.binding.sms.storage.replication.DeviceId sourceId;
   public com.vmware.vim.binding.sms.storage.replication.DeviceId getSourceId(){ return sourceId; }
   public void setSourceId(
         com.vmware.vim.binding.sms.storage.replication.DeviceId sourceId){
      this.sourceId = sourceId; 
   }

   private com.vmware.vim.binding.evdatix.ManagedObjectReference targetDatastore;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getTargetDatastore(){ return targetDatastore; }
   public void setTargetDatastore(
         com.vmware.vim.binding.evdatix.ManagedObjectReference targetDatastore){
      this.targetDatastore = targetDatastore; 
   }

   // APIs.
   public String toString() {
      // 200 is only a starting capacity; the builder grows on its own if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.TargetGroupMemberInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty one prints an opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element is converted with "" + element and passed to StringUtil.indent with
            // true, then written on its own line after six spaces.
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            // A comma follows every element except the last; with three elements, commas follow
            // indices 0 and 1 only.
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
      objString.append("replicaId = ");
      // Single nested values go through StringUtil.indent with false, unlike the array elements
      // above; a null value skips indent and prints null.
      if (getReplicaId() == null) {
         objString.append("null");
      } else {
         objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + getReplicaId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceId = ");
      if (getSourceId() == null) {
         objString.append("null");
      } else {
         objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + getSourceId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("targetDatastore = ");
      if (getTargetDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + getTargetDatastore(), false));
      }
      // The last field ends with a bare newline instead of a comma, so the block closes cleanly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
