package local.stubs.hms;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vim.binding.hms.UserSession;
import com.vmware.vim.binding.hms.VirtualMachine;
import com.vmware.vim.binding.hms.fault.HbrServerConfigurationFault;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.remote.ConnectionParams;
import com.vmware.vim.binding.hms.remote.HmsServer;
import com.vmware.vim.binding.hms.version.versions;
import com.vmware.vim.binding.impl.evdatix.DynamicPropertyImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the SOAP API of a replication server (the server that keeps a site's VM replications
 * to a paired site), on 127.0.0.1, an ephemeral port, path {@value #PATH}. It keeps in memory its
 * service content, its pairings with remote replication servers (each with the lookup service of
 * the remote site) and its outgoing replications, each a group with its settings and the VM's
 * replication info. Calls answered: RetrieveProperties (service content, the site manager's
 * hmsServers, a remote server's info, a group's extendedInfo, a task's info),
 * HmsSessionManagerLoginSite (needs a request carrying a SAML token),
 * HmsSessionManagerLoginHmsServerByToken, HmsReplicationManagerGetVmInfoPage,
 * HmsReplicationManagerConfigureReplication_Task (its task is done at once),
 * HmsRemoteSiteManagerFindHbrServerByUuid, HmsRemoteSiteManagerUnregisterHbrServer_Task (refused
 * while replications go to that server). Every call but the content read needs a session.
 */
public final class ReplicationServer implements AutoCloseable {
   public static final String PATH = "/hms/sdk";

   public static final ManagedObjectReference SERVICE_INSTANCE =
         new ManagedObjectReference("HmsServiceInstance", "ServiceInstance");
   static final ManagedObjectReference SESSION_MANAGER =
         new ManagedObjectReference("HmsSessionManager", "SessionManager");
   static final ManagedObjectReference REPLICATION_MANAGER =
         new ManagedObjectReference("HmsReplicationManager", "ReplicationManager");
   static final ManagedObjectReference SITE_MANAGER =
         new ManagedObjectReference("HmsRemoteSiteManager", "SiteManager");

   /** An outgoing replication: its group and what the server reports of it. */
   public static final class Replication {
      public final ManagedObjectReference group;
      public final ManagedObjectReference peer;
      public final Group.Settings settings;
      public final VirtualMachine.VcReplicationVmInfo vmInfo;

      Replication(ManagedObjectReference group, ManagedObjectReference peer, Group.Settings settings,
            VirtualMachine.VcReplicationVmInfo vmInfo) {
         this.group = group;
         this.peer = peer;
         this.settings = settings;
         this.vmInfo = vmInfo;
      }
   }

   private final String _uuid;
   private final HttpServer _http;
   private final SoapEndpoint _endpoint;
   private final ServiceInstanceContent _content = new ServiceInstanceContent();
   private final Map<String, HmsServer.Info> _peers = new LinkedHashMap<>();
   private final Map<String, Replication> _replications = new LinkedHashMap<>();
   private final Map<String, TaskInfo> _tasks = new LinkedHashMap<>();
   private final Map<String, ManagedObjectReference> _hbrServers = new LinkedHashMap<>();
   private final Set<String> _sessions = ConcurrentHashMap.newKeySet();
   private int _ids;

   private ReplicationServer(String uuid, String siteName) throws Exception {
      _uuid = uuid;
      _content.setSiteName(siteName);
      _content.setSiteUuid(uuid);
      _content.setInstanceUuid(uuid);
      _content.setSessionManager(SESSION_MANAGER);
      _content.setReplicationManager(REPLICATION_MANAGER);
      _content.setSiteManager(SITE_MANAGER);
      _endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.hms", "com.vmware.vim.binding.vim" },
            versions.HMS_VERSION_NEWEST);
      register();
      _http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      _http.createContext(PATH, _endpoint);
      _http.start();
   }

   public static ReplicationServer start(String uuid, String siteName) throws Exception {
      return new ReplicationServer(uuid, siteName);
   }

   public URI uri() {
      return URI.create("http://127.0.0.1:" + _http.getAddress().getPort() + PATH);
   }

   public String uuid() {
      return _uuid;
   }

   @Override
   public void close() {
      _http.stop(0);
   }

   /**
    * Pairs this server with a remote one, whose site's lookup service is at {@code lookup} (its
    * TLS certificate of that thumbprint); gives the reference this server names the peer by.
    */
   public synchronized ManagedObjectReference addPeer(String uuid, String name, URI lookup,
         String lookupThumbprint) {
      ManagedObjectReference ref = new ManagedObjectReference("HmsRemoteHmsServer", "remote-" + (++_ids));
      HmsServer.Info info = new HmsServer.Info();
      info.name = name;
      info.uuid = uuid;
      info.connected = true;
      info.connectionParams = new ConnectionParams(lookup.toString(), lookupThumbprint, null);
      _peers.put(ref.getValue(), info);
      return ref;
   }

   /** Adds an outgoing replication of a VM to the peer; gives its group. */
   public synchronized ManagedObjectReference addReplication(ManagedObjectReference peer,
         Group.Settings settings, VirtualMachine.VcReplicationVmInfo vmInfo) {
      ManagedObjectReference group = new ManagedObjectReference("HmsPrimaryVcGroup", "GID-" + (++_ids));
      vmInfo.setGroup(group);
      _replications.put(group.getValue(), new Replication(group, peer, settings, vmInfo));
      return group;
   }

   /** Registers a replication (data-path) server of the site; gives its reference. */
   public synchronized ManagedObjectReference addHbrServer(String uuid) {
      ManagedObjectReference ref = new ManagedObjectReference("HmsRemoteHbrServer", "hbr-" + (++_ids));
      _hbrServers.put(uuid, ref);
      return ref;
   }

   public synchronized boolean hasHbrServer(String uuid) {
      return _hbrServers.containsKey(uuid);
   }

   public synchronized List<Replication> replications() {
      return new ArrayList<>(_replications.values());
   }

   /**
    * {@code ReplicationServer [group-a group-b]}: starts a pair of sites, a and b, of stand-ins
    * ({@link ReplicationSites}: replication servers "VR a" and "VR b" paired, each site's lookup
    * service over HTTPS); with group names, each site's VM vm-20 is replicated to the other site
    * under that group. Prints each site's lookup URL and serves until killed.
    */
   public static void main(String[] args) throws Exception {
      ReplicationSites sites = new ReplicationSites();
      ReplicationSites.Site[] pair = sites.newPair();
      for (int i = 0; i < args.length && i < pair.length; i++) {
         pair[i].replicate(args[i]);
      }
      System.out.println("site a: " + pair[0].lookup.uri());
      System.out.println("site b: " + pair[1].lookup.uri());
      Thread.currentThread().join();
   }

   private void register() {
      _endpoint.register("RetrieveProperties", call -> retrieveProperties(call));
      _endpoint.register("HmsSessionManagerLoginSite", call -> {
         if (call.tokenSubject == null) {
            throw new InvalidLogin();
         }
         return newSession(call, call.tokenSubject);
      });
      _endpoint.register("HmsSessionManagerLoginHmsServerByToken", call -> {
         session(call);
         ManagedObjectReference site = (ManagedObjectReference) call.args.get("site");
         if (site == null || !_peers.containsKey(site.getValue())
               || call.args.get("delegatedToken") == null) {
            throw new InvalidLogin();
         }
         UserSession session = new UserSession();
         session.setKey(call.sessionId);
         session.setUserName(_peers.get(site.getValue()).name);
         return session;
      });
      _endpoint.register("HmsReplicationManagerConfigureReplication_Task", call -> {
         session(call);
         return configure((ManagedObjectReference) call.args.get("site"),
               (Group.VcReplicationSpec) call.args.get("groupSpec"));
      });
      _endpoint.register("HmsRemoteSiteManagerFindHbrServerByUuid", call -> {
         session(call);
         synchronized (this) {
            return _hbrServers.get((String) call.args.get("uuid"));
         }
      });
      _endpoint.register("HmsRemoteSiteManagerUnregisterHbrServer_Task", call -> {
         session(call);
         return unregisterHbrServer((ManagedObjectReference) call.args.get("hbrServer"));
      });
      _endpoint.register("HmsReplicationManagerGetVmInfoPage", call -> {
         session(call);
         ManagedObjectReference site = (ManagedObjectReference) call.args.get("site");
         int start = (Integer) call.args.get("start");
         int count = (Integer) call.args.get("count");
         List<VirtualMachine.Info> vms = new ArrayList<>();
         synchronized (this) {
            for (Replication r : _replications.values()) {
               if (site != null && r.peer.getValue().equals(site.getValue())) {
                  vms.add(r.vmInfo);
               }
            }
         }
         ReplicationManager.VmInfoPage page = new ReplicationManager.VmInfoPage();
         page.startPosition = start;
         page.requestedCount = count;
         page.totalCount = vms.size();
         List<VirtualMachine.Info> slice = vms.subList(Math.min(start, vms.size()),
               Math.min(start + count, vms.size()));
         page.vms = slice.toArray(new VirtualMachine.Info[0]);
         return page;
      });
   }

   /**
    * Configures the replication of each VM of the spec to the peer: a group per spec, the VM's
    * replication info from its spec. The task is done at once; its result is the group.
    */
   private synchronized ManagedObjectReference configure(ManagedObjectReference site,
         Group.VcReplicationSpec spec) {
      if (site == null || !_peers.containsKey(site.getValue())) {
         throw new ManagedObjectNotFound(site);
      }
      ManagedObjectReference group = null;
      for (VirtualMachine.VcReplicationVmSpec vm : spec.vms == null
            ? new VirtualMachine.VcReplicationVmSpec[0] : spec.vms) {
         VirtualMachine.VcReplicationVmInfo info = new VirtualMachine.VcReplicationVmInfo();
         info.setVm(vm.vm);
         info.setConfigFileLocation(vm.configFileLocation);
         info.setDisks(vm.disks);
         info.setExcludedDisks(vm.excludedDisks);
         info.setStorageProfileId(vm.storageProfileId);
         info.setSourceSiteUuid(_uuid);
         info.setDestinationSiteUuid(_peers.get(site.getValue()).uuid);
         group = addReplication(site, spec.settings, info);
      }
      // named with this site's uuid, as the client monitors a task of the server it came from
      ManagedObjectReference task = new ManagedObjectReference("HmsTask", "task-" + (++_ids), _uuid);
      TaskInfo info = new TaskInfo();
      info.setKey(task.getValue());
      info.setTask(task);
      info.setState(TaskInfo.State.success);
      info.setResult(group);
      _tasks.put(task.getValue(), info);
      return task;
   }

   /** A server that replications still go to is refused; else it is removed (a task done at once). */
   private synchronized ManagedObjectReference unregisterHbrServer(ManagedObjectReference hbr)
         throws HbrServerConfigurationFault {
      if (hbr == null || _hbrServers.values().stream().noneMatch(r -> r.getValue().equals(hbr.getValue()))) {
         throw new ManagedObjectNotFound(hbr);
      }
      for (Replication r : _replications.values()) {
         if (r.settings.targetHbrServer != null
               && hbr.getValue().equals(r.settings.targetHbrServer.getValue())) {
            throw new HbrServerConfigurationFault();
         }
      }
      _hbrServers.values().removeIf(r -> r.getValue().equals(hbr.getValue()));
      ManagedObjectReference task = new ManagedObjectReference("HmsTask", "task-" + (++_ids));
      TaskInfo info = new TaskInfo();
      info.setKey(task.getValue());
      info.setTask(task);
      info.setState(TaskInfo.State.success);
      _tasks.put(task.getValue(), info);
      return task;
   }

   private UserSession newSession(SoapEndpoint.Call call, String user) {
      String id = UUID.randomUUID().toString();
      _sessions.add(id);
      call.startSession(id);
      UserSession session = new UserSession();
      session.setKey(id);
      session.setUserName(user);
      session.setLoginTime(Calendar.getInstance());
      return session;
   }

   private void session(SoapEndpoint.Call call) {
      if (call.sessionId == null || !_sessions.contains(call.sessionId)) {
         throw new NotAuthenticated();
      }
   }

   private PropertyCollector.ObjectContent[] retrieveProperties(SoapEndpoint.Call call) {
      PropertyCollector.FilterSpec[] specs = (PropertyCollector.FilterSpec[]) call.args.get("specSet");
      List<PropertyCollector.ObjectContent> contents = new ArrayList<>();
      for (PropertyCollector.FilterSpec spec : specs) {
         for (PropertyCollector.ObjectSpec objectSpec : spec.getObjectSet()) {
            ManagedObjectReference obj = objectSpec.getObj();
            if (!SERVICE_INSTANCE.getValue().equals(obj.getValue())
                  || !SERVICE_INSTANCE.getType().equals(obj.getType())) {
               session(call);
            }
            List<DynamicProperty> props = new ArrayList<>();
            for (PropertyCollector.PropertySpec propertySpec : spec.getPropSet()) {
               for (String path : propertySpec.getPathSet()) {
                  Object value = property(obj, path);
                  if (value != null) {
                     props.add(new DynamicPropertyImpl(path, value));
                  }
               }
            }
            contents.add(new PropertyCollector.ObjectContent(obj, props.toArray(new DynamicProperty[0]), null));
         }
      }
      return contents.toArray(new PropertyCollector.ObjectContent[0]);
   }

   private synchronized Object property(ManagedObjectReference obj, String path) {
      String key = obj.getType() + ":" + obj.getValue() + "/" + path;
      if (key.equals(SERVICE_INSTANCE.getType() + ":ServiceInstance/content")) {
         return _content;
      }
      if (key.equals(SITE_MANAGER.getType() + ":SiteManager/hmsServers")) {
         return _peers.keySet().stream().map(id -> new ManagedObjectReference("HmsRemoteHmsServer", id))
               .toArray(ManagedObjectReference[]::new);
      }
      if ("HmsRemoteHmsServer".equals(obj.getType()) && "info".equals(path)) {
         HmsServer.Info info = _peers.get(obj.getValue());
         if (info == null) {
            throw new ManagedObjectNotFound(obj);
         }
         return info;
      }
      if ("HmsTask".equals(obj.getType()) && "info".equals(path) && _tasks.containsKey(obj.getValue())) {
         return _tasks.get(obj.getValue());
      }
      Replication replication = _replications.get(obj.getValue());
      if (replication != null && "extendedInfo".equals(path)) {
         Group.ExtendedInfo info = new Group.ExtendedInfo();
         info.settings = replication.settings;
         info.group = replication.group;
         info.peer = replication.peer;
         info.sourceSiteUuid = _uuid;
         info.destinationSiteUuid = _peers.get(replication.peer.getValue()).uuid;
         return info;
      }
      throw new ManagedObjectNotFound(obj);
   }
}
