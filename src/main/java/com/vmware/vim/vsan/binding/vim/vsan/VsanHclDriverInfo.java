package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Every field is optional, so an instance with all fields null is valid. Later fields are appended
 * in propertyOrder after the version3 ones: driverType at version7, driverName and diskModes at
 * version12, and supportedFeatures at version19.
 */
@wsdlName("VsanHclDriverInfo")
@versionClass(version3.class)
@data
@propertyOrder(
   { "driverVersion", "driverLink", "fwVersion", "fwLinks", "toolsLinks",
      "eula", "driverType", "driverName", "diskModes", "supportedFeatures" }
)
public interface VsanHclDriverInfo extends DynamicData {
   /**
    * Current version of the storage controller driver running on the host, or
    * unset if no information available.
    */
   @optional
   @versionClass(version3.class)
   public String getDriverVersion();

   /**
    * Current version of the storage controller driver running on the host, or
    * unset if no information available.
    *
    */
   @optional
   @versionClass(version3.class)
   public void setDriverVersion(String driverVersion);

   /**
    * Structure representing the URL link to the vCG-recommended driver version
    * for the querying host, if such is available.
    */
   @optional
   @versionClass(version3.class)
   public VsanDownloadItem getDriverLink();

   /**
    * Structure representing the URL link to the vCG-recommended driver version
    * for the querying host, if such is available.
    *
    */
   @optional
   @versionClass(version3.class)
   public void setDriverLink(VsanDownloadItem driverLink);

   /**
    * Current version of firmware active on the storage controller on the host.
    */
   @optional
   @versionClass(version3.class)
   public String getFwVersion();

   /**
    * Current version of firmware active on the storage controller on the host.
    *
    */
   @optional
   @versionClass(version3.class)
   public void setFwVersion(String fwVersion);

   /**
    * Structure list representing the URL link to all vCG-recommended firmware
    * version(s) for the querying host, if such is available.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanDownloadItem[] getFwLinks();

   /**
    * Structure list representing the URL link to all vCG-recommended firmware
    * version(s) for the querying host, if such is available.
    *
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setFwLinks(VsanDownloadItem[] fwLinks);

   /**
    * Links to download vendor-specific tools.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanDownloadItem[] getToolsLinks();

   /**
    * Links to download vendor-specific tools.
    *
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setToolsLinks(VsanDownloadItem[] toolsLinks);

   /**
    * The URL link to the EULA document for product.
    */
   @optional
   @versionClass(version3.class)
   public String getEula();

   /**
    * The URL link to the EULA document for product.
    *
    */
   @optional
   @versionClass(version3.class)
   public void setEula(String eula);

   /**
    * Indicates HCL DB driver type. Usually it is SCSI or ATA.
    */
   @optional
   @versionClass(version7.class)
   public String getDriverType();

   /**
    * Indicates HCL DB driver type. Usually it is SCSI or ATA.
    *
    */
   @optional
   @versionClass(version7.class)
   public void setDriverType(String driverType);

   // Added in version12 and optional, so it reads as null when unset.
   @optional
   @versionClass(version12.class)
   public String getDriverName();

   @optional
   @versionClass(version12.class)
   public void setDriverName(String driverName);

   // Marked @map although it is typed as a flat String array, like supportedFeatures. Read it with
   // the same map convention rather than as a plain list of modes.
   @map
   @optional
   @versionClass(version12.class)
   public String[] getDiskModes();

   @map
   @optional
   @versionClass(version12.class)
   public void setDiskModes(String[] diskModes);

   /**
    * Supported features for this driver. discard: Driver supports SCSI Unmap to
    * SCSI device.
    */
   @map
   @optional
   @versionClass(version19.class)
   public String[] getSupportedFeatures();

   // Setter for the @map array described above getSupportedFeatures. It was added in version19, so
   // passing null leaves the field unset.
   @map
   @optional
   @versionClass(version19.class)
   public void setSupportedFeatures(String[] supportedFeatures);

}
