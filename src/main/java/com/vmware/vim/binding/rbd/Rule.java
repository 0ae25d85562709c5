package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.fault.DuplicateName;
import com.vmware.vim.binding.rbd.fault.InvalidRuleName;
import com.vmware.vim.binding.rbd.fault.InvalidRuleSpecFault;
import com.vmware.vim.binding.rbd.fault.ObjectIsNotEditable;
import com.vmware.vim.binding.rbd.version.v7_0;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A rule defines the patterns applied to multiple objects.
 */
@fullyQualifiedEvdatixName("rbd.Rule")
@managed
@versionClass(version1.class)
@wsdlName("Rule")
public interface Rule
   extends
      com.vmware.vim.binding.evdatix.ManagedObject
{
   /**
    * Get the spec part of the Rule object.
    */
   @readonly
   @name("spec")
   @versionClass(version1.class)
   com.vmware.vim.binding.rbd.Rule.RuleSpec getSpec();

   /**
    * Get the metadata part of the Rule object.
    */
   @readonly
   @name("metadata")
   @versionClass(version1.class)
   com.vmware.vim.binding.rbd.Rule.RuleMetadata getMetadata();

   /**
    * Check if the rule editable or not. non-editable rules cannot be modified
    * or deleted.
    */
   @readonly
   @name("editable")
   @versionClass(version1.class)
   @optional
   Boolean isEditable();

   /**
    * The property is true if the Rule is applied to an LCM which is an
    * ClusterComputeResource.
    */
   @readonly
   @name("lcmCluster")
   @versionClass(v7_0.class)
   @optional
   Boolean isLcmCluster();

   /**
    * Get the spec part of the Rule object.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveRuleSpec")
   com.vmware.vim.binding.rbd.Rule.RuleSpec retrieveSpec();

   /**
    * Get the metadata part of the Rule object.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveRuleMetadata")
   com.vmware.vim.binding.rbd.Rule.RuleMetadata retrieveMetadata();

   /**
    * Check if the rule editable. non-editable rules can't be modified or
    * deleted.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveRuleEditable")
   @optional
   Boolean retrieveEditable();

   /**
    * Check if the LCM flag applied to a rule which has the cluster as target.
    */
   @versionClass(v7_0.class)
   @wsdlName("RetrieveRuleLcmCluster")
   @optional
   Boolean retrieveLcmCluster();

   /**
    * This method destroys this object, removing it from the system.
    */
   @versionClass(version1.class)
   @wsdlName("DestroyRule")
   @privilege("AutoDeploy.Rule.Delete")
   void destroy()
   ;

   /**
    * Update the metadata part of the Rule.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateRuleMetadata")
   @privilege("AutoDeploy.Rule.Edit")
   @faults({
      "rbd1FaultInvalidRuleName",
      "rbd1FaultDuplicateName"
   })
   void updateMetadata(
      @name("meta") @versionClass(version1.class) com.vmware.vim.binding.rbd
      .Rule.RuleMetadata meta
   ) throws InvalidRuleName,
      DuplicateName;

   /**
    * This method applies the rule spec to assign rule items that match the
    * selection pattern specified in the rule spec.
    * 
    * <p>This method also updates the rule spec assigned to the rule
    * instance.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateRuleSpec")
   @privilege("AutoDeploy.Rule.Edit")
   @faults({
      "rbd1FaultInvalidRuleSpecFault",
      "rbd1FaultObjectIsNotEditable"
   })
   void updateSpec(
      @name("ruleSpec") @versionClass(version1.class) com.vmware.vim.binding
      .rbd.Rule.RuleSpec ruleSpec,
      @name("force") @versionClass(version3.class) @optional Boolean force
   ) throws InvalidRuleSpecFault,
      ObjectIsNotEditable;

   /**
    * Task-based variant of updateSpec that also takes items to be converted.
    */
   @versionClass(version3.class)
   @wsdlName("com.vmware.rbd.UpdateSpecWithTransform_Task")
   @task
   @privilege("AutoDeploy.Rule.Edit")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateSpecWithTransform(
      @name("ruleSpec") @versionClass(version3.class) com.vmware.vim.binding.rbd
      .Rule.RuleSpec ruleSpec,
      @name("itemsToBeConverted") @versionClass(version3.class) @optional @map
      String[] itemsToBeConverted,
      @name("force") @versionClass(version3.class) @optional Boolean force,
      @name("noSignatureCheck") @versionClass(version3.class) @optional
      Boolean noSignatureCheck
   );

   /**
    * This method applies LCM rule spec to assign the LCM cluster.
    */
   @versionClass(v7_0.class)
   @wsdlName("com.vmware.rbd.UpdateLcmClusterRuleSpecWithTransform_Task")
   @task
   @privilege("AutoDeploy.Rule.Edit")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateLcmClusterRuleSpecWithTransform(
      @name("patternList") @versionClass(v7_0.class) @optional @list
      com.vmware.vim.binding.rbd.Rule.Pattern[] patternList,
      @name("lcmCluster") @versionClass(v7_0.class) @managedObjectType(
         "com.vmware.vim.binding.vim.ClusterComputeResource"
      ) ManagedObjectReference lcmCluster,
      @name("force") @versionClass(v7_0.class) @optional Boolean force,
      @name("noSignatureCheck") @versionClass(v7_0.class) @optional
      Boolean noSignatureCheck
   );

   /**
    * This method is used to recreate the PXE profile of an LCM cluster rule.
    */
   @versionClass(v7_0.class)
   @wsdlName("com.vmware.rbd.RecreateLcmClusterPxeProfile_Task")
   @task
   @privilege("AutoDeploy.Rule.Edit")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference recreateLcmClusterPxeProfile(
      @name("force") @versionClass(v7_0.class) @optional Boolean force,
      @name("noSignatureCheck") @versionClass(v7_0.class) @optional
      Boolean noSignatureCheck
   );

   /**
    * The metadata of a Rule
    */
   @versionClass(version1.class)
   @wsdlName("RuleRuleMetadata")
   @data
   @propertyOrder({
      "name"
   })
   public static class RuleMetadata
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Fixed at 1 so serialized RuleMetadata instances stay readable; changing it makes
      // previously serialized copies fail to deserialize.
      private static final long serialVersionUID = 1L;

      // Leaves name null until setName is called or the field is assigned directly.
      public RuleMetadata() {
      }

      // Stores the name as given, with no check for null, empty or duplicate values.
      // updateMetadata is the call that declares InvalidRuleName and DuplicateName.
      public RuleMetadata(
         String name
      ) {
         super();
         this.name = name;
      }

      /**
       * The Rule name. The Rule name must not be conflict with other Rule names.
       */
      public String name;

      /**
       * The Rule name. The Rule name must not be conflict with other Rule names.
       */
      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      /**
       * The Rule name. The Rule name must not be conflict with other Rule names.
       */
      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         // 120 is only the starting capacity; the builder grows as needed, so a long name or many
         // dynamic properties still print in full.
         final StringBuilder result = new StringBuilder(120);
         result.append("(rbd.RuleMetadata) {\n");
         result.append("   ");
         result.append("dynamicType = ");
         result.append(getDynamicType());
         result.append(",\n");
         result.append("   ");
         result.append("dynamicProperty = ");
         // A null array prints as null, while an empty array prints an empty bracket pair, so the
         // two cases stay distinguishable in the output.
         if (null == getDynamicProperty()) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            // Commas go between elements only. With three properties, the first two get a trailing
            // comma and the last does not.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ");
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing.
               result.append(StringUtil.indent(
                  "" + (getDynamicProperty()[i]), true
               ));
               if (i < getDynamicProperty().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ");
            result.append("]");
         }
         result.append(",\n");
         result.append("   ");
         result.append("name = ");
         // A null name is appended as the text null by StringBuilder.
         result.append(getName());
         result.append("\n}");
         return result.toString();
      }
   };

   /**
    * Pattern structure defines value of the attribute to be uniquely matched
    * in the source data.
    */
   @versionClass(version1.class)
   @wsdlName("RulePattern")
   @data
   @propertyOrder({
      "attribute",
      "type",
      "pattern"
   })
   public static class Pattern
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // The type field below is a plain String, so nothing in this class limits it to these
      // constants. Type.valueOf accepts only these exact lowercase names.
      @versionClass(version1.class)
      @wsdlName("RulePatternType")
      public static enum Type
      {
         /**
          * Declaration order fixes ordinal(): none is 0 and ipv6 is 3, so reordering changes any
          * ordinal-based comparison.
          */
         none,
         string,
         ipv4,
         ipv6;
      };

      // Leaves attribute, type and pattern null.
      public Pattern() {
      }

      // Stores all three values as given. None is checked for null or against the Type constants.
      public Pattern(
         String attribute,
         String type,
         String pattern
      ) {
         super();
         this.attribute = attribute;
         this.type = type;
         this.pattern = pattern;
      }

      /**
       * Attribute for which this pattern is matched
       */
      public String attribute;

      /**
       * Type of a given attribute, could be "none", "string", "IPv4" or "IPv6"
       */
      public String type;

      /**
       * Substring to look for in a given attribute.
       */
      public String pattern;

      /**
       * Attribute for which this pattern is matched
       */
      @versionClass(version1.class)
      public String getAttribute() {
         return this.attribute;
      }

      /**
       * Attribute for which this pattern is matched
       */
      @versionClass(version1.class)
      public void setAttribute(String attribute) {
         this.attribute = attribute;
      }

      /**
       * Type of a given attribute, could be "none", "string", "IPv4" or "IPv6"
       */
      @versionClass(version1.class)
      public String getType() {
         return this.type;
      }

      /**
       * Type of a given attribute, could be "none", "string", "IPv4" or "IPv6"
       */
      @versionClass(version1.class)
      public void setType(String type) {
         this.type = type;
      }

      /**
       * Substring to look for in a given attribute.
       */
      @versionClass(version1.class)
      public String getPattern() {
         return this.pattern;
      }

      /**
       * Substring to look for in a given attribute.
       */
      @versionClass(version1.class)
      public void setPattern(String pattern) {
         this.pattern = pattern;
      }

      @Override
      public String toString() {
         // Starting capacity only; longer output grows the builder.
         final StringBuilder result = new StringBuilder(200);
         result.append("(rbd.Pattern) {\n");
         result.append("   ");
         result.append("dynamicType = ");
         result.append(getDynamicType());
         result.append(",\n");
         result.append("   ");
         result.append("dynamicProperty = ");
         if (null == getDynamicProperty()) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ");
               result.append(StringUtil.indent(
                  "" + (getDynamicProperty()[i]), true
               ));
               if (i < getDynamicProperty().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ");
            result.append("]");
         }
         result.append(",\n");
         result.append("   ");
         result.append("attribute = ");
         result.append(getAttribute());
         result.append(",\n");
         result.append("   ");
         result.append("type = ");
         result.append(getType());
         result.append(",\n");
         result.append("   ");
         result.append("pattern = ");
         result.append(getPattern());
         result.append("\n}");
         return result.toString();
      }
   };

   /**
    * The mutable spec data of a Rule
    */
   @versionClass(version1.class)
   @wsdlName("RuleRuleSpec")
   @data
   @propertyOrder({
      "patternList",
      "itemList"
   })
   public static class RuleSpec
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Fixed at 1, separately from the other data classes; changing it breaks reading previously
      // serialized RuleSpec objects.
      private static final long serialVersionUID = 1L;

      // Leaves both lists null, which the accessors mark as optional.
      public RuleSpec() {
      }

      // Keeps the caller's arrays rather than copies, so later changes to their elements show up
      // in this spec.
      public RuleSpec(
         com.vmware.vim.binding.rbd.Rule.Pattern[] patternList,
         ManagedObjectReference[] itemList
      ) {
         super();
         this.patternList = patternList;
         this.itemList = itemList;
      }

      // Either list may be null. toString prints null for a missing list and an empty bracket pair
      // for an empty one.
      public Pattern[] patternList;

      public ManagedObjectReference[] itemList;

      @list
      @optional
      @versionClass(version1.class)
      public com.vmware.vim.binding.rbd.Rule.Pattern[] getPatternList() {
         // Returns the stored array itself, so writing to its elements changes this spec.
         return this.patternList;
      }

      @list
      @optional
      @versionClass(version1.class)
      public void setPatternList(
         com.vmware.vim.binding.rbd.Rule.Pattern[] patternList
      ) {
         this.patternList = patternList;
      }

      // Entries are references to managed objects, not the objects themselves. The annotation
      // types them as plain ManagedObject, so a reference of any managed object type fits here.
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @map
      @optional
      @versionClass(version1.class)
      public ManagedObjectReference[] getItemList() {
         return this.itemList;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @map
      @optional
      @versionClass(version1.class)
      public void setItemList(
         ManagedObjectReference[] itemList
      ) {
         this.itemList = itemList;
      }

      @Override
      public String toString() {
         final StringBuilder result = new StringBuilder(160);
         result.append("(rbd.RuleSpec) {\n");
         result.append("   ");
         result.append("dynamicType = ");
         result.append(getDynamicType());
         result.append(",\n");
         result.append("   ");
         result.append("dynamicProperty = ");
         if (null == getDynamicProperty()) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ");
               result.append(StringUtil.indent(
                  "" + (getDynamicProperty()[i]), true
               ));
               if (i < getDynamicProperty().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ");
            result.append("]");
         }
         result.append(",\n");
         result.append("   ");
         result.append("patternList = ");
         if (null == getPatternList()) {
            result.append("null");
         } else {
            result.append("(rbd.Pattern) [\n");
            // The same comma rule applies here: a two-pattern list puts a comma after the first
            // entry only.
            for (int i = 0; i < getPatternList().length; i++) {
               result.append("      ");
               result.append(StringUtil.indent(
                  "" + (getPatternList()[i]), true
               ));
               if (i < getPatternList().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ");
            result.append("]");
         }
         result.append(",\n");
         result.append("   ");
         result.append("itemList = ");
         if (null == getItemList()) {
            result.append("null");
         } else {
            // Printed label for the reference list. Each element's text comes from that
            // reference's own toString, with null elements printed as null.
            result.append("(MANAGED) [\n");
            for (int i = 0; i < getItemList().length; i++) {
               result.append("      ");
               result.append(StringUtil.indent(
                  "" + (getItemList()[i]), true
               ));
               if (i < getItemList().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ");
            result.append("]");
         }
         result.append("\n}");
         return result.toString();
      }
   };

}
