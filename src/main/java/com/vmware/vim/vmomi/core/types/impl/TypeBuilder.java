package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.PropertyPath;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixType.Kind;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import com.vmware.vim.vmomi.core.util.ClassUtil;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Describes Java classes as API types, from their annotations, and registers them in the type
 * map the first time they are asked for. Wire names of types not yet described are resolved
 * through the names the loaded contexts gave.
 */
public final class TypeBuilder {
   /** Wire name to class name, from the loaded contexts. */
   private static final Map<String, String> WSDL_NAMES = new ConcurrentHashMap<String, String>();
   /** Data object interface name to implementation class name, from the loaded contexts. */
   private static final Map<String, String> IMPLEMENTATIONS = new ConcurrentHashMap<String, String>();

   static {
      // Boxed classes first: a wire name keeps the first type registered under it, and values
      // read from the wire are boxed.
      builtIn(Kind.STRING, "string", String.class);
      builtIn(Kind.BOOLEAN, "boolean", Boolean.class, boolean.class);
      builtIn(Kind.BYTE, "byte", Byte.class, byte.class);
      builtIn(Kind.SHORT, "short", Short.class, short.class);
      builtIn(Kind.INT, "int", Integer.class, int.class);
      builtIn(Kind.LONG, "long", Long.class, long.class);
      builtIn(Kind.FLOAT, "float", Float.class, float.class);
      builtIn(Kind.DOUBLE, "double", Double.class, double.class);
      builtIn(Kind.DATE_TIME, "dateTime", Calendar.class);
      builtIn(Kind.BINARY, "base64Binary", byte[].class, Binary.class);
      builtIn(Kind.URI, "anyURI", java.net.URI.class);
      builtIn(Kind.TYPE_NAME, "TypeName", TypeName.class);
      builtIn(Kind.METHOD_NAME, "MethodName", MethodName.class);
      builtIn(Kind.PROPERTY_PATH, "PropertyPath", PropertyPath.class);
      builtIn(Kind.MOREF, "ManagedObjectReference", ManagedObjectReference.class);
      builtIn(Kind.ANY, "anyType", Object.class);
   }

   private TypeBuilder() {
   }

   /**
    * Does nothing but make sure the built-in types are registered.
    */
   public static void ensureLoaded() {
   }

   private static void builtIn(Kind kind, String wsdlName, Class<?>... classes) {
      EvdatixTypeMap map = EvdatixTypeMap.Factory.getTypeMap();
      for (Class<?> clazz : classes) {
         map.registerType(clazz, new SimpleTypeImpl(kind, wsdlName, clazz, null));
      }
   }

   static void addNames(Map<String, String> wsdlNames, Map<String, String> implementations) {
      WSDL_NAMES.putAll(wsdlNames);
      IMPLEMENTATIONS.putAll(implementations);
   }

   /**
    * The type "anyType", which any value may take.
    */
   public static EvdatixType anyType() {
      return typeOf(Object.class);
   }

   /**
    * The type of a class: the registered one, or one described now from the class's annotations.
    * Null for a class that is no API type.
    */
   public static EvdatixType typeOf(Class<?> clazz) {
      EvdatixTypeMap map = EvdatixTypeMap.Factory.getTypeMap();
      EvdatixType type = map.getEvdatixType(clazz);
      if (type != null) {
         return type;
      }
      synchronized (TypeBuilder.class) {
         type = map.getEvdatixType(clazz);
         if (type != null) {
            return type;
         }
         type = describe(clazz);
         if (type == null) {
            return null;
         }
         map.registerType(clazz, type);
         if (type instanceof ManagedObjectTypeImpl) {
            map.registerOperations((ManagedObjectTypeImpl) type);
         }
         return type;
      }
   }

