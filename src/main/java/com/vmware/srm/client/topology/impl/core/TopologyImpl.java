package com.vmware.srm.client.topology.impl.core;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.topology.client.Topology;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServersView;
import com.vmware.srm.client.topology.client.view.availability.PairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.VmomiService;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.client.vmomi.pbm.SpbmService;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.srm.client.topology.impl.core.authentication.RemoteTokenProvider;
import com.vmware.srm.client.topology.impl.core.operations.faults.ProviderNotAuthenticatedException;
import com.vmware.srm.client.topology.impl.lspp.LsppNegotiator;
import com.vmware.srm.client.topology.impl.lspp.Types;
import com.vmware.srm.client.topology.impl.lspp.monitor.model.LsppService;
import com.vmware.srm.client.topology.impl.vmomi.ClientUtils;
import com.vmware.srm.client.topology.impl.vmomi.TokenProvider;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vim.binding.hms.UserSession;
import com.vmware.vim.binding.hms.remote.SiteManager;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The topology of a replication client, built from lookup services: the local site's at init,
 * a paired site's at loginPair. A site's registrations give its single sign-on server (whose
 * token authenticates the calls to its replication servers; the management servers are logged in
 * to with the same user name and password), its management servers (registration type
 * {@link Types.LsppType#Vc}, guid = service id; an endpoint of type
 * {@code com.vmware.vim.pbm} is its storage-policy service) and its replication servers (type
 * {@link Types.LsppType#Hms}, guid = service id, attribute {@value #VC_INSTANCE_ATTRIBUTE} = the
 * guid of the management server it replicates for).
 */
public class TopologyImpl implements Topology {
   public static final String VC_INSTANCE_ATTRIBUTE = "vcInstanceUuid";
   public static final String LOCALE = "en";

   private final URI _lsppUrl;
   private final String _thumbprint;
   private final Map<String, VcServerImpl> _vcs = new ConcurrentHashMap<>();
   private final Map<String, HmsServerImpl> _hmss = new ConcurrentHashMap<>();
   private final List<HmsServerImpl> _localHmss = new CopyOnWriteArrayList<>();
   private final List<VmomiService<?>> _services = new CopyOnWriteArrayList<>();
   private final ViewImpl _view = new ViewImpl();

   public TopologyImpl(URI lsppUrl, String thumbprint) {
      _lsppUrl = lsppUrl;
      _thumbprint = thumbprint;
   }

   /** Logs in to the local site and connects to its servers. */
   public Promise<Void> init(String username, String password) {
      return addSite(_lsppUrl, _thumbprint, username, password, true);
   }

   /**
    * Logs in to the site of the pair's other server (its lookup service is the pair's connection
    * URI); its servers join the view.
    */
   public Promise<ServersView> loginPair(PairSetup<?> pairSetup, String username, String password) {
      HmsPairSetupImpl pair = (HmsPairSetupImpl) pairSetup;
      if (pair._info.connectionParams == null || pair._info.connectionParams.uri == null) {
         return Promises.reject(new IllegalStateException("No address for " + pair.pairServerName()));
      }
      return addSite(URI.create(pair._info.connectionParams.uri), pair._info.connectionParams.thumbprint,
            username, password, false)
            .materialize()
            .thenCompose(pr -> {
               if (pr.isSuccessful()) {
                  return Promises.<ServersView>resolve(_view);
               }
               if (pr.getError() instanceof TokenProvider.InvalidCredentialsException) {
                  return Promises.reject(new LoginFailedException(pr.getError().getMessage(), pr.getError()));
               }
               return Promises.reject(pr.getError());
            });
   }

   @Override
   public ServersView getView() {
      return _view;
   }

   public void destroy() {
      for (VmomiService<?> service : _services) {
         try {
            service.shutdown();
         } catch (RuntimeException e) {
            // already closed
         }
      }
      _services.clear();
   }

   private Promise<Void> addSite(URI lsppUrl, String thumbprint, String username, String password,
         boolean local) {
      LsppNegotiator ln = new LsppNegotiator(lsppUrl, thumbprint, null);
      return ln.query(Types.LsppType.Sso.getEvdatixType())
            .thenCompose(ssos -> {
               if (ssos.isEmpty()) {
                  return Promises.reject(new IllegalStateException("No single sign-on server in " + lsppUrl));
               }
               RemoteTokenProvider tokens = new RemoteTokenProvider(ssos.iterator().next());
               return tokens.loginWith(username, password)
                     .thenCompose(token -> ln.query(Types.LsppType.Vc.getEvdatixType())
                           .thenCombineCompose(ln.query(Types.LsppType.Hms.getEvdatixType()),
                                 (vcs, hmss) -> connect(vcs, hmss, token, username, password,
                                       thumbprint, local)));
            })
            .materialize()
            .thenCompose(pr -> {
               ln.close();
               return pr.isSuccessful() ? Promises.<Void>resolve(null) : Promises.<Void>reject(pr.getError());
            });
   }

   private Promise<Void> connect(Set<LsppService> vcRegs, Set<LsppService> hmsRegs, SamlToken token,
         String username, String password, String thumbprint, boolean local) {
      List<Promise<?>> logins = new ArrayList<>();
      for (LsppService reg : vcRegs) {
         LsppService.Endpoint sdk = reg.getEndpoint(Types.LsppType.Vc.getEndpointType().type);
         if (sdk == null) {
            continue;
         }
         VcService service = new VcService(ClientUtils.createClient(sdk.url,
               com.vmware.vim.binding.vim.version.versions.VIM_VERSION_NEWEST,
               ClientUtils.toCertificates(sdk.sslTrust), thumbprint), reg.serviceId);
         _services.add(service);
         LsppService.Endpoint pbm = reg.getEndpoint(Types.LsppType.Spbm.getEndpointType().type);
         SpbmService spbm = null;
         if (pbm != null) {
            spbm = new SpbmService(ClientUtils.createClient(pbm.url,
                  com.vmware.vim.binding.pbm.version.versions.PBM_VERSION_NEWEST,
                  ClientUtils.toCertificates(pbm.sslTrust), thumbprint), reg.serviceId);
            _services.add(spbm);
         }
         VcServerImpl vc = new VcServerImpl(reg.serviceId, sdk.url, service, spbm);
         _vcs.put(vc.guid(), vc);
         logins.add(vc.login(username, password));
      }
      for (LsppService reg : hmsRegs) {
         LsppService.Endpoint sdk = reg.getEndpoint(Types.LsppType.Hms.getEndpointType().type);
         VcServerImpl vc = _vcs.get(String.valueOf(reg.attributes.get(VC_INSTANCE_ATTRIBUTE)));
         if (sdk == null || vc == null) {
            continue;
         }
         HmsService service = new HmsService(ClientUtils.createClient(sdk.url,
               com.vmware.vim.binding.hms.version.versions.HMS_VERSION_NEWEST,
               ClientUtils.toCertificates(sdk.sslTrust), thumbprint), reg.serviceId);
         _services.add(service);
         HmsServerImpl hms = new HmsServerImpl(reg.serviceId, sdk.url, service, vc, token);
         _hmss.put(hms.guid(), hms);
         if (local) {
            _localHmss.add(hms);
         }
         logins.add(hms.login());
      }
      if (logins.isEmpty()) {
         return Promises.resolve(null);
      }
      return Promises.all(logins.toArray(new Promise<?>[0])).thenApply(all -> null);
   }

   private final class ViewImpl implements HmsServersView, VcServersView {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends Server<?>> Promise<T> getServerBy(String guid) {
         Server<?> server = _vcs.containsKey(guid) ? _vcs.get(guid) : _hmss.get(guid);
         return server != null ? Promises.resolve((T) server)
               : Promises.reject(new ServerNotFoundException(guid));
      }

      @Override
      public Promise<HmsServer> getHmsByVcGuid(String vcGuid) {
         for (HmsServerImpl hms : _hmss.values()) {
            if (hms.vc().guid().equals(vcGuid)) {
               return Promises.resolve(hms);
            }
         }
         return Promises.reject(new ServerNotFoundException(vcGuid));
      }

      @Override
      public Promise<VcServer> getVcBy(String guid) {
         VcServer vc = _vcs.get(guid);
         return vc != null ? Promises.resolve(vc)
               : Promises.reject(new ServerNotFoundException(guid));
      }

      @Override
      public Promise<HmsServer> getHmsBy(String guid) {
         HmsServer hms = _hmss.get(guid);
         return hms != null ? Promises.resolve(hms)
               : Promises.reject(new ProviderNotAuthenticatedException("Not logged in to " + guid));
      }

      @Override
      public Stream<HmsServer> getLocalHmsServers() {
         return Streams.just(_localHmss.toArray(new HmsServer[0]));
      }
   }

   /** ok for a live session, not_authenticated without one, disconnected when unreachable. */
   private static Promise<Server.Status> status(Promise<Boolean> hasSession) {
      return hasSession.materialize().thenApply(pr -> {
         if (pr.isSuccessful()) {
            return pr.getResult() ? Server.Status.ok : Server.Status.not_authenticated;
         }
         return ClientUtils.findCause(pr.getError(), java.io.IOException.class) != null
               || ClientUtils.findCause(pr.getError(),
                     com.vmware.vim.vmomi.client.exception.ConnectionException.class) != null
               ? Server.Status.disconnected : Server.Status.not_authenticated;
      });
   }

   private static final class VcServerImpl implements VcServer {
      private final String _guid;
      private final URI _url;
      private final VcService _service;
      private final SpbmService _spbm;

      VcServerImpl(String guid, URI url, VcService service, SpbmService spbm) {
         _guid = guid;
         _url = url;
         _service = service;
         _spbm = spbm;
      }

      Promise<Object> login(String username, String password) {
         return _service.getContent().thenCompose(content -> {
            com.vmware.vim.binding.vim.SessionManager sm = _service.createStub(content.getSessionManager());
            FuturePromise<com.vmware.vim.binding.vim.UserSession> session = new FuturePromise<>();
            sm.login(username, password, LOCALE, session);
            return session.thenApply(s -> (Object) s);
         });
      }

      @Override
      public String guid() {
         return _guid;
      }

      @Override
      public URI url() {
         return _url;
      }

      @Override
      public VcService service() {
         return _service;
      }

      @Override
      public SpbmService spbmService() {
         return _spbm;
      }

      @Override
      public Promise<String> getName() {
         return Promises.resolve(_url.getHost());
      }

      @Override
      public Promise<Status> getStatus() {
         return status(_service.getContent().thenCompose(content -> {
            com.vmware.vim.binding.vim.SessionManager sm = _service.createStub(content.getSessionManager());
            FuturePromise<com.vmware.vim.binding.vim.UserSession> session = new FuturePromise<>();
            sm.getCurrentSession(session);
            return session.thenApply(s -> s != null);
         }));
      }
   }

   private final class HmsServerImpl implements HmsServer {
      private final String _guid;
      private final URI _url;
      private final HmsService _service;
      private final VcServerImpl _vc;
      private final SamlToken _token;

      HmsServerImpl(String guid, URI url, HmsService service, VcServerImpl vc, SamlToken token) {
         _guid = guid;
         _url = url;
         _service = service;
         _vc = vc;
         _token = token;
      }

      Promise<UserSession> login() {
         return _service.getContent().thenCompose(content -> {
            com.vmware.vim.binding.hms.SessionManager sm = _service.createStub(content.getSessionManager());
            ClientUtils.setToken(sm, _token);
            FuturePromise<UserSession> session = new FuturePromise<>();
            sm.loginSite(LOCALE, null, session);
            return session;
         });
      }

      @Override
      public String guid() {
         return _guid;
      }

      @Override
      public URI url() {
         return _url;
      }

      @Override
      public HmsService service() {
         return _service;
      }

      @Override
      public VcServer vc() {
         return _vc;
      }

      @Override
      public Promise<String> getName() {
         return _service.getContent().thenApply(ServiceInstanceContent::getSiteName);
      }

      @Override
      public Promise<Status> getStatus() {
         return status(_service.getContent().thenCompose(content -> {
            com.vmware.vim.binding.hms.SessionManager sm = _service.createStub(content.getSessionManager());
            FuturePromise<UserSession> session = new FuturePromise<>();
            sm.getCurrentSession(session);
            return session.thenApply(s -> s != null);
         }));
      }

      @Override
      public Promise<HmsPairSetup> getPairByGuid(String guid) {
         return getPairs().filter(pair -> guid.equals(pair.pairServerGuid()))
               .collect()
               .thenApply(pairs -> pairs.isEmpty() ? null : pairs.iterator().next());
      }

      @Override
      public Promise<HmsPairSetup> getPairBy(String vcGuid) {
         return getPairs().filter(pair -> vcGuid.equals(pair.pairVcGuid()))
               .collect()
               .thenCompose(pairs -> pairs.isEmpty()
                     ? Promises.<HmsPairSetup>reject(new ServersView.ServerNotFoundException(vcGuid))
                     : Promises.resolve(pairs.iterator().next()));
      }

      @Override
      public Stream<HmsPairSetup> getPairs() {
         Promise<ManagedObjectReference[]> refs = _service.getContent().thenCompose(content -> {
            SiteManager siteManager = _service.createStub(content.getSiteManager());
            FuturePromise<ManagedObjectReference[]> servers = new FuturePromise<>();
            siteManager.getHmsServers(servers);
            return servers;
         });
         return refs.toStream().flatMap(array -> Streams.from(
               array == null ? new ArrayList<ManagedObjectReference>() : Arrays.asList(array)))
               .flatMap(ref -> {
                  com.vmware.vim.binding.hms.remote.HmsServer remote = _service.createStub(ref);
                  FuturePromise<com.vmware.vim.binding.hms.remote.HmsServer.Info> info = new FuturePromise<>();
                  remote.getInfo(info);
                  return info.thenApply(i -> (HmsPairSetup) new HmsPairSetupImpl(this, ref, i));
               });
      }
   }

   private final class HmsPairSetupImpl implements HmsPairSetup {
      private final HmsServerImpl _server;
      private final ManagedObjectReference _ref;
      private final com.vmware.vim.binding.hms.remote.HmsServer.Info _info;

      HmsPairSetupImpl(HmsServerImpl server, ManagedObjectReference ref,
            com.vmware.vim.binding.hms.remote.HmsServer.Info info) {
         _server = server;
         _ref = ref;
         _info = info;
      }

      @Override
      public HmsServer server() {
         return _server;
      }

      @Override
      public String pairServerGuid() {
         return _info.uuid;
      }

      @Override
      public String pairServerName() {
         return _info.name;
      }

      @Override
      public ManagedObjectReference pairServerVmomiRef() {
         return _ref;
      }

      @Override
      public String pairVcGuid() {
         HmsServerImpl pair = _hmss.get(pairServerGuid());
         return pair == null ? null : pair.vc().guid();
      }

      @Override
      public String pairVcName() {
         return _info.pairedVcSiteName;
      }

      @Override
      public boolean isSelfPair() {
         return _server.guid().equals(pairServerGuid());
      }

      @Override
      public Promise<HmsServer> getPairServer() {
         HmsServer pair = _hmss.get(pairServerGuid());
         if (pair == null) {
            return Promises.reject(new PairSetupException("No session with " + pairServerName(),
                  new ProviderNotAuthenticatedException("Not logged in to " + pairServerName())));
         }
         return Promises.resolve(pair);
      }

      @Override
      public Promise<Void> remoteLogin() {
         return getPairServer().thenCompose(pair -> _server.service().getContent().thenCompose(content -> {
            com.vmware.vim.binding.hms.SessionManager sm =
                  _server.service().createStub(content.getSessionManager());
            FuturePromise<UserSession> session = new FuturePromise<>();
            sm.loginHmsServerByToken(_ref, ((HmsServerImpl) pair)._token.toXml(), LOCALE, session);
            return session.thenApply(s -> (Void) null);
         }));
      }
   }
}
