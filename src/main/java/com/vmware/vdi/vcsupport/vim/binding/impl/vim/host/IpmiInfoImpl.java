package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpmiInfo;

/**
 * Holds BMC address details and login credentials. Every setter stores its value unchanged, with
 * no format check on the IP or MAC strings.
 */
public class IpmiInfoImpl extends IpmiInfo {
   private static final long serialVersionUID = 1L;
   
   private String bmcIpAddress;

   private String bmcMacAddress;

   private String login;

   private String password;

   public IpmiInfoImpl() {
   }
   
   public IpmiInfoImpl(String bmcIpAddress, String bmcMacAddress, String login, String password) {
      this.bmcIpAddress = bmcIpAddress;
      this.bmcMacAddress = bmcMacAddress;
      this.login = login;
      this.password = password;
   }

   @Override
   public String getBmcIpAddress() {
      return this.bmcIpAddress;
   }

   @Override
   public void setBmcIpAddress(
      String bmcIpAddress
   ) {
      this.bmcIpAddress = bmcIpAddress;
   }

   @Override
   public String getBmcMacAddress() {
      return this.bmcMacAddress;
   }

   @Override
   public void setBmcMacAddress(
      String bmcMacAddress
   ) {
      this.bmcMacAddress = bmcMacAddress;
   }

   @Override
   public String getLogin() {
      return this.login;
   }

   @Override
   public void setLogin(
      String login
   ) {
      this.login = login;
   }

   /**
    * Returns the stored password exactly as it was set.
    */
   @Override
   public String getPassword() {
      return this.password;
   }

   @Override
   public void setPassword(
      String password
   ) {
      this.password = password;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpmiInfoImpl");
      buf.append(":\n");
      buf.append("bmcIpAddress = ");
      buf.append(this.bmcIpAddress);
      buf.append(",\n");
      buf.append("bmcMacAddress = ");
      buf.append(this.bmcMacAddress);
      buf.append(",\n");
      buf.append("login = ");
      buf.append(this.login);
      buf.append(",\n");
      // The password value never appears in this output; only "null" or "(not shown)" is written.
      // The output still reveals whether a password is set.
      buf.append("password = ");
      if(this.password == null)
         buf.append("null");
      else
         buf.append("(not shown)");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
