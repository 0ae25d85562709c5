package com.vmware.vim.vmomi.core.types;

/**
 * A type made of properties.
 */
public interface ComplexType extends EvdatixType {
   /**
    * All properties, inherited ones first, in wire order.
    */
   ComplexTypeField[] getProperties();

   /**
    * The property of that name, or null.
    */
   ComplexTypeField getProperty(String name);
}
