/*
 * Defines a backup data type with no fields of its own, and a nested Config type holding one
 * backed-up entity's type, configuration blob, key, name, container reference and config version.
 * Both extend the dynamic-data base class, so each toString starts with the inherited dynamicType
 * and dynamicProperty entries. Config is a plain mutable holder: values come from the six-argument
 * constructor or from individual setters, with no checks, so any field may be null.
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class EntityBackupImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.dvs.EntityBackup {

   private static final long serialVersionUID = 1L;


   /**
    * With no own properties the output holds only the two inherited entries, so dynamicProperty is
    * the last one and closes with a bare newline instead of a comma.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("(vim.dvs.EntityBackup) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // A comma goes after every element but the last, so two elements produce one comma; a
         // null element still prints as null through the string concatenation.
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }

   /**
    * Nested static class, so it can be created without an enclosing EntityBackupImpl instance.
    */
   public static class ConfigImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.dvs.EntityBackup.Config {

      private static final long serialVersionUID = 1L;

      private String entityType;
      /**
       * toString appends this binary value directly, so its own string form is used and a null
       * value prints as null.
       */
      private com.vmware.vim.binding.evdatix.Binary configBlob;
      private String key;
      private String name;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference container;
      private String configVersion;

      public ConfigImpl() {
      }

      /**
       * Arguments map one to one onto the fields in declaration order and are stored as given,
       * without checks.
       */
      public ConfigImpl(String entityType, com.vmware.vim.binding.evdatix.Binary configBlob, String key, String name, com.vmware.vim.binding.evdatix.ManagedObjectReference container, String configVersion) {
         this.entityType = entityType;
         this.configBlob = configBlob;
         this.key = key;
         this.name = name;
         this.container = container;
         this.configVersion = configVersion;
      }

      public String getEntityType() {
         return entityType;
      }

      public void setEntityType(String entityType) {
         this.entityType = entityType;
      }

      public com.vmware.vim.binding.evdatix.Binary getConfigBlob() {
         return configBlob;
      }

      public void setConfigBlob(com.vmware.vim.binding.evdatix.Binary configBlob) {
         this.configBlob = configBlob;
      }

      public String getKey() {
         return key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public com.vmware.vim.binding.evdatix.ManagedObjectReference getContainer() {
         return container;
      }

      public void setContainer(com.vmware.vim.binding.evdatix.ManagedObjectReference container) {
         this.container = container;
      }

      public String getConfigVersion() {
         return configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      public String toString() {
         StringBuilder sb = new StringBuilder(320);
         // The header label is vim.dvs.Config; anything reading this text must expect that label.
         sb.append("(vim.dvs.Config) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
               sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i0], true));
               if (i0 < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("entityType = ").append(getEntityType()).append(",\n");
         sb.append("   ").append("configBlob = ").append(getConfigBlob()).append(",\n");
         sb.append("   ").append("key = ").append(getKey()).append(",\n");
         sb.append("   ").append("name = ").append(getName()).append(",\n");
         sb.append("   ").append("container = ");
         // Only the container reference goes through StringUtil.indent, and only when it is
         // non-null; the string fields are appended as they are.
         if (getContainer() == null) {
            sb.append("null");
         } else {
            sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getContainer(), false));
         }
         sb.append(",\n");
         // Final entry, so it ends with a newline rather than a comma before the closing brace.
         sb.append("   ").append("configVersion = ").append(getConfigVersion()).append("\n");
         sb.append("}");
         return sb.toString();
      }

   }

}
