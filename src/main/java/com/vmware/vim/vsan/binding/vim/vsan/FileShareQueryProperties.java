package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * FileShare properties to be included in the result.
 */
@versionClass(version15.class)
@wsdlName("VsanFileShareQueryProperties")
@data
@propertyOrder({ "includeBasic",
      "includeUsedCapacity",
      "includeVsanObjectUuids",
      "includeAllLabels",
      "labelKeys" })
public interface FileShareQueryProperties extends DynamicData {

   /**
    * Include basic information of fileshare.
    */
   @versionClass(version15.class)
   @Deprecated
   @optional
   public Boolean isIncludeBasic();

   /**
    * Include basic information of fileshare.
    */
   @versionClass(version15.class)
   @optional
   public Boolean getIncludeBasic();

   /**
    * Include basic information of fileshare.
    */
   @versionClass(version15.class)
   @optional
   public void setIncludeBasic(Boolean includedBasic);

   /**
    * Include used capacity of fileshare.
    */
   @versionClass(version15.class)
   @Deprecated
   @optional
   public Boolean isIncludeUsedCapacity();

   /**
    * Include used capacity of fileshare.
    */
   @versionClass(version15.class)
   @optional
   public Boolean getIncludeUsedCapacity();

   /**
    * Include used capacity of fileshare.
    */
   @versionClass(version15.class)
   @optional
   public void setIncludeUsedCapacity(Boolean includeUsedCapacity);

   /**
    * Include vsan object uuids of fileshare.
    */
   @versionClass(version15.class)
   @Deprecated
   @optional
   public Boolean isIncludeVsanObjectUuids();

   /**
    * Include vsan object uuids of fileshare.
    */
   @versionClass(version15.class)
   @optional
   public Boolean getIncludeVsanObjectUuids();

   /**
    * Include vsan object uuids of fileshare.
    */
   @versionClass(version15.class)
   @optional
   public void setIncludeVsanObjectUuids(Boolean includeVsanObjectUuids);

   /**
    * Include all the labels of the fileshare.
    */
   @versionClass(version15.class)
   @Deprecated
   @optional
   public Boolean isIncludeAllLabels();

   /**
    * Include all the labels of the fileshare.
    */
   @versionClass(version15.class)
   @optional
   public Boolean getIncludeAllLabels();

   /**
    * Include all the labels of the fileshare.
    */
   @versionClass(version15.class)
   @optional
   public void setIncludeAllLabels(Boolean includeAllLabels);

   /**
    * The list of label keys.
    */
   @versionClass(version15.class)
   @optional
   @map
   public String[] getLabelKeys();

   /**
    * The list of label keys.
    */
   @versionClass(version15.class)
   @optional
   @map
   public void setLabelKeys(String[] labelKeys);
}
