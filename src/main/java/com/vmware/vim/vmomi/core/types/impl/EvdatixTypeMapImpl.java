/*
 * Keeps registries of EVDATIX types and managed methods so they can be found by Java class, by
 * plain WSDL name, or by WSDL name qualified with a service namespace. Registering a type by class
 * also registers it under its WSDL name in both name maps, and each name map keeps the first type
 * stored for a name. A class may be registered only once. Operations of a managed object type are
 * registered separately, and a later method with the same name replaces an earlier one. Runtime
 * lookups for an object resolve its class through superclasses, interfaces and, for arrays, the
 * element type.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.VmomiService;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of EVDATIX types and managed methods, keyed by plain WSDL name, by Java class, and by
 * service-qualified WSDL name. The concurrent maps allow lookups while registration is still
 * running.
 */
public class EvdatixTypeMapImpl implements EvdatixTypeMap
{
   /**
    * Plain WSDL name to type; the first type registered under a name stays.
    */
   private Map<String, EvdatixType>        _wsdlTypeMap;
   private Map<Class<?>, EvdatixType>      _classTypeMap;
   /**
    * Operation WSDL name to method; a later registration with the same name replaces the earlier
    * one.
    */
   private Map<String, ManagedMethod>    _wsdlOperationMap;
   /**
    * Keys are built by createWSDLKey, for example "vim25:VirtualMachine" for a type whose service
    * namespace is vim25.
    */
   private Map<String, EvdatixType>        _wsdlNamespaceTypeMap;
   private Map<String, ManagedMethod>    _wsdlNamespaceOperationMap;


   public EvdatixTypeMapImpl()
   {
      _wsdlTypeMap = new ConcurrentHashMap<String, EvdatixType>();
      _classTypeMap = new ConcurrentHashMap<Class<?>, EvdatixType>();
      _wsdlOperationMap = new ConcurrentHashMap<String, ManagedMethod>();

      _wsdlNamespaceTypeMap = new ConcurrentHashMap<String, EvdatixType>();
      _wsdlNamespaceOperationMap = new ConcurrentHashMap<String, ManagedMethod>();
   }


   public EvdatixType getEvdatixType(String wsdlType)
   {
      return _wsdlTypeMap.get(wsdlType);
   }


   public EvdatixType getEvdatixType(Class<?> clazz)
   {
      return _classTypeMap.get(clazz);
   }


   /**
    * Requires a non-null obj. If neither the class nor its superclasses or interfaces are
    * registered and obj is an array, the element class is resolved instead and the array class of
    * the found type is looked up. For example, a Foo[] whose Foo is unregistered but extends a
    * registered Bar yields the type registered for Bar[], or null if Bar[] has none.
    */
   public EvdatixType getDynamicEvdatixType(Object obj)
   {
      Class<?> clazz = obj.getClass();
      EvdatixType dynamicType = findDynamicType(clazz);
      if (dynamicType == null && clazz.isArray()) {
         Class<?> componentClass = clazz.getComponentType();
         EvdatixType componentType = findDynamicType(componentClass);
         if (componentType != null) {
            // Builds an empty array only to obtain the array class of the resolved element type.
            clazz = Array.newInstance(componentType.getTypeClass(), 0).getClass();

            dynamicType = getEvdatixType(clazz);
         }
      }
      return dynamicType;
   }


   /**
    * Tries the class itself, then each superclass up to but excluding Object, then the first
    * registered interface found by getObjectInterface on the class itself; returns null if all of
    * these fail.
    */
   private EvdatixType findDynamicType(Class<?> clazz)
   {
      EvdatixType dynamicType = getEvdatixType(clazz);
      if (dynamicType != null) {
         return dynamicType;
      }

      // Walk up super classes to find evdatix representation
      Class<?> currentClass = clazz;
      while (currentClass != null && !currentClass.equals(Object.class)) {
         if ((dynamicType = getEvdatixType(currentClass)) != null) {
            break;
         }
         currentClass = currentClass.getSuperclass();
      }

      if (dynamicType != null) {
         return dynamicType;
      }

      // direct/recursive search for 1st interface
      Class<?> doInterface = getObjectInterface(clazz);
      if (doInterface != null) {
         dynamicType = getEvdatixType(doInterface);
      }

      return dynamicType;
   }


