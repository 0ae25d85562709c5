package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** Represents host persistent memory volumes.
    ('vim.host.PMemVolume')
**/

@versionClass(unstable.class)
@wsdlName("HostPMemVolume")
@data
@propertyOrder({
   "uuid",
   "version"
})
public interface PMemVolume extends FileSystemVolume {


   /**
    * UUID of this volume
    **/
   @versionClass(unstable.class)
   public String getUuid();

   /**
    * UUID of this volume
    **/
   @versionClass(unstable.class)
   public void setUuid(String uuid);

   /**
    * Version of this volume format
    **/
   @versionClass(unstable.class)
   public String getVersion();

   /**
    * Version of this volume format
    **/
   @versionClass(unstable.class)
   public void setVersion(String version);

}
