package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Arrays;

/**
 * The NtpConfig data object type contains the Ntp configuration of the host.
 */
@versionClass(version2.class)
@wsdlName("HostNtpConfig")
@data
@propertyOrder({
   "server",
   "configFile"
})
public class NtpConfig extends DynamicDataImpl
{
   // The serialized form is pinned to 1L. Changing it stops previously written instances from
   // deserializing.
   private static final long serialVersionUID = 1L;

   public String[] server;
   public String[] configFile;

   public NtpConfig()
   {
   }

   public NtpConfig(
      String[] server,
      String[] configFile
   )
   {
      // Arrays are stored by reference, not copied. Later changes to the caller's array show up in
      // this object.
      this.server = server;
      this.configFile = configFile;
   }

   /**
    * Network Time Protocol (NTP) servers.
    */
   @versionClass(version2.class)
   @optional
   @map
   public String[] getServer()
   {
      // Returns the stored array itself. Writes into it change this object, and it may be null.
      return this.server;
   }

   /**
    * Network Time Protocol (NTP) servers.
    */
   @versionClass(version2.class)
   @optional
   @map
   public void setServer(String[] server)
   {
      this.server = server;
   }

   /**
    * NTP configuration file entries.
    */
   @versionClass(dev.class)
   @optional
   @map
   public String[] getConfigFile()
   {
      // This property carries its own version class, different from the one on server and on the
      // type.
      return this.configFile;
   }

   /**
    * NTP configuration file entries.
    */
   @versionClass(dev.class)
   @optional
   @map
   public void setConfigFile(String[] configFile)
   {
      this.configFile = configFile;
   }


   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.NtpConfig").append(":").append("\n");
      // Arrays.toString prints the array's entries, so this shows the server entries.
      // A null array prints "null".
      objString.append("server").append(" = ").append(Arrays.toString(this.server)).append(",").append("\n");
      objString.append("configFile").append(" = ").append(Arrays.toString(this.configFile)).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
