package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.evdatix.TypeName;

/**
 * The description of a type of the API: its kind, its wire (WSDL) name, the Java class that
 * stands for it and the version that introduced it.
 */
public interface EvdatixType {
   /**
    * What a type is on the wire.
    */
   public enum Kind {
      BOOLEAN, BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, STRING, DATE_TIME, BINARY, URI,
      TYPE_NAME, METHOD_NAME, PROPERTY_PATH, ENUM, MOREF, ANY, ARRAY, DATA_OBJECT, MANAGED_OBJECT
   }

   Kind getKind();

   Class<?> getTypeClass();

   String getWsdlName();

   /**
    * The version that introduced the type; null for the built-in types.
    */
   EvdatixVersion getVersion();

   TypeName getTypeName();
}
