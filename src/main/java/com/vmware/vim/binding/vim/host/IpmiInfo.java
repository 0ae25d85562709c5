/*
 * Holds the addresses and credentials of a host's BMC as four public string fields, each with a
 * plain getter and setter, and the password accessors are marked @secret. A caller can fill the
 * fields through the four-argument constructor or through the setters after the no-argument
 * constructor. toString prints every field except the password, which it masks.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object wraps the IPMI credentials.
 */
@versionClass(version5.class)
@wsdlName("HostIpmiInfo")
@data
@propertyOrder({ "bmcIpAddress", "bmcMacAddress", "login", "password" })
public class IpmiInfo extends DynamicDataImpl {
   // Kept fixed at 1, because changing it would make previously serialized instances fail to
   // deserialize.
   private static final long serialVersionUID = 1L;



   /** BMC IP Address. */
   public String                     bmcIpAddress;

   /** BMC MAC Address. */
   public String                     bmcMacAddress;

   /** BMC Login. */
   public String                     login;

   /** BMC Password */
   public String                     password;

   // Leaves all four fields null until the setters fill them.
   public IpmiInfo() {
      // Do-Nothing constructor
   }

   // Stores each argument exactly as given, with no validation, so nulls are accepted.
   public IpmiInfo(String bmcIpAddress,
                   String bmcMacAddress,
                   String login,
                   String password) {
      this.bmcIpAddress = bmcIpAddress;
      this.bmcMacAddress = bmcMacAddress;
      this.login = login;
      this.password = password;
   }

   @optional
   @versionClass(version5.class)
   public String getBmcIpAddress() {
      return this.bmcIpAddress;
   }

   @optional
   @versionClass(version5.class)
   public void setBmcIpAddress(String bmcIpAddress) {
      this.bmcIpAddress = bmcIpAddress;
   }

   @optional
   @versionClass(version5.class)
   public String getBmcMacAddress() {
      return this.bmcMacAddress;
   }

   @optional
   @versionClass(version5.class)
   public void setBmcMacAddress(String bmcMacAddress) {
      this.bmcMacAddress = bmcMacAddress;
   }

   @optional
   @versionClass(version5.class)
   public String getLogin() {
      return this.login;
   }

   @optional
   @versionClass(version5.class)
   public void setLogin(String login) {
      this.login = login;
   }

   @secret
   @optional
   @versionClass(version5.class)
   public String getPassword() {
      // Returns the stored password unmasked; only toString hides it.
      return this.password;
   }

   @secret
   @optional
   @versionClass(version5.class)
   public void setPassword(String password) {
      this.password = password;
   }


   public String toString() {
      // 160 is only the starting capacity, and the builder grows if the field values are longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.host.IpmiInfo").append(":\n");
      objString.append("bmcIpAddress").append(" = ").append(this.bmcIpAddress).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("bmcMacAddress").append(" = ").append(this.bmcMacAddress).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("login").append(" = ").append(this.login).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("password").append(" = ");
      // Masks the password: a null field prints "null", and any non-null value prints "(not
      // shown)" instead of its content.
      if (this.password == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
   



      // Appends the superclass's own string after a newline, so inherited state follows the four
      // fields.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
