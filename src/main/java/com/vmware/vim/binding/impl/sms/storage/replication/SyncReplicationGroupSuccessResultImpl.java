/*
 * Holds result data for a replication group operation. It extends GroupOperationResultImpl, which
 * keeps the group id and an array of warnings, and adds a timestamp plus the id and name of a
 * point-in-time replica. The full constructor passes groupId and warning to the parent and stores
 * the other three values as given. toString prints all six fields in a fixed order, with the
 * inherited ones first.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class SyncReplicationGroupSuccessResultImpl
    extends
        com.vmware.vim.binding.impl.sms.storage.replication.GroupOperationResultImpl
    implements
        com.vmware.vim.binding.sms.storage.replication.SyncReplicationGroupSuccessResult
{
   /**
    * Type: long
    */
   private static final long serialVersionUID = 1L;

   /**
    * Calendar is mutable and is stored by reference. If the caller changes the Calendar after
    * setTimeStamp or construction, this result reports the changed time.
    */
   private java.util.Calendar timeStamp;

   /**
    * pitId and pitName are independent and either may be null. toString prints each one
    * separately, so a name without an id can be represented.
    */
   private com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId pitId;

   private String pitName;

   public SyncReplicationGroupSuccessResultImpl() {
   }

   /**
    * warning may be null; the parent keeps it and toString then prints warning = null.
    */
   public SyncReplicationGroupSuccessResultImpl(
      com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId,
      Exception [] warning,
      java.util.Calendar timeStamp,
      com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId pitId,
      String pitName)
   {
      // groupId and warning belong to GroupOperationResultImpl, so they are handed to super in
      // that order.
      super(groupId,
         warning);

      this.timeStamp = timeStamp;
      this.pitId = pitId;
      this.pitName = pitName;
   }

   /**
   * 
   * @return java.util.Calendar
   */
   @Override
   public java.util.Calendar getTimeStamp() {
      return this.timeStamp;
   }

   /**
   * 
   * @param timeStamp java.util.Calendar
   */
   @Override
   public void setTimeStamp(
      java.util.Calendar timeStamp)
   {
      this.timeStamp = timeStamp;
   }

   /**
   * 
   * @return com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId
   */
   @Override
   public com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId getPitId() {
      return this.pitId;
   }

   /**
   * 
   * @param pitId com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId
   */
   @Override
   public void setPitId(
      com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId pitId)
   {
      this.pitId = pitId;
   }

   /**
   * 
   * @return xsd:string
   */
   @Override
   public String getPitName() {
      return this.pitName;
   }

   /**
   * 
   * @param pitName xsd:string
   */
   @Override
   public void setPitName(
      String pitName)
   {
      this.pitName = pitName;
   }

   /**
    * Provides string representation of SyncReplicationGroupSuccessResult object
    *
    */
   @Override
   public String toString()
   {
      // 280 is a starting capacity only; the builder grows for long warning or id text.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(sms.storage.replication.SyncReplicationGroupSuccessResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("groupId = ");
      if (this.getGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(""+StringUtil.indent(""+ this.getGroupId(),false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("warning = ");
      // Each warning is an Exception. Its toString (the class name plus message, for standard
      // exceptions) is indented and listed under the MethodFault header, with a comma after all
      // but the last.
      if (this.getWarning() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for(int i = 0; i < this.getWarning().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getWarning()[i], true));
            if (i < this.getWarning().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      // The Calendar is appended with its own toString, which for the standard Calendar classes is
      // a long field dump rather than a formatted date. A null timestamp prints as null.
      objString.append("   ").append("timeStamp = ").append(this.getTimeStamp()).append(",\n");

      objString.append("   ").append("pitId = ");
      if (this.getPitId() == null) {
         objString.append("null");
      } else {
         objString.append(""+StringUtil.indent(""+ this.getPitId(),false));
      }
      objString.append(",").append("\n");

      // pitName is the last field, so it ends with a bare newline before the closing brace.
      objString.append("   ").append("pitName = ").append(this.getPitName()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
