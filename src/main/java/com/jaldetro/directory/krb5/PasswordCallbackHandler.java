package com.jaldetro.directory.krb5;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Answers a Kerberos login's password prompt with the given password; the principal comes from
 * the login configuration.
 */
public class PasswordCallbackHandler implements CallbackHandler {

   private final char[] password;

   public PasswordCallbackHandler(char[] password) {
      this.password = password;
   }

   @Override
   public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
      for (Callback c : callbacks) {
         if (c instanceof PasswordCallback) {
            ((PasswordCallback) c).setPassword(password);
         } else {
            throw new UnsupportedCallbackException(c);
         }
      }
   }
}
