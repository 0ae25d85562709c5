package com.vmware.vim.vmomi.core.types;

/**
 * A named, typed slot on the wire: a property of a data object, a parameter of a method, an entry
 * of a SOAP header.
 */
public interface EvdatixField {
   String getName();

   /**
    * The declared type; null when anything may stand there (written with its xsi:type).
    */
   EvdatixType getType();

   EvdatixVersion getVersion();

   boolean isOptional();
}
