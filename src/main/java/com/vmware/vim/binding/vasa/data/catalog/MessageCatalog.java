package com.vmware.vim.binding.vasa.data.catalog;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data structure encapsulates various properties related to localization
 * catalog contained within VASA provider.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaMessageCatalog")
@data
@propertyOrder({
   "catalogName",
   "catalogUri",
   "lastModified",
   "locale",
   "moduleName",
   "catalogVersion",
})
public interface MessageCatalog extends DynamicData {

   /**
    * This enumeration represents various localization catalogs that can be
    * exposed by VASA provider.
    */
   @versionClass(version1.class)
   @wsdlName("VasaStorageCatalogEnum")
   public enum StorageCatalogEnum {
      /**
       * Localized descriptions of alarms defined in VASA provider.
       */
      Alarm,

      /**
       * Localized descriptions of events defined in VASA provider.
       */
      Event,

      /**
       * Faults that VASA provider may throw. These are
       * predefined VASA provider specific
       * error messages that contain info on why an operation failed.
       */
      Fault,

      /**
       * Localized descriptions of policy rules defined in VASA provider.
       */
      Policy;
   }

   /**
    * Catalog name represents the type of the catalog contained within the VASA
    * service. The type can be any of the values within {@link StorageCatalogEnum}
    */
   @versionClass(version1.class)
   String getCatalogName();
   /**
    * Catalog name represents the type of the catalog contained within the VASA
    * service. The type can be any of the values within {@link StorageCatalogEnum}
    * @param catalogName the new value of catalogName
    */
   @versionClass(version1.class)
   void setCatalogName(String catalogName);

   /**
    * The URI on which the localized catalog is hosted.
    */
   @versionClass(version1.class)
   String getCatalogUri();
   /**
    * The URI on which the localized catalog is hosted.
    * @param catalogUri the new value of catalogUri
    */
   @versionClass(version1.class)
   void setCatalogUri(String catalogUri);

   /**
    * This attribute refers to the timestamp at which the catalog was last
    * modified.
    */
   @versionClass(version1.class)
   Calendar getLastModified();
   /**
    * This attribute refers to the timestamp at which the catalog was last
    * modified.
    * @param lastModified the new value of lastModified
    */
   @versionClass(version1.class)
   void setLastModified(Calendar lastModified);

   /**
    * This attribute defines the locale for which the underlying catalog
    * contains localized strings.
    */
   @versionClass(version1.class)
   String getLocale();
   /**
    * This attribute defines the locale for which the underlying catalog
    * contains localized strings.
    * @param locale the new value of locale
    */
   @versionClass(version1.class)
   void setLocale(String locale);

   /**
    * This attribute refers to the module to which various localized strings
    * belong to. Example: com.vmware.provider.ReplicationManager.
    */
   @versionClass(version1.class)
   String getModuleName();
   /**
    * This attribute refers to the module to which various localized strings
    * belong to. Example: com.vmware.provider.ReplicationManager.
    * @param moduleName the new value of moduleName
    */
   @versionClass(version1.class)
   void setModuleName(String moduleName);

   /**
    * This attribute refers to the version of the underlying catalog.
    */
   @versionClass(version1.class)
   String getCatalogVersion();
   /**
    * This attribute refers to the version of the underlying catalog.
    * @param catalogVersion the new value of catalogVersion
    */
   @versionClass(version1.class)
   void setCatalogVersion(String catalogVersion);
}
