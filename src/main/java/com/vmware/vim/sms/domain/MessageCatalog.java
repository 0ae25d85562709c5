package com.vmware.vim.sms.domain;

import java.util.Calendar;

/**
 * Mirrors the VASA data type of the same name.
 */
public class MessageCatalog {
   private String catalogName;
   private String catalogUri;
   private String catalogVersion;
   private Calendar lastModified;
   private String locale;
   private String moduleName;
   /** The catalog's messages by key, once loaded from its URI. */
   private java.util.Map<String, String> data;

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

   public String getCatalogVersion() {
      return catalogVersion;
   }

   public void setCatalogVersion(String catalogVersion) {
      this.catalogVersion = catalogVersion;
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

   public java.util.Map<String, String> getData() {
      return data;
   }

   public void setData(java.util.Map<String, String> data) {
      this.data = data;
   }

   @Override
   public String toString() {
      return "MessageCatalog ["
            + "catalogName=" + catalogName
            + ", catalogUri=" + catalogUri
            + ", catalogVersion=" + catalogVersion
            + ", lastModified=" + lastModified
            + ", locale=" + locale
            + ", moduleName=" + moduleName
            + "]";
   }
}
