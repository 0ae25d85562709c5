/*
 * Holds a single archival destination, a datastore URL. It is the type of the archivalTarget
 * property in DataProtectionInfo, and both exist from version12.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/** vSAN data protection archival location */
@versionClass(version12.class)
@wsdlName("VsanDataProtectionArchivalLocation")
@data
@propertyOrder("datastoreUrl")
public interface DataProtectionArchivalLocation extends DynamicData
{
   /**
    * Unlike most properties in this package, the URL is not marked optional.
    */
   @versionClass(version12.class)
   String getDatastoreUrl();
   /**
    * Stores the value that getDatastoreUrl returns.
    */
   @versionClass(version12.class)
   void setDatastoreUrl(final String datastoreUrl);
}
