package local.stubs.recovery;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.drextapi.ArrayManager;
import com.vmware.vim.binding.drextapi.LicenseInfo;
import com.vmware.vim.binding.drextapi.LocalSiteInfo;
import com.vmware.vim.binding.drextapi.ProtectionGroup;
import com.vmware.vim.binding.drextapi.RecoveryPlan;
import com.vmware.vim.binding.drextapi.RecoveryResult;
import com.vmware.vim.binding.drextapi.RemoteSite;
import com.vmware.vim.binding.drextapi.ServiceInstanceContent;
import com.vmware.vim.binding.drextapi.fault.RecoveryPlanNotFound;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotEnabled;
import com.vmware.vim.binding.drextapi.version.versions;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vim.AboutInfo;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the SOAP API of a recovery server (disaster-recovery site), for tests and examples. It
 * answers on 127.0.0.1, an ephemeral port, path /drextapi/sdk, from an in-memory site that the
 * caller fills through this class: site identity and version, pairing, license, protection groups
 * with their VMs, recovery plans with their state and run history, plan and group folders, array
 * managers with their replicated array pairs. Calls answered: RetrieveContent, GetLocalSiteInfo,
 * GetPairedSite, GetLicenseInfo, ListProtectionGroups, GetProtectionGroupRootFolder, GetInfo,
 * ListProtectedVms, GetProtectionState, ListPlans, GetRecoveryPlanRootFolder, RecoveryPlanGetInfo,
 * RecoveryPlanGetParentFolder, GetHistory, GetRecoveryResult, GetName, ListChildRecoveryPlanFolders,
 * ListChildProtectionGroupFolders, QueryArrayManagers, ReadInfo, QueryReplicatedArrayPairs.
 */
public class RecoveryServer implements AutoCloseable {

   public static final String PATH = "/drextapi/sdk";

   private static final ManagedObjectReference PROTECTION = new ManagedObjectReference("SrmProtection", "srm-protection");
   private static final ManagedObjectReference RECOVERY = new ManagedObjectReference("SrmRecovery", "srm-recovery");
   private static final ManagedObjectReference STORAGE = new ManagedObjectReference("SrmStorage", "srm-storage");

   private final HttpServer _server;
   private final SoapEndpoint _endpoint;
   private int _ids;

   private LocalSiteInfo _site = new LocalSiteInfo("site", "site-uuid", null, null);
   private final AboutInfo _about = new AboutInfo();
   private RemoteSite _pairedSite;
   private LicenseInfo _license;
   private final Map<String, String> _names = new LinkedHashMap<>();
   private final Map<String, List<ManagedObjectReference>> _childFolders = new LinkedHashMap<>();
   private final Map<String, ProtectionGroup.Info> _groups = new LinkedHashMap<>();
   private final Map<String, ProtectionGroup.ProtectedVm[]> _groupVms = new LinkedHashMap<>();
   private final Map<String, RecoveryPlan.Info> _plans = new LinkedHashMap<>();
   private final Map<String, ManagedObjectReference> _planFolders = new LinkedHashMap<>();
   private final Map<String, List<RecoveryResult>> _history = new LinkedHashMap<>();
   private final Map<String, ManagedObjectReference[]> _arrayPairs = new LinkedHashMap<>();
   private final ManagedObjectReference _planRoot;
   private final ManagedObjectReference _groupRoot;

