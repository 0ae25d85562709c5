package local.stubs.vim;

import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.RequestCanceled;
import com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.Change;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveOptions;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveResult;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.TraversalSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.UpdateSet;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.WaitOptions;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.impl.evdatix.DynamicPropertyImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.vmomi.core.types.ArrayType;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in part (management-server stand-in): the property collector. Retrieval walks the object
 * specs and their traversal specs through the inventory and reads the property specs' paths;
 * filters keep what they last reported, so WaitForUpdates(Ex) and CheckForUpdates report the
 * objects that entered, left or changed since the version the caller passes.
 */
final class PropertyCollectorHandlers {

   private PropertyCollectorHandlers() {
   }

   /** What a spec found on one object: the paths asked for and the values that are set. */
   private static final class Found {
      final ManagedObjectReference ref;
      final Map<String, Object> values = new LinkedHashMap<String, Object>();
      final Map<String, Long> stamps = new LinkedHashMap<String, Long>();

      Found(ManagedObjectReference ref) {
         this.ref = ref;
      }

      ObjectContent content() {
         List<DynamicProperty> props = new ArrayList<DynamicProperty>();
         for (Map.Entry<String, Object> e : values.entrySet()) {
            props.add(new DynamicPropertyImpl(e.getKey(), e.getValue()));
         }
         return new ObjectContent(ref, props.toArray(new DynamicProperty[0]), null);
      }
   }

   private static final class Filter {
      final ManagedObjectReference ref;
      final FilterSpec spec;
      Map<String, Found> reported = new LinkedHashMap<String, Found>();

      Filter(ManagedObjectReference ref, FilterSpec spec) {
         this.ref = ref;
         this.spec = spec;
      }
   }

   private static final class Collector {
      final List<Filter> filters = new ArrayList<Filter>();
      int counter;
      String version = "";
      volatile boolean cancelled;
   }

   private static final AtomicInteger IDS = new AtomicInteger();

   static void install() {
      VimServer.register("RetrieveProperties", request -> {
         List<ObjectContent> contents = retrieve(request, request.<FilterSpec[]>arg("specSet"));
         return contents.isEmpty() ? null : contents.toArray(new ObjectContent[0]);
      });
      VimServer.register("RetrievePropertiesEx", request -> {
         List<ObjectContent> contents = retrieve(request, request.<FilterSpec[]>arg("specSet"));
         RetrieveOptions options = request.arg("options");
         Integer max = options != null ? options.getMaxObjects() : null;
         return page(request, contents, max != null && max > 0 ? max : Integer.MAX_VALUE);
      });
      VimServer.register("ContinueRetrievePropertiesEx", request -> {
         Object[] rest = pages(request).remove(request.<String>arg("token"));
         if (rest == null) {
            throw new InvalidArgument();
         }
         @SuppressWarnings("unchecked")
         List<ObjectContent> contents = (List<ObjectContent>) rest[0];
         return page(request, contents, (Integer) rest[1]);
      });
      VimServer.register("CancelRetrievePropertiesEx", request -> {
         pages(request).remove(request.<String>arg("token"));
         return null;
      });
      VimServer.register("CreateFilter", request -> {
         FilterSpec spec = request.arg("spec");
         retrieve(request, new FilterSpec[] { spec });
         ManagedObjectReference ref = Inventory.ref("PropertyFilter",
               "session[" + request.sessionId() + "]filter-" + IDS.incrementAndGet());
         Collector collector = collector(request, request.target);
         synchronized (collector) {
            collector.filters.add(new Filter(ref, spec));
         }
         request.server.addSessionObject(ref);
         return ref;
      });
      VimServer.register("DestroyPropertyFilter", request -> {
         for (Collector collector : collectors(request).values()) {
            synchronized (collector) {
               collector.filters.removeIf(f -> f.ref.equals(request.target));
            }
         }
         request.server.removeSessionObject(request.target);
         return null;
      });
      VimServer.register("CreatePropertyCollector", request -> {
         ManagedObjectReference ref = Inventory.ref("PropertyCollector",
               "session[" + request.sessionId() + "]collector-" + IDS.incrementAndGet());
         request.server.addSessionObject(ref);
         return ref;
      });
      VimServer.register("DestroyPropertyCollector", request -> {
         collectors(request).remove(collectorKey(request, request.target));
         request.server.removeSessionObject(request.target);
         return null;
      });
      VimServer.register("WaitForUpdatesEx", request -> {
         WaitOptions options = request.arg("options");
         Integer wait = options != null ? options.getMaxWaitSeconds() : null;
         return waitForUpdates(request, request.<String>arg("version"), wait);
      });
      VimServer.register("WaitForUpdates",
            request -> waitForUpdates(request, request.<String>arg("version"), null));
      VimServer.register("CheckForUpdates",
            request -> waitForUpdates(request, request.<String>arg("version"), 0));
      VimServer.register("CancelWaitForUpdates", request -> {
         collector(request, request.target).cancelled = true;
         request.inventory().wake();
         return null;
      });
   }

