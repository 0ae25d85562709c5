package com.vmware.vim.license.server;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.license.version.versions;
import com.vmware.vim.license.dao.asset.CurrentAssetAboutInfoDaoFactory;
import com.vmware.vim.license.dao.asset.impl.CurrentAssetAboutInfoDaoFactoryQsImpl;
import com.vmware.vim.license.dao.asset.impl.CurrentHostMACAddressesDaoVcImpl;
import com.vmware.vim.license.dao.asset.impl.LicenseAssetPropertiesDaoFactoryImpl;
import com.vmware.vim.license.dao.threshold.impl.LicenseThresholdsDaoFactoryImpl;
import com.vmware.vim.license.dao.usage.impl.CurrentLicenseUsageDaoFactoryImpl;
import com.vmware.vim.license.dao.usage.impl.LicenseUsageDaoFactoryImpl;
import com.vmware.vim.license.health.ComponentHealthProvider;
import com.vmware.vim.license.qs.impl.QsClientStubProviderImpl;
import com.vmware.vim.license.qs.impl.VcInventoryQsClientStubFactoryImpl;
import com.vmware.vim.license.server.http.HealthServlet;
import com.vmware.vim.license.server.sdk.EvdatixToDaoAdapterFactoryImpl;
import com.vmware.vim.license.server.sdk.LicenseAssetPropertyManagerImpl;
import com.vmware.vim.license.server.sdk.LicenseThresholdManagerImpl;
import com.vmware.vim.license.server.sdk.LicenseUsageManagerImpl;
import com.vmware.vim.license.server.sdk.ServiceInstanceImpl;
import com.vmware.vim.license.server.sdk.SessionManagerImpl;
import com.vmware.vim.license.service.Service;
import com.vmware.vim.license.service.accounting.LicenseAccounter;
import com.vmware.vim.license.service.accounting.impl.LicenseAccounterImpl;
import com.vmware.vim.license.service.accounting.impl.LicenseAccountingHealthImpl;
import com.vmware.vim.license.service.accounting.impl.LicenseAccountingServiceImpl;
import com.vmware.vim.license.service.accounting.impl.LicenseAssetPropertiesHistoryKeeperImpl;
import com.vmware.vim.license.service.accounting.impl.LicenseAssetPropertiesRetrieverImpl;
import com.vmware.vim.license.service.accounting.impl.LicenseUsageHistoryKeeperImpl;
import com.vmware.vim.license.service.accounting.impl.LicenseUsageRetrieverImpl;
import com.vmware.vim.license.service.check.LicenseChecker;
import com.vmware.vim.license.service.check.impl.LicenseCheckerImpl;
import com.vmware.vim.license.service.check.impl.LicenseCheckingHealthImpl;
import com.vmware.vim.license.service.check.impl.LicenseCheckingServiceImpl;
import com.vmware.vim.license.service.check.impl.LicenseUsageCapacityCheckerImpl;
import com.vmware.vim.license.service.check.impl.LicenseUsageThresholdCheckerImpl;
import com.vmware.vim.license.service.impl.LicenseServicesHealthImpl;
import com.vmware.vim.license.service.impl.LicenseServicesImpl;
import com.vmware.vim.license.vc.impl.VcCertProviderImpl;
import com.vmware.vim.license.vc.impl.VcClientStubFactoryImpl;
import com.vmware.vim.license.vc.impl.VcClientStubPoolableObjectFactoryImpl;
import com.vmware.vim.license.vc.impl.VcClientStubPoolableProviderImpl;
import com.vmware.vim.license.vc.impl.VcConnectionSpecProviderImpl;
import com.vmware.vim.license.vc.impl.VcThumbprintVerifierImpl;
import com.vmware.vim.license.vdb.VdbDataSourceProvider;
import com.vmware.vim.license.vdb.impl.VdbPoolableDataSourceProviderImpl;
import com.vmware.vim.license.xml.impl.DefaultXMLEnvironmentImpl;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Arrays;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Starts the licence service on 127.0.0.1 (written for the build: the service was put together by
 * the container that hosted it, which is not here). It creates the service's own classes the way
 * they fit together: the database through vcdb.properties of the common configuration folder
 * ({@code -Dvim.common.configDir}), the management-server connection as the extension
 * {@code com.vmware.vim.ls} with the certificate of that folder ({@code instance.cfg},
 * {@code ssl/rui.pfx}), whose thumbprint the management server must show; the DAOs, the
 * accounting and checking services with their schedulers, the SDK objects behind an
 * {@link AdapterServer} at {@link #SDK_PATH} (a call runs in the management-server session that its
 * session cookie names, with the privileges it holds there), and the {@link HealthServlet} at
 * {@link #HEALTH_PATH}.
 * <p>
 * usage: LicenseServer managementServerHost managementServerHttpsPort [port]
 */
public class LicenseServer implements AutoCloseable {

   public static final String SDK_PATH = "/ls/sdk";
   public static final String HEALTH_PATH = "/ls/health";
   public static final String EXTENSION_KEY = "com.vmware.vim.ls";

   private final VcClientStubPoolableProviderImpl _vcProvider;
   private final LicenseServicesImpl _services;
   private final LicenseAccounter _accounter;
   private final LicenseChecker _checker;
   private final LicenseUsageThresholdCheckerImpl _thresholdChecker;
   private final ComponentHealthProvider _health;
   private final HttpServer _sdk;
   private final Server _web;

   private LicenseServer(String vcHost, int vcHttpsPort, int port) throws Exception {
      VdbDataSourceProvider dataSource = new VdbPoolableDataSourceProviderImpl();

      VcCertProviderImpl certProvider = new VcCertProviderImpl();
      certProvider.init();
      VcThumbprintVerifierImpl thumbprintVerifier = new VcThumbprintVerifierImpl(certProvider);
      VcConnectionSpecProviderImpl connectionSpec = new VcConnectionSpecProviderImpl();
      connectionSpec.setHost(vcHost);
      connectionSpec.setSdkPath("/sdk");
      connectionSpec.setTunnelHost(vcHost);
      connectionSpec.setTunnelPort(vcHttpsPort);
      connectionSpec.setTunnelSdkPath("/sdk");
      connectionSpec.setDefaultHttpsPort(vcHttpsPort);
      connectionSpec.setVersion(com.vmware.vim.binding.vim.version.versions.VIM_VERSION_NEWEST);
      connectionSpec.setVcThumbprintVerifier(thumbprintVerifier);
      VcClientStubFactoryImpl vcFactory = new VcClientStubFactoryImpl();
      vcFactory.setVcConnectionSpecProvider(connectionSpec);
      vcFactory.setVcThumbprintVerifier(thumbprintVerifier);
      vcFactory.setCertProvider(certProvider);
      vcFactory.setNamespace("vim25");
      vcFactory.setVersion(com.vmware.vim.binding.vim.version.versions.VIM_VERSION_NEWEST);
      _vcProvider = new VcClientStubPoolableProviderImpl(new VcClientStubPoolableObjectFactoryImpl(vcFactory));

      LicenseUsageDaoFactoryImpl usageDaos = new LicenseUsageDaoFactoryImpl(dataSource);
      CurrentLicenseUsageDaoFactoryImpl currentUsageDaos = new CurrentLicenseUsageDaoFactoryImpl(_vcProvider);
      LicenseAssetPropertiesDaoFactoryImpl propertiesDaos = new LicenseAssetPropertiesDaoFactoryImpl(dataSource);
      LicenseThresholdsDaoFactoryImpl thresholdsDaos = new LicenseThresholdsDaoFactoryImpl(dataSource);
      // the assets' about information comes from the inventory query service that the management
      // server's service directory names
      CurrentAssetAboutInfoDaoFactory aboutInfoDaos = new CurrentAssetAboutInfoDaoFactoryQsImpl(
            new QsClientStubProviderImpl(new VcInventoryQsClientStubFactoryImpl(_vcProvider)),
            new DefaultXMLEnvironmentImpl());

      LicenseAccountingHealthImpl accountingHealth = new LicenseAccountingHealthImpl();
      _accounter = new LicenseAccounterImpl(accountingHealth,
            new LicenseUsageRetrieverImpl(currentUsageDaos),
            new LicenseUsageHistoryKeeperImpl(usageDaos),
            new LicenseAssetPropertiesRetrieverImpl(() -> new CurrentHostMACAddressesDaoVcImpl(_vcProvider),
                  aboutInfoDaos),
            new LicenseAssetPropertiesHistoryKeeperImpl(propertiesDaos));
      LicenseAccountingServiceImpl accounting = new LicenseAccountingServiceImpl();
      accounting.setLicenseAccounter(_accounter);

      LicenseCheckingHealthImpl checkingHealth = new LicenseCheckingHealthImpl();
      _thresholdChecker = new LicenseUsageThresholdCheckerImpl(_vcProvider, thresholdsDaos);
      _checker = new LicenseCheckerImpl(checkingHealth, currentUsageDaos,
            new LicenseUsageCapacityCheckerImpl(_vcProvider), _thresholdChecker);
      LicenseCheckingServiceImpl checking = new LicenseCheckingServiceImpl();
      checking.setLicenseChecker(_checker);

      _health = new LicenseServicesHealthImpl(
            Arrays.<ComponentHealthProvider>asList(accountingHealth, checkingHealth));
      _services = new LicenseServicesImpl(Arrays.<Service>asList(accounting, checking));

      AdapterServer adapter = new AdapterServer(new String[] { "com.vmware.vim.binding.license" },
            versions.LICENSE_VERSION_NEWEST);
      // a caller's session is the management-server session its cookie names: the validator logs
      // in with that cookie and checks the caller's privileges there
      adapter.setSessionIdGenerator(new ClientSessionIdGenerator());
      adapter.addActivationValidator(new SecurityActivationValidator(vcFactory, _vcProvider));
      SessionManagerImpl sessionManager = new SessionManagerImpl(adapter);
      LicenseUsageManagerImpl usageManager = new LicenseUsageManagerImpl(adapter, usageDaos, currentUsageDaos);
      LicenseThresholdManagerImpl thresholdManager = new LicenseThresholdManagerImpl(adapter,
            new EvdatixToDaoAdapterFactoryImpl(), thresholdsDaos);
      LicenseAssetPropertyManagerImpl propertyManager = new LicenseAssetPropertyManagerImpl(adapter, propertiesDaos);
      adapter.registerManagedObject(new ServiceInstanceImpl(adapter, sessionManager, usageManager,
            thresholdManager, propertyManager));
      adapter.registerManagedObject(sessionManager);
      adapter.registerManagedObject(usageManager);
      adapter.registerManagedObject(thresholdManager);
      adapter.registerManagedObject(propertyManager);

      _services.startup();
      _sdk = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      _sdk.createContext(SDK_PATH, adapter);
      _sdk.start();
      _web = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
      ServletContextHandler context = new ServletContextHandler();
      context.addServlet(new ServletHolder(new HealthServlet(_health)), HEALTH_PATH);
      _web.setHandler(context);
      _web.start();
   }

   /** Starts the service; port 0 takes an ephemeral port. */
   public static LicenseServer start(String vcHost, int vcHttpsPort, int port) throws Exception {
      return new LicenseServer(vcHost, vcHttpsPort, port);
   }

   public URI sdkUri() {
      return URI.create("http://127.0.0.1:" + _sdk.getAddress().getPort() + SDK_PATH);
   }

   public URI healthUri() {
      return URI.create("http://127.0.0.1:" + ((org.eclipse.jetty.server.NetworkConnector) _web.getConnectors()[0])
            .getLocalPort() + HEALTH_PATH);
   }

   /** One run of the accounting task, as its scheduler runs it. */
   public LicenseAccounter accounter() {
      return _accounter;
   }

   /** One run of the checking task, as its timer runs it. */
   public LicenseChecker checker() {
      return _checker;
   }

   /** The checking task's step that compares usage with the thresholds users set. */
   public LicenseUsageThresholdCheckerImpl thresholdChecker() {
      return _thresholdChecker;
   }

   public Service services() {
      return _services;
   }

   @Override
   public void close() throws Exception {
      _services.shutdown();
      _sdk.stop(0);
      _web.stop();
      _vcProvider.destroy();
   }

   public static void main(String[] args) throws Exception {
      if (args.length < 2) {
         System.err.println("usage: LicenseServer managementServerHost managementServerHttpsPort [port]");
         System.exit(1);
      }
      LicenseServer server = start(args[0], Integer.parseInt(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 0);
      System.out.println("Licence service SDK at " + server.sdkUri() + ", health at " + server.healthUri());
   }
}
