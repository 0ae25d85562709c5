package local.stubs.vim;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.PropertyPath;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.impl.evdatix.MethodNameImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;
import com.vmware.vim.vmomi.core.types.ArrayType;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in part (management-server stand-in): the inventory the stand-in serves, held in memory.
 * Every managed object has a type (its wire name), an id, and properties typed by the bindings'
 * managed-object type, set whole or by dotted path into their data objects.
 *
 * <p>The file format, one entry a line ({@code #} starts a comment):
 * <pre>
 * [server]
 * user.administrator = secret          # a login the session manager accepts
 * about.version = 8.0.1                # any AboutInfo property
 *
 * [Datacenter datacenter-2]            # a managed object: wire type and id
 * name = DC0
 * parent = Folder:group-d1             # a reference: Type:id
 * hostFolder = Folder:group-h3
 *
 * [HostSystem host-10]
 * summary.hardware.numCpuCores = 8     # a path into the property's data object
 * vm = VirtualMachine:vm-20, VirtualMachine:vm-21   # an array: comma separated
 *
 * [ExtensionManager ExtensionManager]
 * extensionList = key=com.example.ext  # data objects: name=value; name=value
 *
 * [ClusterComputeResource domain-c7]
 * configurationEx = ClusterConfigInfoEx  # a data object of a subtype, by its wire name
 * configurationEx.drsConfig.enabled = false
 * </pre>
 * A folder's {@code childEntity} that the file leaves unset lists the objects whose
 * {@code parent} is that folder. The service instance, the root folder {@code Folder:group-d1}
 * and the managers of the service content are always there.
 */
public class Inventory {

   /** The fixed objects: wire type, id, the service-content property that names them. */
   static final String[][] BUILT_IN = {
      { "ServiceInstance", "ServiceInstance", null },
      { "Folder", "group-d1", "rootFolder" },
      { "PropertyCollector", "propertyCollector", "propertyCollector" },
      { "SessionManager", "SessionManager", "sessionManager" },
      { "ViewManager", "ViewManager", "viewManager" },
      { "PerformanceManager", "PerfMgr", "perfManager" },
      { "EventManager", "EventManager", "eventManager" },
      { "TaskManager", "TaskManager", "taskManager" },
      { "SearchIndex", "SearchIndex", "searchIndex" },
      { "AuthorizationManager", "AuthorizationManager", "authorizationManager" },
      { "ExtensionManager", "ExtensionManager", "extensionManager" },
      { "CustomFieldsManager", "CustomFieldsManager", "customFieldsManager" },
      { "OptionManager", "VpxSettings", "setting" },
      { "UserDirectory", "UserDirectory", "userDirectory" },
      { "StorageResourceManager", "StorageResourceManager", "storageResourceManager" },
      { "OvfManager", "OvfManager", "ovfManager" },
      { "CustomizationSpecManager", "CustomizationSpecManager", "customizationSpecManager" },
      { "FileManager", "FileManager", "fileManager" },
      { "HostProfileManager", "HostProfileManager", "hostProfileManager" },
      { "ProfileComplianceManager", "MoComplianceManager", "complianceManager" },
   };

   private static final class Entry {
      final ManagedObjectReference ref;
      final ManagedObjectType type;
      final Map<String, Object> properties = new LinkedHashMap<String, Object>();
      final Map<String, Long> stamps = new LinkedHashMap<String, Long>();

      Entry(ManagedObjectReference ref, ManagedObjectType type) {
         this.ref = ref;
         this.type = type;
      }
   }

   static {
      // The wire names of the bindings resolve once their context is loaded.
      EvdatixContext.createContext(new String[] { "com.vmware.vim.binding.vim",
            "com.vmware.vim.binding.vpx" });
   }

   private final Map<String, Entry> _objects = new LinkedHashMap<String, Entry>();
   private final Map<String, String> _users = new LinkedHashMap<String, String>();
   private final Map<String, String> _about = new LinkedHashMap<String, String>();
   private long _changes;

   public Inventory() {
      for (String[] builtIn : BUILT_IN) {
         add(builtIn[0], builtIn[1]);
      }
      set(ref("Folder", "group-d1"), "name", "Datacenters");
   }

   public static Inventory load(Path file) throws IOException {
      return read(Files.newBufferedReader(file, StandardCharsets.UTF_8));
   }

   public static Inventory parse(String text) {
      try {
         return read(new StringReader(text));
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   private static Inventory read(Reader source) throws IOException {
      Inventory inventory = new Inventory();
      List<ManagedObjectReference> withChildren = new ArrayList<ManagedObjectReference>();
      try (BufferedReader reader = new BufferedReader(source)) {
         ManagedObjectReference current = null;
         boolean server = false;
         String line;
         int number = 0;
         while ((line = reader.readLine()) != null) {
            number++;
            int hash = line.indexOf('#');
            line = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (line.isEmpty()) {
               continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
               String[] words = line.substring(1, line.length() - 1).trim().split("\\s+");
               server = words.length == 1 && "server".equals(words[0]);
               if (!server) {
                  if (words.length != 2) {
                     throw new IllegalArgumentException("Line " + number + ": [Type id] expected");
                  }
                  current = inventory.add(words[0], words[1]);
               }
               continue;
            }
            int eq = line.indexOf('=');
            if (eq < 0 || (!server && current == null)) {
               throw new IllegalArgumentException("Line " + number + ": name = value expected");
            }
            String name = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            if (server && name.startsWith("user.")) {
               inventory._users.put(name.substring(5), value);
            } else if (server && name.startsWith("about.")) {
               inventory._about.put(name.substring(6), value);
            } else if (server) {
               throw new IllegalArgumentException("Line " + number + ": unknown setting " + name);
            } else {
               try {
                  inventory.setText(current, name, value);
               } catch (InvalidProperty | IllegalArgumentException e) {
                  throw new IllegalArgumentException("Line " + number + ": " + name + ": " + e, e);
               }
               if ("childEntity".equals(name)) {
                  withChildren.add(current);
               }
            }
         }
      }
      inventory.linkChildren(withChildren);
      return inventory;
   }

   /** Fills the childEntity of the folders the file left without one. */
   private void linkChildren(List<ManagedObjectReference> explicit) {
      Map<String, List<ManagedObjectReference>> children = new LinkedHashMap<String, List<ManagedObjectReference>>();
      for (Entry entry : _objects.values()) {
         Object parent = entry.properties.get("parent");
         if (parent instanceof ManagedObjectReference
               && "Folder".equals(((ManagedObjectReference) parent).getType())) {
            children.computeIfAbsent(key((ManagedObjectReference) parent),
                  k -> new ArrayList<ManagedObjectReference>()).add(entry.ref);
         }
      }
      for (ManagedObjectReference folder : explicit) {
         children.remove(key(folder));
      }
      for (Map.Entry<String, List<ManagedObjectReference>> e : children.entrySet()) {
         Entry folder = _objects.get(e.getKey());
         if (folder != null) {
            set(folder.ref, "childEntity", e.getValue().toArray(new ManagedObjectReference[0]));
         }
      }
   }

   public static ManagedObjectReference ref(String type, String id) {
      return new ManagedObjectReference(type, id);
   }

   static String key(ManagedObjectReference ref) {
      return ref.getType() + ":" + ref.getValue();
   }

   /** Adds an object (or returns the one standing under that type and id). */
   public synchronized ManagedObjectReference add(String type, String id) {
      ManagedObjectReference ref = ref(type, id);
      if (!_objects.containsKey(key(ref))) {
         EvdatixType evdatixType = TypeBuilder.typeOfWsdlName(type);
         if (!(evdatixType instanceof ManagedObjectType)) {
            throw new IllegalArgumentException("No managed object type " + type);
         }
         _objects.put(key(ref), new Entry(ref, (ManagedObjectType) evdatixType));
         changed();
      }
      return ref;
   }

   public synchronized void remove(ManagedObjectReference ref) {
      Entry entry = find(ref);
      if (entry != null && _objects.remove(key(entry.ref)) != null) {
         changed();
      }
   }

   public synchronized boolean contains(ManagedObjectReference ref) {
      return ref != null && find(ref) != null;
   }

   public synchronized List<ManagedObjectReference> objects() {
      List<ManagedObjectReference> refs = new ArrayList<ManagedObjectReference>();
      for (Entry entry : _objects.values()) {
         refs.add(entry.ref);
      }
      return refs;
   }

   /** The objects of a wire type (or of its subtypes). */
   public synchronized List<ManagedObjectReference> objects(String type) {
      List<ManagedObjectReference> refs = new ArrayList<ManagedObjectReference>();
      for (Entry entry : _objects.values()) {
         if (isA(entry.type, type)) {
            refs.add(entry.ref);
         }
      }
      return refs;
   }

   public Map<String, String> users() {
      return _users;
   }

   public Map<String, String> about() {
      return _about;
   }

   public synchronized ManagedObjectType typeOf(ManagedObjectReference ref) {
      Entry entry = find(ref);
      return entry != null ? entry.type : (ManagedObjectType) TypeBuilder.typeOfWsdlName(ref.getType());
   }

   /** Whether a managed-object type is the named wire type or one of its subtypes. */
   public static boolean isA(ManagedObjectType type, String wsdlName) {
      for (ManagedObjectType t = type; t != null; t = t.getParent()) {
         if (t.getWsdlName().equals(wsdlName)) {
            return true;
         }
      }
      return false;
   }

   /** A property of a managed-object type, inherited ones included; null if none. */
   public static ManagedProperty property(ManagedObjectType type, String name) {
      for (ManagedObjectType t = type; t != null; t = t.getParent()) {
         for (ManagedProperty property : t.getProperties()) {
            if (property.getName().equals(name)) {
               return property;
            }
         }
      }
      return null;
   }

   /** The names of all properties of a managed-object type, inherited ones first. */
   public static List<String> propertyNames(ManagedObjectType type) {
      List<String> names = new ArrayList<String>();
      if (type.getParent() != null) {
         names.addAll(propertyNames(type.getParent()));
      }
      for (ManagedProperty property : type.getProperties()) {
         names.add(property.getName());
      }
      return names;
   }

   /** The names of the properties an object has a value for. */
   public synchronized List<String> setProperties(ManagedObjectReference ref) {
      Entry entry = _objects.get(key(ref));
      return entry == null ? new ArrayList<String>() : new ArrayList<String>(entry.properties.keySet());
   }

   /**
    * The value at a property path, null when unset.
    *
    * @throws InvalidProperty when the path names no property of the type
    */
   public synchronized Object get(ManagedObjectReference ref, String path) throws InvalidProperty {
      Entry entry = entry(ref);
      String[] names = path.split("\\.(?![^\\[]*\\])"); // a dot inside [...] keeps its name
      EvdatixType declared = topType(entry, names[0], path);
      Object value = entry.properties.get(names[0]);
      for (int i = 1; i < names.length; i++) {
         int bracket = names[i].indexOf('[');  // name["key"]: the array's element of that key
         ComplexTypeField field = field(value, declared, bracket < 0 ? names[i] : names[i].substring(0, bracket), path);
         declared = field.getType();
         value = value == null ? null : field.get(value);
         if (bracket >= 0 && declared instanceof ArrayType) {
            declared = ((ArrayType) declared).getComponentType();
            String key = names[i].substring(bracket + 1, names[i].length() - 1).replace("\"", "");
            Object element = null;
            for (int j = 0; value != null && j < Array.getLength(value) && element == null; j++) {
               Object item = Array.get(value, j);
               element = item != null && key.equals(String.valueOf(field(item, declared, "key", path).get(item))) ? item : null;
            }
            value = element;
         }
      }
      return value;
   }

   /** The change count of the top property a path starts with: it grows on each set. */
   public synchronized long stamp(ManagedObjectReference ref, String path) {
      Entry entry = _objects.get(key(ref));
      Long stamp = entry == null ? null : entry.stamps.get(path.split("\\.")[0]);
      return stamp == null ? 0 : stamp;
   }

   /** Sets the value at a property path, making the data objects on the way. */
   public synchronized void set(ManagedObjectReference ref, String path, Object value) {
      try {
         Entry entry = entry(ref);
         String[] names = path.split("\\.");
         EvdatixType declared = topType(entry, names[0], path);
         if (names.length == 1) {
            entry.properties.put(names[0], value);
         } else {
            Object holder = entry.properties.get(names[0]);
            if (holder == null) {
               holder = newDataObject(declared, path);
               entry.properties.put(names[0], holder);
            }
            for (int i = 1; i < names.length; i++) {
               ComplexTypeField field = field(holder, declared, names[i], path);
               if (i == names.length - 1) {
                  field.set(holder, value);
               } else {
                  Object next = field.get(holder);
                  if (next == null) {
                     next = newDataObject(field.getType(), path);
                     field.set(holder, next);
                  }
                  holder = next;
                  declared = field.getType();
               }
            }
         }
         entry.stamps.put(names[0], ++_changes);
         notifyAll();
      } catch (InvalidProperty e) {
         throw new IllegalArgumentException("Invalid property " + path + " of " + key(ref), e);
      }
   }

   /** Sets a property path from its text in the file format. */
   public synchronized void setText(ManagedObjectReference ref, String path, String text)
         throws InvalidProperty {
      Entry entry = entry(ref);
      String[] names = path.split("\\.");
      EvdatixType declared = topType(entry, names[0], path);
      Object holder = entry.properties.get(names[0]);
      for (int i = 1; i < names.length; i++) {
         ComplexTypeField field = field(holder, declared, names[i], path);
         declared = field.getType();
         holder = holder == null ? null : field.get(holder);
      }
      set(ref, path, convert(declared, text));
   }

   /** Converts text to a value of a type: simple values, references (Type:id), arrays (a, b). */
   public static Object convert(EvdatixType type, String text) {
      if (type == null) {
         return text;
      }
      switch (type.getKind()) {
      case ARRAY:
         EvdatixType component = ((ArrayType) type).getComponentType();
         List<String> items = text.isEmpty() ? new ArrayList<String>() : split(text, ',');
         Object array = Array.newInstance(type.getTypeClass().getComponentType(), items.size());
         for (int i = 0; i < items.size(); i++) {
            Array.set(array, i, convert(component, items.get(i).trim()));
         }
         return array;
      case MOREF:
      case MANAGED_OBJECT:
         int colon = text.indexOf(':');
         if (colon <= 0) {
            throw new IllegalArgumentException("Type:id expected, not " + text);
         }
         return ref(text.substring(0, colon), text.substring(colon + 1));
      case ANY:
      case STRING:
         return text;
      case BOOLEAN:
         return Boolean.valueOf(text);
      case BYTE:
         return Byte.valueOf(text);
      case SHORT:
         return Short.valueOf(text);
      case INT:
         return Integer.valueOf(text);
      case LONG:
         return Long.valueOf(text);
      case FLOAT:
         return Float.valueOf(text);
      case DOUBLE:
         return Double.valueOf(text);
      case DATE_TIME:
         try {
            return CalendarHelper.parseXsdDateTime(text);
         } catch (Exception e) {
            throw new IllegalArgumentException("Invalid date " + text, e);
         }
      case URI:
         return java.net.URI.create(text);
      case ENUM:
         return enumValue(type.getTypeClass(), text);
      case TYPE_NAME:
         return new TypeNameImpl(text);
      case METHOD_NAME:
         return new MethodNameImpl(text);
      case PROPERTY_PATH:
         return new PropertyPath(text);
      case DATA_OBJECT:
         // a wire type name alone: an empty object of that subtype, filled by the paths that follow
         // (e.g. configurationEx = ClusterConfigInfoEx, then configurationEx.drsConfig.enabled = false)
         EvdatixType named = text.indexOf('=') < 0 ? TypeBuilder.typeOfWsdlName(text) : null;
         if (named instanceof DataObjectType && type.getTypeClass().isAssignableFrom(named.getTypeClass())) {
            return ((DataObjectType) named).newInstance();
         }
         // name=value; name=value (e.g. extensionList = key=com.example.ext, key=other), or in
         // braces, after the wire name of a subtype: VirtualDisk{key=2000; backing=...{...}}
         int brace = text.indexOf('{');
         if (brace >= 0 && text.endsWith("}")) {
            if (brace > 0) {
               type = TypeBuilder.typeOfWsdlName(text.substring(0, brace).trim());
            }
            text = text.substring(brace + 1, text.length() - 1);
         }
         Object dataObject = ((DataObjectType) type).newInstance();
         for (String pair : split(text, ';')) {
            int eq = pair.indexOf('=');
            ComplexTypeField field = eq > 0 ? ((ComplexType) type).getProperty(pair.substring(0, eq).trim()) : null;
            if (field == null) {
               throw new IllegalArgumentException("name=value of " + type.getWsdlName() + " expected, not " + pair);
            }
            field.set(dataObject, convert(field.getType(), pair.substring(eq + 1).trim()));
         }
         return dataObject;
      default:
         throw new IllegalArgumentException("No text form for " + type.getWsdlName());
      }
   }

   /** The parts of the text between the separators outside braces. */
   private static List<String> split(String text, char separator) {
      List<String> parts = new ArrayList<String>();
      int depth = 0;
      int start = 0;
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         depth += c == '{' ? 1 : c == '}' ? -1 : 0;
         if (c == separator && depth == 0) {
            parts.add(text.substring(start, i));
            start = i + 1;
         }
      }
      parts.add(text.substring(start));
      return parts;
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static Object enumValue(Class<?> enumClass, String text) {
      return Enum.valueOf((Class<? extends Enum>) enumClass, text);
   }

   /** Waits until the inventory changes after the given change count, or the time runs out. */
   public synchronized long awaitChange(long after, long millis) throws InterruptedException {
      long end = System.currentTimeMillis() + millis;
      while (_changes <= after) {
         long left = end - System.currentTimeMillis();
         if (left <= 0) {
            break;
         }
         wait(left);
      }
      return _changes;
   }

   public synchronized long changes() {
      return _changes;
   }

   /** Wakes the threads waiting for a change. */
   public synchronized void wake() {
      notifyAll();
   }

   private void changed() {
      _changes++;
      notifyAll();
   }

   /** The object of a reference; one typed by a supertype (ManagedEntity:vm-20) finds it too. */
   private Entry find(ManagedObjectReference ref) {
      Entry entry = _objects.get(key(ref));
      if (entry == null) {
         for (Entry e : _objects.values()) {
            if (e.ref.getValue().equals(ref.getValue()) && isA(e.type, ref.getType())) {
               return e;
            }
         }
      }
      return entry;
   }

   private Entry entry(ManagedObjectReference ref) {
      Entry entry = find(ref);
      if (entry == null) {
         throw new IllegalArgumentException("No object " + key(ref));
      }
      return entry;
   }

   private static EvdatixType topType(Entry entry, String name, String path) throws InvalidProperty {
      ManagedProperty property = property(entry.type, name);
      if (property == null) {
         throw new InvalidProperty(path);
      }
      EvdatixType type = propertyType(entry.type, name);
      return type != null ? type : property.getType();
   }

   /** The declared type of a managed property, read from its accessor in the binding interface. */
   static EvdatixType propertyType(ManagedObjectType type, String name) {
      for (ManagedObjectType t = type; t != null; t = t.getParent()) {
         for (Method method : t.getTypeClass().getDeclaredMethods()) {
            com.vmware.vim.binding.evdatix.name annotation =
                  method.getAnnotation(com.vmware.vim.binding.evdatix.name.class);
            if (annotation == null || !annotation.value().equals(name)) {
               continue;
            }
            Class<?> valueClass = null;
            if (method.getParameterCount() == 0) {
               valueClass = method.getReturnType();
            } else if (method.getParameterCount() == 1
                  && method.getGenericParameterTypes()[0] instanceof ParameterizedType) {
               Type arg = ((ParameterizedType) method.getGenericParameterTypes()[0])
                     .getActualTypeArguments()[0];
               if (arg instanceof Class) {
                  valueClass = (Class<?>) arg;
               } else if (arg instanceof GenericArrayType
                     && ((GenericArrayType) arg).getGenericComponentType() instanceof Class) {
                  valueClass = Array.newInstance(
                        (Class<?>) ((GenericArrayType) arg).getGenericComponentType(), 0).getClass();
               }
            }
            EvdatixType evdatixType = valueClass != null ? TypeBuilder.typeOf(valueClass) : null;
            if (evdatixType != null) {
               return evdatixType;
            }
         }
      }
      return null;
   }

   /** The property of the value's own type (a subtype may add some), else of the declared type. */
   private static ComplexTypeField field(Object value, EvdatixType declared, String name, String path)
         throws InvalidProperty {
      EvdatixType type = value != null ? TypeBuilder.typeOf(value.getClass()) : declared;
      ComplexTypeField field = type instanceof ComplexType ? ((ComplexType) type).getProperty(name) : null;
      if (field == null) {
         throw new InvalidProperty(path);
      }
      return field;
   }

   private static Object newDataObject(EvdatixType type, String path) throws InvalidProperty {
      if (!(type instanceof DataObjectType)) {
         throw new InvalidProperty(path);
      }
      return ((DataObjectType) type).newInstance();
   }
}
