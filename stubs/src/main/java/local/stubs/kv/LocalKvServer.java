package local.stubs.kv;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.kvlocal.fault.NotFoundFault;
import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.impl.cis.kvlocal.EntryImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.EntryResultImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PrivilegeFlagsImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.ValueImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.ValueResultImpl;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the node-local key-value store ({@code LocalKVManager} of the {@code cis.kvlocal}
 * bindings), over SOAP on 127.0.0.1 and an ephemeral port, path {@link #PATH}. It keeps providers
 * (named key spaces) and their entries in memory; every put takes the next generation of the
 * store, and a put over an existing key replaces it. Searches filter by key prefix, value,
 * generation above a threshold and secondary keys (all must match), then page by start index and
 * count. Calls need no log-in.
 */
public final class LocalKvServer implements Closeable {
   public static final String PATH = "/vmomi/sdk";

   private static final class Stored {
      final String content;
      final long generation;
      final SecondaryEntry[] secondaryKeys;

      Stored(String content, long generation, SecondaryEntry[] secondaryKeys) {
         this.content = content;
         this.generation = generation;
         this.secondaryKeys = secondaryKeys;
      }
   }

   private final HttpServer _http;
   private final Map<String, TreeMap<String, Stored>> _providers = new HashMap<>();
   private long _generation;

   private LocalKvServer() throws Exception {
      SoapEndpoint endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.cis.kvlocal" },
            version1.class);
      register(endpoint, "GetPrivileges", call -> new PrivilegeFlagsImpl());
      register(endpoint, "AddProvider", call -> {
         String name = (String) call.args.get("provider");
         if (_providers.containsKey(name)) {
            throw new AlreadyExistsFault();
         }
         _providers.put(name, new TreeMap<>());
         return null;
      });
      register(endpoint, "DeleteProvider", call -> {
         if (_providers.remove((String) call.args.get("provider")) == null) {
            throw new NotFoundFault();
         }
         return null;
      });
      register(endpoint, "Put", call -> {
         PutSpec spec = (PutSpec) call.args.get("update");
         long generation = ++_generation;
         provider(call.args.get("provider")).put(spec.getKey(),
               new Stored(spec.getValue(), generation, spec.getSecondaryKeys()));
         return new EntryResultImpl(spec.getKey(), new ValueResultImpl(generation), true);
      });
      // BatchPut, BatchDelete: the storage monitoring service's sync writes
      register(endpoint, "BatchPut", call -> {
         List<EntryResult> results = new ArrayList<>();
         for (com.vmware.vim.binding.cis.kvlocal.MultiPutSpec.BatchPutSpec batch
               : ((com.vmware.vim.binding.cis.kvlocal.MultiPutSpec) call.args.get("updates")).getBatchPutSpec()) {
            TreeMap<String, Stored> entries = provider(batch.getProvider());
            for (PutSpec spec : batch.getPuts()) {
               long generation = ++_generation;
               entries.put(spec.getKey(), new Stored(spec.getValue(), generation, spec.getSecondaryKeys()));
               results.add(new EntryResultImpl(spec.getKey(), new ValueResultImpl(generation), true));
            }
         }
         return results.toArray(new EntryResult[0]);
      });
      register(endpoint, "BatchDelete", call -> {
         List<EntryResult> results = new ArrayList<>();
         for (com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec.BatchDeleteSpec batch
               : ((com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec) call.args.get("deletes")).getBatchDeleteSpec()) {
            TreeMap<String, Stored> entries = provider(batch.getProvider());
            for (DeleteSpec spec : batch.getDeletes()) {
               Stored removed = entries.remove(spec.getKey());
               results.add(new EntryResultImpl(spec.getKey(),
                     new ValueResultImpl(removed == null ? 0 : removed.generation), removed != null));
            }
         }
         return results.toArray(new EntryResult[0]);
      });
      register(endpoint, "Delete", call -> {
         DeleteSpec spec = (DeleteSpec) call.args.get("deleteSpec");
         Stored removed = provider(call.args.get("provider")).remove(spec.getKey());
         return new EntryResultImpl(spec.getKey(),
               new ValueResultImpl(removed == null ? 0 : removed.generation), removed != null);
      });
      register(endpoint, "Get", call -> {
         String key = (String) call.args.get("key");
         Stored stored = provider(call.args.get("provider")).get(key);
         if (stored == null) {
            throw new NotFoundFault();
         }
         return entry(key, stored);
      });
      register(endpoint, "BatchGet", call -> {
         Map<String, Stored> entries = provider(call.args.get("provider"));
         List<Entry> found = new ArrayList<>();
         for (String key : (String[]) call.args.get("key")) {
            if (entries.containsKey(key)) {
               found.add(entry(key, entries.get(key)));
            }
         }
         return found.toArray(new Entry[0]);
      });
      register(endpoint, "HasChanged", call -> {
         Stored stored = provider(call.args.get("provider")).get((String) call.args.get("key"));
         return stored == null || stored.generation != ((Number) call.args.get("generation")).longValue();
      });
      register(endpoint, "FindKeys", call -> {
         List<String> keys = new ArrayList<>(find(call.args.get("provider"), (SearchClause) call.args.get("sc")).keySet());
         return keys.isEmpty() ? null : keys.toArray(new String[0]);
      });
      // the session calls the storage services' key/value client makes; calls need no log-in,
      // so a log-in by token or a log-out is accepted as it is
      register(endpoint, "LocalKVSamlLogin", call -> null);
      register(endpoint, "LocalKVLogout", call -> Boolean.TRUE);
      register(endpoint, "FindKeyValues", call -> {
         List<Entry> found = new ArrayList<>();
         for (Map.Entry<String, Stored> e : find(call.args.get("provider"), (SearchClause) call.args.get("sc")).entrySet()) {
            found.add(entry(e.getKey(), e.getValue()));
         }
         return found.isEmpty() ? null : found.toArray(new Entry[0]);
      });
      _http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      _http.createContext(PATH, endpoint);
      _http.start();
   }

   public static LocalKvServer start() throws Exception {
      return new LocalKvServer();
   }

   /** The server's address, http://127.0.0.1:port; the SOAP endpoint is at {@link #PATH} under it. */
   public URI uri() {
      return URI.create("http://127.0.0.1:" + _http.getAddress().getPort());
   }

   @Override
   public void close() {
      _http.stop(0);
   }

   private void register(SoapEndpoint endpoint, String operation, SoapEndpoint.Handler handler) {
      endpoint.register(operation, call -> {
         synchronized (this) {
            return handler.handle(call);
         }
      });
   }

   private TreeMap<String, Stored> provider(Object name) throws NotFoundFault {
      TreeMap<String, Stored> provider = _providers.get(name);
      if (provider == null) {
         throw new NotFoundFault();
      }
      return provider;
   }

   private static Entry entry(String key, Stored stored) {
      return new EntryImpl(key, new ValueImpl(stored.content, stored.generation));
   }

   private Map<String, Stored> find(Object providerName, SearchClause sc) throws NotFoundFault {
      Map<String, Stored> matches = new TreeMap<>();
      String prefix = sc.getKeyPrefix() == null ? "" : sc.getKeyPrefix();
      for (Map.Entry<String, Stored> e : provider(providerName).entrySet()) {
         Stored stored = e.getValue();
         if (e.getKey().startsWith(prefix)
               && (sc.getValue() == null || sc.getValue().equals(stored.content))
               && (sc.getThresholdGeneration() == null || stored.generation > sc.getThresholdGeneration())
               && hasAll(stored.secondaryKeys, sc.getSecondaryKeys())) {
            matches.put(e.getKey(), stored);
         }
      }
      int start = sc.getStartIndex() == null ? 0 : sc.getStartIndex();
      int max = sc.getMaxResults() == null ? Integer.MAX_VALUE : sc.getMaxResults();
      Map<String, Stored> page = new TreeMap<>();
      int i = 0;
      for (Map.Entry<String, Stored> e : matches.entrySet()) {
         if (i++ >= start && page.size() < max) {
            page.put(e.getKey(), e.getValue());
         }
      }
      return page;
   }

   private static boolean hasAll(SecondaryEntry[] have, SecondaryEntry[] wanted) {
      if (wanted == null) {
         return true;
      }
      for (SecondaryEntry w : wanted) {
         boolean found = false;
         for (SecondaryEntry h : have == null ? new SecondaryEntry[0] : have) {
            found |= w.getKey().equals(h.getKey()) && w.getValue().equals(h.getValue());
         }
         if (!found) {
            return false;
         }
      }
      return true;
   }
}