   /**
    * Searches depth-first over the interfaces declared directly by clazz, in declaration order,
    * and returns the first one present in the class map; interfaces of its superclasses are not
    * searched from here.
    */
   private Class<?> getObjectInterface(Class<?> clazz)
   {
      Class<?> interfaces[] = clazz.getInterfaces();
      for (int i = 0; i < interfaces.length; i++) {
         if (_classTypeMap.containsKey(interfaces[i])) {
            return interfaces[i];
         }
         Class<?> ret = getObjectInterface(interfaces[i]);
         if (ret != null) {
            return ret;
         }
      }

      return null;
   }


   /**
    * @see com.vmware.vim.vmomi.core.types.EvdatixTypeMap#getManagedMethod(java.lang.String)
    */
   public ManagedMethod getManagedMethod(String wsdlOperationName)
   {
      return _wsdlOperationMap.get(wsdlOperationName);
   }


   /**
    * @see com.vmware.vim.vmomi.core.types.EvdatixTypeMap#registerType(java.lang.String,com.vmware.vim.vmomi.core.types.EvdatixType)
    */
   public void registerType(String wsdlName, EvdatixType type)
   {
      // Only the first type registered for a name is kept in each map; later ones are ignored
      // rather than rejected.
      if (!_wsdlTypeMap.containsKey(wsdlName)) {
         _wsdlTypeMap.put(wsdlName, type);
      }

      // type.getVersion() must be non-null; a null service leaves the key as the plain name.
      String key = createWSDLKey(wsdlName, type.getVersion().getService());
      if (!this._wsdlNamespaceTypeMap.containsKey(key)) {
         this._wsdlNamespaceTypeMap.put(key, type);
      }
   }


   /**
    * @see com.vmware.vim.vmomi.core.types.EvdatixTypeMap#registerType(java.lang.Class,com.vmware.vim.vmomi.core.types.EvdatixType)
    */
   public void registerType(Class<?> clazz, EvdatixType type)
   {
      // A second registration of the same class fails with the class name as the message, before
      // any map is changed.
      if (_classTypeMap.containsKey(clazz)) {
         throw new IllegalArgumentException(clazz.getName());
      }
      _classTypeMap.put(clazz, type);
      // Also indexes the type by its plain and its service-qualified WSDL name.
      registerType(type.getWsdlName(), type);
   }


   /**
    * Call to register operations contained in a managed object type
    * 
    * @param type
    */
   public void registerOperations(ManagedObjectType type)
   {
      ManagedMethod[] methods = type.getMethods(false);
      for (int i = 0; i < methods.length; i++) {
         ManagedMethod method = methods[i];
         // Each method is put under both its plain and its service-qualified name, replacing any
         // earlier entry.
         _wsdlOperationMap.put(method.getWsdlName(), method);
         _wsdlNamespaceOperationMap.put(
               createWSDLKey(method.getWsdlName(), type.getVersion().getService()), method);
      }
   }


   public void registerType(EvdatixType type)
   {
      // Keys the class map by the type's own Java class, so a duplicate class throws here as well.
      registerType(type.getTypeClass(), type);
   }


   public ManagedMethod getManagedMethod(String wsdlOperationName, VmomiService service)
   {
      // Matches only operations stored by registerOperations under the same service namespace; a
      // null service looks up the plain name in the qualified map.
      return _wsdlNamespaceOperationMap.get(createWSDLKey(wsdlOperationName, service));
   }


   /**
    * Falls back on the names the loaded contexts gave for a type not described yet.
    */
   public EvdatixType getLoadedEvdatixType(String wsdlType)
   {
      EvdatixType type = getEvdatixType(wsdlType);
      // TypeBuilder is consulted only when no type is registered under the plain name.
      return type != null ? type : TypeBuilder.typeOfWsdlName(wsdlType);
   }

   public EvdatixType getEvdatixType(String wsdlType, VmomiService service)
   {
      EvdatixType type = _wsdlNamespaceTypeMap.get(createWSDLKey(wsdlType, service));
      // a package loaded lazily (the core one always is) describes a type when it is first asked for
      if (type == null && TypeBuilder.typeOfWsdlName(wsdlType) != null) {
         // The type returned by TypeBuilder is not used; this second map lookup picks up whatever
         // registration that call made.
         type = _wsdlNamespaceTypeMap.get(createWSDLKey(wsdlType, service));
      }
      return type;
   }


   public List<EvdatixType> getEvdatixTypes()
   {
      // Copies into a new list, so callers get a snapshot; types registered only by WSDL name are
      // not included.
      return new ArrayList<EvdatixType>(_classTypeMap.values());
   }


   private String createWSDLKey(String wsdlName, VmomiService service)
   {
      // With a null service the plain name itself is the key.
      if (service != null) {
         return service.getServiceNamespace() + ":" + wsdlName;
      }

      return wsdlName;
   }
}
