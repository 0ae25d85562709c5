package com.vmware.cis.data.api.binding;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills query-binding classes (classes annotated {@link QueryBinding}, with {@link Property}
 * fields) from the query service: one query selects every bound property of the model type for
 * the given object keys, and each result item becomes one instance.
 */
public class QueryBindingService {
   private static final String MODEL_KEY = "@modelKey";

   private final QueryService _queryService;

   public QueryBindingService(QueryService queryService) {
      if (queryService == null) {
         throw new IllegalArgumentException("queryService");
      }
      _queryService = queryService;
   }

   public <T> PreparedQuery<T> prepare(Class<T> bindingClass) {
      return new PreparedQuery<T>(bindingClass);
   }

   /** A query for one binding class, run per object key. */
   public final class PreparedQuery<T> {
      private final Class<T> _class;
      private final String _model;
      private final Map<String, List<Field>> _paths = new LinkedHashMap<String, List<Field>>();
      /** Nested bindings read through a relationship: the relationship property, then the field. */
      private final Map<String, List<Field>> _related = new LinkedHashMap<String, List<Field>>();

      PreparedQuery(Class<T> bindingClass) {
         _class = bindingClass;
         QueryBinding binding = findBinding(bindingClass);
         if (binding == null) {
            throw new IllegalArgumentException(
                  bindingClass.getName() + " is not annotated @QueryBinding");
         }
         _model = binding.value();
         collect(bindingClass, new ArrayList<Field>());
      }

