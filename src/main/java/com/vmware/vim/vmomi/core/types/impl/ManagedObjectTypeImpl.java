package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A managed object type described by its interface. Each operation is declared twice, taking a
 * Future last and returning its result; the annotated form (wsdlName and versionClass) describes
 * it. A property is a getter annotated with name, taking a Future.
 */
class ManagedObjectTypeImpl extends SimpleTypeImpl implements ManagedObjectType {
   private volatile Map<String, ManagedMethod> _methods;
   private volatile ManagedProperty[] _properties;

   ManagedObjectTypeImpl(Class<?> typeClass, String wsdlName, EvdatixVersion version) {
      super(Kind.MANAGED_OBJECT, wsdlName, typeClass, version);
   }

   @Override
   public ManagedObjectType getParent() {
      for (Class<?> iface : getTypeClass().getInterfaces()) {
         EvdatixType type = TypeBuilder.typeOf(iface);
         if (type instanceof ManagedObjectType) {
            return (ManagedObjectType) type;
         }
      }
      return null;
   }

   @Override
   public ManagedMethod[] getMethods(boolean inherited) {
      List<ManagedMethod> result = new ArrayList<ManagedMethod>(methods().values());
      ManagedObjectType parent = inherited ? getParent() : null;
      if (parent != null) {
         Collections.addAll(result, parent.getMethods(true));
      }
      return result.toArray(new ManagedMethod[0]);
   }

   @Override
   public ManagedMethod getMethod(String wsdlName) {
      ManagedMethod method = methods().get(wsdlName);
      ManagedObjectType parent = method == null ? getParent() : null;
      return parent != null ? parent.getMethod(wsdlName) : method;
   }

   private Map<String, ManagedMethod> methods() {
      Map<String, ManagedMethod> methods = _methods;
      if (methods == null) {
         methods = new LinkedHashMap<String, ManagedMethod>();
         for (Method method : getTypeClass().getDeclaredMethods()) {
            wsdlName name = method.getAnnotation(wsdlName.class);
            if (name != null && method.isAnnotationPresent(versionClass.class)) {
               methods.put(name.value(), new ManagedMethodImpl(this, method, name.value()));
            }
         }
         _methods = methods;
      }
      return methods;
   }

   @Override
   public ManagedProperty getManagedProperty(String name) {
      for (ManagedProperty property : getProperties()) {
         if (property.getName().equals(name)) {
            return property;
         }
      }
      ManagedObjectType parent = getParent();
      return parent != null ? parent.getManagedProperty(name) : null;
   }

   @Override
   public ManagedProperty[] getProperties() {
      ManagedProperty[] properties = _properties;
      if (properties == null) {
         List<ManagedProperty> list = new ArrayList<ManagedProperty>();
         for (Method method : getTypeClass().getDeclaredMethods()) {
            name name = method.getAnnotation(name.class);
            if (name != null && method.getParameterCount() == 1
                  && method.isAnnotationPresent(versionClass.class)) {
               privilege privilege = method.getAnnotation(privilege.class);
               list.add(new ManagedPropertyImpl(name.value(), TypeBuilder.versionOf(method),
                     method.isAnnotationPresent(optional.class),
                     privilege != null && privilege.value().length > 0 ? privilege.value()[0] : null));
            }
         }
         properties = list.toArray(new ManagedProperty[0]);
         _properties = properties;
      }
      return properties;
   }
}