   private static Map<String, Collector> collectors(VimServer.Request request) {
      return request.server.state("propertyCollector.collectors",
            ConcurrentHashMap<String, Collector>::new);
   }

   private static Map<String, Object[]> pages(VimServer.Request request) {
      return request.server.state("propertyCollector.pages", ConcurrentHashMap<String, Object[]>::new);
   }

   private static String collectorKey(VimServer.Request request, ManagedObjectReference collector) {
      return Inventory.key(collector) + "/" + request.sessionId();
   }

   /** The caller's own state of a collector: each session has its own filters. */
   private static Collector collector(VimServer.Request request, ManagedObjectReference ref) {
      return collectors(request).computeIfAbsent(collectorKey(request, ref), k -> new Collector());
   }

   private static RetrieveResult page(VimServer.Request request, List<ObjectContent> contents, int max) {
      if (contents.isEmpty()) {
         return null;
      }
      String token = null;
      if (contents.size() > max) {
         token = "token-" + IDS.incrementAndGet();
         pages(request).put(token, new Object[] {
               new ArrayList<ObjectContent>(contents.subList(max, contents.size())), max });
         contents = contents.subList(0, max);
      }
      return new RetrieveResult(token, contents.toArray(new ObjectContent[0]));
   }

   private static List<ObjectContent> retrieve(VimServer.Request request, FilterSpec[] specs)
         throws Exception {
      List<ObjectContent> contents = new ArrayList<ObjectContent>();
      for (FilterSpec spec : specs != null ? specs : new FilterSpec[0]) {
         for (Found found : find(request, spec).values()) {
            contents.add(found.content());
         }
      }
      return contents;
   }

   /** The objects a spec selects that a property spec covers, with the values it asks for. */
   private static Map<String, Found> find(VimServer.Request request, FilterSpec spec)
         throws InvalidProperty, ManagedObjectNotFound, NotAuthenticated {
      Inventory inventory = request.inventory();
      Map<String, TraversalSpec> named = new LinkedHashMap<String, TraversalSpec>();
      for (ObjectSpec objectSpec : nonNull(spec.getObjectSet(), ObjectSpec.class)) {
         collectNamed(objectSpec.getSelectSet(), named, new HashSet<SelectionSpec>());
      }
      Map<String, ManagedObjectReference> selected = new LinkedHashMap<String, ManagedObjectReference>();
      Set<String> visited = new HashSet<String>();
      for (ObjectSpec objectSpec : nonNull(spec.getObjectSet(), ObjectSpec.class)) {
         if (!inventory.contains(objectSpec.getObj())) {
            throw new ManagedObjectNotFound(objectSpec.getObj());
         }
         if (request.session() == null && !"ServiceInstance".equals(objectSpec.getObj().getType())
               && !"SessionManager".equals(objectSpec.getObj().getType())
               && !"ProxyService".equals(objectSpec.getObj().getType())) {
            // Before log-in only the service instance, the session manager and the proxy service
            // (whose ports lead a client to the API) may be read.
            throw new NotAuthenticated(objectSpec.getObj(), "System.View", null);
         }
         visit(inventory, objectSpec.getObj(), Boolean.TRUE.equals(objectSpec.getSkip()),
               objectSpec.getSelectSet(), named, selected, visited);
      }
      Map<String, Found> result = new LinkedHashMap<String, Found>();
      for (ManagedObjectReference ref : selected.values()) {
         ManagedObjectType type = inventory.typeOf(ref);
         Found found = null;
         for (PropertySpec propertySpec : nonNull(spec.getPropSet(), PropertySpec.class)) {
            if (!Inventory.isA(type, wsdlName(propertySpec.getType()))) {
               continue;
            }
            if (found == null) {
               found = new Found(ref);
            }
            List<String> paths = Boolean.TRUE.equals(propertySpec.getAll())
                  ? Inventory.propertyNames(type)
                  : Arrays.asList(nonNull(propertySpec.getPathSet(), String.class));
            // an object's properties are read at one moment (a task's state with its result)
            synchronized (inventory) {
               for (String path : paths) {
                  Object value = value(request, ref, path);
                  found.stamps.put(path, inventory.stamp(ref, path));
                  if (value != null) {
                     found.values.put(path, value);
                  }
               }
            }
         }
         if (found != null) {
            result.put(Inventory.key(ref), found);
         }
      }
      return result;
   }

