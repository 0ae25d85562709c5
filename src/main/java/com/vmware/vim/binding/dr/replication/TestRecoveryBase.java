/*
 * Declares a remote managed-object interface whose two asynchronous calls, acquireGroups and
 * releaseGroups, are both keyed by a recovery id and report back through a Future instead of a
 * return value; acquireGroups delivers an array of GroupErrorPair. Four nested serializable data
 * classes carry the results. GroupErrorPair and GroupFault hold the same group and fault fields,
 * GroupResult pairs a group with per-VM operation info and warnings, and GroupOpResult aggregates
 * arrays of GroupFault and GroupResult. In every class each property is a public field that its
 * getter and setter read and write directly, and toString renders the inherited dynamic type and
 * properties followed by the class's own fields as an indented, multi-line block.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Represents the base set of capabilities for a test recovery solution
 */
@fullyQualifiedEvdatixName("dr.replication.TestRecoveryBase")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationTestRecoveryBase")
public interface TestRecoveryBase extends com.vmware.vim.binding.evdatix.ManagedObject {
   /**
    * Takes ownership of the groups for a recovery operation.
    *
    * @param recoveryId the id identifying the requested recovery 
    *
    * @param groups List of protection groups that this request is waiting to own.
    *
    * @param result receives the groups paired with their faults
    */
   @versionClass(version0.class)
   @wsdlName("AcquireGroups")
   @privilege("System.Anonymous")
   @list
   public void
   acquireGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      java.lang.String recoveryId,
      
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      com.vmware.vim.binding.evdatix.ManagedObjectReference[] groups,
      
