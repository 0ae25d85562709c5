/*
 * Adds one string, identifier, to StoragePortImpl and implements IscsiStoragePort. The
 * four-argument constructor forwards uuid, type and alternateName to the base class and keeps
 * identifier itself. toString prints the inherited values first and identifier last.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.sms.storage.IscsiStoragePort;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IscsiStoragePortImpl extends StoragePortImpl implements IscsiStoragePort {

   private static final long serialVersionUID = 1L;

   public IscsiStoragePortImpl() {
   }

   public IscsiStoragePortImpl(
      final String uuid,
      final String type,
      final String[] alternateName,
      final String identifier) {
      // The base constructor call has to come first, so identifier is set only after the three
      // base values are stored.
      super(uuid, type, alternateName);
      this.identifier = identifier;
   }

   // Property's fields

   private String identifier;

   // Property's getters

   public String getIdentifier() {
      return identifier;
   }

   // Property's setters

   public void setIdentifier(final String identifier) {
      // Replaces only identifier; the values held by StoragePortImpl are unaffected.
      this.identifier = identifier;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.IscsiStoragePort) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("alternateName = ");
      if (getAlternateName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getAlternateName().length; ++i) {
            objString.append("      ");
            // Alternate names print as raw strings without indenting; a null entry appears as
            // null.
            objString.append(getAlternateName()[i]);
            if (i < getAlternateName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("identifier = ");
      objString.append(getIdentifier());
      // identifier closes the field list, so it ends with a plain newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
