package com.vmware.vim.vmomi.core.types;

/**
 * A property of a data object, read and written through its accessors.
 */
public interface ComplexTypeField extends EvdatixField {
   /**
    * True for a property that holds the key(s) of linkable objects of the same scope.
    */
   boolean isLink();

   /**
    * True for a property whose data objects can be linked to by their "key" property.
    */
   boolean isLinkable();

   /**
    * The type a link property points to; null for other properties.
    */
   EvdatixType getLinkType();

   Object get(Object object);

   void set(Object object, Object value);
}
