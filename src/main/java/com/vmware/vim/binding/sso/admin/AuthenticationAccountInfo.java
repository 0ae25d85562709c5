package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The account the server authenticates to Active Directory with.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminAuthenticationAccountInfo")
@data
@propertyOrder({ "userName", "spn", "useMachineAccount" })
public class AuthenticationAccountInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String userName;
   public String spn;
   public boolean useMachineAccount;

   public AuthenticationAccountInfo() {
   }

   public AuthenticationAccountInfo(String userName, String spn, boolean useMachineAccount) {
      this.userName = userName;
      this.spn = spn;
      this.useMachineAccount = useMachineAccount;
   }

   @versionClass(version1.class)
   public String getUserName() {
      return userName;
   }

   @versionClass(version1.class)
   public void setUserName(String userName) {
      this.userName = userName;
   }

   @optional
   @versionClass(version1.class)
   public String getSpn() {
      return spn;
   }

   @optional
   @versionClass(version1.class)
   public void setSpn(String spn) {
      this.spn = spn;
   }

   @versionClass(version1.class)
   public boolean isUseMachineAccount() {
      return useMachineAccount;
   }

   @versionClass(version1.class)
   public void setUseMachineAccount(boolean useMachineAccount) {
      this.useMachineAccount = useMachineAccount;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.AuthenticationAccountInfo) {");
      s.append("\n   userName = ").append(userName);
      s.append(",\n   spn = ").append(spn);
      s.append(",\n   useMachineAccount = ").append(useMachineAccount);
      return s.append("\n}").toString();
   }
}
