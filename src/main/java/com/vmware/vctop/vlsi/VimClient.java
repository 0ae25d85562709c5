/*
 * Wraps a connected vmomi Client and the two service instance contents. The constructor builds the
 * session, performance, property-collector and root-folder stubs once, plus a service manager stub
 * when one is offered. The getters hand out those stubs. The login methods go through the session
 * manager stub and record the user name, and logout clears it. createVpxClient builds a VpxClient
 * on the same Client.
 */
package com.vmware.vctop.vlsi;

import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceManager;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidTicket;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.vpx.ServiceInstance;
import com.vmware.vim.vmomi.client.Client;

import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Client connects to the VC by HttpClient. The ServiceInstanceContent
 * includes the ServiceInstance content.
 * 
 */
public class VimClient {
   protected static Log _log = LogFactory.getLog(VimClient.class);

   protected final Client _client;
   protected final ServiceInstanceContent _sic;
   protected final InternalServiceInstanceContent _isic;
   
   protected SessionManager _sessionMgr = null;
   protected PerformanceManager _perfMgr = null;
   protected PropertyCollector _pc = null;
   protected Folder _root = null;
   protected ServiceManager _svcMgr = null;
   protected String _GUID = null;
   protected String _userName = null;

   public VimClient(final Client client, final ServiceInstanceContent sic,
         final InternalServiceInstanceContent isic) {
      _client = client;
      _sic = sic;
      _isic = isic;
      // If any argument is null, the constructor logs and returns early, so every stub and the
      // GUID stay null.
      if (_client == null || _sic == null || _isic == null) {
         _log.error("Invalid vim client");
         return;
      }
      _sessionMgr = _client.createStub(SessionManager.class,
            _sic.getSessionManager());
      _perfMgr = _client.createStub(PerformanceManager.class, _sic.getPerfManager());
      _pc = _client.createStub(PropertyCollector.class,
            _sic.getPropertyCollector());
      _root = _client.createStub(Folder.class, _sic.getRootFolder());
      // The internal content may offer no service manager; in that case getServiceManager returns
      // null.
      if (_isic.getServiceManager() != null) {
         _svcMgr = _client.createStub(ServiceManager.class, _isic.getServiceManager());
      }
      // The instance UUID is kept as the GUID that createVpxClient puts into its internal service
      // instance reference.
      _GUID = _sic.getAbout().getInstanceUuid();
   }

   public Client getClient() {
      return _client;
   }

   public String getUserName() {
      return _userName;
   }

   public ServiceInstanceContent getServiceInstanceContent() {
      return _sic;
   }

   public InternalServiceInstanceContent getInternalServiceInstanceContent() {
      return _isic;
   }

   public SessionManager getSessionManager() {
      return _sessionMgr;
   }

   public PerformanceManager getPerformanceManager() {
      return _perfMgr;
   }

   public PropertyCollector getPropertyCollector() {
      return _pc;
   }

   public Folder getRootFolder() {
      return _root;
   }

   public String getGUID() {
      return _GUID;
   }

   public ServiceManager getServiceManager() {
      return _svcMgr;
   }
   
   public void login(final String username, final String password)
         throws InvalidLogin, InvalidLocale {
      // The user name is recorded only after login returns, so an InvalidLogin or InvalidLocale
      // leaves the previous name in place.
      getSessionManager().login(username, password, null);
      _userName = username;
      _log.info("Login as " + username);
   }

   public void loginByTicket(final String ticket) throws InvalidTicket,
         UserNotFound, NotSupported {
      // For ticket and clone logins, the user name comes from the session the server returns, not
      // from the caller.
      _userName = getSessionManager().loginBySessionTicket(ticket).getUserName();
      _log.info("Login as " + _userName);
   }

   public void cloneSession(final String key) throws InvalidLogin {
      _userName = getSessionManager().cloneSession(key).getUserName();
      _log.info("Login as " + _userName);
   }

   public void logout() {
      getSessionManager().logout();
      // Cleared only after the server logout call returns without throwing.
      _userName = null;
      _log.info("Logout");
   }

   public VpxClient createVpxClient() throws InterruptedException, ExecutionException {
      // Combines a fixed type and value with the GUID from the constructor. The stub is created on
      // _client, so the VpxClient uses the same connection.
      ManagedObjectReference moRef = new ManagedObjectReference("VpxServiceInstance",
            "VpxdInternalServiceInstance", getGUID());
      ServiceInstance si = _client.createStub(ServiceInstance.class, moRef);
      return new VpxClient(_client, si);
   }
}
