package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import java.lang.reflect.Method;

/**
 * An operation of a managed object type, described by its annotated Java method.
 */
class ManagedMethodImpl implements ManagedMethod {
   private final ManagedObjectType _type;
   private final Method _method;
   private final String _wsdlName;

   ManagedMethodImpl(ManagedObjectType type, Method method, String wsdlName) {
      _type = type;
      _method = method;
      _wsdlName = wsdlName;
   }

   @Override
   public String getName() {
      return _method.getName();
   }

   @Override
   public String getWsdlName() {
      return _wsdlName;
   }

   @Override
   public ManagedObjectType getManagedObjectType() {
      return _type;
   }

   @Override
   public EvdatixVersion getVersion() {
      return TypeBuilder.versionOf(_method);
   }

   @Override
   public Method getMethod() {
      return _method;
   }

   @Override
   public String getPrivilegeId() {
      privilege privilege = _method.getAnnotation(privilege.class);
      return privilege != null && privilege.value().length > 0 ? privilege.value()[0] : null;
   }

   @Override
   public String toString() {
      return _type.getWsdlName() + "." + _wsdlName;
   }
}
