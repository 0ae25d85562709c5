package local.stubs.kv;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.ChangeSet;
import com.vmware.vim.binding.cis.kv.ConflictResolution;
import com.vmware.vim.binding.cis.kv.CreateFlags;
import com.vmware.vim.binding.cis.kv.DeleteSpec;
import com.vmware.vim.binding.cis.kv.Entry;
import com.vmware.vim.binding.cis.kv.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kv.MultiPutSpec;
import com.vmware.vim.binding.cis.kv.OptionalValue;
import com.vmware.vim.binding.cis.kv.PutSpec;
import com.vmware.vim.binding.cis.kv.SearchClause;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.cis.kv.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.kv.fault.NotAuthenticatedFault;
import com.vmware.vim.binding.cis.kv.fault.NotFoundFault;
import com.vmware.vim.binding.cis.kv.fault.OptimisticLockingFault;
import com.vmware.vim.binding.cis.kv.version.internal.version1;
import com.vmware.vim.binding.impl.cis.kv.ChangeImpl;
import com.vmware.vim.binding.impl.cis.kv.ChangeSetImpl;
import com.vmware.vim.binding.impl.cis.kv.EntryImpl;
import com.vmware.vim.binding.impl.cis.kv.OptionalValueImpl;
import com.vmware.vim.binding.impl.cis.kv.ValueImpl;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the key-value service ({@code KVManager} and {@code KVSessionManager} of the
 * {@code cis.kv} bindings) that the key-value clients talk to, over SOAP on 127.0.0.1 and an
 * ephemeral port, path {@code /vmomi/sdk}. It keeps providers (named key spaces) and their entries
 * in memory; every write takes the next generation of the store and is logged, so that
 * subscriptions (by key list or prefix) report the changes made since they were last checked.
 * Puts and deletes check the expected generation and last writer when both are given, and a put
 * with checkForCreate fails on an existing key. Logins: the users given, or any SAML token.
 */
public final class KvServer implements Closeable {
   public static final String PATH = "/vmomi/sdk";
   /** The node id written as the last writer of every entry. */
   public static final String NODE_ID = "kv-standin";

   private static final class Stored {
      final String content;
      final long generation;

      Stored(String content, long generation) {
         this.content = content;
         this.generation = generation;
      }
   }

   private static final class Provider {
      final CreateFlags flags;
      final TreeMap<String, Stored> entries = new TreeMap<String, Stored>();

      Provider(CreateFlags flags) {
         this.flags = flags;
      }
   }

   private static final class Logged {
      final long generation;
      final Change change;

      Logged(long generation, Change change) {
         this.generation = generation;
         this.change = change;
      }
   }

   private static final class Subscription {
      final String provider;
      final String prefix;
      final Set<String> keys;
      long seen;

      Subscription(String provider, String prefix, Set<String> keys, long seen) {
         this.provider = provider;
         this.prefix = prefix;
         this.keys = keys;
         this.seen = seen;
      }

      boolean matches(Change change) {
         return provider.equals(change.getProvider()) && (keys != null
               ? keys.contains(change.getKey()) : change.getKey().startsWith(prefix));
      }
   }

   private final HttpServer _http;
   private final Map<String, String> _users;
   private final Set<String> _sessions = java.util.concurrent.ConcurrentHashMap.newKeySet();
   private final Map<String, Provider> _providers = new LinkedHashMap<String, Provider>();
   private final List<Logged> _log = new ArrayList<Logged>();
   private final Map<String, Subscription> _subscriptions = new HashMap<String, Subscription>();
   private long _generation;

