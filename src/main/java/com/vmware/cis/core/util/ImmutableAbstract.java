package com.vmware.cis.core.util;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.DynamicProperty;

/**
 * The top most class that can be passed around by viewing Role/Privilege/PersistedRole/ImmutableAbstract classes as DynamicData
 *
 */
public abstract class ImmutableAbstract implements DynamicData {
   private static final long serialVersionUID = 1L;
   private final String _type;
   private final DynamicProperty[] _property;

   /**
    * Type and property array are captured once, at construction. Later changes to the source's
    * type or to its property reference are not seen.
    */
   public ImmutableAbstract(DynamicData d) {
      this._type = d.getDynamicType();
      this._property = d.getDynamicProperty();
   }

   public DynamicProperty[] getDynamicProperty() {
      return this._property;
   }

   public String getDynamicType() {
      return this._type;
   }

   public void setDynamicProperty(DynamicProperty[] dynamicProperty) {
      // This immutable object doesn't support the operation of setting
      // dynamic property
      throw new UnsupportedOperationException();
   }

   public void setDynamicType(String dynamicType) {
      // This immutable object doesn't support the operation of setting
      // dynamic type
      throw new UnsupportedOperationException();
   }

}