   private RecoveryServer() throws Exception {
      _endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.drextapi", "com.vmware.vim.binding.vim" },
            versions.DREXTAPI_VERSION_NEWEST);
      _planRoot = addFolder("SrmRecoveryPlanFolder", "_recoveryRoot", null);
      _groupRoot = addFolder("SrmProtectionGroupFolder", "_protectionRoot", null);
      register();
      _server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      _server.createContext(PATH, _endpoint);
      _server.start();
   }

   public static RecoveryServer start() throws Exception {
      return new RecoveryServer();
   }

   public URI sdkUri() {
      return URI.create("http://127.0.0.1:" + _server.getAddress().getPort() + PATH);
   }

   @Override
   public void close() {
      _server.stop(0);
   }

   // ---- the site, as the caller fills it

   public synchronized RecoveryServer site(String name, String uuid, String vcUrl, String version, String build) {
      _site = new LocalSiteInfo(name, uuid, null, vcUrl);
      _about.setVersion(version);
      _about.setBuild(build);
      return this;
   }

   /** The paired site, or null for a site that is not paired (GetPairedSite then faults). */
   public synchronized RecoveryServer pairedSite(RemoteSite site) {
      _pairedSite = site;
      return this;
   }

   public synchronized RecoveryServer license(LicenseInfo license) {
      _license = license;
      return this;
   }

   public ManagedObjectReference recoveryPlanRootFolder() {
      return _planRoot;
   }

   public ManagedObjectReference protectionGroupRootFolder() {
      return _groupRoot;
   }

   /** A folder of the given wire type under the parent (null: a root). */
   public synchronized ManagedObjectReference addFolder(String type, String name, ManagedObjectReference parent) {
      ManagedObjectReference ref = newRef(type, "folder");
      _names.put(ref.getValue(), name);
      _childFolders.put(ref.getValue(), new ArrayList<>());
      if (parent != null) {
         _childFolders.get(parent.getValue()).add(ref);
      }
      return ref;
   }

   public synchronized ManagedObjectReference addProtectionGroup(String name, String type, ProtectionGroup.ProtectedVm... vms) {
      ManagedObjectReference ref = newRef("SrmProtectionGroup", "group");
      ProtectionGroup.Info info = new ProtectionGroup.Info();
      info.setName(name);
      info.setType(type);
      _groups.put(ref.getValue(), info);
      _groupVms.put(ref.getValue(), vms);
      return ref;
   }

   public synchronized ManagedObjectReference addPlan(String name, RecoveryPlan.RecoveryState state, ManagedObjectReference folder,
         ManagedObjectReference... groups) {
      ManagedObjectReference ref = newRef("SrmRecoveryPlan", "plan");
      _plans.put(ref.getValue(), new RecoveryPlan.Info(name, null, state, groups));
      _planFolders.put(ref.getValue(), folder == null ? _planRoot : folder);
      _history.put(ref.getValue(), new ArrayList<>());
      return ref;
   }

   /** Adds a run to the plan's history. */
   public synchronized void addResult(ManagedObjectReference plan, RecoveryResult result) {
      result.setPlan(plan);
      _history.get(plan.getValue()).add(result);
   }

   public synchronized void removePlan(ManagedObjectReference plan) {
      _plans.remove(plan.getValue());
      _history.remove(plan.getValue());
   }

   public synchronized ManagedObjectReference addArrayManager(String name, int replicatedPairs) {
      ManagedObjectReference ref = newRef("SrmArrayManager", "array-manager");
      _names.put(ref.getValue(), name);
      ManagedObjectReference[] pairs = new ManagedObjectReference[replicatedPairs];
      for (int i = 0; i < pairs.length; i++) {
         pairs[i] = newRef("SrmReplicatedArrayPair", "array-pair");
      }
      _arrayPairs.put(ref.getValue(), pairs);
      return ref;
   }

   private ManagedObjectReference newRef(String type, String prefix) {
      return new ManagedObjectReference(type, prefix + "-" + (++_ids));
   }

   // ---- the calls

   private void register() {
      on("RetrieveContent", call -> {
         ServiceInstanceContent content = new ServiceInstanceContent();
         content.setApiVersion("14.0");
         content.setProtection(PROTECTION);
         content.setRecovery(RECOVERY);
         content.setStorage(STORAGE);
         content.setAbout(_about);
         return content;
      });
      on("GetLocalSiteInfo", call -> _site);
      on("GetPairedSite", call -> {
         if (_pairedSite == null) {
            throw new RemoteSiteNotEnabled();
         }
         return _pairedSite;
      });
      on("GetLicenseInfo", call -> _license);
      on("ListProtectionGroups", call -> refs("SrmProtectionGroup", _groups.keySet()));
      on("GetProtectionGroupRootFolder", call -> _groupRoot);
      on("GetInfo", call -> known(_groups, call));
      on("ListProtectedVms", call -> {
         known(_groups, call);
         return _groupVms.get(call.target.getValue());
      });
      on("GetProtectionState", call -> {
         known(_groups, call);
         return ProtectionGroup.ProtectionState.ready;
      });
      on("ListPlans", call -> refs("SrmRecoveryPlan", _plans.keySet()));
      on("GetRecoveryPlanRootFolder", call -> _planRoot);
      on("RecoveryPlanGetInfo", call -> known(_plans, call));
      on("RecoveryPlanGetParentFolder", call -> {
         known(_plans, call);
         return _planFolders.get(call.target.getValue());
      });
      on("GetHistory", call -> {
         ManagedObjectReference plan = (ManagedObjectReference) call.args.get("plan");
         if (plan == null || !_plans.containsKey(plan.getValue())) {
            throw new RecoveryPlanNotFound();
         }
         return new ManagedObjectReference("SrmRecoveryHistory", "history-" + plan.getValue());
      });
      on("GetRecoveryResult", call -> {
         List<RecoveryResult> results = _history.get(call.target.getValue().substring("history-".length()));
         if (results == null) {
            throw new ManagedObjectNotFound(call.target);
         }
         Integer length = (Integer) call.args.get("length");
         int count = length == null ? results.size() : Math.min(length, results.size());
         return results.subList(results.size() - count, results.size()).toArray(new RecoveryResult[0]);
      });
      on("GetName", call -> known(_names, call));
      on("ListChildRecoveryPlanFolders", call -> childFolders(call.target));
      on("ListChildProtectionGroupFolders", call -> childFolders(call.target));
      on("QueryArrayManagers", call -> refs("SrmArrayManager", _arrayPairs.keySet()));
      on("ReadInfo", call -> {
         ArrayManager.ArrayManagerInfo info = new ArrayManager.ArrayManagerInfo();
         info.setName((String) known(_names, call));
         return info;
      });
      on("QueryReplicatedArrayPairs", call -> known(_arrayPairs, call));
   }

   private void on(String operation, SoapEndpoint.Handler handler) {
      _endpoint.register(operation, call -> {
         synchronized (this) {
            return handler.handle(call);
         }
      });
   }

   private static Object known(Map<String, ?> objects, SoapEndpoint.Call call) {
      Object value = objects.get(call.target.getValue());
      if (value == null) {
         throw new ManagedObjectNotFound(call.target);
      }
      return value;
   }

   private ManagedObjectReference[] childFolders(ManagedObjectReference folder) {
      List<ManagedObjectReference> children = _childFolders.get(folder.getValue());
      if (children == null) {
         throw new ManagedObjectNotFound(folder);
      }
      return children.toArray(new ManagedObjectReference[0]);
   }

   private static ManagedObjectReference[] refs(String type, Iterable<String> ids) {
      List<ManagedObjectReference> refs = new ArrayList<>();
      for (String id : ids) {
         refs.add(new ManagedObjectReference(type, id));
      }
      return refs.toArray(new ManagedObjectReference[0]);
   }

   @Override
   public String toString() {
      return "RecoveryServer " + sdkUri() + " plans " + Arrays.toString(_plans.keySet().toArray());
   }
}
