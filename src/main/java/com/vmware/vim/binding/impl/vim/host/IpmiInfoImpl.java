package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpmiInfo;

/**
 * Plain holder for the BMC address and login data, stored as given with no checks. getPassword
 * returns the password in full even though toString hides it.
 */
@SuppressWarnings("all")
public
class IpmiInfoImpl
   extends IpmiInfo {
   /**
    * Changing this number makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor.
    */
   public IpmiInfoImpl() {
   }

   /**
    * Constructor initializing all required properties.
    */
   public IpmiInfoImpl(
         String bmcIpAddress,
         String bmcMacAddress,
         String login,
         String password) {
      this.bmcIpAddress = bmcIpAddress;
      this.bmcMacAddress = bmcMacAddress;
      this.login = login;
      this.password = password;
   }

   public String getBmcIpAddress() {
      return this.bmcIpAddress;
   }

   public void setBmcIpAddress(
         String bmcIpAddress) {
      this.bmcIpAddress = bmcIpAddress;
   }

   public String getBmcMacAddress() {
      return this.bmcMacAddress;
   }

   public void setBmcMacAddress(
         String bmcMacAddress) {
      this.bmcMacAddress = bmcMacAddress;
   }

   public String getLogin() {
      return this.login;
   }

   public void setLogin(
         String login) {
      this.login = login;
   }

   public String getPassword() {
      return this.password;
   }

   public void setPassword(
         String password) {
      this.password = password;
   }

   //
   // Object methods.
   //

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(160);

      str.append("com.vmware.vim.binding.impl.vim.host.IpmiInfoImpl");
      str.append(":\n");
      str.append("bmcIpAddress");
      str.append(" = ");
      str.append(this.bmcIpAddress);
      str.append(",\n");
      str.append("bmcMacAddress");
      str.append(" = ");
      str.append(this.bmcMacAddress);
      str.append(",\n");
      str.append("login");
      str.append(" = ");
      str.append(this.login);
      str.append(",\n");
      str.append("password");
      str.append(" = ");
      // The password text is never printed. The output shows only whether one is set, as "null" or
      // "(not shown)", while login appears in plain text.
      if (this.password == null) str.append("null");
      else str.append("(not shown)");
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

   /** Backing field for {@link #getBmcIpAddress()}. */
   private String bmcIpAddress;

   /** Backing field for {@link #getBmcMacAddress()}. */
   private String bmcMacAddress;

   /** Backing field for {@link #getLogin()}. */
   private String login;

   /** Backing field for {@link #getPassword()}. */
   private String password;

}
