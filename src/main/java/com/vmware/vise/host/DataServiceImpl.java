package com.vmware.vise.host;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.DerivedPropertyInfo;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's data service. A property of an object comes from a {@link PropertyProviderBean}
 * method getX(target[, parameter]) whose {@link type} names the object's type (or a method whose
 * {@link com.vmware.vise.data.ModelMetadata} names the type and "namespace:property"), else from an
 * adapter registered for the type and property ({@link DataServiceExtensionRegistry}), else from
 * the management server. Property paths may be written "summary/config/name" or
 * "config.cpuAllocation.shares.level", and a step may keep only references of one type:
 * "parent[@type='Folder'].name" (or data objects of one type: "configurationEx[@type=
 * 'ClusterConfigInfoEx']"), or one element of an array: "message[0].id". "@modelKey" is the
 * object's reference itself, "@instanceUuid" the guid of the server its reference names.
 */
public class DataServiceImpl implements DataService, DataServiceExtensionRegistry {
   public static final String MODEL_KEY = "@modelKey";
   private static final Pattern STEP =
         Pattern.compile("([^./\\[]+)(?:\\[@type='([^']*)'\\]|\\[(\\d+)\\])?");

   /**
    * Properties of the data model that the management server does not hold itself, as the path
    * they are read from: a host's root resource pool is its compute resource's, its network
    * system is the one its configuration manager names, its cluster the one it stands in (none
    * for a stand-alone host), its "allNetwork" its networks and its "serviceDvpg" the distributed
    * port groups among them; a virtual machine's fault-tolerance
    * role is its configuration's, and its "vmQuestionId" the id of the first message of its
    * pending question.
    */
   private static final Map<String, String> DERIVED = Map.of(
         "HostSystem/resourcePool", "parent.resourcePool",
         "HostSystem/networkSystem", "configManager.networkSystem",
         "HostSystem/cluster", "parent[@type='ClusterComputeResource']",
         "HostSystem/allNetwork", "network",
         "VirtualMachine/ftRole", "config.ftInfo.role",
         "VirtualMachine/vmQuestionId", "runtime.question.message[0].id",
         "HostSystem/serviceDvpg", "network[@type='DistributedVirtualPortgroup']");

   private final ServiceRegistry _serviceRegistry;

   /** The adapters plug-ins registered, each with the types and properties it answers. */
   private final List<Object[]> _adapters = new java.util.concurrent.CopyOnWriteArrayList<Object[]>();

   /** The plug-ins' batch property methods (bean, method), found on first use. */
   private volatile List<Object[]> _batchProviders;

   /** The data provider adapters plug-ins registered, each with the types it answers. */
   private final List<Object[]> _dataProviders =
         new java.util.concurrent.CopyOnWriteArrayList<Object[]>();

   public DataServiceImpl(ServiceRegistry serviceRegistry) {
      _serviceRegistry = serviceRegistry;
   }

   @Override
   public Response getData(RequestSpec request) {
      Response response = new Response();
      response.resultSet = new ResultSet[request.querySpec == null ? 0 : request.querySpec.length];
      for (int i = 0; i < response.resultSet.length; i++) {
         response.resultSet[i] = query(request.querySpec[i]);
      }
      return response;
   }

