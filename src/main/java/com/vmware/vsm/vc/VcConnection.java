package com.vmware.vsm.vc;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.internal.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.KeyStoreConfig;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.VmomiService;
import com.vmware.vim.vmomi.core.types.impl.VmomiServiceImpl;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.utils.L10n;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Spring bean. The setters inject dependencies, and afterPropertiesSet builds and starts the
 * listener, which does the real connection work.
 */
public class VcConnection extends Thread implements InitializingBean {
   /**
    * Fixed endpoint reached through the configured HTTP proxy.
    */
   private final static String SERVER_URI="https://sdkTunnel:8089/sdk/vimService";

   private static Log _logger = LogFactory.getLog(VcConnection.class);

   private String _proxyHost;
   private int _proxyPort; 

   public void setL10n(L10n l10n) { 
      _l10n = l10n;
   }
   
   public void setKeyStoreManager(KeyStoreManager keyStoreManager) {
      _keyStoreManager = keyStoreManager;
   }

   public void setObjectRepository(ObjectRepository repo) {
     _repo = repo;
   }

   private URI _serverUri = null;
   private VCenterListener _connectionListener;
   private ObjectRepository _repo;
   private KeyStoreManager _keyStoreManager;
   private L10n _l10n;

   /**
    * Used with _typeMap to turn reference type names into vim25 binding classes.
    */
   private final VmomiService _vmomiService = new VmomiServiceImpl("vim", "vim25");
   private final EvdatixTypeMap _typeMap = EvdatixTypeMap.Factory.getTypeMap();

   /**
    * Proxy host, port, key store manager, repository and L10n are copied into the listener here,
    * so they must all be set before Spring calls this.
    */
   public void afterPropertiesSet() throws Exception {
      _serverUri = new URI(SERVER_URI);
      _connectionListener = new VCenterListener(_proxyHost, _proxyPort, _serverUri, _keyStoreManager, _repo, _l10n);
      _connectionListener.start();
   }

   public boolean isExtensionRegistered(String extensionKey) throws NoVCenterConnection {
      return _connectionListener.isExtensionRegistered(extensionKey);
   }

   /**
    * Only VirtualMachine and VirtualApp references are accepted. An unknown type name or any other
    * type throws IllegalArgumentException, and a missing connection throws NoVCenterConnection.
    */
   public ManagedEntity createStub(ManagedObjectReference moRef) throws NoVCenterConnection {
      EvdatixType evdatixType = _typeMap.getEvdatixType(moRef.getType(), _vmomiService);

      if (null == evdatixType) {
         throw new IllegalArgumentException();
      }
   
      @SuppressWarnings("unchecked")
      Class<ManagedEntity> klass = (Class<ManagedEntity>) evdatixType.getTypeClass();

      if (!(klass.equals(VirtualMachine.class))
            && !(klass.equals(VirtualApp.class))) {
         throw new IllegalArgumentException();
      }

      return _connectionListener.getClient().createStub(klass, moRef);
   }

   /**
    * Key format is type:id. For example, "VirtualMachine:vm-42" gives type VirtualMachine and
    * value vm-42. A key with no colon throws ArrayIndexOutOfBoundsException, and text after a
    * second colon is dropped.
    */
   public ManagedEntity createConsumerStub(String consumerEntityKey) throws NoVCenterConnection {
      String[] parts = consumerEntityKey.split(":");
      String type = parts[0];
      String id = parts[1];
      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(type);
      moRef.setValue(id); 
      
      return createStub(moRef);
   }
   
   /**
    * Builds a short-lived client that takes over the given session id, so getCurrentSession()
    * describes that session's user and not the listener's login. Any failure returns null.
    */
   public UserSession getUserSession(String physSessionId) {
      ThreadPoolExecutor threadPool = null;
      Client client = null;

      try {
         SslVerifier verifier = new SslVerifier(_keyStoreManager.getSslThumbprint());
         HttpConfiguration httpConfig = new HttpConfigurationImpl();
         httpConfig.setThumbprintVerifier(verifier);
         httpConfig.setDefaultProxy(_proxyHost, _proxyPort, "http");
         httpConfig.setKeyStore(_keyStoreManager.getKeyStore());
         KeyStoreConfig keyStoreConfig = httpConfig.getKeyStoreConfig();
         keyStoreConfig.setKeyAlias("rui");
         keyStoreConfig.setKeyPassword(new String(KeyStoreManager.KEYSTORE_PASSWORD));
         keyStoreConfig.setKeyStorePassword(new String(KeyStoreManager.KEYSTORE_PASSWORD));
         httpConfig.setTrustStore(_keyStoreManager.getKeyStore());
         keyStoreConfig.setTrustStorePassword(new String(KeyStoreManager.KEYSTORE_PASSWORD));

         // One thread is enough for the few sequential calls made here, and this pool is shut down
         // in the finally block below.
         threadPool = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
         Class<version7> evdatixVer = version7.class;
         client = Client.Factory.createClient(_serverUri, evdatixVer, threadPool,
               httpConfig);
         ProtocolBinding binding = client.getBinding();
         Session session = binding.createSession(physSessionId);
         binding.setSession(session);

         ManagedObjectReference svcRef = new ManagedObjectReference();
         svcRef.setType("ServiceInstance");
         svcRef.setValue("ServiceInstance");
         ServiceInstance svc = client.createStub(ServiceInstance.class, svcRef);

         ServiceInstanceContent sic  = svc.retrieveContent();

         SessionManager sessionMgr = client.createStub(
               SessionManager.class, sic.getSessionManager());

         return sessionMgr.getCurrentSession();
      }
      catch(Throwable ex) { 
         _logger.warn("Unable to obtain user session from the given session ID");
         return null;
      }
      finally {
         // Safely shut down the client even if creation fails
         if (client != null) {
            client.shutdown();
         }
         // Client.shutdown() does *not* shut down the executor (which we pass to
         // createClient()), so we need to shut it down explicitly in order to
         // free all the threads that would otherwise linger around.
         if (threadPool != null)
            threadPool.shutdown();
      }
   }

   /**
    * Do not hold on to this object if possible. It will not be updated if the
    * vCenter server reconnects.
    */
   public VCenterFunctionInvoker getInvoker() throws NoVCenterConnection { 
      // Null until afterPropertiesSet has run.
      if(_connectionListener == null) {
         throw new NoVCenterConnection();
      }
      return _connectionListener.getInvoker(); 
   }

   public void setProxyHost(String _proxyHost) {
      this._proxyHost = _proxyHost;
   }

   public void setProxyPort(int _proxyPort) {
      this._proxyPort = _proxyPort;
   }
   
   public VCenterListener getVCenterListener() { 
      return _connectionListener;
   }
}
