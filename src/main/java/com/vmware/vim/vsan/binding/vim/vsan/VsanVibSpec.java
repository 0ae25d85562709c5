/*
 * Describes a VIB upgrade for one host: the HostSystem reference, an optional metadata URL and
 * SHA-1 sum, and a required VIB URL and SHA-1 sum, each as a version3 get/set pair.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Specification to upgrade a VIB on a given host
 */
@wsdlName("VsanVibSpec")
@propertyOrder({
        "host",
        "metaUrl",
        "metaSha1Sum",
        "vibUrl",
        "vibSha1Sum",
})
@versionClass(version3.class)
@data
public interface VsanVibSpec extends DynamicData
{

   // @managedObjectType limits this reference to a HostSystem.
   @versionClass(version3.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHost();

   @versionClass(version3.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void setHost(ManagedObjectReference host);

   // The metadata URL and its checksum are both optional, unlike the VIB URL and checksum, which
   // are required.
   @optional
   @versionClass(version3.class)
   String getMetaUrl();

   @optional
   @versionClass(version3.class)
   void setMetaUrl(String metaUrl);

   @optional
   @versionClass(version3.class)
   String getMetaSha1Sum();

   @optional
   @versionClass(version3.class)
   void setMetaSha1Sum(String metaSha1Sum);

   @versionClass(version3.class)
   String getVibUrl();

   @versionClass(version3.class)
   void setVibUrl(String vibUrl);

   // Holds the SHA-1 sum as a string; this type only stores it and does no check against the file
   // at vibUrl.
   @versionClass(version3.class)
   String getVibSha1Sum();

   @versionClass(version3.class)
   void setVibSha1Sum(String vibSha1Sum);

}