      private void collect(Class<?> type, List<Field> prefix) {
         for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
               if (Modifier.isStatic(f.getModifiers())) {
                  continue;
               }
               Property p = f.getAnnotation(Property.class);
               Relationship r = f.getAnnotation(Relationship.class);
               if (r != null && r.value().length > 0
                     && f.isAnnotationPresent(NestedQueryBinding.class)) {
                  // The related objects' keys are selected here; their bindings are filled
                  // by a query of the nested type.
                  List<Field> chain = new ArrayList<Field>(prefix);
                  chain.add(f);
                  _related.putIfAbsent(toQueryProperty(r.value()[0]), chain);
               } else if (r != null && r.value().length > 0 && p == null) {
                  List<Field> chain = new ArrayList<Field>(prefix);
                  chain.add(f);
                  _paths.putIfAbsent(toQueryProperty(r.value()[0]), chain);
               } else if (p != null) {
                  List<Field> chain = new ArrayList<Field>(prefix);
                  chain.add(f);
                  _paths.putIfAbsent(toQueryProperty(p.value()), chain);
               } else if (f.isAnnotationPresent(NestedQueryBinding.class)
                     && !f.getType().isArray() && prefix.size() < 8) {
                  List<Field> chain = new ArrayList<Field>(prefix);
                  chain.add(f);
                  collect(f.getType(), chain);
               }
            }
         }
      }

      private String toQueryProperty(String path) {
         // "ClusterComputeResource/summary/numCpuCores" selects "summary/numCpuCores" of the model.
         String prefix = _model + "/";
         return path.startsWith(prefix) ? path.substring(prefix.length()) : path;
      }

      /** The binding of the object with the given key, or null when the query finds none. */
      public T fetch(Object modelKey) {
         List<T> all = fetchAll(Collections.singletonList(modelKey));
         return all.isEmpty() ? null : all.get(0);
      }

      /** The bindings of the objects with the given keys. */
      public List<T> fetch(Collection<?> modelKeys) {
         return fetchAll(modelKeys);
      }

      /** The bindings of the objects with the given keys, in the order the query returns them. */
      public List<T> fetchAll(Collection<?> modelKeys) {
         List<T> result = new ArrayList<T>();
         if (modelKeys == null || modelKeys.isEmpty()) {
            return result;
         }
         List<String> props = new ArrayList<String>(_paths.keySet());
         for (String rel : _related.keySet()) {
            if (!props.contains(rel)) {
               props.add(rel);
            }
         }
         if (!props.contains(MODEL_KEY)) {
            props.add(MODEL_KEY);
         }
         for (Object key : modelKeys) {
            ResultSet rs = _queryService.select(props.toArray(new String[0])).from(_model)
                  .where(MODEL_KEY, PropertyPredicate.ComparisonOperator.EQUAL, key).fetch();
            if (rs == null || rs.getItems() == null) {
               continue;
            }
            for (ResourceItem item : rs.getItems()) {
               result.add(fill(item));
            }
         }
         return result;
      }

      private T fill(ResourceItem item) {
         T instance = newInstance(_class);
         Map<String, List<Field>> all = new LinkedHashMap<String, List<Field>>(_paths);
         for (Map.Entry<String, List<Field>> e : _related.entrySet()) {
            all.put(e.getKey(), e.getValue());
         }
         for (Map.Entry<String, List<Field>> e : all.entrySet()) {
            Object value = item.get(e.getKey());
            if (value != null && _related.containsKey(e.getKey())) {
               value = fetchRelated(value, e.getValue().get(e.getValue().size() - 1).getType());
            }
            if (value == null) {
               continue;
            }
            Object target = instance;
            List<Field> chain = e.getValue();
            try {
               for (int i = 0; i < chain.size() - 1; i++) {
                  Field f = chain.get(i);
                  f.setAccessible(true);
                  Object next = f.get(target);
                  if (next == null) {
                     next = newInstance(f.getType());
                     f.set(target, next);
                  }
                  target = next;
               }
               Field last = chain.get(chain.size() - 1);
               last.setAccessible(true);
               last.set(target, convert(value, last.getType()));
            } catch (IllegalAccessException | IllegalArgumentException ex) {
               // A value the field cannot hold is left out, as the binding contract allows.
            }
         }
         return instance;
      }
   }

   /** The bindings of the related objects (keys in {@code keys}) as the field type wants them. */
   private Object fetchRelated(Object keys, Class<?> fieldType) {
      List<Object> keyList = new ArrayList<Object>();
      if (keys instanceof Collection) {
         keyList.addAll((Collection<?>) keys);
      } else if (keys.getClass().isArray()) {
         for (int i = 0; i < Array.getLength(keys); i++) {
            keyList.add(Array.get(keys, i));
         }
      } else {
         keyList.add(keys);
      }
      Class<?> nestedType = fieldType.isArray() ? fieldType.getComponentType() : fieldType;
      if (findBinding(nestedType) == null) {
         return keys;
      }
      List<?> found = prepare(nestedType).fetchAll(keyList);
      if (fieldType.isArray()) {
         Object arr = Array.newInstance(nestedType, found.size());
         for (int i = 0; i < found.size(); i++) {
            Array.set(arr, i, found.get(i));
         }
         return arr;
      }
      return found.isEmpty() ? null : found.get(0);
   }

   static QueryBinding findBinding(Class<?> type) {
      for (Class<?> c = type; c != null; c = c.getSuperclass()) {
         QueryBinding b = c.getAnnotation(QueryBinding.class);
         if (b != null) {
            return b;
         }
      }
      return null;
   }

   static <X> X newInstance(Class<X> type) {
      try {
         java.lang.reflect.Constructor<X> ctor = type.getDeclaredConstructor();
         ctor.setAccessible(true);
         return ctor.newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot create " + type.getName(), e);
      }
   }

   static Object convert(Object value, Class<?> type) {
      if (value == null || type.isInstance(value)) {
         return value;
      }
      if (type.isArray() && value instanceof Collection) {
         Collection<?> c = (Collection<?>) value;
         Object arr = Array.newInstance(type.getComponentType(), c.size());
         int i = 0;
         for (Object o : c) {
            Array.set(arr, i++, convert(o, type.getComponentType()));
         }
         return arr;
      }
      if (value instanceof Number) {
         Number n = (Number) value;
         if (type == int.class || type == Integer.class) return n.intValue();
         if (type == long.class || type == Long.class) return n.longValue();
         if (type == short.class || type == Short.class) return n.shortValue();
         if (type == double.class || type == Double.class) return n.doubleValue();
         if (type == float.class || type == Float.class) return n.floatValue();
         if (type == byte.class || type == Byte.class) return n.byteValue();
      }
      if (type == boolean.class && value instanceof Boolean) {
         return value;
      }
      if (type == String.class) {
         return String.valueOf(value);
      }
      return value;
   }
}
