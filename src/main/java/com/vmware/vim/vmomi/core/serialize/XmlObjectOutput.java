package com.vmware.vim.vmomi.core.serialize;

/**
 * Abstraction of output stream for serializing objects to XML
 */
public interface XmlObjectOutput {

   /**
    * Marshal the object;
    *
    * @param o Object to marshal
    */
   void marshal(Object o);
}
