package com.vmware.vise.data.query.commands;

import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes {@link DataFetchCommand}s that read the models' properties from a data service.
 */
public final class DataFetchCommandFactory {
   private DataFetchCommandFactory() {
   }

   public static DataFetchCommand getDataFetchCommand(DataService dataService) {
      if (dataService == null) {
         throw new IllegalArgumentException("dataService");
      }
      return new ServiceFetchCommand(dataService);
   }

   private static final class ServiceFetchCommand implements DataFetchCommand {
      private final DataService _dataService;

      ServiceFetchCommand(DataService dataService) {
         _dataService = dataService;
      }

      @Override
      public <T extends DataModel> Collection<T> execute(Class<T> modelClass, Object targets) {
         List<Object> refs = toList(targets);
         Map<Field, String> fields = new LinkedHashMap<Field, String>();
         for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
               if (Modifier.isStatic(f.getModifiers())) {
                  continue;
               }
               Relationship rel = f.getAnnotation(Relationship.class);
               Property prop = f.getAnnotation(Property.class);
               String name = null;
               if (rel != null && prop != null) {
                  name = rel.name() + "." + prop.name();
               } else if (rel != null) {
                  name = rel.name();
               } else if (prop != null) {
                  name = prop.name();
               }
               if (name != null) {
                  fields.put(f, name);
               }
            }
         }
         String[] props = new LinkedHashMap<String, Boolean>() {
            {
               for (String n : fields.values()) {
                  put(n, Boolean.TRUE);
               }
            }
         }.keySet().toArray(new String[0]);
         List<T> result = new ArrayList<T>();
         for (Object ref : refs) {
            if (ref == null) {
               continue;
            }
            PropertyValue[] values;
            try {
               values = props.length == 0 ? new PropertyValue[0]
                     : QueryUtil.getProperties(_dataService, ref, props);
            } catch (Exception e) {
               throw new IllegalStateException("Fetching " + modelClass.getSimpleName()
                     + " of " + ref + " failed", e);
            }
            T model;
            try {
               java.lang.reflect.Constructor<T> ctor = modelClass.getDeclaredConstructor();
               ctor.setAccessible(true);
               model = ctor.newInstance();
            } catch (ReflectiveOperationException e) {
               throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
            }
            model.provider = ref;
            for (Map.Entry<Field, String> e : fields.entrySet()) {
               Object value = values == null ? null
                     : QueryUtil.findPropertyValueIn(values, e.getValue());
               if (value == null) {
                  continue;
               }
               Field f = e.getKey();
               try {
                  f.setAccessible(true);
                  f.set(model, convert(value, f.getType()));
               } catch (IllegalAccessException | IllegalArgumentException ex) {
                  // A value the field cannot hold stays unset.
               }
            }
            result.add(model);
         }
         return result;
      }
   }

   static List<Object> toList(Object targets) {
      List<Object> refs = new ArrayList<Object>();
      if (targets == null) {
         return refs;
      }
      if (targets instanceof Collection) {
         refs.addAll((Collection<?>) targets);
      } else if (targets.getClass().isArray()) {
         int n = Array.getLength(targets);
         for (int i = 0; i < n; i++) {
            refs.add(Array.get(targets, i));
         }
      } else {
         refs.add(targets);
      }
      return refs;
   }

   static Object convert(Object value, Class<?> type) {
      if (type.isInstance(value)) {
         return value;
      }
      if (type.isArray()) {
         List<Object> items = value instanceof Collection || value.getClass().isArray()
               ? toList(value) : Arrays.asList(value);
         Object arr = Array.newInstance(type.getComponentType(), items.size());
         for (int i = 0; i < items.size(); i++) {
            Array.set(arr, i, convert(items.get(i), type.getComponentType()));
         }
         return arr;
      }
      if (value.getClass().isArray() && Array.getLength(value) == 1) {
         return convert(Array.get(value, 0), type);
      }
      if (type == String.class) {
         return String.valueOf(value);
      }
      return value;
   }
}