   private static EvdatixType describe(Class<?> clazz) {
      if (clazz.isArray()) {
         EvdatixType component = typeOf(clazz.getComponentType());
         return component == null ? null : new ArrayTypeImpl(component, clazz);
      }
      wsdlName name = clazz.getAnnotation(wsdlName.class);
      if (clazz.isEnum()) {
         return new SimpleTypeImpl(Kind.ENUM, name != null ? name.value() : clazz.getSimpleName(),
               clazz, versionOf(clazz));
      }
      if (name == null) {
         return null;
      }
      if (clazz.isInterface() && (clazz.isAnnotationPresent(managed.class)
            || ManagedObject.class.isAssignableFrom(clazz))) {
         return new ManagedObjectTypeImpl(clazz, name.value(), versionOf(clazz));
      }
      return new DataObjectTypeImpl(clazz, name.value(), versionOf(clazz));
   }

   /**
    * The type of a wire name: the registered one, or the class that a loaded context names,
    * described now. Array names ("ArrayOfString") resolve to the array of their element type.
    */
   public static EvdatixType typeOfWsdlName(String wsdlName) {
      EvdatixTypeMap map = EvdatixTypeMap.Factory.getTypeMap();
      EvdatixType type = map.getEvdatixType(wsdlName);
      if (type != null) {
         return type;
      }
      if (wsdlName.startsWith(ArrayTypeImpl.PREFIX) && wsdlName.length() > ArrayTypeImpl.PREFIX.length()) {
         String element = wsdlName.substring(ArrayTypeImpl.PREFIX.length());
         EvdatixType component = typeOfWsdlName(element);
         if (component == null) {
            component = typeOfWsdlName(Character.toLowerCase(element.charAt(0)) + element.substring(1));
         }
         return component == null ? null
               : typeOf(java.lang.reflect.Array.newInstance(component.getTypeClass(), 0).getClass());
      }
      String className = WSDL_NAMES.get(wsdlName);
      if (className == null) {
         return null;
      }
      Class<?> clazz = loadClass(className);
      if (clazz == null) {
         return null;
      }
      Class<?> named = named(clazz, wsdlName);
      return typeOf(named != null ? named : clazz);
   }

   /**
    * The class that carries the wire name: the class itself, or a class nested in it (some
    * contexts name the enclosing class for the wire names of its nested types). Null if none does.
    */
   private static Class<?> named(Class<?> clazz, String name) {
      wsdlName annotation = clazz.getAnnotation(wsdlName.class);
      if (annotation != null && annotation.value().equals(name)) {
         return clazz;
      }
      for (Class<?> nested : clazz.getDeclaredClasses()) {
         Class<?> found = named(nested, name);
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   /**
    * The class to instantiate for a data object type: the class itself, or the implementation a
    * loaded context names for an interface, or by the binding convention
    * (a.binding.b.Foo is implemented by a.binding.impl.b.FooImpl).
    */
   static Class<?> implementationOf(Class<?> clazz) {
      if (!clazz.isInterface() && !java.lang.reflect.Modifier.isAbstract(clazz.getModifiers())) {
         return clazz;
      }
      String implName = IMPLEMENTATIONS.get(clazz.getName());
      if (implName == null) {
         implName = clazz.getName().replace(".binding.", ".binding.impl.") + "Impl";
      }
      return loadClass(implName);
   }

   /**
    * The version a class's versionClass annotation names (added to the version map if missing);
    * the root version where it has none.
    */
   public static EvdatixVersion versionOf(java.lang.reflect.AnnotatedElement element) {
      versionClass annotation = element.getAnnotation(versionClass.class);
      if (annotation == null) {
         return version(version0.class);
      }
      return version(annotation.value().length > 0 ? annotation.value()[0]
            : annotation.version() != void.class ? annotation.version() : version0.class);
   }

   static EvdatixVersion version(Class<?> versionClass) {
      EvdatixVersionMap versionMap = EvdatixVersionMap.Factory.getEvdatixVersionMap();
      EvdatixVersion version = versionMap.getVersion(versionClass);
      if (version == null) {
         versionMap.addVersion(versionClass);
         version = versionMap.getVersion(versionClass);
      }
      return version;
   }

   static Class<?> loadClass(String className) {
      try {
         return Class.forName(className, true, ClassUtil.getCurrentClassLoader());
      } catch (ClassNotFoundException e) {
         return null;
      }
   }
}
