/*
 * Holds the metadata of one message catalog as a mutable bean on top of DynamicDataImpl, and
 * formats it as a multi-line text block. Fields are filled through the full constructor or
 * individual setters, with no validation, and getters return the stored references unchanged.
 * toString prints the inherited dynamicType and dynamicProperty first, then reads each own value
 * back through its getter.
 */
package com.vmware.vim.binding.impl.vasa.data.catalog;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.catalog.MessageCatalog;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Implementation of MessageCatalog interface.
 */
public class MessageCatalogImpl extends DynamicDataImpl implements MessageCatalog {
   private static final long serialVersionUID = 1L;
   private String catalogName;
   private String catalogUri;
   /**
    * Held by reference, and Calendar is mutable. A caller that later changes the passed object
    * also changes what getLastModified returns and what toString prints.
    */
   private Calendar lastModified;
   private String locale;
   private String moduleName;
   private String catalogVersion;

   public MessageCatalogImpl() {
      super();
   }

   /**
    * Assigns every argument as given; null is accepted for each one.
    */
   public MessageCatalogImpl(String catalogName,
                             String catalogUri,
                             Calendar lastModified,
                             String locale,
                             String moduleName,
                             String catalogVersion) {
      super();
      this.catalogName = catalogName;
      this.catalogUri = catalogUri;
      this.lastModified = lastModified;
      this.locale = locale;
      this.moduleName = moduleName;
      this.catalogVersion = catalogVersion;
   }

   public String getCatalogName() {
      return catalogName;
   }

   public void setCatalogName(String catalogName) {
      this.catalogName = catalogName;
   }

   public String getCatalogUri() {
      return catalogUri;
   }

   public void setCatalogUri(String catalogUri) {
      this.catalogUri = catalogUri;
   }

   public Calendar getLastModified() {
      return lastModified;
   }

   public void setLastModified(Calendar lastModified) {
      this.lastModified = lastModified;
   }

   public String getLocale() {
      return locale;
   }

   public void setLocale(String locale) {
      this.locale = locale;
   }

   public String getModuleName() {
      return moduleName;
   }

   public void setModuleName(String moduleName) {
      this.moduleName = moduleName;
   }

   public String getCatalogVersion() {
      return catalogVersion;
   }

   public void setCatalogVersion(String catalogVersion) {
      this.catalogVersion = catalogVersion;
   }

   public String toString() {
      // 320 is a starting capacity only; the builder expands for longer output.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vasa.data.catalog.MessageCatalog) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Prints one property per line after six spaces, with a comma after every property except
         // the last. An empty array prints the opening line and a closing "   ]" with nothing
         // between.
         for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").
                append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length-1)
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("catalogName = ").append(getCatalogName()).append(",\n");
      objString.append("   ").append("catalogUri = ").append(getCatalogUri()).append(",\n");
      // The Calendar goes through String.valueOf, so this prints Calendar.toString output, or null
      // when unset.
      objString.append("   ").append("lastModified = ").append(getLastModified()).append(",\n");
      objString.append("   ").append("locale = ").append(getLocale()).append(",\n");
      objString.append("   ").append("moduleName = ").append(getModuleName()).append(",\n");
      // This is the last field, so it gets a newline without a comma, then the closing brace.
      objString.append("   ").append("catalogVersion = ").append(getCatalogVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
