package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Network based permissions for a file share user
 * Network based permissions for a file share user
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareNetPermission")
@data
@propertyOrder({"ips", "permissions", "allowRoot" })
public interface FileShareNetPermission extends DynamicData {
   /**
    * Get List of allowed ips or networks
    * @return List of allowed ips or networks
    */
   @versionClass(version12.class)
   public String getIps();

   /**
    * Configure List of allowed ips or networks
    * @param ips List of allowed ips or networks
    */
   @versionClass(version12.class)
   public void setIps(String ips);

   /**
    * Get Permissions for the IPs
    * @return Permissions for the IPs
    */
   @optional @versionClass(version12.class)
   public String getPermissions();

   /**
    * Configure Permissions for the IPs
    * @param permissions Permissions for the IPs
    */
   @optional @versionClass(version12.class)
   public void setPermissions(String permissions);

   /**
    * Get Allow root access from ips or networks
    * @return Allow root access from ips or networks
    */
   @optional @versionClass(version12.class)
   @Deprecated
   public Boolean isAllowRoot();

   /**
    * Get Allow root access from ips or networks
    * @return Allow root access from ips or networks
    */
   @optional @versionClass(version12.class)
   public Boolean getAllowRoot();

   /**
    * Configure Allow root access from ips or networks
    * @param allowRoot Allow root access from ips or networks
    */
   @optional @versionClass(version12.class)
   public void setAllowRoot(Boolean allowRoot);
}
