package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * User configurable configs of a file share
 * User configurable configs of a file share
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareConfig")
@data
@propertyOrder({"name", "domainName", "quota", "softQuota", "labels", "storagePolicy", "permission" })
public interface FileShareConfig extends DynamicData {
   /**
    * Get Name of the file share
    * @return Name of the file share
    */
   @optional @versionClass(version12.class)
   public String getName();

   /**
    * Configure Name of the file share
    * @param name Name of the file share
    */
   @optional @versionClass(version12.class)
   public void setName(String name);

   /**
    * Get Name of the domain where the file share is created
    * @return Name of the domain where the file share is created
    */
   @optional @versionClass(version12.class)
   public String getDomainName();

   /**
    * Configure Name of the domain where the file share is created
    * @param domainName Name of the domain where the file share is created
    */
   @optional @versionClass(version12.class)
   public void setDomainName(String domainName);

   /**
    * Get Hard quota limit of the file share.
    * @return Hard quota limit of the file share.
    */
   @optional @versionClass(version12.class)
   public String getQuota();

   /**
    * Configure Hard quota limit of the file share.
    * @param quota Hard quota limit of the file share.
    */
   @optional @versionClass(version12.class)
   public void setQuota(String quota);

   /**
    * Get Soft quota limit of the file share.
    * @return Soft quota limit of the file share.
    */
   @optional @versionClass(version12.class)
   public String getSoftQuota();

   /**
    * Configure Soft quota limit of the file share.
    * @param softQuota Soft quota limit of the file share.
    */
   @optional @versionClass(version12.class)
   public void setSoftQuota(String softQuota);

   /**
    * Get Key-value labels attached to the file share
    * @return Key-value labels attached to the file share
    */
   @map @optional @versionClass(version12.class)
   public KeyValue[] getLabels();

   /**
    * Configure Key-value labels attached to the file share
    * @param labels Key-value labels attached to the file share
    */
   @map @optional @versionClass(version12.class)
   public void setLabels(KeyValue[] labels);

   /**
    * Get Storage Policy of the file share.
    * @return Storage Policy of the file share.
    */
   @optional @versionClass(version12.class)
   public ProfileSpec getStoragePolicy();

   /**
    * Configure Storage Policy of the file share.
    * @param storagePolicy Storage Policy of the file share.
    */
   @optional @versionClass(version12.class)
   public void setStoragePolicy(ProfileSpec storagePolicy);

   /**
    * Get List of file share network permission.
    * @return List of file share network permission.
    */
   @list @optional @versionClass(version12.class)
   public FileShareNetPermission[] getPermission();

   /**
    * Configure List of file share network permission.
    * @param permission List of file share network permission.
    */
   @list @optional @versionClass(version12.class)
   public void setPermission(FileShareNetPermission[] permission);
}
