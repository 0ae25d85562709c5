package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version1;

/** 
 * Information about the VSLM service.
 **/
@versionClass(version1.class)
@wsdlName("VslmAboutInfo")
@data
@propertyOrder({"name","fullName","vendor","apiVersion","instanceUuid"})
public interface AboutInfo extends DynamicData {
   /** 
    * Name of the VSLM service.
    **/
   @versionClass(version1.class)
   @localizable
   String getName();

   /** 
    * Name of the VSLM service.
    **/
   @versionClass(version1.class)
   @localizable
   void setName(String val);

   /** 
    * Full name of the VSLM service.
    **/
   @versionClass(version1.class)
   @localizable
   String getFullName();

   /** 
    * Full name of the VSLM service.
    **/
   @versionClass(version1.class)
   @localizable
   void setFullName(String val);

   /** 
    * Vendor of the VSLM service.
    **/
   @versionClass(version1.class)
   @localizable
   String getVendor();

   /** 
    * Vendor of the VSLM service.
    **/
   @versionClass(version1.class)
   @localizable
   void setVendor(String val);

   /** 
    * API version of the VSLM service.
    **/
   @versionClass(version1.class)
   String getApiVersion();

   /** 
    * API version of the VSLM service.
    **/
   @versionClass(version1.class)
   void setApiVersion(String val);

   /** 
    * Instance UUID of the VSLM service.
    **/
   @versionClass(version1.class)
   String getInstanceUuid();

   /** 
    * Instance UUID of the VSLM service.
    **/
   @versionClass(version1.class)
   void setInstanceUuid(String val);
}
