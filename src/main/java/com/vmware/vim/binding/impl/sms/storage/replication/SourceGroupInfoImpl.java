/*
 * Holds the data for a source replication group. The group id is passed to the GroupInfoImpl
 * parent. This class keeps a name, a description, a state string, an array of
 * ReplicationTargetInfo entries and an array of SourceGroupMemberInfo entries. The nested
 * ReplicationTargetInfoImpl pairs a target group id with an agreement description and is one
 * implementation of the element type in the replica array. The full constructor and every setter
 * store references as given, with no checks, so null and zero-length arrays are accepted and the
 * arrays stay shared with the caller. toString builds an indented, multi-line text form that
 * embeds each child object's own toString output.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class SourceGroupInfoImpl
    extends
        com.vmware.vim.binding.impl.sms.storage.replication.GroupInfoImpl
    implements
        com.vmware.vim.binding.sms.storage.replication.SourceGroupInfo
{
   /**
    * Type: long
    */
   private static final long serialVersionUID = 1L;

   private String name;

   private String description;

   /**
    * Free-form state text: nothing in this class limits it to a fixed set of values. A null state
    * is printed by toString as the word null.
    */
   private String state;

   /**
    * The caller's array is stored by reference, not copied. Writing into that array after
    * construction or after setReplica changes what getReplica returns and what toString prints.
    */
   private com.vmware.vim.binding.sms.storage.replication.SourceGroupInfo.ReplicationTargetInfo [] replica;

   /**
    * Both null and zero-length arrays are accepted, and toString tells them apart. A null array
    * prints as null, while an empty array prints the type header followed directly by the closing
    * bracket.
    */
   private com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo [] memberInfo;

   /**
    * Leaves every field declared here null; callers fill them in afterwards through the setters.
    */
   public SourceGroupInfoImpl() {
   }

   public SourceGroupInfoImpl(
      com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId,
      String name,
      String description,
      String state,
      com.vmware.vim.binding.sms.storage.replication.SourceGroupInfo.ReplicationTargetInfo [] replica,
      com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo [] memberInfo)
   {
      // The group id is owned by the parent class, so it must go through super. toString reads it
      // back through getGroupId.
      super(groupId);

      // The remaining arguments are assigned without validation. Any of them may be null.
      this.name = name;
      this.description = description;
      this.state = state;
      this.replica = replica;
      this.memberInfo = memberInfo;
   }

   /**
    * A ReplicationTargetInfo encapsulates information about the replication
    * targets associated with a source replication device group.
    */
   public static class ReplicationTargetInfoImpl
      extends
         com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements
         com.vmware.vim.binding.sms.storage.replication.SourceGroupInfo.ReplicationTargetInfo
   {
      /**
       * Type: long
       */
      private static final long serialVersionUID = 1L;

      /**
       * Group id on the target side, linked to the enclosing source group. It may be null, and
       * toString then prints null for it.
       */
      private com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId targetGroupId;

      private String replicationAgreementDescription;

      public ReplicationTargetInfoImpl() {
      }

      /**
       * Both values are stored exactly as passed; neither is checked for null.
       */
      public ReplicationTargetInfoImpl(
         com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId targetGroupId,
         String replicationAgreementDescription)
      {
         this.targetGroupId = targetGroupId;
         this.replicationAgreementDescription = replicationAgreementDescription;
      }

      /**
      * 
      * @return com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId
      */
      @Override
      public com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId getTargetGroupId() {
         return this.targetGroupId;
      }

      /**
      * 
      * @param targetGroupId com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId
      */
      @Override
      public void setTargetGroupId(
         com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId targetGroupId)
      {
         this.targetGroupId = targetGroupId;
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
       * Provides string representation of ReplicationTargetInfo object
       *
       */
      @Override
      public String toString()
      {
         // 160 is only a starting capacity for the builder, which grows if the nested id text is
         // longer.
         StringBuilder objString = new StringBuilder(160);

         objString.append("(sms.storage.replication.ReplicationTargetInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl. A null
         // property array prints as the word null rather than as an empty list.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each property is prefixed with six spaces and passed through StringUtil.indent with
            // true. A comma follows every element except the last. For two properties a and b this
            // gives the lines "      a," and "      b" before the closing "   ]". A null element
            // still prints, because "" + null yields "null".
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

         objString.append("   ").append("targetGroupId = ");
         if (this.getTargetGroupId() == null) {
            objString.append("null");
         } else {
            // A non-null id is rendered by its own toString and passed to StringUtil.indent with
            // false, unlike list elements, which use true. It is written straight after the equals
            // sign with no six-space prefix.
            objString.append(""+StringUtil.indent(""+ this.getTargetGroupId(),false));
         }
         objString.append(",").append("\n");

         // This is the last field, so it ends with a bare newline instead of ",\n" and the closing
         // brace follows without a trailing comma. A null description is appended as null.
         objString.append("   ").append("replicationAgreementDescription = ").append(this.getReplicationAgreementDescription()).append("\n");
         objString.append("}");

         return objString.toString();
      }

   }


   /**
   * 
   * @return xsd:string
   */
   @Override
   public String getName() {
      return this.name;
   }

   /**
   * 
   * @param name xsd:string
   */
   @Override
   public void setName(
      String name)
   {
      this.name = name;
   }

   /**
   * 
   * @return xsd:string
   */
   @Override
   public String getDescription() {
      return this.description;
   }

   /**
   * 
   * @param description xsd:string
   */
   @Override
   public void setDescription(
      String description)
   {
      this.description = description;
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
   * @return ReplicationTargetInfo[]
   */
   @Override
   public com.vmware.vim.binding.sms.storage.replication.SourceGroupInfo.ReplicationTargetInfo [] getReplica() {
      // Returns the stored array itself, so a caller that modifies its elements changes this
      // object's state.
      return this.replica;
   }

   /**
   * 
   * @param replica ReplicationTargetInfo[]
   */
   @Override
   public void setReplica(
      com.vmware.vim.binding.sms.storage.replication.SourceGroupInfo.ReplicationTargetInfo [] replica)
   {
      this.replica = replica;
   }

   /**
   * 
   * @return SourceGroupMemberInfo[]
   */
   @Override
   public com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo [] getMemberInfo() {
      // Same sharing rule as getReplica: the internal array is handed out directly.
      return this.memberInfo;
   }

   /**
   * 
   * @param memberInfo SourceGroupMemberInfo[]
   */
   @Override
   public void setMemberInfo(
      com.vmware.vim.binding.sms.storage.replication.SourceGroupMemberInfo [] memberInfo)
   {
      this.memberInfo = memberInfo;
   }

   /**
    * Provides string representation of SourceGroupInfo object
    *
    */
   @Override
   public String toString()
   {
      // Writes one "name = value" line per field in a fixed order: dynamicType, dynamicProperty,
      // groupId, name, description, state, replica, memberInfo. The lines are separated by commas.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(sms.storage.replication.SourceGroupInfo) {\n");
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
      // groupId is read through the parent's getter. It stays null after the no-argument
      // constructor until it is set.
      if (this.getGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(""+StringUtil.indent(""+ this.getGroupId(),false));
      }
      objString.append(",").append("\n");

      // Plain strings are appended directly, so a null name, description or state appears as null,
      // with no quotes.
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
      objString.append("   ").append("state = ").append(this.getState()).append(",\n");

      objString.append("   ").append("replica = ");
      if (this.getReplica() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.ReplicationTargetInfo) [\n");
         // Each replica element is rendered by its own toString, which may span several lines, and
         // then indented with true. It uses the same six-space prefix and last-element comma rule
         // as dynamicProperty.
         for(int i = 0; i < this.getReplica().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getReplica()[i], true));
            if (i < this.getReplica().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("memberInfo = ");
      if (this.getMemberInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.SourceGroupMemberInfo) [\n");
         for(int i = 0; i < this.getMemberInfo().length; i++) {
            // Each member's block comes from that member's own toString, for example
            // SourceGroupMemberInfoImpl's nested device and target listing.
            objString.append("      ").append(StringUtil.indent(""+this.getMemberInfo()[i], true));
            if (i < this.getMemberInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // memberInfo is the final field, so only a newline, with no comma, comes before the closing
      // brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
