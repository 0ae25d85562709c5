package com.vmware.vise.vim.security.sso;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The host's single sign-on identity: its solution user, whose key and certificate are read from
 * the key store the system properties name ({@code vise.solutionUser.keystore}, its
 * {@code .password} and {@code .alias}).
 */
public final class SsoUtil {
   public static final String KEYSTORE_PROPERTY = "vise.solutionUser.keystore";

   private SsoUtil() {
   }

   /** A solution user: the certificate it is known by and its private key. */
   public static final class SolutionUser {
      private final X509Certificate _certificate;
      private final PrivateKey _privateKey;

      public SolutionUser(X509Certificate certificate, PrivateKey privateKey) {
         _certificate = certificate;
         _privateKey = privateKey;
      }

      public X509Certificate getCertificate() {
         return _certificate;
      }

      public PrivateKey getPrivateKey() {
         return _privateKey;
      }
   }

   /**
    * @return the administration service the server info names, as the token's user (requests
    *         signed with the service's holder-of-key key); the server's certificates are trusted
    *         through the info's key store
    */
   public static SsoAdminService getAdminService(SsoServerInfo serverInfo, SsoService ssoService,
         com.vmware.vim.sso.client.SamlToken token) {
      String bindings = "com.vmware.vim.binding.sso"; // the package of the admin bindings' $ContextMetadata
      if (com.vmware.vim.vmomi.core.types.EvdatixTypeMap.Factory.getTypeMap()
            .getEvdatixType(com.vmware.vim.binding.sso.admin.ServiceInstance.class) == null) {
         try {
            com.vmware.vim.vmomi.core.types.EvdatixContext.initContext(new String[] { bindings });
         } catch (com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException e) {
            // loaded meanwhile
         }
      }
      com.vmware.vim.vmomi.client.http.HttpConfiguration http =
            com.vmware.vim.vmomi.client.http.HttpConfiguration.Factory.newInstance();
      if (serverInfo.getKeyStore() != null) {
         http.setTrustStore(serverInfo.getKeyStore());
      }
      com.vmware.vim.vmomi.client.http.HttpClientConfiguration config =
            com.vmware.vim.vmomi.client.http.HttpClientConfiguration.Factory.newInstance();
      config.setHttpConfiguration(http);
      com.vmware.vim.vmomi.client.Client client = com.vmware.vim.vmomi.client.Client.Factory
            .createClient(java.net.URI.create(serverInfo.getAdminAppUrl()),
                  com.vmware.vim.binding.sso.version.version3.class, config);
      return new SsoAdminService(client, token, ssoService.getHokPrivateKey());
   }

   /**
    * @return the groups of the current session's user, as "domain\\name", from the user's token;
    *         null when the session holds no token
    */
   public static java.util.Set<String> getGroups() {
      com.vmware.vim.sso.client.SamlToken token =
            com.vmware.vise.vim.commons.sso.AuthSessionUtil.getSsoToken();
      if (token == null) {
         return null;
      }
      java.util.Set<String> groups = new java.util.LinkedHashSet<String>();
      for (com.vmware.vim.sso.PrincipalId group : token.getGroupList()) {
         groups.add(group.getDomain() + "\\" + group.getName());
      }
      return groups;
   }

   public static SolutionUser getSolutionUser() throws Exception {
      String path = System.getProperty(KEYSTORE_PROPERTY);
      if (path == null) {
         throw new IllegalStateException("No solution user: set " + KEYSTORE_PROPERTY);
      }
      char[] password = System.getProperty(KEYSTORE_PROPERTY + ".password", "").toCharArray();
      KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
      try (InputStream in = Files.newInputStream(Paths.get(path))) {
         store.load(in, password);
      }
      String alias = System.getProperty(KEYSTORE_PROPERTY + ".alias",
            store.aliases().hasMoreElements() ? store.aliases().nextElement() : "");
      return new SolutionUser((X509Certificate) store.getCertificate(alias),
            (PrivateKey) store.getKey(alias, password));
   }
}
