package com.vmware.vdi.common.winauth.sasl;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * Directory contexts bound as this machine's account: the SASL mechanism of the environment's
 * authentication (GSS-SPNEGO unless it names another), served by {@link WinAuthProvider}.
 */
public final class WinAuthLdapContext {

   private WinAuthLdapContext() {
   }

   /**
    * A new context with the given environment; {@code owner} is who asks (for its log lines).
    */
   public static LdapContext create(Object owner, Hashtable<?, ?> env, Control[] controls) throws NamingException {
      Hashtable<Object, Object> e = new Hashtable<Object, Object>(env);
      Object auth = e.get(Context.SECURITY_AUTHENTICATION);
      if (auth == null || "none".equals(auth)) {
         e.put(Context.SECURITY_AUTHENTICATION, WinAuthProvider.MECHANISM);
      }
      return new InitialLdapContext(e, controls);
   }
}
