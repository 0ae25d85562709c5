package com.vmware.cis.cm.common;

/**
 * The value types a service's configuration properties are declared with (matched by name,
 * case aside).
 */
public enum ScmDataTypes {
   DECIMAL,
   DOUBLE,
   FLOAT,
   LONG,
   INTEGER,
   SHORT,
   BYTE,
   BOOLEAN,
   STRING
}
