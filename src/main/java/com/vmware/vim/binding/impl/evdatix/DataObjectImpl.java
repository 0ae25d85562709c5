/*
 * Stores a dynamic type name and a dynamic property array in plain fields, with no validation or
 * copying; each getter returns exactly what its setter last received, or null until set. When a
 * subclass overrides these accessors with its own fields, these fields are bypassed.
 */
package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;

public class DataObjectImpl implements DataObject {
   private static final long serialVersionUID = 1L;

   private String                _dynamicType;

   private DynamicProperty[]     _dynamicProperty;

   public DataObjectImpl() {
   }

   @Override
   @optional
   @versionClass(version0.class)
   public String getDynamicType() {
      return _dynamicType;
   }

   @Override
   @optional
   @versionClass(version0.class)
   public void setDynamicType(String value) {
      _dynamicType = value;
   }

   @Override
   @optional
   @versionClass(version0.class)
   public DynamicProperty[] getDynamicProperty() {
      return _dynamicProperty;
   }

   @Override
   @optional
   @versionClass(version0.class)
   public void setDynamicProperty(DynamicProperty[] value) {
      _dynamicProperty = value;
   }
}
