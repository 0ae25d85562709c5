package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

/**
 * A type with no inner structure: a primitive, a string, a date, binary data, a name, an enum,
 * a managed object reference or anyType.
 */
class SimpleTypeImpl implements EvdatixType {
   private final Kind _kind;
   private final String _wsdlName;
   private final Class<?> _typeClass;
   private final EvdatixVersion _version;

   SimpleTypeImpl(Kind kind, String wsdlName, Class<?> typeClass, EvdatixVersion version) {
      _kind = kind;
      _wsdlName = wsdlName;
      _typeClass = typeClass;
      // The built-in types belong to the root version.
      _version = version != null ? version : TypeBuilder.version(version0.class);
   }

   @Override
   public Kind getKind() {
      return _kind;
   }

   @Override
   public Class<?> getTypeClass() {
      return _typeClass;
   }

   @Override
   public String getWsdlName() {
      return _wsdlName;
   }

   @Override
   public EvdatixVersion getVersion() {
      return _version;
   }

   @Override
   public TypeName getTypeName() {
      return new TypeNameImpl(this);
   }

   @Override
   public String toString() {
      return _kind + " " + _wsdlName;
   }
}
