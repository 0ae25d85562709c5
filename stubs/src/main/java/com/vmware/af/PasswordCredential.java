package com.vmware.af;

/**
 * Stand-in for the authentication framework's credential pair (an account name and its
 * password), as {@link VmAfClient} answers it from its settings file.
 */
public class PasswordCredential {
   private final String _userName;
   private final String _password;

   public PasswordCredential(String userName, String password) {
      _userName = userName;
      _password = password;
   }

   public String getUserName() {
      return _userName;
   }

   public String getPassword() {
      return _password;
   }
}
