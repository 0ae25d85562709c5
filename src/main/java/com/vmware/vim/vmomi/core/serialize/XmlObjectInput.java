package com.vmware.vim.vmomi.core.serialize;

/**
 * Abstraction of input stream for deserializing objects from XML
 */
public interface XmlObjectInput {

   /**
    * Unmarshal the object;
    *
    * @return unmarshalled object
    */
   Object unmarshal();
}
