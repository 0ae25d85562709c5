package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Testlet describes a test performed on a virtual machine, together with its
 * conditions and the other Testlets it depends on.
 */
@versionClass(dev.class)
@wsdlName("CheckTestlet")
@data
@propertyOrder({
   "key",
   "description",
   "language",
   "type",
   "condition",
   "dataRule",
   "testRule",
   "dependency"})
public class Testlet extends DynamicDataImpl {
   // Fixed serialization version for this class. Changing it makes previously serialized instances
   // fail to deserialize.
   private static final long serialVersionUID = 1L;
   // Fields are public and also reachable through the accessors below. Their order matches the
   // @propertyOrder list and the full constructor's parameter order.
   public com.vmware.vim.binding.vim.vm.check.TestKey key;
   public com.vmware.vim.binding.vim.Description description;
   // Held as a plain String rather than TestLanguage, whose only constant is Lua. Nothing in this
   // class checks the value against the enum.
   public String language;
   public String[] type;
   public com.vmware.vim.binding.vim.vm.check.TestCondition[] condition;
   public String dataRule;
   public String testRule;
   public com.vmware.vim.binding.vim.vm.check.TestKey[] dependency;

   /**
    * Default constructor for Testlet
    */
   public Testlet() {
   }

   // Stores every argument as given, arrays included, without copying; later changes to a passed
   // array show through this object. Arguments follow the @propertyOrder list, so keep both in
   // step when adding a property.
   public Testlet(
         com.vmware.vim.binding.vim.vm.check.TestKey key,
         com.vmware.vim.binding.vim.Description description,
         String language,
         String[] type,
         com.vmware.vim.binding.vim.vm.check.TestCondition[] condition,
         String dataRule,
         String testRule,
         com.vmware.vim.binding.vim.vm.check.TestKey[] dependency) {
      this.key = key;
      this.description = description;
      this.language = language;
      this.type = type;
      this.condition = condition;
      this.dataRule = dataRule;
      this.testRule = testRule;
      this.dependency = dependency;
   }

   /**
    * Language used to define Testlet.
    */
   @versionClass(dev.class)
   @wsdlName("CheckTestletTestLanguage")
   public enum TestLanguage {

      /**
       * Testlet is written in Lua language.
       */
      Lua, ;

   }

   /**
    * Key of Testlet.
    *
    * @return Testlet Key
    */
   @versionClass(dev.class)
   public com.vmware.vim.binding.vim.vm.check.TestKey getKey() {
      return this.key;
   }

   /**
    * Key of Testlet.
    *
    * @param key Testlet Key to set to
    */
   @versionClass(dev.class)
   public void setKey(com.vmware.vim.binding.vim.vm.check.TestKey key) {
      this.key = key;
   }

   /**
    * Brief description and label of Testlet.
    *
    * @return Brief description and label
    */
   @versionClass(dev.class)
   public com.vmware.vim.binding.vim.Description getDescription() {
      return this.description;
   }

   /**
    * Brief description and label of Testlet.
    *
    * @param description Brief description and label to set to
    */
   @versionClass(dev.class)
   public void setDescription(com.vmware.vim.binding.vim.Description description) {
      this.description = description;
   }

   /**
    * Language in which Testlet is written.
    *
    * @return Testlet Language
    */
   @versionClass(dev.class)
   public String getLanguage() {
      return this.language;
   }

   /**
    * Language in which Testlet is written.
    *
    * @param language Testlet Language to set to
    */
   @versionClass(dev.class)
   public void setLanguage(String language) {
      this.language = language;
   }

   /**
    * String values indicating where testlet runs on the VM.
    *
    * @return Testlet Type
    */
   @map
   @versionClass(dev.class)
   public String[] getType() {
      // Returns the stored array itself, not a copy, so writes into it change this Testlet.
      return this.type;
   }

   /**
    * String values indicating where testlet runs on the VM.
    *
    * @param type Testlet Type to set to
    */
   @map
   @versionClass(dev.class)
   public void setType(String[] type) {
      this.type = type;
   }

   /**
    * The conditions of the Testlet.
    *
    * @return Testlet Conditions
    */
   @list
   @optional
   @versionClass(dev.class)
   public com.vmware.vim.binding.vim.vm.check.TestCondition[] getCondition() {
      // Optional property. A null value prints as null in toString, while an empty array prints as
      // empty brackets.
      return this.condition;
   }

   /**
    * The conditions of the Testlet.
    *
    * @param condition Testlet Conditions to set to
    */
   @list
   @optional
   @versionClass(dev.class)
   public void setCondition(com.vmware.vim.binding.vim.vm.check.TestCondition[] condition) {
      this.condition = condition;
   }

   /**
    * Data collection rule of the Testlet.
    *
    * @return Testlet DataRule
    */
   @optional
   @versionClass(dev.class)
   public String getDataRule() {
      return this.dataRule;
   }

   /**
    * Data collection rule of the Testlet.
    *
    * @param dataRule Testlet DataRule to set to
    */
   @optional
   @versionClass(dev.class)
   public void setDataRule(String dataRule) {
      this.dataRule = dataRule;
   }

   /**
    * The code implementing Testlet.
    *
    * @return The test code
    */
   @versionClass(dev.class)
   public String getTestRule() {
      return this.testRule;
   }

   /**
    * The code implementing Testlet.
    *
    * @param testRule The test code to set to
    */
   @versionClass(dev.class)
   public void setTestRule(String testRule) {
      this.testRule = testRule;
   }

   /**
    * Other Testlets this Testlet depends on.
    *
    * @return Testlet Dependencies
    */
   @list
   @optional
   @versionClass(dev.class)
   public com.vmware.vim.binding.vim.vm.check.TestKey[] getDependency() {
      return this.dependency;
   }

   /**
    * Other Testlets this Testlet depends on.
    *
    * @param dependency Testlet Dependencies to set to
    */
   @list
   @optional
   @versionClass(dev.class)
   public void setDependency(com.vmware.vim.binding.vim.vm.check.TestKey[] dependency) {
      this.dependency = dependency;
   }

   // Builds a multi-line dump of the inherited dynamicType and dynamicProperty, then each property
   // in @propertyOrder order. The capacity of 400 is only a starting size; the builder grows as
   // needed.
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.check.Testlet) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Array fields print one element per line with a comma after all but the last, so a
         // three-element array gets commas after elements 0 and 1. An empty array prints an
         // opening bracket followed directly by the closing one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("key = ");
      // A null single-valued reference prints as null. Otherwise it goes through StringUtil.indent
      // with false, unlike array elements, which pass true.
      if (getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getKey(),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDescription(),false));
      }
      objString.append(",").append("\n");
      // Plain string fields are appended directly, so a null value prints as null.
      objString.append("   ").append("language = ").append(getLanguage()).append(",\n");
      objString.append("   ").append("type = ");
      if (getType() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getType().length; i++) {
            objString.append("      ").append(getType()[i]);
            if (i < getType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("condition = ");
      if (getCondition() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.check.TestCondition) [\n");
         for (int i = 0; i < getCondition().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getCondition()[i], true));
            if (i < getCondition().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dataRule = ").append(getDataRule()).append(",\n");
      objString.append("   ").append("testRule = ").append(getTestRule()).append(",\n");
      objString.append("   ").append("dependency = ");
      if (getDependency() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.check.TestKey) [\n");
         for (int i = 0; i < getDependency().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDependency()[i], true));
            if (i < getDependency().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
