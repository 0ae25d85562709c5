/*
 * Holds one vApp property entry as twelve public fields with matching getters and setters, so
 * callers can read and write state either way. The annotations on each accessor carry per-property
 * version and optional markers, and the class-level property order fixes the sequence of the
 * twelve properties. toString renders a multi-line dump that starts with the inherited dynamic
 * type and dynamic properties and then lists each field in property order. The two @secret values,
 * defaultValue and value, are never printed.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Complete specification of a vApp property entry.
 * 
 */
@data
@wsdlName("VAppPropertyInfo")
@versionClass(version5.class)
@propertyOrder({"key", "classId", "instanceId", "id", "category", "label", "type", "typeReference", "userConfigurable", "defaultValue", "value", "description"})
public class PropertyInfo extends DynamicDataImpl {
   // Java serialization compares this value when reading an instance back, so changing it makes
   // previously serialized PropertyInfo data unreadable.
   private static final long serialVersionUID = 1L;
   // The only primitive field: it defaults to 0 and cannot be null, so an unset key shows as 0 in
   // toString, while every other field shows as null.
   public int key;
   public String classId;
   public String instanceId;
   public String id;
   public String category;
   public String label;
   public String type;
   public String typeReference;
   // A Boolean wrapper, so null (not set) stays distinct from false.
   public Boolean userConfigurable;
   public String defaultValue;
   public String value;
   public String description;

   // Leaves key at 0 and every other field null, for filling later through setters or the public
   // fields.
   public PropertyInfo() {
   }

   // Arguments follow the same order as the property order list and are stored as given, with no
   // validation or copying of the references.
   public PropertyInfo(
      int key,
      String classId,
      String instanceId,
      String id,
      String category,
      String label,
      String type,
      String typeReference,
      Boolean userConfigurable,
      String defaultValue,
      String value,
      String description
   ) {
      this.key = key;
      this.classId = classId;
      this.instanceId = instanceId;
      this.id = id;
      this.category = category;
      this.label = label;
      this.type = type;
      this.typeReference = typeReference;
      this.userConfigurable = userConfigurable;
      this.defaultValue = defaultValue;
      this.value = value;
      this.description = description;
   }

   @versionClass(version5.class)
   public int getKey() {
      return this.key;
   }

   @versionClass(version5.class)
   public void setKey(int key) {
      this.key = key;
   }

   @optional @versionClass(version5.class)
   public String getClassId() {
      return this.classId;
   }

   @optional @versionClass(version5.class)
   public void setClassId(String classId) {
      this.classId = classId;
   }

   @optional @versionClass(version5.class)
   public String getInstanceId() {
      return this.instanceId;
   }

   @optional @versionClass(version5.class)
   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   @optional @versionClass(version5.class)
   public String getId() {
      return this.id;
   }

   @optional @versionClass(version5.class)
   public void setId(String id) {
      this.id = id;
   }

   @optional @versionClass(version5.class)
   public String getCategory() {
      return this.category;
   }

   @optional @versionClass(version5.class)
   public void setCategory(String category) {
      this.category = category;
   }

   @optional @versionClass(version5.class)
   public String getLabel() {
      return this.label;
   }

   @optional @versionClass(version5.class)
   public void setLabel(String label) {
      this.label = label;
   }

   @optional @versionClass(version5.class)
   public String getType() {
      return this.type;
   }

   @optional @versionClass(version5.class)
   public void setType(String type) {
      this.type = type;
   }

   // The only property tagged version8; all the others are tagged version5.
   @optional @versionClass(version8.class)
   public String getTypeReference() {
      return this.typeReference;
   }

   @optional @versionClass(version8.class)
   public void setTypeReference(String typeReference) {
      this.typeReference = typeReference;
   }

   // Returns the same field as getUserConfigurable. toString calls this deprecated form, so
   // removing it also requires changing toString.
   @optional @versionClass(version5.class) @Deprecated
   public Boolean isUserConfigurable() {
      return this.userConfigurable;
   }

   @optional @versionClass(version5.class) 
   public Boolean getUserConfigurable() {
      return this.userConfigurable;
   }

   @optional @versionClass(version5.class) 
   public void setUserConfigurable(Boolean userConfigurable) {
      this.userConfigurable = userConfigurable;
   }

   // defaultValue and value are the properties marked @secret, and toString masks both of them.
   @optional @versionClass(version5.class) @secret
   public String getDefaultValue() {
      return this.defaultValue;
   }

   @optional @versionClass(version5.class) @secret
   public void setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
   }

   @optional @versionClass(version5.class) @secret
   public String getValue() {
      return this.value;
   }

   @optional @versionClass(version5.class) @secret
   public void setValue(String value) {
      this.value = value;
   }

   @optional @versionClass(version5.class)
   public String getDescription() {
      return this.description;
   }

   @optional @versionClass(version5.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // The capacity of 560 is only a sizing hint; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vApp.PropertyInfo) {").append("\n");
      objString.append("   ").append("dynamicType =").append(" ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty =").append(" ");
      // A null array prints as null, while an empty array prints an opening bracket line followed
      // by a line holding only "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // Each element is indented and put on its own line, with a comma after every element
         // except the last. For example, with two elements the first line ends with "," and the
         // second does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("key =").append(" ").append(getKey()).append(",").append("\n");
      objString.append("   ").append("classId =").append(" ").append(getClassId()).append(",").append("\n");
      objString.append("   ").append("instanceId =").append(" ").append(getInstanceId()).append(",").append("\n");
      objString.append("   ").append("id =").append(" ").append(getId()).append(",").append("\n");
      objString.append("   ").append("category =").append(" ").append(getCategory()).append(",").append("\n");
      objString.append("   ").append("label =").append(" ").append(getLabel()).append(",").append("\n");
      objString.append("   ").append("type =").append(" ").append(getType()).append(",").append("\n");
      objString.append("   ").append("typeReference =").append(" ").append(getTypeReference()).append(",").append("\n");
      // Because the field is a Boolean, this prints true, false or null.
      objString.append("   ").append("userConfigurable =").append(" ").append(isUserConfigurable()).append(",").append("\n");
      objString.append("   ").append("defaultValue =").append(" ");
      // Any non-null value is replaced by "(not shown)", so the actual text never appears in the
      // output. Only a null value is printed literally.
      if (getDefaultValue() == null) {
         objString.append("null");
      }
      else {
         objString.append("(not shown)");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("value =").append(" ");
      // Uses the same masking as defaultValue above.
      if (getValue() == null) {
         objString.append("null");
      }
      else {
         objString.append("(not shown)");
      }
      objString.append(",").append("\n");
      // description is the last field, so it has no trailing comma before the closing brace.
      objString.append("   ").append("description =").append(" ").append(getDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
