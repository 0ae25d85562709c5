package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder lists only the properties declared here, key and then ipConfig.
 */
@versionClass(version5.class)
@wsdlName("DvsVNicProfile")
@data
@propertyOrder({
   "key",
   "ipConfig"
})
public class DvsVNicProfile extends com.vmware.vim.binding.vim.profile.ApplyProfile
{
   public DvsVNicProfile()
   {
   }

   public DvsVNicProfile(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String profileTypeName,
      String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      String key,
      IpAddressProfile ipConfig)
   {
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property);
      // Fields can only be set after super(...), which Java requires first. The IpAddressProfile
      // reference is kept as given, not copied.
      this.key = key;
      this.ipConfig = ipConfig;
   }

   private static final long serialVersionUID = 1L;

   public String key;

   // Neither key nor ipConfig carries an @optional mark, unlike the optional getters elsewhere in
   // this package.
   @versionClass(version5.class)
   public String getKey()
   {
      return this.key;
   }

   @versionClass(version5.class)
   public void setKey(String key)
   {
      this.key = key;
   }

   public IpAddressProfile ipConfig;

   @versionClass(version5.class)
   public IpAddressProfile getIpConfig()
   {
      return this.ipConfig;
   }

   @versionClass(version5.class)
   public void setIpConfig(IpAddressProfile ipConfig)
   {
      this.ipConfig = ipConfig;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.host.DvsVNicProfile");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("ipConfig = ");
      // A nested object prints as its class name and hex hash, not through its own toString, so
      // the output stays one level deep. A null prints "null".
      if (this.ipConfig == null)
         objString.append("null");
      else {
        objString.append(this.ipConfig.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.ipConfig.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
