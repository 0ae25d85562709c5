/*
 * Holds one failover request made of two flags and two arrays, and renders the whole request as
 * indented, nested text. The two static nested classes supply the array element types. One pairs a
 * replication group with a point-in-time replica, and the other ties a device id and a policy id
 * to a datastore. Every class here extends DynamicDataImpl, so each toString prints the inherited
 * dynamic type and dynamic properties before its own fields. The outer toString prints each array
 * element through that element's own toString. The fields can be set in any order and at any time,
 * since nothing reads them except the getters and toString.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * Holds the parameters of a failover request. The no-arg constructor leaves both flags false and
 * both arrays null. The full constructor and the setters store the caller's array references as
 * given, so later changes to those arrays show through the getters and toString.
 */
public
class FailoverParamImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.sms.storage.replication.FailoverParam
{
   private static final long serialVersionUID = 1L;

   /**
    * Read through isIsPlanned, and toString reads it through that public getter too, so a subclass
    * overriding the getter also changes the printed value.
    */
   private boolean                            isPlanned;
   private boolean                            checkOnly;
   /**
    * The element types resolve to the nested interfaces inherited from FailoverParam, so any
    * implementation of them can be stored here, not only the nested Impl classes below.
    */
   private ReplicationGroupData[]             replicationGroupsToFailover;
   private PolicyAssociation[]                policyAssociations;

   public FailoverParamImpl() {
   }

   /**
    * Does no validation. Null or empty arrays and null elements are accepted and stored unchanged.
    */
   public FailoverParamImpl(
         boolean isPlanned,
         boolean checkOnly,
         ReplicationGroupData[] replicationGroupsToFailover,
         PolicyAssociation[] policyAssociations) {
      this.isPlanned = isPlanned;
      this.checkOnly = checkOnly;
      this.replicationGroupsToFailover = replicationGroupsToFailover;
      this.policyAssociations = policyAssociations;
   }

