package com.vmware.vim.common;

import com.vmware.vim.security.authenticate.CertificateUtil;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Connections to this instance's directory server, rooted at its application DN, with the
 * instance's directory user (anonymous when none is set).
 */
public final class LdapConnectionFactory {

   private LdapConnectionFactory() {
   }

   public static DirContext getConnection() throws NamingException {
      InstanceConfig config = InstanceSingleton.getInstanceConfig();
      String scheme = config.getLdapSsl() ? "ldaps://" : "ldap://";
      StringBuilder urls = new StringBuilder();
      for (String host : config.getLdapHost().trim().split("\\s+")) {
         if (urls.length() > 0) {
            urls.append(' ');
         }
         String h = host.contains(":") && !host.startsWith("[") ? "[" + host + "]" : host;
         urls.append(scheme).append(h).append(':').append(config.getLdapPort()).append('/')
               .append(config.getApplicationDN() != null ? config.getApplicationDN() : "");
      }
      Hashtable<String, Object> env = new Hashtable<String, Object>();
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, urls.toString());
      env.put("java.naming.ldap.attributes.binary", CertificateUtil.ATTR_CERT);
      if (config.getLdapUser() != null) {
         env.put(Context.SECURITY_AUTHENTICATION, "simple");
         env.put(Context.SECURITY_PRINCIPAL, config.getLdapUser());
         env.put(Context.SECURITY_CREDENTIALS, String.valueOf(config.getLdapPassword()));
      }
      return new InitialDirContext(env);
   }
}
