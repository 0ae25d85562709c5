package com.vmware.vim.vmomi.core.types;

/**
 * A data object (or fault) type.
 */
public interface DataObjectType extends ComplexType {
   /**
    * The data object type this one extends, or null for a root.
    */
   DataObjectType getParent();

   /**
    * A new, empty instance: of the class itself, or of its implementation where the type class
    * is an interface.
    */
   Object newInstance();
}
