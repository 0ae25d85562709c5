/*
 * Opaque data entry that adds an inherited flag to the key and binary payload held by OpaqueData.
 * Instances are built with no arguments, with key and payload only, or with all three values. Key
 * and payload are handed to the parent constructor, while the flag is kept here. toString prints
 * the dynamic fields, then key, payload and the flag.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@wsdlName("DVSInheritedOpaqueData")
@propertyOrder("inherited")
@versionClass(version8.class)
@internal
public class InheritedOpaqueData extends OpaqueData {

   private static final long serialVersionUID = 1L;

   // --------------------------------------
   // All property fields
   // --------------------------------------
   public boolean inherited;

   // --------------------------------------
   // Default constructor
   // --------------------------------------
   public InheritedOpaqueData() {}

   // Takes only the fields that OpaqueData holds: the form the Impl subclasses pass on.
   public InheritedOpaqueData(
         String key,
         Binary opaqueData) {
      // inherited is not assigned here and stays false.
      super(key, opaqueData);
   }

   // --------------------------------------
   // All-args property constructor
   // --------------------------------------
   public InheritedOpaqueData(
      String key,
      Binary opaqueData,
      boolean inherited) {
      // The parent constructor has to run first, as Java requires; it receives key and opaqueData
      // before the flag is set.
      super(key, opaqueData);
      this.inherited = inherited;
   }

   // --------------------------------------
   // Getter methods
   // --------------------------------------
   @versionClass(version8.class)
   public boolean isInherited() { return inherited; }

   // --------------------------------------
   // Setter methods
   // --------------------------------------
   @versionClass(version8.class)
   public void setInherited(boolean inherited) { this.inherited = inherited; }

   // --------------------------------------
   // Override toString()
   // --------------------------------------
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dvs.InheritedOpaqueData) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             // Each dynamic property's text is passed through StringUtil.indent before it is
             // appended, with a comma after every entry but the last.
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      // The Binary payload is appended through its own toString, so what appears depends on that
      // class; a null payload prints as null.
      objString.append("   ").append("opaqueData = ").append(this.getOpaqueData()).append(",\n");
      objString.append("   ").append("inherited = ").append(this.isInherited()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
