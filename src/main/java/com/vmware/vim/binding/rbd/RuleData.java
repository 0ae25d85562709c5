/*
 * Bundles one rule's metadata, its spec, a reference to the rule managed object, an editable flag
 * and an optional LCM cluster flag into one serializable data record. Every value sits in a public
 * field that can be read or written directly or through the matching getter and setter, so both
 * routes share the same state. The two LCM getters return the same field. toString renders the
 * whole record, including the nested metadata and spec, as indented multi-line text.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.version.v7_0;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Rule object data, containing selection criteria for objects.
 */
@versionClass(version3.class)
@wsdlName("RuleData")
@data
@propertyOrder({
   "metadataObject",
   "specObject",
   "rule",
   "editable",
   "lcmCluster"
})
public class RuleData
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public RuleData() {
   }

   // Stores each argument as given. editable is a primitive and so always has a value, while
   // lcmCluster may be passed as null to leave it unset.
   public RuleData(
      Rule.RuleMetadata metadataObject,
      Rule.RuleSpec specObject,
      ManagedObjectReference rule,
      boolean editable,
      Boolean lcmCluster
   ) {
      super();
      this.metadataObject = metadataObject;
      this.specObject = specObject;
      this.rule = rule;
      this.editable = editable;
      this.lcmCluster = lcmCluster;
   }

   public Rule.RuleMetadata metadataObject;

   public Rule.RuleSpec specObject;

   public ManagedObjectReference rule;

   // Being a primitive, this stays false after the no-argument constructor until it is set, so
   // "not editable" and "never set" look the same.
   public boolean editable;

   // Null means the flag was not supplied, which is why its accessors are marked optional.
   public Boolean lcmCluster;

   @versionClass(version3.class)
   public com.vmware.vim.binding.rbd.Rule.RuleMetadata getMetadataObject() {
      return this.metadataObject;
   }

   @versionClass(version3.class)
   public void setMetadataObject(
      com.vmware.vim.binding.rbd.Rule.RuleMetadata metadataObject
   ) {
      this.metadataObject = metadataObject;
   }

   @versionClass(version3.class)
   public com.vmware.vim.binding.rbd.Rule.RuleSpec getSpecObject() {
      return this.specObject;
   }

   @versionClass(version3.class)
   public void setSpecObject(
      com.vmware.vim.binding.rbd.Rule.RuleSpec specObject
   ) {
      this.specObject = specObject;
   }

   @managedObjectType("com.vmware.vim.binding.rbd.Rule")
   @versionClass(version3.class)
   public ManagedObjectReference getRule() {
      return this.rule;
   }

   @managedObjectType("com.vmware.vim.binding.rbd.Rule")
   @versionClass(version3.class)
   public void setRule(
      ManagedObjectReference rule
   ) {
      this.rule = rule;
   }

   @versionClass(version3.class)
   public boolean isEditable() {
      return this.editable;
   }

   @versionClass(version3.class)
   public void setEditable(
      boolean editable
   ) {
      this.editable = editable;
   }

   // Kept alongside getLcmCluster and reading the same field, so both return null when the flag is
   // unset. Either one can be used.
   @Deprecated
   @versionClass(v7_0.class)
   @optional
   public Boolean isLcmCluster() {
      return this.lcmCluster;
   }

   @versionClass(v7_0.class)
   @optional
   public Boolean getLcmCluster() {
      return this.lcmCluster;
   }

   @versionClass(v7_0.class)
   @optional
   public void setLcmCluster(
      Boolean lcmCluster
   ) {
      this.lcmCluster = lcmCluster;
   }

   @Override
   public String toString() {
      // The 280 passed here is only the starting buffer size. The builder grows as needed for long
      // nested specs.
      final StringBuilder result = new StringBuilder(280);
      result.append("(rbd.RuleData) {\n");
      result.append("   ");
      result.append("dynamicType = ");
      result.append(getDynamicType());
      result.append(",\n");
      result.append("   ");
      result.append("dynamicProperty = ");
      // A null dynamic-property array prints as "null". Otherwise each element goes on its own
      // indented line, with commas only between elements. For two properties, the first line ends
      // with a comma and the second does not.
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
      result.append("metadataObject = ");
      // Each nested object is checked for null first and printed as "null". Otherwise its own
      // toString output is passed through StringUtil.indent so it lines up under this record.
      if (null == getMetadataObject()) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(
            "" + (getMetadataObject()), false
         ));
      }
      result.append(",\n");
      result.append("   ");
      result.append("specObject = ");
      if (null == getSpecObject()) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(
            "" + (getSpecObject()), false
         ));
      }
      result.append(",\n");
      result.append("   ");
      result.append("rule = ");
      if (null == getRule()) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(
            "" + (getRule()), false
         ));
      }
      result.append(",\n");
      result.append("   ");
      result.append("editable = ");
      // editable always prints true or false. lcmCluster goes through the Object overload of
      // append, so an unset flag prints as "null".
      result.append(isEditable());
      result.append(",\n");
      result.append("   ");
      result.append("lcmCluster = ");
      result.append(isLcmCluster());
      result.append("\n}");
      return result.toString();
   }
};
