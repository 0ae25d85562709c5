/*
 * Holds the data for a target replication group. The GroupInfoImpl parent keeps the group id. This
 * class adds a single TargetToSourceInfo pointing back at the source group, a state string, an
 * array of TargetGroupMemberInfo devices and a Boolean promote flag that may be null. The nested
 * TargetToSourceInfoImpl has the same shape as ReplicationTargetInfoImpl in SourceGroupInfoImpl
 * but points the other way, holding a sourceGroupId and an agreement description. Constructors and
 * setters store values as given, and toString nests the source info and each device's own text
 * inside an indented block.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class TargetGroupInfoImpl
    extends
        com.vmware.vim.binding.impl.sms.storage.replication.GroupInfoImpl
    implements
        com.vmware.vim.binding.sms.storage.replication.TargetGroupInfo
{
   /**
    * Type: long
    */
   private static final long serialVersionUID = 1L;

   /**
    * A single link to the source side, in contrast with the array of targets that
    * SourceGroupInfoImpl keeps. A null value prints as null.
    */
   private com.vmware.vim.binding.sms.storage.replication.TargetGroupInfo.TargetToSourceInfo sourceInfo;

   /**
    * Free-form state text, stored without checks.
    */
   private String state;

   /**
    * Device entries, kept by reference; null and zero length are both accepted.
    */
   private com.vmware.vim.binding.sms.storage.replication.TargetGroupMemberInfo [] devices;

   /**
    * A boxed Boolean, so it has three states: true, false and unset (null). Callers that unbox it
    * directly get a NullPointerException when it is null.
    */
   private Boolean isPromoteCapable;

   /**
    * Leaves every field declared here null, including isPromoteCapable.
    */
   public TargetGroupInfoImpl() {
   }

   public TargetGroupInfoImpl(
      com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId,
      com.vmware.vim.binding.sms.storage.replication.TargetGroupInfo.TargetToSourceInfo sourceInfo,
      String state,
      com.vmware.vim.binding.sms.storage.replication.TargetGroupMemberInfo [] devices,
      Boolean isPromoteCapable)
   {
      // The group id belongs to the parent, so it goes through super before the local fields are
      // assigned.
      super(groupId);

      this.sourceInfo = sourceInfo;
      this.state = state;
      this.devices = devices;
      this.isPromoteCapable = isPromoteCapable;
   }

   /**
    * A TargetToSourceInfo encapsulates information about the replication source
    * associated with a target group.
    */
   public static class TargetToSourceInfoImpl
      extends
         com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements
         com.vmware.vim.binding.sms.storage.replication.TargetGroupInfo.TargetToSourceInfo
   {
      /**
       * Type: long
       */
      private static final long serialVersionUID = 1L;

      /**
       * Group id on the source side, linked to the enclosing target group; null is allowed.
       */
      private com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId sourceGroupId;

      private String replicationAgreementDescription;

      public TargetToSourceInfoImpl() {
      }

      /**
       * Both values are stored as passed, without validation.
       */
      public TargetToSourceInfoImpl(
         com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId sourceGroupId,
         String replicationAgreementDescription)
      {
         this.sourceGroupId = sourceGroupId;
         this.replicationAgreementDescription = replicationAgreementDescription;
      }

      /**
      * 
      * @return com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId
      */
      @Override
      public com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId getSourceGroupId() {
         return this.sourceGroupId;
      }

      /**
      * 
      * @param sourceGroupId com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId
      */
      @Override
      public void setSourceGroupId(
         com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId sourceGroupId)
      {
         this.sourceGroupId = sourceGroupId;
      }

      /**
      * 
      * @return xsd:string
      */
      @Override
      public String getReplicationAgreementDescription() {
         return this.replicationAgreementDescription;
      }

      /**
      * 
      * @param replicationAgreementDescription xsd:string
      */
      @Override
      public void setReplicationAgreementDescription(
         String replicationAgreementDescription)
      {
         this.replicationAgreementDescription = replicationAgreementDescription;
      }

      /**
       * Provides string representation of TargetToSourceInfo object
       *
       */
      @Override
      public String toString()
      {
         // Writes dynamicType, dynamicProperty, sourceGroupId and replicationAgreementDescription
         // in that order. The lines are separated by commas, with no comma after the last one.
         StringBuilder objString = new StringBuilder(160);

         objString.append("(sms.storage.replication.TargetToSourceInfo) {\n");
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

         objString.append("   ").append("sourceGroupId = ");
         if (this.getSourceGroupId() == null) {
            objString.append("null");
         } else {
            // A non-null id is rendered by its own toString and indented with false.
            objString.append(""+StringUtil.indent(""+ this.getSourceGroupId(),false));
         }
         objString.append(",").append("\n");

         // Last field, so it ends with a bare newline. A null description appears as null.
         objString.append("   ").append("replicationAgreementDescription = ").append(this.getReplicationAgreementDescription()).append("\n");
         objString.append("}");

         return objString.toString();
      }

   }


   /**
   * 
   * @return TargetToSourceInfo
   */
   @Override
   public com.vmware.vim.binding.sms.storage.replication.TargetGroupInfo.TargetToSourceInfo getSourceInfo() {
      // Returns the stored object itself, so changes made through it are visible here.
      return this.sourceInfo;
   }

   /**
   * 
   * @param sourceInfo TargetToSourceInfo
   */
   @Override
   public void setSourceInfo(
      com.vmware.vim.binding.sms.storage.replication.TargetGroupInfo.TargetToSourceInfo sourceInfo)
   {
      this.sourceInfo = sourceInfo;
   }

   /**
   * 
   * @return xsd:string
   */
   @Override
   public String getState() {
      return this.state;
   }

   /**
   * 
   * @param state xsd:string
   */
   @Override
   public void setState(
      String state)
   {
      this.state = state;
   }

   /**
   * 
   * @return TargetGroupMemberInfo[]
   */
   @Override
   public com.vmware.vim.binding.sms.storage.replication.TargetGroupMemberInfo [] getDevices() {
      // Returns the internal array, not a copy; writing into it alters this group's device list.
      return this.devices;
   }

   /**
   * 
   * @param devices TargetGroupMemberInfo[]
   */
   @Override
   public void setDevices(
      com.vmware.vim.binding.sms.storage.replication.TargetGroupMemberInfo [] devices)
   {
      this.devices = devices;
   }

   /**
    * isIsPromoteCapable and getIsPromoteCapable return the same field, null included. toString
    * calls this one, so an unset flag prints as null rather than false.
    */
   @Override
   public Boolean isIsPromoteCapable() {
      return this.isPromoteCapable;
   }

   /**
   * 
   * @return xsd:boolean
   */
   @Override
   public Boolean getIsPromoteCapable() {
      return this.isPromoteCapable;
   }

   /**
   * 
   * @param isPromoteCapable xsd:boolean
   */
   @Override
   public void setIsPromoteCapable(
      Boolean isPromoteCapable)
   {
      this.isPromoteCapable = isPromoteCapable;
   }

   /**
    * Provides string representation of TargetGroupInfo object
    *
    */
   @Override
   public String toString()
   {
      // Field order is dynamicType, dynamicProperty, groupId, sourceInfo, state, devices,
      // isPromoteCapable, with commas after every field but the last.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(sms.storage.replication.TargetGroupInfo) {\n");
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

      objString.append("   ").append("sourceInfo = ");
      if (this.getSourceInfo() == null) {
         objString.append("null");
      } else {
         // sourceInfo's own toString produces a multi-line block. It is indented with false and
         // placed straight after "sourceInfo = " on the same line.
         objString.append(""+StringUtil.indent(""+ this.getSourceInfo(),false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("state = ").append(this.getState()).append(",\n");

      objString.append("   ").append("devices = ");
      if (this.getDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.TargetGroupMemberInfo) [\n");
         // Each device is prefixed with six spaces and indented with true. With three devices,
         // commas follow only the first two before "   ]" closes the list.
         for(int i = 0; i < this.getDevices().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDevices()[i], true));
            if (i < this.getDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      // No null check is needed here, because StringBuilder.append(Object) writes a null Boolean
      // as null. As the last field it ends with a bare newline.
      objString.append("   ").append("isPromoteCapable = ").append(this.isIsPromoteCapable()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
