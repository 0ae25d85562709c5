/*
 * Holds one source device of a replication group together with the target devices it maps to. The
 * outer class keeps a DeviceId for the source and an array of TargetDeviceId entries. The nested
 * TargetDeviceIdImpl pairs a FaultDomainId with a ReplicaId on the target side.
 * SourceGroupInfoImpl holds arrays typed by the SourceGroupMemberInfo interface this class
 * implements, and its toString embeds this class's toString output for each member. Values enter
 * only through the constructors and setters, with no validation, and arrays are kept by reference.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serializable for a the id of a source device and its corresponding target
 * device ids in the source to target group relationship.
 */
public class SourceGroupMemberInfoImpl
    extends
        com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements
        com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo
{
   /**
    * Type: long
    */
   private static final long serialVersionUID = 1L;

   /**
    * The source device's identifier. It is a DeviceId, unlike the ReplicaId used for targets in
    * TargetDeviceIdImpl, so the two getDeviceId methods in this file return different types.
    */
   private com.vmware.vim.binding.sms.storage.replication.DeviceId deviceId;

   /**
    * One entry per target device, and one source may list several. Null and zero length are both
    * accepted as given.
    */
   private com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo.TargetDeviceId [] targetId;

   /**
    * Leaves both fields null; toString then prints deviceId = null and targetId = null.
    */
   public SourceGroupMemberInfoImpl() {
   }

   /**
    * Stores the given references without copying the array or checking for nulls.
    */
   public SourceGroupMemberInfoImpl(
      com.vmware.vim.binding.sms.storage.replication.DeviceId deviceId,
      com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo.TargetDeviceId [] targetId)
   {
      this.deviceId = deviceId;
      this.targetId = targetId;
   }

   /**
    * A TargetDeviceId specifies a target device in a source to target
    * relationship.
    */
   public static class TargetDeviceIdImpl
      extends
         com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements
         com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo.TargetDeviceId
   {
      /**
       * Type: long
       */
      private static final long serialVersionUID = 1L;

      /**
       * Fault domain of the target device. toString prints it indented through StringUtil.indent
       * with false, or as null.
       */
      private com.vmware.vim.binding.vim.vm.replication.FaultDomainId domainId;

      /**
       * Shares its name with the outer deviceId field, but this one is a ReplicaId, the identifier
       * on the target side.
       */
      private com.vmware.vim.binding.sms.storage.replication.ReplicaId deviceId;

      public TargetDeviceIdImpl() {
      }

      /**
       * Both arguments are kept as passed, so either may be null.
       */
      public TargetDeviceIdImpl(
         com.vmware.vim.binding.vim.vm.replication.FaultDomainId domainId,
         com.vmware.vim.binding.sms.storage.replication.ReplicaId deviceId)
      {
         this.domainId = domainId;
         this.deviceId = deviceId;
      }

      /**
      * 
      * @return com.vmware.vim.binding.vim.vm.replication.FaultDomainId
      */
      @Override
      public com.vmware.vim.binding.vim.vm.replication.FaultDomainId getDomainId() {
         return this.domainId;
      }

      /**
      * 
      * @param domainId com.vmware.vim.binding.vim.vm.replication.FaultDomainId
      */
      @Override
      public void setDomainId(
         com.vmware.vim.binding.vim.vm.replication.FaultDomainId domainId)
      {
         this.domainId = domainId;
      }

      /**
      * 
      * @return com.vmware.vim.binding.sms.storage.replication.ReplicaId
      */
      @Override
      public com.vmware.vim.binding.sms.storage.replication.ReplicaId getDeviceId() {
         return this.deviceId;
      }

      /**
      * 
      * @param deviceId com.vmware.vim.binding.sms.storage.replication.ReplicaId
      */
      @Override
      public void setDeviceId(
         com.vmware.vim.binding.sms.storage.replication.ReplicaId deviceId)
      {
         this.deviceId = deviceId;
      }

      /**
       * Provides string representation of TargetDeviceId object
       *
       */
      @Override
      public String toString()
      {
         // Writes the fields in the order dynamicType, dynamicProperty, domainId, deviceId. Each
         // object field prints null when it is absent and otherwise its own toString after
         // StringUtil.indent.
         StringBuilder objString = new StringBuilder(160);

         objString.append("(sms.storage.replication.TargetDeviceId) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Comma rule: with three properties the first two lines end in a comma and the third
            // does not, so the list closes cleanly with "   ]".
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

         objString.append("   ").append("domainId = ");
         if (this.getDomainId() == null) {
            objString.append("null");
         } else {
            objString.append(""+StringUtil.indent(""+ this.getDomainId(),false));
         }
         objString.append(",").append("\n");

         objString.append("   ").append("deviceId = ");
         if (this.getDeviceId() == null) {
            objString.append("null");
         } else {
            objString.append(""+StringUtil.indent(""+ this.getDeviceId(),false));
         }
         // deviceId is the last field, so it ends with a bare newline and then the brace.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }

   }


   /**
   * 
   * @return com.vmware.vim.binding.sms.storage.replication.DeviceId
   */
   @Override
   public com.vmware.vim.binding.sms.storage.replication.DeviceId getDeviceId() {
      // Returns the source-side DeviceId, not the target ReplicaId held by the nested entries.
      return this.deviceId;
   }

   /**
   * 
   * @param deviceId com.vmware.vim.binding.sms.storage.replication.DeviceId
   */
   @Override
   public void setDeviceId(
      com.vmware.vim.binding.sms.storage.replication.DeviceId deviceId)
   {
      this.deviceId = deviceId;
   }

   /**
   * 
   * @return TargetDeviceId[]
   */
   @Override
   public com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo.TargetDeviceId [] getTargetId() {
      // Returns the stored array, not a copy. Writing into it changes this member's targets.
      return this.targetId;
   }

   /**
   * 
   * @param targetId TargetDeviceId[]
   */
   @Override
   public void setTargetId(
      com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo.TargetDeviceId [] targetId)
   {
      this.targetId = targetId;
   }

   /**
    * Provides string representation of SourceGroupMemberInfo object
    *
    */
   @Override
   public String toString()
   {
      // Nests each target entry's own toString output inside a bracketed list, below the source
      // device.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(sms.storage.replication.SourceGroupMemberInfo) {\n");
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

      objString.append("   ").append("deviceId = ");
      if (this.getDeviceId() == null) {
         objString.append("null");
      } else {
         // The source deviceId is a single value. It is rendered by its own toString and indented
         // with false, without the six-space prefix that list elements get.
         objString.append(""+StringUtil.indent(""+ this.getDeviceId(),false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("targetId = ");
      if (this.getTargetId() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.TargetDeviceId) [\n");
         // Each target entry is prefixed with six spaces and indented with true. With a single
         // target no comma appears at all, because index 0 equals length - 1.
         for(int i = 0; i < this.getTargetId().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getTargetId()[i], true));
            if (i < this.getTargetId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // targetId is the last field, so a bare newline with no comma comes before the closing
      // brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
