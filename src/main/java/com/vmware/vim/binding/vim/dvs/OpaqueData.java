/*
 * Holds named binary payloads and three containers that carry them. OpaqueData pairs a String key
 * with a Binary value; ConfigInfo pairs a SelectionSet with an array of OpaqueData; ConfigSpec
 * pairs an operation string with a single OpaqueData; OpaqueDataList wraps a bare array of them.
 * Each type inherits dynamicType and dynamicProperty from DynamicDataImpl and is a plain mutable
 * holder: its public fields, constructors and accessors read and write the same storage with no
 * checks. Each toString prints the inherited fields first, then its own fields in the order given
 * by @propertyOrder, passing nested objects through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version8.class)
@wsdlName("DVSOpaqueData")
@data
@propertyOrder({"key","opaqueData"})
public class OpaqueData
      extends
         DynamicDataImpl
{
   // Kept fixed at 1L, so Java serialization will not reject a stream because the class changed;
   // any change to the fields must stay compatible with already serialized data without that
   // check.
   private static final long serialVersionUID = 1L;

   // Pairs one SelectionSet with an array of OpaqueData; under the no-argument constructor both
   // fields start null, and nothing in this class requires either to be set.
   @internal
   @versionClass(version8.class)
   @wsdlName("DVSOpaqueConfigInfo")
   @data
   @propertyOrder({"selection","opaqueData"})
   public static class ConfigInfo
      extends
         DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;
      public SelectionSet selection;
      public OpaqueData[] opaqueData;
      
      public ConfigInfo () {
      }
      
      // Stores both references as given, so the caller's array stays shared with this object and
      // later writes to its elements show through getOpaqueData.
      public ConfigInfo (
         SelectionSet selection,
         OpaqueData[] opaqueData
      ) {
         this.selection = selection;
         this.opaqueData = opaqueData;
      }
      
      @versionClass(version8.class)
      public SelectionSet getSelection () {
         return selection;
      }

      @versionClass(version8.class)
      public void setSelection (SelectionSet selection) {
         this.selection = selection;
      }

      // Returns the stored array itself, not a copy; writing into it changes this object's
      // content.
      @map
      @versionClass(version8.class)
      public OpaqueData[] getOpaqueData () {
         return opaqueData;
      }

      @map
      @versionClass(version8.class)
      public void setOpaqueData (OpaqueData[] opaqueData) {
         this.opaqueData = opaqueData;
      }
   
      @Override
      public String toString() {
         // 160 is only the starting capacity; the StringBuilder grows as needed, so long nested
         // output is never cut short.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.ConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = "); 
         // A null array prints as the word null, while an empty array prints as
         // "(evdatix.DynamicProperty) [" followed by a line with "]". The output therefore tells
         // absent apart from empty.
         if (getDynamicProperty() == null) {
            objString.append("null");   
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas go only between elements: with three properties, i = 0 and i = 1 get a comma
            // and i = 2 does not, so the last entry is followed directly by its newline.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text null instead of
               // throwing; the indent flag is true for array elements and false for single nested
               // values such as selection below.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");   
         }
         objString.append(",\n");
         objString.append("   ").append("selection = "); 
         if (getSelection() == null) {
            objString.append("null");   
         } else {
            // selection is a single nested object, so it is printed inline after its label with
            // the false indent flag, not wrapped in a bracketed list like the arrays.
            objString.append(StringUtil.indent("" + getSelection(), false));   
         }
         objString.append(",\n");
         objString.append("   ").append("opaqueData = "); 
         if (getOpaqueData() == null) {
            objString.append("null");   
         } else {
            // The label names the element type, so an array of two entries prints as this label
            // line, two indented entries joined by one comma, then a closing bracket.
            objString.append("(vim.dvs.OpaqueData) [\n");
            for (int i = 0; i < getOpaqueData().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getOpaqueData()[i], true));
               if (i < getOpaqueData().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");   
         }
         // The last field gets no trailing comma; the closing brace follows a newline directly.
         objString.append("\n}");
         return objString.toString();
      }
   }
   // Carries one operation string and one OpaqueData; unlike ConfigInfo it holds a single entry
   // rather than an array, and nothing here checks the operation text.
   @internal
   @versionClass(version8.class)
   @wsdlName("DVSOpaqueConfigSpec")
   @data
   @propertyOrder({"operation","opaqueData"})
   public static class ConfigSpec
      extends
         DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;
      public String operation;
      public OpaqueData opaqueData;
      
      public ConfigSpec () {
      }
      
      public ConfigSpec (
         String operation,
         OpaqueData opaqueData
      ) {
         this.operation = operation;
         this.opaqueData = opaqueData;
      }
      
      @versionClass(version8.class)
      public String getOperation () {
         return operation;
      }

      @versionClass(version8.class)
      public void setOperation (String operation) {
         this.operation = operation;
      }

      @versionClass(version8.class)
      public OpaqueData getOpaqueData () {
         return opaqueData;
      }

      @versionClass(version8.class)
      public void setOpaqueData (OpaqueData opaqueData) {
         this.opaqueData = opaqueData;
      }
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.ConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            objString.append("null");   
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");   
         }
         objString.append(",\n");
         objString.append("   ").append("operation = "); 
         // Appended without a null check because StringBuilder.append writes the text null for a
         // null String.
         objString.append(getOperation());
         objString.append(",\n");
         objString.append("   ").append("opaqueData = "); 
         if (getOpaqueData() == null) {
            objString.append("null");   
         } else {
            // The single nested OpaqueData uses the false indent flag, the same as selection in
            // ConfigInfo.
            objString.append(StringUtil.indent("" + getOpaqueData(), false));   
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
   // Wraps only an array of OpaqueData; its accessors carry @optional where those in ConfigInfo do
   // not. The array may be null, empty or hold null entries, and toString prints each of these
   // differently.
   @internal
   @versionClass(version8.class)
   @wsdlName("DVSOpaqueDataList")
   @data
   @propertyOrder("opaqueData")
   public static class OpaqueDataList
      extends
         DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;
      public OpaqueData[] opaqueData;
      
      public OpaqueDataList () {
      }
      
      public OpaqueDataList (
         OpaqueData[] opaqueData
      ) {
         this.opaqueData = opaqueData;
      }
      
      @map
      @optional
      @versionClass(version8.class)
      public OpaqueData[] getOpaqueData () {
         return opaqueData;
      }

      @map
      @optional
      @versionClass(version8.class)
      public void setOpaqueData (OpaqueData[] opaqueData) {
         this.opaqueData = opaqueData;
      }
   
      @Override
      public String toString() {
         // Starts smaller at 120 because there is one field fewer; this is only an initial
         // capacity.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.OpaqueDataList) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            objString.append("null");   
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");   
         }
         objString.append(",\n");
         objString.append("   ").append("opaqueData = "); 
         if (getOpaqueData() == null) {
            objString.append("null");   
         } else {
            objString.append("(vim.dvs.OpaqueData) [\n");
            for (int i = 0; i < getOpaqueData().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getOpaqueData()[i], true));
               if (i < getOpaqueData().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");   
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // key names the payload and opaqueData holds it as a Binary; the constructors and setters store
   // both without validation, so either may be null.
   public String key;
   public Binary opaqueData;

   public OpaqueData () {
   }

   public OpaqueData (
      String key,
      Binary opaqueData
   ) {
      this.key = key;
      this.opaqueData = opaqueData;
   }

   @versionClass(version8.class)
   public String getKey () {
      return key;
   }

   @versionClass(version8.class)
   public void setKey (String key) {
      this.key = key;
   }

   // Only this accessor pair is marked @optional, not the key pair; the class itself enforces
   // neither.
   @optional
   @versionClass(version8.class)
   public Binary getOpaqueData () {
      return opaqueData;
   }

   @optional
   @versionClass(version8.class)
   public void setOpaqueData (Binary opaqueData) {
      this.opaqueData = opaqueData;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.OpaqueData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = "); 
      if (getDynamicProperty() == null) {
         objString.append("null");   
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");   
      }
      objString.append(",\n");
      objString.append("   ").append("key = "); 
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("opaqueData = "); 
      // The Binary is appended through its own toString, or as null when unset, with no indenting,
      // unlike the nested objects in the container classes.
      objString.append(getOpaqueData());
      objString.append("\n}");
      return objString.toString();
   }
}
