package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Performance metric value for a particular entity.
 */
@versionClass(
    version9.class
)
@wsdlName("VsanPerfTopEntity")
@data
@propertyOrder({ "entityRefId", "value" })
public interface VsanPerfTopEntity extends DynamicData {
   /**
    * Reference id of the entity.
    */
   @versionClass(
       version9.class
   )
   String getEntityRefId();

   /**
    * Reference id of the entity.
    */
   @versionClass(
       version9.class
   )
   void setEntityRefId(String entityRefId);

   /**
    * Value of the metric for the entity.
    */
   @versionClass(
       version9.class
   )
   String getValue();

   /**
    * Value of the metric for the entity.
    */
   @versionClass(
       version9.class
   )
   void setValue(String value);
}
