package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VSAN unicast agent info.
 */
@internal
@versionClass(version12.class)
@wsdlName("VsanUnicastAgentInfo")
@data
@propertyOrder({"address", "uuid", "port", "nodeType"})
public interface VsanUnicastAgentInfo extends DynamicData {
   /**
    * Unicast agent address.
    *
    * @return
    */
   @versionClass(version12.class)
   String getAddress();


   /**
    * Unicast agent address.
    *
    * @param address
    */
   @versionClass(version12.class)
   void setAddress(String address);

   /**
    * Unicast agent uuid.
    *
    * @return
    */
   @versionClass(version12.class)
   String getUuid();


   /**
    * Unicast agent uuid.
    *
    * @param uuid
    */
   @versionClass(version12.class)
   void setUuid(String uuid);

   /**
    * Unicast agent port.
    *
    * @return
    */
   @optional
   @versionClass(version12.class)
   Integer getPort();


   /**
    * Unicast agent port.
    *
    * @param port
    */
   @optional
   @versionClass(version12.class)
   void setPort(Integer port);

   /**
    * Unicast agent node type.
    *
    * @return
    */
   @versionClass(version12.class)
   String getNodeType();


   /**
    * Unicast agent node type.
    *
    * @param nodeType
    */
   @versionClass(version12.class)
   void setNodeType(String nodeType);
}