   /**
    * A property's value; the session manager's current session is the caller's. An array property
    * that holds nothing is answered as an empty array, as a real server sends it (names of methods
    * and types as strings: ArrayOfString).
    */
   private static Object value(VimServer.Request request, ManagedObjectReference ref, String path)
         throws InvalidProperty {
      Object value = request.inventory().get(ref, path);
      EvdatixType type = value == null && path.indexOf('.') < 0
            ? Inventory.propertyType(request.inventory().typeOf(ref), path) : null;
      if (type != null && type.getKind() == EvdatixType.Kind.ARRAY) {
         EvdatixType.Kind item = ((ArrayType) type).getComponentType().getKind();
         value = item == EvdatixType.Kind.METHOD_NAME || item == EvdatixType.Kind.TYPE_NAME ? new String[0]
               : Inventory.convert(type, "");
      }
      if ("SessionManager".equals(ref.getType()) && "currentSession".equals(path)) {
         return request.session();
      }
      return value;
   }

   private static void collectNamed(SelectionSpec[] selectSet, Map<String, TraversalSpec> named,
         Set<SelectionSpec> seen) {
      for (SelectionSpec selection : nonNull(selectSet, SelectionSpec.class)) {
         if (selection instanceof TraversalSpec && seen.add(selection)) {
            if (selection.getName() != null) {
               named.put(selection.getName(), (TraversalSpec) selection);
            }
            collectNamed(((TraversalSpec) selection).getSelectSet(), named, seen);
         }
      }
   }

   private static void visit(Inventory inventory, ManagedObjectReference ref, boolean skip,
         SelectionSpec[] selectSet, Map<String, TraversalSpec> named,
         Map<String, ManagedObjectReference> selected, Set<String> visited) throws InvalidProperty {
      if (!skip) {
         selected.put(Inventory.key(ref), ref);
      }
      ManagedObjectType type = inventory.typeOf(ref);
      for (SelectionSpec selection : nonNull(selectSet, SelectionSpec.class)) {
         TraversalSpec traversal = selection instanceof TraversalSpec ? (TraversalSpec) selection
               : named.get(selection.getName());
         if (traversal == null || !Inventory.isA(type, wsdlName(traversal.getType()))
               || !visited.add(Inventory.key(ref) + "|" + System.identityHashCode(traversal))) {
            continue;
         }
         Object value = inventory.get(ref, traversal.getPath());
         Object[] targets = value instanceof Object[] ? (Object[]) value : new Object[] { value };
         for (Object target : targets) {
            if (target instanceof ManagedObjectReference && inventory.contains((ManagedObjectReference) target)) {
               visit(inventory, (ManagedObjectReference) target, Boolean.TRUE.equals(traversal.getSkip()),
                     traversal.getSelectSet(), named, selected, visited);
            }
         }
      }
   }

