/*
 * Describes a target group member that has been recovered. The replica id, source device id and
 * target datastore reference are stored by the TargetGroupMemberInfoImpl parent, and this class
 * adds the recovered device id. The full constructor hands the first three values to the parent
 * before storing the fourth. toString prints the inherited dynamic fields and then all four ids,
 * reading the parent's values through its getters.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class RecoveredTargetGroupMemberInfoImpl
             extends TargetGroupMemberInfoImpl
             implements com.vmware.vim.binding.sms.storage.replication.RecoveredTargetGroupMemberInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Null after the empty constructor, and toString prints null in that case.
    */
   private com.vmware.vim.binding.sms.storage.replication.DeviceId recoveredDeviceId;


   public RecoveredTargetGroupMemberInfoImpl()
   {
   }

   public RecoveredTargetGroupMemberInfoImpl(
      com.vmware.vim.binding.sms.storage.replication.ReplicaId replicaId,
      com.vmware.vim.binding.sms.storage.replication.DeviceId sourceId,
      com.vmware.vim.binding.evdatix.ManagedObjectReference targetDatastore,
      com.vmware.vim.binding.sms.storage.replication.DeviceId recoveredDeviceId
   )
   {
      // Argument order must match the parent constructor: replicaId, sourceId, targetDatastore.
      super(
         replicaId,
         sourceId,
         targetDatastore
      );
      this.recoveredDeviceId = recoveredDeviceId;
   }

   public com.vmware.vim.binding.sms.storage.replication.DeviceId getRecoveredDeviceId()
   {
      return recoveredDeviceId;
   }

   public void setRecoveredDeviceId(com.vmware.vim.binding.sms.storage.replication.DeviceId recoveredDeviceId)
   {
      this.recoveredDeviceId = recoveredDeviceId;
   }

   /**
    * 240 is a starting capacity only. Every id field is a single object, so each gets a null check
    * and is passed to StringUtil.indent with false.
    */
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.replication.RecoveredTargetGroupMemberInfo) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if(getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("replicaId").append(" = ");
      if(getReplicaId() == null)
      {
         objString.append("null");
      }
      else
      {
         // The replica id's own multi-line toString is embedded here.
         objString.append(StringUtil.indent(getReplicaId() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("sourceId").append(" = ");
      if(getSourceId() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(getSourceId() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("targetDatastore").append(" = ");
      if(getTargetDatastore() == null)
      {
         objString.append("null");
      }
      else
      {
         // The datastore reference is printed through its own toString, like the device ids.
         objString.append(StringUtil.indent(getTargetDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("recoveredDeviceId").append(" = ");
      if(getRecoveredDeviceId() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(getRecoveredDeviceId() + "", false));
      }
      // recoveredDeviceId is printed last, so it has no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
