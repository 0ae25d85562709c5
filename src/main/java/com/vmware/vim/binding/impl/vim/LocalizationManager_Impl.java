package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.LocalizationManager;

import java.util.Calendar;

public class LocalizationManager_Impl {
   /**
    * Plain holder for one message catalog's description. No field is checked, so any may be null,
    * and all are null after the no-argument constructor.
    */
   public static class MessageCatalogImpl extends LocalizationManager.MessageCatalog {

      /**
       * A fixed stream ID, so editing the class does not change it; old serialized instances load
       * only while the field set stays compatible.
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

      public MessageCatalogImpl(
         String moduleName,
         String catalogName,
         String locale,
         String catalogUri,
         Calendar lastModified,
         String md5sum,
         String version)
      {
         super();
         this.moduleName = moduleName;
         this.catalogName = catalogName;
         this.locale = locale;
         this.catalogUri = catalogUri;
         // The Calendar is kept by reference, not copied, so later changes made by the caller show
         // through the getter.
         this.lastModified = lastModified;
         this.md5sum = md5sum;
         this.version = version;
      }


      public String getModuleName() {
         return this.moduleName;
      }


      public void setModuleName(String moduleName) {
         this.moduleName = moduleName;
      }


      public String getCatalogName() {
         return this.catalogName;
      }


      public void setCatalogName(String catalogName) {
         this.catalogName = catalogName;
      }


      public String getLocale() {
         return this.locale;
      }


      public void setLocale(String locale) {
         this.locale = locale;
      }


      public String getCatalogUri() {
         return this.catalogUri;
      }


      public void setCatalogUri(String catalogUri) {
         this.catalogUri = catalogUri;
      }


      public Calendar getLastModified() {
         return this.lastModified;
      }


      public void setLastModified(Calendar lastModified) {
         this.lastModified = lastModified;
      }


      public String getMd5sum() {
         return this.md5sum;
      }


      public void setMd5sum(String md5sum) {
         this.md5sum = md5sum;
      }


      public String getVersion() {
         return this.version;
      }


      public void setVersion(String version) {
         this.version = version;
      }


      @Override
      public String toString()
      {
         // 280 is only a starting capacity; the builder grows when the fields are longer.
         StringBuilder sb = new StringBuilder(280);
         sb.append("com.vmware.vim.binding.impl.vim.LocalizationManager_Impl.MessageCatalogImpl");
         sb.append(":\n");
         sb.append("moduleName = ");
         sb.append(this.moduleName);
         sb.append(",\n");
         sb.append("catalogName = ");
         sb.append(this.catalogName);
         sb.append(",\n");
         sb.append("locale = ");
         sb.append(this.locale);
         sb.append(",\n");
         sb.append("catalogUri = ");
         sb.append(this.catalogUri);
         sb.append(",\n");
         sb.append("lastModified = ");
         // Appends Calendar's own toString, not a formatted date.
         sb.append(this.lastModified);
         sb.append(",\n");
         sb.append("md5sum = ");
         sb.append(this.md5sum);
         sb.append(",\n");
         sb.append("version = ");
         sb.append(this.version);
         sb.append("\n");
         // The parent's text always comes last, so this class's fields print before the inherited
         // ones.
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

}
