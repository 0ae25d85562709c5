package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This structure contains the ip config for the Virtual Machine/File share and its gateway
 * This structure contains the ip config for the ip address and its gateway
 *
 * @category data_object
 * @see IpConfig
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceIpConfig")
@data
@propertyOrder({"isPrimary", "gateway" })
public interface FileServiceIpConfig extends IpConfig {
   /**
    * Get IP address is primary or not
    * @return true or false
    */
   @optional @versionClass(version12.class)
   @Deprecated
   public Boolean isIsPrimary();

   /**
    * Get IP address is primary or not
    * @return true or false
    */
   @optional @versionClass(version12.class)
   public Boolean getIsPrimary();

   /**
    * Configure IP address is primary or not
    * @param isPrimary true or false
    */
   @optional @versionClass(version12.class)
   public void setIsPrimary(Boolean isPrimary);

   /**
    * gateway
    * @return gateway
    */
   @versionClass(version12.class)
   public String getGateway();

   /**
    * Configure gateway
    * @param gateway gateway
    */
   @versionClass(version12.class)
   public void setGateway(String gateway);
}
