package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds per-object fields to the shared LUN info. propertyOrder here lists only the properties
 * declared in this interface. actualSize is a primitive long, so unlike the boxed optional fields
 * it can never be null.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiLUN")
@data()
@propertyOrder(value = { "targetAlias", "uuid", "actualSize", "objectInformation", })

public interface VsanIscsiLUN
   extends VsanIscsiLUNCommonInfo {

   // targetAlias and uuid carry no @optional, unlike objectInformation.
   @versionClass(version11.class)
   String getTargetAlias();

   @versionClass(version11.class)
   void setTargetAlias(String targetAlias);

   /**
    * uuid of iSCSI LUN object
    * 
    */
   @versionClass(version11.class)
   String getUuid();

   /**
    * uuid of iSCSI LUN object
    * 
    */
   @versionClass(version11.class)
   void setUuid(String uuid);

   /**
    * actual size of LUN object
    * 
    */
   @versionClass(version11.class)
   long getActualSize();

   /**
    * actual size of LUN object
    * 
    */
   @versionClass(version11.class)
   void setActualSize(long actualSize);

   /**
    * <pre>
    * Object information of iSCSI LUN object
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @return the objectInformation
    */
   @optional
   @versionClass(version11.class)
   VsanObjectInformation getObjectInformation();

   /**
    * <pre>
    * Object information of iSCSI LUN object
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @param objectInformation the objectInformation to set
    */
   @optional
   @versionClass(version11.class)
   void setObjectInformation(VsanObjectInformation objectInformation);

}
