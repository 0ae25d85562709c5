/*
 * Extends the line-of-service entry with an array of compatible persistence schema namespace
 * strings. The three inherited values go up through the superclass constructor, and the array is
 * kept here. The getter and setter pass the array reference straight through, so a caller that
 * changes the array it supplied or received changes this object. toString does not delegate to the
 * parent's version; it restates the parent's layout field by field and then adds the namespace
 * list. Any change to the parent's fields or format has to be mirrored here by hand.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.provider.PersistenceBasedDataServiceInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PersistenceBasedDataServiceInfoImpl
      extends
         LineOfServiceInfoImpl
      implements
         PersistenceBasedDataServiceInfo
{
   private static final long serialVersionUID = 1L;

   private String[] compatiblePersistenceSchemaNamespace;


   /**
    * Leaves every field, inherited ones included, null.
    */
   public PersistenceBasedDataServiceInfoImpl()
   {
   }

   public PersistenceBasedDataServiceInfoImpl(final String lineOfService,
                                              final ExtendedElementDescription name,
                                              final ExtendedElementDescription description,
                                              final String[] compatiblePersistenceSchemaNamespace)
   {
      // Java requires this call to come first; the parent assigns lineOfService, name and
      // description.
      super(lineOfService, name, description);
      // Keeps the caller's array itself, not a copy.
      this.compatiblePersistenceSchemaNamespace = compatiblePersistenceSchemaNamespace;
   }

   public String[] getCompatiblePersistenceSchemaNamespace()
   {
      return this.compatiblePersistenceSchemaNamespace;
   }

   public void setCompatiblePersistenceSchemaNamespace(final String[] compatiblePersistenceSchemaNamespace)
   {
      this.compatiblePersistenceSchemaNamespace = compatiblePersistenceSchemaNamespace;
   }

   @Override
   public String toString()
   {
      // 240 is larger than the parent's 200 to make room for the extra list; the builder still
      // grows as needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.capability.provider.PersistenceBasedDataServiceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("lineOfService = ").append(this.getLineOfService()).append(",\n");
      objString.append("   ").append("name = ");
      if (this.getName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getName() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("description = ");
      if (this.getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDescription() + "", false));
      }
      // This comma closes the description entry, which is the last field in the parent's output
      // and ends with the closing brace there.
      objString.append(",\n");
      objString.append("   ").append("compatiblePersistenceSchemaNamespace = ");
      // A null array prints null; an empty one prints the (STRING) header and then the closing
      // bracket, with nothing between them.
      if (this.getCompatiblePersistenceSchemaNamespace() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getCompatiblePersistenceSchemaNamespace().length; ++i) {
            // Strings are appended raw, without StringUtil.indent, and a null element prints as
            // null. For {"a","b"} the body is a, then b, each on its own line after six spaces.
            objString.append("      ").append(this.getCompatiblePersistenceSchemaNamespace()[i]);
            if (i < (this.getCompatiblePersistenceSchemaNamespace().length - 1)) {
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