   private KvServer(Map<String, String> users) throws Exception {
      _users = new HashMap<String, String>(users);
      SoapEndpoint endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.cis.kv" },
            version1.class);
      endpoint.register("KVLogin", call -> {
         String password = _users.get((String) call.args.get("username"));
         if (password == null || !password.equals(call.args.get("password"))) {
            throw new NotAuthenticatedFault();
         }
         call.startSession(newSession());
         return null;
      });
      endpoint.register("KVSamlLogin", call -> {
         if (call.tokenSubject == null) {
            throw new NotAuthenticatedFault();
         }
         call.startSession(newSession());
         return null;
      });
      endpoint.register("KVLogout", call -> {
         if (call.sessionId != null) {
            _sessions.remove(call.sessionId);
         }
         return Boolean.TRUE;
      });
      register(endpoint, "GetAllProviders", call -> _providers.isEmpty() ? null
            : _providers.keySet().toArray(new String[0]));
      register(endpoint, "GetCreateFlags", call -> provider(call.args.get("provider")).flags);
      register(endpoint, "AddProvider", call -> {
         String name = (String) call.args.get("provider");
         if (_providers.containsKey(name)) {
            throw new AlreadyExistsFault();
         }
         _providers.put(name, new Provider((CreateFlags) call.args.get("flags")));
         return null;
      });
      register(endpoint, "DeleteProvider", call -> {
         if (_providers.remove((String) call.args.get("provider")) == null) {
            throw new NotFoundFault();
         }
         return null;
      });
      register(endpoint, "Put", call -> {
         String name = (String) call.args.get("provider");
         PutSpec spec = (PutSpec) call.args.get("spec");
         checkPut(provider(name), spec);
         return put(name, spec.getKey(), spec.getValue());
      });
      register(endpoint, "Delete", call -> {
         String name = (String) call.args.get("provider");
         DeleteSpec spec = (DeleteSpec) call.args.get("spec");
         checkDelete(provider(name), spec);
         return delete(name, spec.getKey());
      });
      register(endpoint, "BatchPut", call -> {
         MultiPutSpec spec = (MultiPutSpec) call.args.get("spec");
         for (MultiPutSpec.BatchPutSpec batch : spec.getBatchPutSpec()) {
            for (PutSpec put : batch.getPuts()) {
               checkPut(provider(batch.getProvider()), put);
            }
         }
         List<Change> changes = new ArrayList<Change>();
         for (MultiPutSpec.BatchPutSpec batch : spec.getBatchPutSpec()) {
            for (PutSpec put : batch.getPuts()) {
               changes.add(put(batch.getProvider(), put.getKey(), put.getValue()));
            }
         }
         return changeSet(changes);
      });
      register(endpoint, "BatchDelete", call -> {
         MultiDeleteSpec spec = (MultiDeleteSpec) call.args.get("spec");
         for (MultiDeleteSpec.BatchDeleteSpec batch : spec.getBatchDeleteSpec()) {
            for (DeleteSpec delete : batch.getDeletes()) {
               checkDelete(provider(batch.getProvider()), delete);
            }
         }
         List<Change> changes = new ArrayList<Change>();
         for (MultiDeleteSpec.BatchDeleteSpec batch : spec.getBatchDeleteSpec()) {
            for (DeleteSpec delete : batch.getDeletes()) {
               changes.add(delete(batch.getProvider(), delete.getKey()));
            }
         }
         return changeSet(changes);
      });
      register(endpoint, "Get", call -> {
         String name = (String) call.args.get("provider");
         Provider provider = provider(name);
         String[] keys = (String[]) call.args.get("keys");
         OptionalValue[] values = new OptionalValue[keys == null ? 0 : keys.length];
         for (int i = 0; i < values.length; i++) {
            values[i] = new OptionalValueImpl(value(provider.entries.get(keys[i])));
         }
         return values;
      });
      register(endpoint, "FindKeys", call -> {
         List<String> keys = new ArrayList<String>(find(call.args.get("provider"),
               (SearchClause) call.args.get("sc")).keySet());
         return keys.isEmpty() ? null : keys.toArray(new String[0]);
      });
      register(endpoint, "FindKeyValues", call -> {
         List<Entry> entries = new ArrayList<Entry>();
         for (Map.Entry<String, Stored> e : find(call.args.get("provider"),
               (SearchClause) call.args.get("sc")).entrySet()) {
            entries.add(new EntryImpl(e.getKey(), value(e.getValue())));
         }
         return entries.isEmpty() ? null : entries.toArray(new Entry[0]);
      });
      register(endpoint, "ResolveConflict", call -> {
         String name = (String) call.args.get("provider");
         ConflictResolution spec = (ConflictResolution) call.args.get("spec");
         checkExpected(provider(name).entries.get(spec.getKey()), spec.getExpectedGeneration(),
               spec.getExpectedLastWriter());
         return put(name, spec.getKey(), spec.getCorrectedValue());
      });
      register(endpoint, "RegisterSubscriptionByList", call -> subscribe(call.args,
            new TreeSet<String>(java.util.Arrays.asList((String[]) call.args.get("keys"))), ""));
      register(endpoint, "RegisterSubscriptionByPrefix", call -> subscribe(call.args, null,
            (String) call.args.get("prefix")));
      register(endpoint, "CheckSubscription", call -> {
         Subscription sub = subscription(call.args.get("id"));
         List<Change> changes = new ArrayList<Change>();
         for (Logged logged : _log) {
            if (logged.generation > sub.seen && sub.matches(logged.change)) {
               changes.add(logged.change);
            }
         }
         sub.seen = _generation;
         return changeSet(changes);
      });
      register(endpoint, "CancelSubscription", call -> {
         if (_subscriptions.remove((String) call.args.get("id")) == null) {
            throw new NotFoundFault();
         }
         return null;
      });
      _http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      _http.createContext(PATH, endpoint);
      _http.start();
   }

   /** Starts the service on 127.0.0.1 and an ephemeral port; users maps user names to passwords. */
   public static KvServer start(Map<String, String> users) throws Exception {
      return new KvServer(users);
   }

   /** The base URI the clients are given (the SOAP path lies under it). */
   public URI uri() {
      return URI.create("http://127.0.0.1:" + _http.getAddress().getPort());
   }

   @Override
   public void close() {
      _http.stop(0);
   }

   /** A call of the manager: needs a session, and is served under the store's lock. */
   private void register(SoapEndpoint endpoint, String operation, SoapEndpoint.Handler handler) {
      endpoint.register(operation, call -> {
         if (call.sessionId == null || !_sessions.contains(call.sessionId)) {
            throw new NotAuthenticatedFault();
         }
         synchronized (this) {
            return handler.handle(call);
         }
      });
   }

   private String newSession() {
      String id = UUID.randomUUID().toString();
      _sessions.add(id);
      return id;
   }

   private Provider provider(Object name) throws NotFoundFault {
      Provider provider = _providers.get(name);
      if (provider == null) {
         throw new NotFoundFault();
      }
      return provider;
   }

   private Subscription subscription(Object id) throws NotFoundFault {
      Subscription sub = _subscriptions.get(id);
      if (sub == null) {
         throw new NotFoundFault();
      }
      return sub;
   }

   private void checkPut(Provider provider, PutSpec spec) throws Exception {
      Stored current = provider.entries.get(spec.getKey());
      if (spec.getCheckForCreate() && current != null) {
         throw new AlreadyExistsFault();
      }
      checkExpected(current, spec.getExpectedGeneration(), spec.getExpectedLastWriter());
   }

   private void checkDelete(Provider provider, DeleteSpec spec) throws Exception {
      Stored current = provider.entries.get(spec.getKey());
      if (current == null) {
         throw new NotFoundFault();
      }
      checkExpected(current, spec.getExpectedGeneration(), spec.getExpectedLastWriter());
   }

   /** With both an expected generation (not negative) and last writer, the entry must match. */
   private static void checkExpected(Stored current, long generation, String lastWriter)
         throws OptimisticLockingFault {
      if (generation >= 0 && lastWriter != null && (current == null
            || current.generation != generation || !NODE_ID.equals(lastWriter))) {
         throw new OptimisticLockingFault();
      }
   }

   private Change put(String provider, String key, String content) {
      Stored stored = new Stored(content, ++_generation);
      _providers.get(provider).entries.put(key, stored);
      return logged(new ChangeImpl(provider, key, Change.ChangeType.PUT, value(stored)));
   }

   private Change delete(String provider, String key) {
      Stored old = _providers.get(provider).entries.remove(key);
      ++_generation;
      return logged(new ChangeImpl(provider, key, Change.ChangeType.DELETE, value(old)));
   }

   private Change logged(Change change) {
      _log.add(new Logged(_generation, change));
      return change;
   }

   private ChangeSet subscribe(Map<String, Object> args, Set<String> keys, String prefix)
         throws Exception {
      String id = (String) args.get("id");
      String name = (String) args.get("provider");
      Provider provider = provider(name);
      if (_subscriptions.containsKey(id)) {
         throw new AlreadyExistsFault();
      }
      Subscription sub = new Subscription(name, prefix, keys, _generation);
      _subscriptions.put(id, sub);
      List<Change> present = new ArrayList<Change>();
      for (Map.Entry<String, Stored> e : provider.entries.entrySet()) {
         Change change = new ChangeImpl(name, e.getKey(), Change.ChangeType.PUT, value(e.getValue()));
         if (sub.matches(change)) {
            present.add(change);
         }
      }
      return changeSet(present);
   }

   private Map<String, Stored> find(Object name, SearchClause sc) throws NotFoundFault {
      Provider provider = provider(name);
      String prefix = sc == null || sc.getKeyPrefix() == null ? "" : sc.getKeyPrefix();
      Map<String, Stored> found = new TreeMap<String, Stored>();
      for (Map.Entry<String, Stored> e : provider.entries.tailMap(prefix).entrySet()) {
         if (!e.getKey().startsWith(prefix)) {
            break;
         }
         found.put(e.getKey(), e.getValue());
      }
      return found;
   }

   private static Value value(Stored stored) {
      return stored == null ? null : new ValueImpl(stored.content, stored.generation, NODE_ID);
   }

   private static ChangeSet changeSet(List<Change> changes) {
      return new ChangeSetImpl(changes.isEmpty() ? null : changes.toArray(new Change[0]));
   }

   /**
    * Serves until killed: {@code KvServer [user=password ...]}; prints the base URI.
    */
   public static void main(String[] args) throws Exception {
      Map<String, String> users = new HashMap<String, String>();
      for (String arg : args) {
         int eq = arg.indexOf('=');
         users.put(arg.substring(0, eq), arg.substring(eq + 1));
      }
      KvServer server = start(users);
      System.out.println(server.uri());
      Thread.currentThread().join();
   }
}
