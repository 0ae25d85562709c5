/*
 * Holds data objects for keyed opaque payloads. The outer class pairs a String key with a Binary
 * payload. Three nested classes build on it: OpaqueDataListImpl holds an OpaqueData array,
 * ConfigSpecImpl pairs an operation string with one OpaqueData, and ConfigInfoImpl pairs a
 * SelectionSet with an OpaqueData array. Values are kept as plain references from a constructor or
 * setter, with no checks. Each toString emits a block headed by its type name, listing
 * dynamicType, dynamicProperty and then its own fields. Nested OpaqueData entries render through
 * their own toString, so list and config blocks embed the outer class's block for each entry.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class OpaqueDataImpl extends OpaqueData {

   private static final long serialVersionUID = 1L;

   public OpaqueDataImpl() {
   }

   /**
    * Sets key and payload together; the no-argument constructor leaves both null.
    */
   public OpaqueDataImpl(
      String key,
      Binary opaqueData
   ) {
      this.key = key;
      this.opaqueData = opaqueData;
   }

   /**
    * No format or uniqueness rule is applied to the key here, so duplicate or null keys pass
    * through unchanged.
    */
   private String key;
   @Override
   public String getKey() {
       return this.key;
   }
   @Override
   public void setKey(String key) {
       this.key = key;
   }

   private Binary opaqueData;
   @Override
   public Binary getOpaqueData() {
       return this.opaqueData;
   }
   @Override
   public void setOpaqueData(Binary opaqueData) {
       this.opaqueData = opaqueData;
   }

   @Override
   public String toString() {
      // Capacity 160 is a hint; longer output just grows the builder.
      final StringBuilder str = new StringBuilder(160);
      str.append("(vim.dvs.OpaqueData) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      // key and opaqueData are appended as plain values, so a null key or payload shows as the
      // text null. Neither is indented, unlike the nested data objects in the classes below.
      str.append("   ").append("key = ").append(getKey()).append(",\n");
      str.append("   ").append("opaqueData = ").append(getOpaqueData()).append("\n");
      str.append("}");
      return str.toString();
   }




   /**
    * Wraps an array of OpaqueData kept by reference, so later changes the caller makes to its
    * elements show up here and in toString.
    */
   public static
   class OpaqueDataListImpl extends OpaqueDataList {

      private static final long serialVersionUID = 1L;

      public OpaqueDataListImpl() {
      }

      public OpaqueDataListImpl(
         OpaqueData[] opaqueData
      ) {
         this.opaqueData = opaqueData;
      }

      /**
       * Null and an empty array print differently. Null prints opaqueData = null, while an empty
       * array prints the header line and a closing bracket with nothing between them.
       */
      private OpaqueData[] opaqueData;
      @Override
      public OpaqueData[] getOpaqueData() {
          return this.opaqueData;
      }
      @Override
      public void setOpaqueData(OpaqueData[] opaqueData) {
          this.opaqueData = opaqueData;
      }

      @Override
      public String toString() {
         final StringBuilder str = new StringBuilder(120);
         str.append("(vim.dvs.OpaqueDataList) {\n");
         str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         str.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            str.append("null");
         } else {
            str.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  str.append(",");
               }
               str.append("\n");
            }
            str.append("   ").append("]");
         }
         str.append(",\n");
         str.append("   ").append("opaqueData = ");
         if (getOpaqueData() == null) {
            str.append("null");
         } else {
            // Each entry's toString is indented with the flag true, the same form used for dynamic
            // properties. A null entry prints as null through string concatenation.
            str.append("(vim.dvs.OpaqueData) [\n");
            for (int i = 0; i < getOpaqueData().length; ++i) {
               str.append("      ").append(StringUtil.indent("" + getOpaqueData()[i], true));
               // With two entries only the first gets a trailing comma, and a single entry gets
               // none.
               if (i < getOpaqueData().length - 1) {
                  str.append(",");
               }
               str.append("\n");
            }
            str.append("   ").append("]");
         }
         str.append("\n");
         str.append("}");
         return str.toString();
      }




   }



   /**
    * Pairs an operation string with a single OpaqueData; the string is not checked against any
    * fixed set of values here.
    */
   public static
   class ConfigSpecImpl extends ConfigSpec {

      private static final long serialVersionUID = 1L;

      public ConfigSpecImpl() {
      }

      public ConfigSpecImpl(
         String operation,
         OpaqueData opaqueData
      ) {
         this.operation = operation;
         this.opaqueData = opaqueData;
      }

      private String operation;
      @Override
      public String getOperation() {
          return this.operation;
      }
      @Override
      public void setOperation(String operation) {
          this.operation = operation;
      }

      private OpaqueData opaqueData;
      @Override
      public OpaqueData getOpaqueData() {
          return this.opaqueData;
      }
      @Override
      public void setOpaqueData(OpaqueData opaqueData) {
          this.opaqueData = opaqueData;
      }

      @Override
      public String toString() {
         final StringBuilder str = new StringBuilder(160);
         str.append("(vim.dvs.ConfigSpec) {\n");
         str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         str.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            str.append("null");
         } else {
            str.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  str.append(",");
               }
               str.append("\n");
            }
            str.append("   ").append("]");
         }
         str.append(",\n");
         str.append("   ").append("operation = ").append(getOperation()).append(",\n");
         // A single nested OpaqueData uses the indent flag false, unlike the array entries in
         // OpaqueDataListImpl and ConfigInfoImpl, which use true.
         str.append("   ").append("opaqueData = ");
         if (getOpaqueData() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent("" + getOpaqueData(), false));
         }
         str.append("\n");
         str.append("}");
         return str.toString();
      }




   }



   /**
    * Combines a SelectionSet with an array of OpaqueData, both held by reference.
    */
   public static
   class ConfigInfoImpl extends ConfigInfo {

      private static final long serialVersionUID = 1L;

      public ConfigInfoImpl() {
      }

      public ConfigInfoImpl(
         SelectionSet selection,
         OpaqueData[] opaqueData
      ) {
         this.selection = selection;
         this.opaqueData = opaqueData;
      }

      private SelectionSet selection;
      @Override
      public SelectionSet getSelection() {
          return this.selection;
      }
      @Override
      public void setSelection(SelectionSet selection) {
          this.selection = selection;
      }

      private OpaqueData[] opaqueData;
      @Override
      public OpaqueData[] getOpaqueData() {
          return this.opaqueData;
      }
      @Override
      public void setOpaqueData(OpaqueData[] opaqueData) {
          this.opaqueData = opaqueData;
      }

      @Override
      public String toString() {
         final StringBuilder str = new StringBuilder(160);
         str.append("(vim.dvs.ConfigInfo) {\n");
         str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         str.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            str.append("null");
         } else {
            str.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  str.append(",");
               }
               str.append("\n");
            }
            str.append("   ").append("]");
         }
         str.append(",\n");
         // selection is a single object and is indented with the flag false. The opaqueData array
         // below mirrors OpaqueDataListImpl with a bracketed, comma-separated listing.
         str.append("   ").append("selection = ");
         if (getSelection() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent("" + getSelection(), false));
         }
         str.append(",\n");
         str.append("   ").append("opaqueData = ");
         if (getOpaqueData() == null) {
            str.append("null");
         } else {
            str.append("(vim.dvs.OpaqueData) [\n");
            for (int i = 0; i < getOpaqueData().length; ++i) {
               str.append("      ").append(StringUtil.indent("" + getOpaqueData()[i], true));
               if (i < getOpaqueData().length - 1) {
                  str.append(",");
               }
               str.append("\n");
            }
            str.append("   ").append("]");
         }
         // The last field ends with a bare newline rather than a comma, so the closing brace sits
         // on its own line.
         str.append("\n");
         str.append("}");
         return str.toString();
      }




   }


}
