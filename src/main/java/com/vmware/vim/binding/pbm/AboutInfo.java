package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The complete information about the Profile-Driven Storage product.
 */
@versionClass(version1.class)
@wsdlName("PbmAboutInfo")
@data
@propertyOrder({
   "name",
   "version",
   "instanceUuid"
})
public interface AboutInfo extends DynamicData {

   /**
    * Name of the product.
    */
   @versionClass(version1.class)
   @localizable
   String getName();

   /**
    * Name of the product.
    */
   @versionClass(version1.class)
   @localizable
   void setName(String sname);

   /**
    * Version information.
    */
   @versionClass(version1.class)
   String getVersion();

   /**
    * Version information.
    */
   @versionClass(version1.class)
   void setVersion(String sversion);

   /**
    * InstanceUuid information.
    */
   @versionClass(version1.class)
   String getInstanceUuid();

   /**
    * InstanceUuid information.
    */
   @versionClass(version1.class)
   void setInstanceUuid(String instanceUuid);
}