   /**
    * Pairs a replication group id with a point-in-time replica id. Either may be null, and
    * toString then prints "null" for it.
    */
   public static
   class ReplicationGroupDataImpl
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.sms.storage.replication.FailoverParam.ReplicationGroupData
   {
      private static final long  serialVersionUID = 1L;

      /**
       * Typed by an interface, so toString relies on whatever that implementation's toString
       * prints.
       */
      private com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId;
      private com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId pitId;

      public ReplicationGroupDataImpl() {
      }

      public ReplicationGroupDataImpl(
            com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId,
            com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId pitId) {
         // Like the outer constructor, this stores both references without checks.
         this.groupId = groupId;
         this.pitId = pitId;
      }

      public com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId getGroupId() {
         return this.groupId;
      }

      public void setGroupId(com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId) {
         this.groupId = groupId;
      }

      public com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId getPitId() {
         return this.pitId;
      }

      public void setPitId(com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId pitId) {
         this.pitId = pitId;
      }

      public
      String
      toString()
      {
         // Uses the same layout as the outer toString: the dynamic fields come first, then each
         // own field on its own line with commas between them. Nested values go through
         // StringUtil.indent.
         StringBuilder objString = new StringBuilder(160);
         // With no dynamic data and both ids null, the result is these lines: the header, "
         // dynamicType = null,", "   dynamicProperty = null,", "   groupId = null,", "   pitId =
         // null" and "}".
         objString.append("(sms.storage.replication.ReplicationGroupData) {\n");
         // A null dynamic type needs no check, because StringBuilder.append writes the text null
         // for a null reference.
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The loop calls getDynamicProperty again on every pass and in the comma test, so it
            // assumes the getter keeps returning an array of the same length while printing.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               // Concatenating with "" turns each entry into its toString text, and a null entry
               // becomes "null", so indent never receives a null from this loop. Array entries
               // pass true to indent, while single nested fields below pass false.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Each later field begins with ",\n", so a comma ends the previous line only when another
         // field follows, and the last field's line has none.
         objString.append(",\n").append("   ").append("groupId = ");
         // The explicit null check prints a missing id as "null" and passes only non-null values
         // to StringUtil.indent.
         if (this.getGroupId() == null) {
            objString.append("null");
         }
         else {
            // The id is converted to its toString text first, so a multi-line nested object is
            // indented as one block under "groupId = ".
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getGroupId()), false));
         }
         objString.append(",\n").append("   ").append("pitId = ");
         if (this.getPitId() == null) {
            objString.append("null");
         }
         else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getPitId()), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Ties a device id and a policy id string to a datastore reference. This class requires none of
    * the three to be set.
    */
   public static
   class PolicyAssociationImpl
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.sms.storage.replication.FailoverParam.PolicyAssociation
   {
      private static final long  serialVersionUID = 1L;

      /**
       * Any DeviceId implementation fits here, for example a DeviceIdImpl, whose own toString
       * output then appears nested under "id = ".
       */
      private com.vmware.vim.binding.sms.storage.replication.DeviceId id;
      /**
       * A plain string, printed as is without indent, unlike the three object fields.
       */
      private String             policyId;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;

      public PolicyAssociationImpl() {
      }

      public PolicyAssociationImpl(
            com.vmware.vim.binding.sms.storage.replication.DeviceId id,
            String policyId,
            com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
         this.id = id;
         this.policyId = policyId;
         this.datastore = datastore;
      }

      public com.vmware.vim.binding.sms.storage.replication.DeviceId getId() {
         return this.id;
      }

      public void setId(com.vmware.vim.binding.sms.storage.replication.DeviceId id) {
         this.id = id;
      }

      public String getPolicyId() {
         return this.policyId;
      }

      public void setPolicyId(String policyId) {
         this.policyId = policyId;
      }

      public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public
      String
      toString()
      {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(sms.storage.replication.PolicyAssociation) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n").append("   ").append("id = ");
         if (this.getId() == null) {
            objString.append("null");
         }
         else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getId()), false));
         }
         // Here the separator is placed after policyId rather than before datastore, so the next
         // line starts without ",\n". A null policyId prints as null.
         objString.append(",\n").append("   ").append("policyId = ").append(this.getPolicyId()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         }
         else {
            // The datastore reference is printed through its own toString, indented as a single
            // nested value.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getDatastore()), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   public boolean isIsPlanned() {
      return this.isPlanned;
   }

   public void setIsPlanned(boolean isPlanned) {
      this.isPlanned = isPlanned;
   }

   public boolean isCheckOnly() {
      return this.checkOnly;
   }

   public void setCheckOnly(boolean checkOnly) {
      this.checkOnly = checkOnly;
   }

   /**
    * Returns the stored array itself, so writing into the returned array changes this object's
    * state and its later toString output.
    */
   public ReplicationGroupData[] getReplicationGroupsToFailover() {
      return this.replicationGroupsToFailover;
   }

   public void setReplicationGroupsToFailover(ReplicationGroupData[] replicationGroupsToFailover) {
      this.replicationGroupsToFailover = replicationGroupsToFailover;
   }

   public PolicyAssociation[] getPolicyAssociations() {
      return this.policyAssociations;
   }

   public void setPolicyAssociations(PolicyAssociation[] policyAssociations) {
      this.policyAssociations = policyAssociations;
   }

   public
   String
   toString()
   {
      // Capacity 240 is only a starting size; the builder grows as needed for long arrays.
      StringBuilder objString = new StringBuilder(240);
      // The label names the interface type, not this Impl class, so a subclass keeps this header
      // unless it overrides toString.
      objString.append("(sms.storage.replication.FailoverParam) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The two booleans print as the literal text true or false and always appear, because
      // primitives cannot be null.
      objString.append(",\n").append("   ").append("isPlanned = ").append(this.isIsPlanned()).append(",\n");
      objString.append("   ").append("checkOnly = ").append(this.isCheckOnly()).append(",\n");
      objString.append("   ").append("replicationGroupsToFailover = ");
      // A null array prints "null". An empty array prints an opening line and a closing "]" with
      // nothing between, so the two cases stay distinguishable in output.
      if (this.getReplicationGroupsToFailover() == null) {
         objString.append("null");
      }
      else {
         // With two groups the output lists entry 0 followed by a comma and entry 1 with none,
         // each on its own line indented by six spaces, and then "   ]".
         objString.append("(sms.storage.replication.ReplicationGroupData) [\n");
         for (int i = 0; i < this.getReplicationGroupsToFailover().length; ++i) {
            // Each entry's own toString already contains its dynamic fields, group id and replica
            // id, so this level only indents and separates the entries.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getReplicationGroupsToFailover()[i]), true));
            if (i < (this.getReplicationGroupsToFailover().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n").append("   ").append("policyAssociations = ");
      if (this.getPolicyAssociations() == null) {
         objString.append("null");
      }
      else {
         // The header names the element interface and is printed even for an empty array, which is
         // how an empty array differs from a null one.
         objString.append("(sms.storage.replication.PolicyAssociation) [\n");
         for (int i = 0; i < this.getPolicyAssociations().length; ++i) {
            // A PolicyAssociation entry nests its device id's toString in turn, so a full dump can
            // reach three levels of indentation.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + this.getPolicyAssociations()[i]), true));
            if (i < (this.getPolicyAssociations().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace goes on its own line after the last field, which carries no trailing
      // comma.
      objString.append("\n}");
      // The returned text ends with the closing brace and no trailing newline, so an enclosing
      // toString can append a comma directly after it.
      return objString.toString();
   }
}
