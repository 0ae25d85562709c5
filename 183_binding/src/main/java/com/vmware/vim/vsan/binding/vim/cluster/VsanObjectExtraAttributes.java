package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Every property here is required. objClass and isHbrCfg are primitives, so if unset they read as
 * 0 and false rather than null.
 */
@versionClass(version9.class)
@wsdlName("VsanObjectExtraAttributes")
@data
@propertyOrder({
   "uuid",
   "objPath",
   "objClass",
   "ufn",
   "isHbrCfg"
})
public interface VsanObjectExtraAttributes
      extends DynamicData {
   /**
    * UUID of object that need to refresh state
    */
   @versionClass(version9.class)
   String getUuid();

   @versionClass(version9.class)
   void setUuid(String uuid);

   /**
    * Specified VC item is a vsan VM, or ISCSI target but with type VDISK
    */
   @versionClass(version9.class)
   String getObjPath();

   @versionClass(version9.class)
   void setObjPath(String objPath);

   /**
    * Object class type
    */
   @versionClass(version9.class)
   int getObjClass();

   @versionClass(version9.class)
   void setObjClass(int objClass);

   /**
    * Fabric UFN
    */
   @versionClass(version9.class)
   String getUfn();

   @versionClass(version9.class)
   void setUfn(String ufn);

   /**
    * Whether this vm is an HBR configuration object
    */
   @versionClass(version9.class)
   boolean isIsHbrCfg();

   // The doubled "Is" in isIsHbrCfg comes from the property name isHbrCfg, which already starts
   // with "is".
   @versionClass(version9.class)
   void setIsHbrCfg(boolean isHbrCfg);

}