      @optional
      @list
      Future<GroupErrorPair[]> result);
   
   /**
    * Releases the test recovery groups. 
    */
   @versionClass(version0.class)
   @wsdlName("ReleaseGroups")
   @privilege("System.Anonymous")
   public void
   releaseGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      java.lang.String recoveryId,
      
      Future<Void> result);
   
   /**
    * This structure represents a pair of protection group and it's associated
    * fault.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryBaseGroupErrorPair")
   @data
   @propertyOrder({"group","fault"})
   public static class GroupErrorPair extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Fixed at 1L, so serialized instances stay readable after edits to this class; changing it
      // makes Java reject streams written with the old value.
      private static final long serialVersionUID = 1L;
      
      // Leaves group and fault null; toString prints each unset field as the word null, and the
      // setters or public fields fill them in later.
      public GroupErrorPair() {
      }
      
      // Stores both references exactly as given, with no null check and no copy, so either may be
      // null.
      public GroupErrorPair(
           com.vmware.vim.binding.evdatix.ManagedObjectReference group, 
           java.lang.Exception fault) {
         this.group = group;
         this.fault = fault;
      }
      
      /**
       * Protection group
       */
      public com.vmware.vim.binding.evdatix.ManagedObjectReference group;
      /**
       * Protection group
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() {
         // Reads the public field itself, so a value assigned straight to the field is returned
         // here just as one passed to setGroup is.
         return this.group;
      }
      
      // The annotation tags the reference as a protection group, but the setter performs no type
      // or null check on what it stores.
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference group) {
         this.group = group;
      }
      
      /**
       * Fault associated to the protection group operation
       */
      public java.lang.Exception fault;
      /**
       * Fault associated to the protection group operation
       */
      @versionClass(version0.class)
      public java.lang.Exception getFault() {
         return this.fault;
      }
      
      // Accepts any Exception, including null, which toString then reports as fault = null.
      @versionClass(version0.class)
      public void setFault(java.lang.Exception fault) {
         this.fault = fault;
      }
      
      // Builds a brace-delimited block with one field per line, each indented three spaces and
      // separated by commas. For example, with no dynamic properties and both fields unset the
      // result is "(dr.replication.GroupErrorPair) {", "   dynamicType = ...,", "
      // dynamicProperty = null,", "   group = null,", "   fault = null", "}".
      public java.lang.String toString() {
         // 160 is only a starting capacity; the builder grows as needed when nested values produce
         // longer text.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
         objString.append("(dr.replication.GroupErrorPair) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // StringBuilder.append writes the text null when the dynamic type is unset, so no null
         // check is needed here.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             // Each dynamic property goes on its own line, prefixed by six spaces and run through
             // the indent helper so that its own multi-line text stays nested inside the brackets.
             for (int i_dynamicProperty = 0; i_dynamicProperty < getDynamicProperty().length; i_dynamicProperty++) {
              objString.append("      ");
              // Concatenating with an empty string turns a null array element into the text null
              // instead of throwing.
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i_dynamicProperty], true));
              // Adds a comma after every element except the last; with three properties, indices 0
              // and 1 get commas and index 2 does not.
              if (i_dynamicProperty < (getDynamicProperty().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
             }
             // A non-null but empty array still prints its header and this closing bracket, so an
             // empty list reads differently from null.
             objString.append("   ");
             objString.append(
                 "]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("group = ");
         if (getGroup() == null) {
             objString.append("null");
         } else {
             // Single values such as the group reference go through the indent helper with false,
             // while array elements above pass true.
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
             objString.append("null");
         } else {
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
         }
         // The last field gets no trailing comma; the closing brace goes on a new line.
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * This structure represents a pair of protection group and it's associated
    * fault.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryBaseGroupFault")
   @data
   @propertyOrder({"group","fault"})
   public static class GroupFault extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Same fixed serialization id as the other nested classes; changing it breaks reading
      // previously serialized GroupFault instances.
      private static final long serialVersionUID = 1L;
      
      // Both fields start null until set through the setters or assigned directly.
      public GroupFault() {
      }
      
      // Same shape as GroupErrorPair's constructor; the two classes differ only in their wire name
      // and the label toString prints.
      public GroupFault(
           com.vmware.vim.binding.evdatix.ManagedObjectReference group, 
           java.lang.Exception fault) {
         this.group = group;
         this.fault = fault;
      }
      
      /**
       * Protection group
       */
      public com.vmware.vim.binding.evdatix.ManagedObjectReference group;
      /**
       * Protection group
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() {
         // Returns the field itself; there is no separate copy to keep in sync.
         return this.group;
      }
      
      // No validation; any reference, including null, is stored.
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference group) {
         this.group = group;
      }
      
      /**
       * Fault associated to the protection group operation
       */
      public java.lang.Exception fault;
      /**
       * Fault associated to the protection group operation
       */
      @versionClass(version0.class)
      public java.lang.Exception getFault() {
         return this.fault;
      }
      
      @versionClass(version0.class)
      public void setFault(java.lang.Exception fault) {
         // Overwrites any earlier fault; null clears it.
         this.fault = fault;
      }
      
      // Produces the same layout as GroupErrorPair.toString, except for the class label on the
      // first line.
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
         objString.append("(dr.replication.GroupFault) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             // Loop bound and element access both call getDynamicProperty again on each pass, so
             // the output reflects the array held at that moment.
             for (int i_dynamicProperty = 0; i_dynamicProperty < getDynamicProperty().length; i_dynamicProperty++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i_dynamicProperty], true));
              if (i_dynamicProperty < (getDynamicProperty().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
             }
             objString.append("   ");
             objString.append(
                 "]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("group = ");
         if (getGroup() == null) {
             objString.append("null");
         } else {
             // String conversion of the group relies on the reference's own toString, passed
             // through the indent helper.
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
             objString.append("null");
         } else {
             // The fault's text comes from the Exception's toString, indented so that a multi-line
             // message stays inside this block.
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * This structure represents a pair of protection group and RecoveryOperationInfo 
    * for each pg object that was reported as done in the result.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryBaseGroupResult")
   @data
   @propertyOrder({"group","opInfo","warning"})
   public static class GroupResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Fixed serialization id; changing it invalidates previously serialized GroupResult data.
      private static final long serialVersionUID = 1L;
      
      public GroupResult() {
      }
      
      // Keeps the caller's arrays, not copies, so later changes the caller makes to opInfo or
      // warning elements show up in this object.
      public GroupResult(
           com.vmware.vim.binding.evdatix.ManagedObjectReference group, 
           RecoveryOperationInfo[] opInfo, 
           java.lang.Exception[] warning) {
         this.group = group;
         this.opInfo = opInfo;
         this.warning = warning;
      }
      
      /**
       * Protection group
       */
      public com.vmware.vim.binding.evdatix.ManagedObjectReference group;
      /**
       * Protection group
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() {
         return this.group;
      }
      
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference group) {
         this.group = group;
      }
      
      /**
       * Operation information, reported by each successfully recovered VM
       */
      public RecoveryOperationInfo[] opInfo;
      /**
       * Operation information, reported by each successfully recovered VM
       */
      @list
      @optional
      @versionClass(version0.class)
      public RecoveryOperationInfo[] getOpInfo() {
         // Hands out the internal array; writing to its elements alters this result directly.
         return this.opInfo;
      }
      
      @list
      @optional
      @versionClass(version0.class)
      public void setOpInfo(RecoveryOperationInfo[] opInfo) {
         // Stores the array as given; null and an empty array are both accepted and print
         // differently in toString.
         this.opInfo = opInfo;
      }
      
      /**
       * Warnings that happened, but do not prevent the operation from completing.
       */
      public java.lang.Exception[] warning;
      /**
       * Warnings that happened, but do not prevent the operation from completing.
       */
      @list
      @optional
      @versionClass(version0.class)
      public java.lang.Exception[] getWarning() {
         // May return null when no warnings were set, so callers must check before iterating.
         return this.warning;
      }
      
      @list
      @optional
      @versionClass(version0.class)
      public void setWarning(java.lang.Exception[] warning) {
         // Replaces the whole warnings array; nothing is merged with a previous value.
         this.warning = warning;
      }
      
      // Extends the shared layout with two array-valued fields; every array prints as a bracketed
      // list, one element per line.
      public java.lang.String toString() {
         // Larger starting capacity than the two-field classes because this one has three fields;
         // the builder still grows if needed.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
         objString.append("(dr.replication.GroupResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i_dynamicProperty = 0; i_dynamicProperty < getDynamicProperty().length; i_dynamicProperty++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i_dynamicProperty], true));
              if (i_dynamicProperty < (getDynamicProperty().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
             }
             objString.append("   ");
             objString.append(
                 "]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("group = ");
         if (getGroup() == null) {
             objString.append("null");
         } else {
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("opInfo = ");
         // A null opInfo prints as null, while a zero-length one prints
         // "(dr.replication.RecoveryOperationInfo) [" then "   ]" on the next line.
         if (getOpInfo() == null) {
             objString.append("null");
         } else {
             objString.append("(dr.replication.RecoveryOperationInfo) [\n");
             for (int i_opInfo = 0; i_opInfo < getOpInfo().length; i_opInfo++) {
              objString.append("      ");
              // Each operation-info element's text is indented so that its nested fields line up
              // beneath this list.
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getOpInfo()[i_opInfo], true));
              // With two elements only index 0 gets a trailing comma, giving "      a," then "
              // b".
              if (i_opInfo < (getOpInfo().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
             }
             objString.append("   ");
             objString.append(
                 "]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("warning = ");
         // Same null-versus-empty distinction as opInfo: null prints the bare word, and an empty
         // array prints an empty bracketed list.
         if (getWarning() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.MethodFault) [\n");
             for (int i_warning = 0; i_warning < getWarning().length; i_warning++) {
              objString.append("      ");
              // A null warning entry prints as null rather than failing, because of the
              // empty-string concatenation.
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getWarning()[i_warning], true));
              if (i_warning < (getWarning().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
             }
             objString.append("   ");
             objString.append(
                 "]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * This structure represents the result of a group operation, in terms of the result for
    * every protection group operated.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryBaseGroupOpResult")
   @data
   @propertyOrder({"failedGroups","doneGroups"})
   public static class GroupOpResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Fixed serialization id shared in value with the sibling classes; it must stay unchanged
      // for stored data to deserialize.
      private static final long serialVersionUID = 1L;
      
      public GroupOpResult() {
      }
      
      // Keeps the two arrays by reference; either may be null when no group fell into that
      // outcome.
      public GroupOpResult(
           GroupFault[] failedGroups, 
           GroupResult[] doneGroups) {
         this.failedGroups = failedGroups;
         this.doneGroups = doneGroups;
      }
      
      /**
       * Failed protection groups, associated with the fault that prevented them from
       * being recovered.
       */
      public GroupFault[] failedGroups;
      /**
       * Failed protection groups, associated with the fault that prevented them from
       * being recovered.
       */
      @list
      @optional
      @versionClass(version0.class)
      public GroupFault[] getFailedGroups() {
         // Returns the stored array directly; null means it was never set, which differs from an
         // empty array.
         return this.failedGroups;
      }
      
      @list
      @optional
      @versionClass(version0.class)
      public void setFailedGroups(GroupFault[] failedGroups) {
         // Overwrites the whole failed-groups array without copying it.
         this.failedGroups = failedGroups;
      }
      
      /**
       * Protection groups that were operated successfully.
       */
      public GroupResult[] doneGroups;
      /**
       * Protection groups that were operated successfully.
       */
      @list
      @optional
      @versionClass(version0.class)
      public GroupResult[] getDoneGroups() {
         return this.doneGroups;
      }
      
      @list
      @optional
      @versionClass(version0.class)
      public void setDoneGroups(GroupResult[] doneGroups) {
         // Overwrites the whole done-groups array without copying it.
         this.doneGroups = doneGroups;
      }
      
      // Nests the sibling classes' output: each failed or done group renders its own braced block,
      // which is indented as one list element here.
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
         objString.append("(dr.replication.GroupOpResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i_dynamicProperty = 0; i_dynamicProperty < getDynamicProperty().length; i_dynamicProperty++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i_dynamicProperty], true));
              if (i_dynamicProperty < (getDynamicProperty().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
             }
             objString.append("   ");
             objString.append(
                 "]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("failedGroups = ");
         if (getFailedGroups() == null) {
             objString.append("null");
         } else {
             // The header names the element type; each GroupFault below expands into its own
             // multi-line block.
             objString.append("(dr.replication.GroupFault) [\n");
             for (int i_failedGroups = 0; i_failedGroups < getFailedGroups().length; i_failedGroups++) {
              objString.append("      ");
              // The indent helper shifts every line of the nested block, so the group's inner
              // fields sit deeper than this list's entries.
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFailedGroups()[i_failedGroups], true));
              if (i_failedGroups < (getFailedGroups().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
             }
             objString.append("   ");
             objString.append(
                 "]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("doneGroups = ");
         if (getDoneGroups() == null) {
             objString.append("null");
         } else {
             // Done groups print after failed groups, following the property order declared on the
             // class.
             objString.append("(dr.replication.GroupResult) [\n");
             for (int i_doneGroups = 0; i_doneGroups < getDoneGroups().length; i_doneGroups++) {
              objString.append("      ");
              // Each GroupResult adds a further level of nesting for its own opInfo and warning
              // lists.
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDoneGroups()[i_doneGroups], true));
              if (i_doneGroups < (getDoneGroups().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
             }
             objString.append("   ");
             objString.append(
                 "]");
         }
         // The closing brace ends the outer block; the nested blocks were already closed by their
         // own toString calls.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
