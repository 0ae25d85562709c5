package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Defines datastore url as the key. Contains the default profileID and
 * namespace.
 */
@versionClass(version15.class)
@wsdlName("HostSpbmDatastoreInfo")
@data
@propertyOrder({"datastoreUrl", "namespace", "defaultProfileId"})
public interface HostSpbmDatastoreInfo extends DynamicData {

   /**
    * Datastore url
    */
   @versionClass(version15.class)
   public String getDatastoreUrl();

   // The URL is the key and comes first in @propertyOrder. None of the three properties is
   // @optional.
   @versionClass(version15.class)
   public void setDatastoreUrl(String datastoreUrl);
   
   /**
    * Namespace for the datastore
    */
   @versionClass(version15.class)
   public String getNamespace();
   @versionClass(version15.class)
   public void setNamespace(String namespace);

   /**
    * Default profile id specific to the datastore and host
    */
   @versionClass(version15.class)
   public String getDefaultProfileId();
   // Required like the other two. It is a String, so nothing here checks its format.
   @versionClass(version15.class)
   public void setDefaultProfileId(String defaultProfileId);
}
