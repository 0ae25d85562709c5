package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.LocalizationManager;

import java.util.Calendar;

/** <p>Holder for the data object implementations of the localization manager. </p> */
public class LocalizationManager_Impl {
   /**
    * Describes one message catalog: module, catalog name, locale, location, timestamp, checksum
    * and version. The no-arg constructor leaves every field null, and any setter accepts null.
    */
   public static class MessageCatalogImpl extends LocalizationManager.MessageCatalog {
      /**
       * Changing this value makes forms of this class serialized earlier fail to deserialize.
       */
      private static final long serialVersionUID = 1L;
      private String moduleName;
      private String catalogName;
      private String locale;
      private String catalogUri;
      private Calendar lastModified;
      private String md5sum;
      private String version;

      public MessageCatalogImpl() {
      }

      /**
       * Stores each argument as given, with no checks and no copies. The Calendar stays shared
       * with the caller, so later changes to it show up here.
       */
      public MessageCatalogImpl(String moduleName, String catalogName, String locale, String catalogUri, Calendar lastModified, String md5sum, String version) {
         this.moduleName = moduleName;
         this.catalogName = catalogName;
         this.locale = locale;
         this.catalogUri = catalogUri;
         this.lastModified = lastModified;
         this.md5sum = md5sum;
         this.version = version;
      }

      /** <p>Identifier of the top level module. </p> */
      public String getModuleName() {
         return this.moduleName;
      }

      /** @see #getModuleName() */
      public void setModuleName(String moduleName)  {
         this.moduleName = moduleName;
      }
 

      /** <p>Message catalog name. </p> */
      public String getCatalogName() {
         return this.catalogName;
      }

      /** @see #getCatalogName() */
      public void setCatalogName(String catalogName)  {
         this.catalogName = catalogName;
      }
 

      /** <p>Locale of this catalog. </p> */
      public String getLocale() {
         return this.locale;
      }

      /** @see #getLocale() */
      public void setLocale(String locale)  {
         this.locale = locale;
      }
 

      /** <p>URI of this catalog. </p> */
      public String getCatalogUri() {
         return this.catalogUri;
      }

      /** @see #getCatalogUri() */
      public void setCatalogUri(String catalogUri)  {
         this.catalogUri = catalogUri;
      }
 

      /** <p>Last Modified date/time. </p> */
      public Calendar getLastModified() {
         return this.lastModified;
      }

      /** @see #getLastModified() */
      public void setLastModified(Calendar lastModified)  {
         // Keeps the caller's Calendar instance, not a copy.
         this.lastModified = lastModified;
      }
 

      /** <p>MD5 sum of the catalog content. </p> */
      public String getMd5sum() {
         return this.md5sum;
      }

      /** @see #getMd5sum() */
      public void setMd5sum(String md5sum)  {
         this.md5sum = md5sum;
      }
 

      /** <p>Version of the catalog. </p> */
      public String getVersion() {
         return this.version;
      }

      /** @see #getVersion() */
      public void setVersion(String version)  {
         this.version = version;
      }
 

      /** This method generates an English language representation of the data in
        * this object.
        */
      public String toString() {
         // Fields print in declaration order, one per line, followed by the superclass text. 280
         // is only the builder's starting capacity, and longer output makes it grow. lastModified
         // prints through Calendar's own toString, not as a formatted date.
         StringBuilder buf = new StringBuilder(280)
            .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LocalizationManager_Impl.MessageCatalogImpl")
            .append(":\n").append("moduleName = ").append(this.moduleName).append(",\n")
            .append("catalogName = ").append(this.catalogName).append(",\n")
            .append("locale = ").append(this.locale).append(",\n")
            .append("catalogUri = ").append(this.catalogUri).append(",\n")
            .append("lastModified = ").append(this.lastModified).append(",\n")
            .append("md5sum = ").append(this.md5sum).append(",\n")
            .append("version = ").append(this.version).append("\n")
            .append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
