package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Detailed info about an vsan unicast agent.
 */
@internal
@versionClass(version12.class)
@wsdlName("VsanUnicastAgentInfo")
@data
@propertyOrder({ "address", "uuid", "port", "nodeType", "certThumbprint" })
public interface VsanUnicastAgentInfo extends DynamicData {

   /**
    * vSAN unicast agent address
    *
    * @since version12
    */
   @versionClass(version12.class)
   String getAddress();

   /**
    * A new value for vSAN unicast agent address
    *
    * @since version12
    */
   @versionClass(version12.class)
   void setAddress(String address);

   /**
    * UUID of ESXi host that vSAN unicast agent is running
    *
    * @since version12
    */
   @versionClass(version12.class)
   String getUuid();

   /**
    * A new value for vSAN unicast agent UUID
    *
    * @since version12
    */
   @versionClass(version12.class)
   void setUuid(String uuid);

   /**
    * vSAN unicast agent port
    *
    * @since version12
    */
   @optional
   @versionClass(version12.class)
   Integer getPort();

   /**
    * A new value for vSAN unicast agent port
    *
    * @since version12
    */
   @optional
   @versionClass(version12.class)
   void setPort(Integer port);

   /**
    * vSAN unicast agent node type
    *
    * @since version12
    */
   @versionClass(version12.class)
   String getNodeType();

   /**
    * A new value for vSAN unicast agent node type
    *
    * @since version12
    */
   @versionClass(version12.class)
   void setNodeType(String nodeType);

   /**
    * The thumbprint of the vSAN remote node certificate.
    *
    * @since version15
    */
   @optional
   @versionClass(version15.class)
   String getCertThumbprint();

   /**
    * Sets the value of the certificate thumbprint.
    *
    * @since version15
    */
   @optional
   @versionClass(version15.class)
   void setCertThumbprint(String certThumbprint);

}