   private ResultSet query(QuerySpec querySpec) {
      ResultSet resultSet = new ResultSet();
      resultSet.queryName = querySpec.name;
      try {
         ResultSet provided = fromDataProvider(querySpec);
         if (provided != null) {
            return withDerived(querySpec, provided);
         }
         List<Object> objects = new ArrayList<Object>(select(querySpec.resourceSpec.constraint));
         resultSet.totalMatchedObjectCount = objects.size();
         if (querySpec.resultSpec != null) {
            int offset = querySpec.resultSpec.offset == null ? 0 : querySpec.resultSpec.offset;
            Integer max = querySpec.resultSpec.maxResultCount;
            int end = max == null || max < 0 ? objects.size()
                  : Math.min(objects.size(), offset + max);
            objects = offset >= end ? new ArrayList<Object>() : objects.subList(offset, end);
         }
         List<ResultItem> items = new ArrayList<ResultItem>();
         for (Object object : objects) {
            ResultItem item = new ResultItem();
            item.resourceObject = object;
            List<PropertyValue> values = new ArrayList<PropertyValue>();
            PropertySpec[] specs = querySpec.resourceSpec.propertySpecs;
            for (PropertySpec spec : specs == null ? new PropertySpec[0] : specs) {
               if (spec.type != null && !isOfType(object, spec.type)) {
                  continue;
               }
               for (String name : spec.propertyNames) {
                  PropertyValue value = new PropertyValue();
                  value.resourceObject = object;
                  value.propertyName = name;
                  try {
                     value.value = getPropertyValue(object, name, parameterOf(spec, name));
                  } catch (IllegalArgumentException | InvalidProperty e) {
                     if (spec.type != null) {
                        throw e;
                     }
                     // a query of several types: an object without the property has no value
                     continue;
                  }
                  values.add(value);
               }
            }
            item.properties = values.toArray(new PropertyValue[values.size()]);
            items.add(item);
         }
         resultSet.items = items.toArray(new ResultItem[items.size()]);
      } catch (Exception e) {
         resultSet.error = e;
      }
      return resultSet;
   }

   /**
    * The answer of a data provider adapter, with the requested properties it left out that a
    * derived-property adapter registered for the object's type computes (from source properties
    * the data provider gives).
    */
   private ResultSet withDerived(QuerySpec querySpec, ResultSet provided) throws Exception {
      PropertySpec[] specs = querySpec.resourceSpec.propertySpecs;
      if (provided.error != null || provided.items == null || specs == null) {
         return provided;
      }
      for (ResultItem item : provided.items) {
         String type = com.vmware.vise.data.query.QueryUtil.getReferenceType(item.resourceObject);
         List<PropertyValue> values = new ArrayList<PropertyValue>(Arrays.asList(
               item.properties == null ? new PropertyValue[0] : item.properties));
         for (PropertySpec spec : specs) {
            for (String name : spec.propertyNames == null ? new String[0] : spec.propertyNames) {
               for (Object[] registered : _adapters) {
                  DerivedPropertyInfo derived = derivedInfo((TypeInfo[]) registered[1], type, name);
                  if (derived == null || has(values, name)) {
                     continue;
                  }
                  Map<String, Object> sources = new java.util.HashMap<String, Object>();
                  ResultSet sourceSet = fromDataProvider(com.vmware.vise.data.query.QueryUtil
                        .buildQuerySpec(item.resourceObject, derived.sourcePropertyNames));
                  if (sourceSet.error != null) {
                     throw sourceSet.error;
                  }
                  for (PropertyValue source : sourceSet.items[0].properties) {
                     sources.put(source.propertyName, source.value);
                  }
                  PropertySpec derivedSpec = new PropertySpec();
                  derivedSpec.type = type;
                  derivedSpec.propertyNames = new String[] { name };
                  PropertyRequestSpec request = new PropertyRequestSpec();
                  request.objects = new Object[] { item.resourceObject };
                  request.properties = new PropertySpec[] { derivedSpec };
                  request.derivedPropertyData = new DerivedPropertyData(
                        java.util.Collections.singletonMap(item.resourceObject, sources));
                  ResultSet result = ((PropertyProviderAdapter) registered[0]).getProperties(request);
                  for (ResultItem computed : result == null || result.items == null
                        ? new ResultItem[0] : result.items) {
                     for (PropertyValue value : computed.properties) {
                        if (name.equals(value.propertyName)) {
                           values.add(value);
                        }
                     }
                  }
               }
            }
         }
         item.properties = values.toArray(new PropertyValue[values.size()]);
      }
      return provided;
   }

