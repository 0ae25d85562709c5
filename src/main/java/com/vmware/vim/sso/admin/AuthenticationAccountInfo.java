package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * The account the server authenticates to Active Directory with.
 */
public final class AuthenticationAccountInfo {
   private final String _userName;
   private final String _spn;
   private final boolean _useMachineAccount;

   public AuthenticationAccountInfo(String userName, String spn, boolean useMachineAccount) {
      _userName = userName;
      _spn = spn;
      _useMachineAccount = useMachineAccount;
   }

   public String getUserName() {
      return _userName;
   }

   public String getSpn() {
      return _spn;
   }

   public boolean isUseMachineAccount() {
      return _useMachineAccount;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      AuthenticationAccountInfo o = (AuthenticationAccountInfo) obj;
      return Objects.equals(_userName, o._userName) && Objects.equals(_spn, o._spn) && _useMachineAccount == o._useMachineAccount;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_userName, _spn, _useMachineAccount);
   }

   @Override
   public String toString() {
      return "AuthenticationAccountInfo [" + "userName=" + _userName + ", " + "spn=" + _spn + ", " + "useMachineAccount=" + _useMachineAccount + "]";
   }
}
