/*
 * Holds the two string settings of an object identity query as a plain value, with no validation.
 * It is built either empty and filled through the setters, or in one step through the two-argument
 * constructor. toString prints the inherited dynamic type and dynamic properties first, then both
 * strings, in a fixed indented layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjIdentityQuerySpec;

@SuppressWarnings("all")
public class VsanObjIdentityQuerySpecImpl
   extends DynamicDataImpl
   implements VsanObjIdentityQuerySpec
{
   private static final long serialVersionUID = 1L;

   private java.lang.String objectHealthVersion;

   private java.lang.String datastoreType;

   /**
    * Leaves both fields null until the setters run.
    */
   public VsanObjIdentityQuerySpecImpl() {
   }

   public VsanObjIdentityQuerySpecImpl(
      final java.lang.String objectHealthVersion,
      final java.lang.String datastoreType
   ) {
      this.objectHealthVersion = objectHealthVersion;
      this.datastoreType = datastoreType;
   }

   public java.lang.String getObjectHealthVersion() {
      return objectHealthVersion;
   }

   public void setObjectHealthVersion(
      final java.lang.String
         objectHealthVersion__
   ) {
      this.objectHealthVersion = objectHealthVersion__;
   }

   public java.lang.String getDatastoreType() {
      return datastoreType;
   }

   public void setDatastoreType(final java.lang.String datastoreType__) {
      this.datastoreType = datastoreType__;
   }


   @Override
   public String toString() {
      // 160 is only the starting capacity, and the builder grows past it when values are long.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanObjIdentityQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // A null property array prints the word null and skips the bracket block below. An empty
      // array still prints the opening bracket line and the closing "   ]".
      objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null) {
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         // A comma follows every element except the last, so two elements print as "a," on one
         // line and "b" on the next.
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
          objString.append("\n");
      }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectHealthVersion = ").append(this.getObjectHealthVersion()).append(",\n");
      // The last field ends with a newline instead of a comma, so the closing brace follows it
      // directly.
      objString.append("   ").append("datastoreType = ").append(this.getDatastoreType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