   private static DerivedPropertyInfo derivedInfo(TypeInfo[] types, String type, String name) {
      for (TypeInfo info : types == null ? new TypeInfo[0] : types) {
         if (info.derivedProperties != null && info.type.equals(type)) {
            for (DerivedPropertyInfo derived : info.derivedProperties) {
               if (name.equals(derived.propertyName)) {
                  return derived;
               }
            }
         }
      }
      return null;
   }

   private static boolean has(List<PropertyValue> values, String name) {
      for (PropertyValue value : values) {
         if (name.equals(value.propertyName)) {
            return true;
         }
      }
      return false;
   }

   private static Object parameterOf(PropertySpec spec, String name) {
      if (spec.parameters != null) {
         for (ParameterSpec parameter : spec.parameters) {
            if (name.equals(parameter.propertyName)) {
               return parameter.parameter;
            }
         }
      }
      return null;
   }

   /**
    * The objects a constraint selects, in inventory order.
    */
   Set<Object> select(Constraint constraint) throws Exception {
      Set<Object> result = new LinkedHashSet<Object>();
      if (constraint instanceof ObjectIdentityConstraint) {
         result.add(((ObjectIdentityConstraint) constraint).target);
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint composite = (CompositeConstraint) constraint;
         boolean first = true;
         for (Constraint nested : composite.nestedConstraints) {
            Set<Object> selected = select(nested);
            if (first || composite.conjoiner == Conjoiner.OR) {
               result.addAll(selected);
            } else if (composite.conjoiner == Conjoiner.EXCEPT) {
               result.removeAll(selected);
            } else {
               result.retainAll(selected);
            }
            first = false;
         }
      } else if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pc = (PropertyConstraint) constraint;
         for (Object object : objectsOfType(pc.targetType)) {
            if (matches(getPropertyValue(object, pc.propertyName, null), pc.comparator,
                  pc.comparableValue)) {
               result.add(object);
            }
         }
      } else if (constraint instanceof RelationalConstraint) {
         // objects of the target type related to the selected ones: named in their relation
         // property (inverse), else naming one of them in their own
         RelationalConstraint rc = (RelationalConstraint) constraint;
         Set<Object> related = select(rc.constraintOnRelatedObject);
         if (rc.hasInverseRelation) {
            for (Object object : related) {
               for (Object target : asList(getPropertyValue(object, rc.relation, null))) {
                  if (isOfModelType(target, rc.targetType)) {
                     result.add(target);
                  }
               }
            }
         } else {
            for (Object object : objectsOfType(rc.targetType)) {
               for (Object target : asList(getPropertyValue(object, rc.relation, null))) {
                  if (related.contains(target)) {
                     result.add(object);
                  }
               }
            }
         }
      } else if (constraint != null && constraint.getClass() == Constraint.class) {
         result.addAll(objectsOfType(constraint.targetType));
      } else {
         throw new UnsupportedOperationException("Constraint not supported: " + constraint);
      }
      return result;
   }

   /** The model types that stand for several inventory types. */
   private static final Map<String, List<String>> MODEL_TYPES = Map.of(
         "AnyResourcePool", Arrays.asList("ResourcePool", "VirtualApp"),
         "AnyNetwork", Arrays.asList("Network", "OpaqueNetwork", "DistributedVirtualPortgroup"));

   private static boolean isOfModelType(Object object, String modelType) {
      if (!(object instanceof ManagedObjectReference)) {
         return false;
      }
      String type = ((ManagedObjectReference) object).getType();
      return modelType == null || (MODEL_TYPES.containsKey(modelType)
            ? MODEL_TYPES.get(modelType).contains(type) : modelType.equals(type));
   }

   /**
    * The inventory objects of a model type, not of its subtypes; "AnyResourcePool" stands for
    * pools and vApps, "AnyNetwork" for networks, opaque networks and distributed port groups.
    */
   List<ManagedObjectReference> objectsOfType(String modelType) throws Exception {
      List<String> types = MODEL_TYPES.containsKey(modelType) ? MODEL_TYPES.get(modelType)
            : Arrays.asList(modelType);
      Set<ManagedObjectReference> objects = new LinkedHashSet<ManagedObjectReference>();
      for (String type : types) {
         // the objects of that very type (a Network type is no distributed port group)
         for (ManagedObjectReference object : HostSessions.current().getObjects(type)) {
            if (type.equals(object.getType())) {
               objects.add(object);
            }
         }
      }
      return new ArrayList<ManagedObjectReference>(objects);
   }

   private static boolean matches(Object value, Comparator comparator, Object comparable) {
      String text = value == null ? null : value.toString();
      String other = comparable == null ? null : comparable.toString();
      switch (comparator == null ? Comparator.EQUALS : comparator) {
         case EQUALS:
            return sameValue(value, comparable);
         case NOT_EQUALS:
            return !sameValue(value, comparable);
         case CONTAINS:
            return text != null && other != null && text.contains(other);
         case STARTS_WITH:
            return text != null && other != null && text.startsWith(other);
         case ENDS_WITH:
            return text != null && other != null && text.endsWith(other);
         case EQUALS_ANY_OF:
            for (Object candidate : asList(comparable)) {
               if (sameValue(value, candidate)) {
                  return true;
               }
            }
            return false;
         default:
            int order = compare(value, comparable);
            switch (comparator) {
               case GREATER: return order > 0;
               case GREATER_OR_EQUALS: return order >= 0;
               case SMALLER: return order < 0;
               default: return order <= 0;
            }
      }
   }

   /**
    * Equal values, where an enum constant also equals its name.
    */
   static boolean sameValue(Object value, Object comparable) {
      if (value instanceof Enum<?> && comparable instanceof String
            || comparable instanceof Enum<?> && value instanceof String) {
         return value.toString().equals(comparable.toString());
      }
      if (value instanceof Number && comparable instanceof Number) {
         return ((Number) value).doubleValue() == ((Number) comparable).doubleValue();
      }
      return Objects.equals(value, comparable);
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   static int compare(Object value, Object comparable) {
      if (value instanceof Number && comparable instanceof Number) {
         return Double.compare(((Number) value).doubleValue(), ((Number) comparable).doubleValue());
      }
      if (value instanceof Comparable && comparable != null) {
         return ((Comparable) value).compareTo(comparable);
      }
      throw new IllegalArgumentException("Values do not compare: " + value + ", " + comparable);
   }

   static List<Object> asList(Object value) {
      List<Object> list = new ArrayList<Object>();
      if (value instanceof Iterable<?>) {
         for (Object element : (Iterable<?>) value) {
            list.add(element);
         }
      } else if (value != null && value.getClass().isArray()) {
         for (int i = 0; i < Array.getLength(value); i++) {
            list.add(Array.get(value, i));
         }
      } else if (value != null) {
         list.add(value);
      }
      return list;
   }

   static boolean isOfType(Object object, String type) {
      if (object instanceof java.net.URI) {
         return type.equals(com.vmware.vise.data.uri.DefaultUriSchemeUtil.getType((java.net.URI) object));
      }
      if (!(object instanceof ManagedObjectReference)) {
         // a data object of the type of that wire name or of a subtype
         com.vmware.vim.vmomi.core.types.EvdatixType named = object == null ? null
               : com.vmware.vim.vmomi.core.types.impl.TypeBuilder.typeOfWsdlName(type);
         return named != null && named.getTypeClass().isInstance(object);
      }
      ManagedObjectReference reference = (ManagedObjectReference) object;
      if (type.equals(reference.getType())) {
         return true;
      }
      ManagedObjectReference typeOnly = new ManagedObjectReference();
      typeOnly.setType(type);
      Class<?> typeClass = ManagedObjectUtil.getType(typeOnly);
      return typeClass != null && ManagedObjectUtil.isOfType(reference, typeClass);
   }

   /**
    * The value of a property path of an object.
    */
   public Object getPropertyValue(Object object, String path, Object parameter) throws Exception {
      if (MODEL_KEY.equals(path)) {
         return object;
      }
      // an object of the client's own types named by its URI ("urn:vri:Type:id[:serverGuid]")
      // is asked as the reference the providers take
      String[] ids = object instanceof java.net.URI
            ? com.vmware.vise.data.uri.DefaultUriSchemeUtil.getIdSegments((java.net.URI) object) : null;
      if (ids != null) {
         object = new ManagedObjectReference(
               com.vmware.vise.data.uri.DefaultUriSchemeUtil.getType((java.net.URI) object), ids[0],
               ids.length > 1 ? ids[1] : null);
      }
      if ("@instanceUuid".equals(path)) {
         return object instanceof ManagedObjectReference
               ? ((ManagedObjectReference) object).getServerGuid() : null;
      }
      if (object instanceof ManagedObjectReference) {
         String derived = DERIVED.get(((ManagedObjectReference) object).getType() + "/" + path);
         path = derived != null ? derived : path;
      }
      Object provided = fromProvider(object, path, parameter);
      if (provided == NOT_PROVIDED) {
         provided = fromAdapter(object, path, parameter);
      }
      if (provided != NOT_PROVIDED) {
         return provided;
      }
      Matcher step = STEP.matcher(path);
      Object current = object;
      int position = 0;
      while (position < path.length()) {
         if (path.charAt(position) == '.' || path.charAt(position) == '/') {
            position++;
            continue;
         }
         if (!step.find(position) || step.start() != position) {
            throw new IllegalArgumentException("Bad property path: " + path);
         }
         current = step(current, step.group(1), step.group(2));
         if (step.group(3) != null) {
            List<Object> elements = asList(current);
            int index = Integer.parseInt(step.group(3));
            current = index < elements.size() ? elements.get(index) : null;
         }
         position = step.end();
      }
      return current;
   }

   private Object step(Object current, String name, String typeFilter) throws Exception {
      if (current == null) {
         return null;
      }
      Object value;
      if (current.getClass().isArray()) {
         List<Object> values = new ArrayList<Object>();
         for (Object element : asList(current)) {
            Object next = step(element, name, typeFilter);
            if (next != null) {
               values.add(next);
            }
         }
         return values.toArray();
      }
      if (current instanceof ManagedObjectReference) {
         value = HostSessions.current().getProperty((ManagedObjectReference) current, name);
      } else if ("length".equals(name) && current instanceof Object[]) {
         value = ((Object[]) current).length;
      } else {
         value = readField(current, name);
      }
      if (typeFilter == null) {
         return value;
      }
      if (value != null && value.getClass().isArray()) {
         List<Object> kept = new ArrayList<Object>();
         for (Object element : asList(value)) {
            if (isOfType(element, typeFilter)) {
               kept.add(element);
            }
         }
         return kept.toArray();
      }
      return isOfType(value, typeFilter) ? value : null;
   }

   private static Object readField(Object object, String name) throws Exception {
      String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (String prefix : new String[] { "get", "is" }) {
         try {
            Method getter = object.getClass().getMethod(prefix + suffix);
            return getter.invoke(object);
         } catch (NoSuchMethodException e) {
            // try the next form
         }
      }
      try {
         return object.getClass().getField(name).get(object);
      } catch (NoSuchFieldException e) {
         throw new IllegalArgumentException(
               "No property " + name + " on " + object.getClass().getName());
      }
   }

   private static final Object NOT_PROVIDED = new Object();

   /**
    * The value from a property provider bean, or NOT_PROVIDED when none serves the property.
    */
   /**
    * Registers a plug-in's adapter for the properties of the types it names (type "*": every
    * type); the data service asks it for them after the property provider beans.
    */
   @Override
   public void registerDataAdapter(PropertyProviderAdapter adapter, TypeInfo[] providedTypes) {
      _adapters.add(new Object[] { adapter, providedTypes });
   }

   /** Queries whose constraint names one of the types go to the adapter first. */
   @Override
   public void registerDataAdapter(DataProviderAdapter adapter, String[] providedTypes) {
      _dataProviders.add(new Object[] { adapter, Arrays.asList(providedTypes) });
   }

   /**
    * The answer of the data provider adapter of the constraint's type (registered, or a plug-in
    * bean whose {@link type} names it); null when there is none or it leaves the query to the
    * inventory.
    */
   private ResultSet fromDataProvider(QuerySpec querySpec) throws Exception {
      Constraint constraint = querySpec.resourceSpec == null ? null
            : querySpec.resourceSpec.constraint;
      // a composite goes where its constraints go (the type of the first)
      String targetType = constraint instanceof CompositeConstraint && constraint.targetType == null
            && ((CompositeConstraint) constraint).nestedConstraints.length > 0
            ? ((CompositeConstraint) constraint).nestedConstraints[0].targetType
            : constraint == null ? null : constraint.targetType;
      List<Object[]> providers = new ArrayList<Object[]>(_dataProviders);
      // a plug-in's adapter bean whose @type names the types it answers (the issue adapters)
      for (Object bean : _serviceRegistry.getServices(DataProviderAdapter.class.getName())) {
         type types = bean.getClass().getAnnotation(type.class);
         if (types != null) {
            providers.add(new Object[] { bean, Arrays.asList(types.value().split(",")) });
         }
      }
      for (Object[] registered : providers) {
         if (targetType == null || !((List<?>) registered[1]).contains(targetType)) {
            continue;
         }
         RequestSpec request = new RequestSpec();
         request.querySpec = new QuerySpec[] { querySpec };
         Response response = ((DataProviderAdapter) registered[0]).getData(request);
         if (response != null && response.resultSet != null && response.resultSet.length > 0
               && response.resultSet[0] != null) {
            return response.resultSet[0];
         }
      }
      return null;
   }

   private Object fromAdapter(Object object, String property, Object parameter) throws Exception {
      if (!(object instanceof ManagedObjectReference)) {
         return NOT_PROVIDED;
      }
      String objectType = ((ManagedObjectReference) object).getType();
      for (Object[] registered : _adapters) {
         if (!provides((TypeInfo[]) registered[1], objectType, property)) {
            continue;
         }
         PropertySpec propertySpec = new PropertySpec();
         propertySpec.type = objectType;
         propertySpec.propertyNames = new String[] { property };
         if (parameter != null) {
            ParameterSpec parameterSpec = new ParameterSpec();
            parameterSpec.propertyName = property;
            parameterSpec.parameter = parameter;
            propertySpec.parameters = new ParameterSpec[] { parameterSpec };
         }
         PropertyRequestSpec request = new PropertyRequestSpec();
         request.objects = new Object[] { object };
         request.properties = new PropertySpec[] { propertySpec };
         ResultSet result = ((PropertyProviderAdapter) registered[0]).getProperties(request);
         if (result == null) {
            continue;
         }
         if (result.error != null) {
            throw result.error;
         }
         // the item of the object; an adapter may answer for another object that stands for it
         // (a host's permissions are its compute resource's), which is then the only item
         ResultItem[] items = result.items == null ? new ResultItem[0] : result.items;
         for (ResultItem item : items) {
            if (item.properties != null && (items.length == 1
                  || Objects.equals(object, item.resourceObject))) {
               for (PropertyValue value : item.properties) {
                  if (property.equals(value.propertyName)) {
                     return value.value;
                  }
               }
            }
         }
         return null;
      }
      return NOT_PROVIDED;
   }

   private static boolean provides(TypeInfo[] types, String objectType, String property) {
      for (TypeInfo type : types == null ? new TypeInfo[0] : types) {
         if (("*".equals(type.type) || objectType.equals(type.type)) && type.properties != null
               && Arrays.asList(type.properties).contains(property)) {
            return true;
         }
      }
      return false;
   }

   private Object fromProvider(Object object, String property, Object parameter) throws Exception {
      if (!(object instanceof ManagedObjectReference) || !property.matches("(\\w+:)?\\w+")) {
         return NOT_PROVIDED;
      }
      String objectType = ((ManagedObjectReference) object).getType();
      String methodName = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
      for (Object provider : _serviceRegistry.getServices(PropertyProviderBean.class.getName())) {
         for (Method method : provider.getClass().getMethods()) {
            type types = method.getAnnotation(type.class);
            ModelMetadata model = method.getAnnotation(ModelMetadata.class);
            // a @ModelMetadata method provides "namespace:property" (or "property") of its type
            boolean modelProperty = model != null
                  && Arrays.asList(model.type()).contains(objectType)
                  && property.equals(model.propertyNamespace().isEmpty() ? model.property()
                        : model.propertyNamespace() + ":" + model.property());
            if (!modelProperty && (!method.getName().equals(methodName) || types == null
                  || !Arrays.asList(types.value().split(",")).contains(objectType))
                  || Modifier.isStatic(method.getModifiers())) {
               continue;
            }
            int count = method.getParameterCount();
            // a provider of objects that are no managed objects takes them as URIs
            // "urn:vri:Type:id[:serverGuid]"
            Object argument = object;
            if (method.getParameterTypes().length > 0
                  && method.getParameterTypes()[0] == java.net.URI.class) {
               ManagedObjectReference ref = (ManagedObjectReference) object;
               argument = com.vmware.vise.data.uri.DefaultUriSchemeUtil.createUri(ref.getType(),
                     ref.getServerGuid() == null ? new String[] { ref.getValue() }
                           : new String[] { ref.getValue(), ref.getServerGuid() });
            }
            if (count < 1 || count > 2
                  || !method.getParameterTypes()[0].isInstance(argument)) {
               continue;
            }
            try {
               return count == 1 ? method.invoke(provider, argument)
                     : method.invoke(provider, argument, parameter);
            } catch (InvocationTargetException e) {
               throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
         }
      }
      return fromBatchProvider(objectType + "/" + property, object);
   }

   /**
    * The value from a bean's {@code @PropertyProvider("Type/property")} method that computes the
    * property for a collection of objects (asked for this one object), or NOT_PROVIDED.
    */
   private Object fromBatchProvider(String modelProperty, Object object) throws Exception {
      for (Object[] provider : batchProviders()) {
         Method method = (Method) provider[1];
         if (!Arrays.asList(method.getAnnotation(
               com.vmware.cis.data.model.PropertyProvider.class).value()).contains(modelProperty)) {
            continue;
         }
         Object values;
         try {
            values = method.invoke(provider[0], java.util.Collections.singletonList(object));
         } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
         }
         List<Object> list = asList(values);
         return list.isEmpty() ? null : list.get(0);
      }
      return NOT_PROVIDED;
   }

   /** The plug-ins' batch property methods, found once (the plug-in set is fixed once up). */
   private List<Object[]> batchProviders() {
      List<Object[]> providers = _batchProviders;
      if (providers == null) {
         providers = new ArrayList<Object[]>();
         for (Object bean : _serviceRegistry.getServices(Object.class.getName())) {
            for (Method method : bean.getClass().getMethods()) {
               if (method.isAnnotationPresent(com.vmware.cis.data.model.PropertyProvider.class)
                     && method.getParameterCount() == 1
                     && method.getParameterTypes()[0].isAssignableFrom(List.class)) {
                  providers.add(new Object[] { bean, method });
               }
            }
         }
         _batchProviders = providers;
      }
      return providers;
   }
}