   /**
    * Reports what changed since the version given (everything for none), waiting up to
    * maxWaitSeconds (null: until a change) for a change. Null when nothing changed in time.
    */
   private static UpdateSet waitForUpdates(VimServer.Request request, String version,
         Integer maxWaitSeconds) throws Exception {
      Collector collector = collector(request, request.target);
      Inventory inventory = request.inventory();
      synchronized (collector) {
         if (version == null || version.isEmpty()) {
            for (Filter filter : collector.filters) {
               filter.reported = new LinkedHashMap<String, Found>();
            }
         } else if (!version.equals(collector.version)) {
            throw new InvalidCollectorVersion();
         }
         collector.cancelled = false;
      }
      long deadline = maxWaitSeconds == null ? Long.MAX_VALUE
            : System.currentTimeMillis() + maxWaitSeconds * 1000L;
      while (true) {
         long seen = inventory.changes();
         synchronized (collector) {
            List<FilterUpdate> updates = new ArrayList<FilterUpdate>();
            for (Filter filter : collector.filters) {
               FilterUpdate update = diff(request, filter);
               if (update != null) {
                  updates.add(update);
               }
            }
            if (!updates.isEmpty()) {
               collector.version = String.valueOf(++collector.counter);
               return new UpdateSet(collector.version, updates.toArray(new FilterUpdate[0]), null);
            }
         }
         if (collector.cancelled) {
            collector.cancelled = false;
            throw new RequestCanceled();
         }
         long left = deadline - System.currentTimeMillis();
         if (left <= 0 || !request.server.sessions().containsKey(request.sessionId())) {
            return null;
         }
         inventory.awaitChange(seen, Math.min(left, 1000));
      }
   }

   private static FilterUpdate diff(VimServer.Request request, Filter filter) throws Exception {
      Map<String, Found> now;
      try {
         now = find(request, filter.spec);
      } catch (ManagedObjectNotFound e) {
         now = new LinkedHashMap<String, Found>();
      }
      List<ObjectUpdate> updates = new ArrayList<ObjectUpdate>();
      for (Found found : now.values()) {
         Found before = filter.reported.get(Inventory.key(found.ref));
         List<Change> changes = new ArrayList<Change>();
         for (Map.Entry<String, Long> stamp : found.stamps.entrySet()) {
            String path = stamp.getKey();
            if (before != null && stamp.getValue().equals(before.stamps.get(path))) {
               continue;
            }
            Object value = found.values.get(path);
            if (value != null) {
               changes.add(new Change(path, Change.Op.assign, value));
            } else if (before != null && before.values.containsKey(path)) {
               changes.add(new Change(path, Change.Op.remove, null));
            }
         }
         if (before == null) {
            updates.add(new ObjectUpdate(ObjectUpdate.Kind.enter, found.ref,
                  changes.toArray(new Change[0]), null));
         } else if (!changes.isEmpty()) {
            updates.add(new ObjectUpdate(ObjectUpdate.Kind.modify, found.ref,
                  changes.toArray(new Change[0]), null));
         }
      }
      for (Found gone : filter.reported.values()) {
         if (!now.containsKey(Inventory.key(gone.ref))) {
            updates.add(new ObjectUpdate(ObjectUpdate.Kind.leave, gone.ref, null, null));
         }
      }
      filter.reported = now;
      return updates.isEmpty() ? null
            : new FilterUpdate(filter.ref, updates.toArray(new ObjectUpdate[0]), null);
   }

   /** The wire name a type name carries (its getName is the Java class). */
   private static String wsdlName(TypeName type) {
      return type instanceof TypeNameImpl ? ((TypeNameImpl) type).getWsdlName() : String.valueOf(type);
   }

   @SuppressWarnings("unchecked")
   private static <T> T[] nonNull(T[] array, Class<T> type) {
      return array != null ? array : (T[]) java.lang.reflect.Array.newInstance(type, 0);
   }
}
