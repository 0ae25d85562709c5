package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A data object or fault type described by its class: the properties its propertyOrder annotation
 * lists, after those of the nearest data object type it extends.
 */
class DataObjectTypeImpl extends SimpleTypeImpl implements DataObjectType {
   private volatile DataObjectType _parent;
   private volatile boolean _parentResolved;
   private volatile Map<String, ComplexTypeField> _properties;

   DataObjectTypeImpl(Class<?> typeClass, String wsdlName, EvdatixVersion version) {
      super(Kind.DATA_OBJECT, wsdlName, typeClass, version);
   }

   @Override
   public DataObjectType getParent() {
      if (!_parentResolved) {
         _parent = findParent(getTypeClass());
         _parentResolved = true;
      }
      return _parent;
   }

   /**
    * The nearest data object type up the class chain, looking at each class and then at the
    * interfaces it implements; for an interface, its first data object super-interface.
    */
   private static DataObjectType findParent(Class<?> clazz) {
      for (Class<?> iface : clazz.getInterfaces()) {
         EvdatixType type = TypeBuilder.typeOf(iface);
         if (type instanceof DataObjectType) {
            return (DataObjectType) type;
         }
      }
      for (Class<?> c = clazz.getSuperclass(); c != null && c != Object.class; c = c.getSuperclass()) {
         EvdatixType type = TypeBuilder.typeOf(c);
         if (type instanceof DataObjectType) {
            return (DataObjectType) type;
         }
         for (Class<?> iface : c.getInterfaces()) {
            type = TypeBuilder.typeOf(iface);
            if (type instanceof DataObjectType) {
               return (DataObjectType) type;
            }
         }
      }
      return null;
   }

   @Override
   public ComplexTypeField[] getProperties() {
      return properties().values().toArray(new ComplexTypeField[0]);
   }

   @Override
   public ComplexTypeField getProperty(String name) {
      return properties().get(name);
   }

   private Map<String, ComplexTypeField> properties() {
      Map<String, ComplexTypeField> properties = _properties;
      if (properties == null) {
         properties = new LinkedHashMap<String, ComplexTypeField>();
         DataObjectType parent = getParent();
         if (parent != null) {
            for (ComplexTypeField field : parent.getProperties()) {
               properties.put(field.getName(), field);
            }
         }
         propertyOrder order = getTypeClass().getAnnotation(propertyOrder.class);
         if (order != null) {
            for (String name : order.value()) {
               // A type may list an inherited property again (DynamicData does); it keeps its place.
               if (!properties.containsKey(name)) {
                  ComplexTypeField field = createField(name);
                  if (field != null) {
                     properties.put(name, field);
                  }
               }
            }
         }
         synchronized (this) {
            // Threads that built the map at once keep the first, so a field is one object per type.
            if (_properties == null) {
               _properties = properties;
            }
            properties = _properties;
         }
      }
      return properties;
   }

   private ComplexTypeField createField(String name) {
      Class<?> clazz = getTypeClass();
      String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
      Method getter = publicMethod(clazz, "get" + suffix);
      if (getter == null) {
         getter = publicMethod(clazz, "is" + suffix);
      }
      Field field = null;
      Class<?> valueClass;
      if (getter != null) {
         valueClass = getter.getReturnType();
      } else {
         field = declaredField(clazz, name);
         if (field == null) {
            return null;
         }
         valueClass = field.getType();
      }
      Method setter = publicMethod(clazz, "set" + suffix, valueClass);
      return new ComplexTypeFieldImpl(name, valueClass, getter, setter, field);
   }

   private static Method publicMethod(Class<?> clazz, String name, Class<?>... parameters) {
      try {
         return clazz.getMethod(name, parameters);
      } catch (NoSuchMethodException e) {
         return null;
      }
   }

   private static Field declaredField(Class<?> clazz, String name) {
      for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
         try {
            Field field = c.getDeclaredField(name);
            field.setAccessible(true);
            return field;
         } catch (NoSuchFieldException e) {
            // look further up
         }
      }
      return null;
   }

   @Override
   public Object newInstance() {
      Class<?> impl = TypeBuilder.implementationOf(getTypeClass());
      if (impl == null) {
         throw new InternalException("No implementation class for " + getTypeClass().getName());
      }
      try {
         return impl.getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new InternalException("Unable to instantiate " + impl.getName(), e);
      }
   }
}
