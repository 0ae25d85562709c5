/*
 * Builds VMOMI admin and group-check clients for one server, using the URI and optional SSL
 * settings of a VmomiClientConfiguration fixed when the factory is created. The two static methods
 * validate that configuration and return the same factory class under different interfaces. Each
 * create call opens its own VMOMI Client through createVmomiClient, which applies an HTTP
 * configuration only when SSL settings were supplied. It then hands that Client, with the caller's
 * authentication data, to the matching implementation class.
 */
package com.vmware.vim.sso.admin.client.vmomi;

import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.GroupCheckClient;
import com.vmware.vim.sso.admin.client.GroupCheckClientFactory;
import com.vmware.vim.sso.admin.client.vmomi.impl.AdminClientImpl;
import com.vmware.vim.sso.admin.client.vmomi.impl.GroupCheckClientImpl;
import com.vmware.vim.sso.admin.client.vmomi.impl.VlsiClientFactory;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.URI;

/**
 * Factory class for VMOMI-based SSO clients.
 */
public final class VmomiClientFactory
      implements
         AdminClientFactory,
         GroupCheckClientFactory {

   private static final String VMOMI_CONFIG_ERR_MSG = "VMOMI client configuration";

   private static final String CLIENT_CONFIG_ERR_MSG = "Client configuration";

   /**
    * One VlsiClientFactory per factory instance; every created admin or group-check client gets a
    * fresh Client from it, so clients never share a connection object.
    */
   private final VlsiClientFactory _clientFactory;
   private final VmomiClientConfiguration _config;

   private VmomiClientFactory(VmomiClientConfiguration config) {
      _config = config;
      _clientFactory = new VlsiClientFactory();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdminClient createAdminClient() throws SystemException {
      // Delegates with a default ClientConfiguration; whatever auth data that default carries
      // decides whether AdminClientImpl logs in.
      return createAdminClient(new ClientConfiguration());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AdminClient createAdminClient(ClientConfiguration config) throws SystemException {
      ValidateUtil.validateNotNull(config, CLIENT_CONFIG_ERR_MSG);
      // Auth data may be null here: AdminClientImpl then skips login and builds an unauthenticated
      // client.
      return new AdminClientImpl(createVmomiClient(), config.getAuthData());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public GroupCheckClient createGroupCheckClient(ClientConfiguration config)
      throws SystemException {
      ValidateUtil.validateNotNull(config, CLIENT_CONFIG_ERR_MSG);
      // auth data must not be null when creating a group check client
      ValidateUtil.validateNotNull(config.getAuthData(), "Authentication data");
      // The group-check client gets its own VMOMI Client, separate from any admin client made by
      // this factory.
      return new GroupCheckClientImpl(createVmomiClient(), config.getAuthData());
   }

   private Client createVmomiClient() {
      VmomiClientConfiguration.SslConfiguration sslConfig = _config.getSslConfig();
      URI serverUri = _config.getServerUri();
      // Without SSL settings the VLSI factory's own HTTP defaults are used; with them, a new
      // HttpConfiguration is built from the supplied values.
      return sslConfig != null
            ? _clientFactory.createClient(serverUri, createHttpConfig(sslConfig))
            : _clientFactory.createClient(serverUri);
   }

   private HttpConfiguration createHttpConfig(VmomiClientConfiguration.SslConfiguration sslConfig) {
      assert sslConfig != null;

      HttpConfiguration httpConfig = new HttpConfigurationImpl();
      // Each field is applied only when set, so an SslConfiguration built from a verifier alone
      // leaves trust store and password at the HttpConfigurationImpl defaults.
      if (sslConfig.getThumbprintVerifier() != null) {
         httpConfig.setThumbprintVerifier(sslConfig.getThumbprintVerifier());
      }

      if (sslConfig.getTrustStore() != null) {
         httpConfig.setTrustStore(sslConfig.getTrustStore());
      }

      if (sslConfig.getTrustStorePass() != null) {
         // The password goes to the key store sub-configuration, not to the top-level
         // HttpConfiguration.
         httpConfig.getKeyStoreConfig().setTrustStorePassword(sslConfig.getTrustStorePass());
      }

      return httpConfig;
   }

   /**
    * Creates a factory which creates admin clients configured by
    * {@code config}.
    */
   public static AdminClientFactory createAdminClientFactory(VmomiClientConfiguration config) {
      // Both static methods reject a null configuration up front, so createVmomiClient can read
      // _config without checks.
      ValidateUtil.validateNotNull(config, VMOMI_CONFIG_ERR_MSG);
      return new VmomiClientFactory(config);
   }

   /**
    * Creates a factory which creates VMOMI group check clients configured by
    * {@code config}.
    */
   public static GroupCheckClientFactory createGroupCheckFactory(VmomiClientConfiguration config) {
      ValidateUtil.validateNotNull(config, VMOMI_CONFIG_ERR_MSG);
      return new VmomiClientFactory(config);
   }
}
