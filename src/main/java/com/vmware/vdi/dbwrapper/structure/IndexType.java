/*
 * Lists the index kinds a Column can record; Function is the only one.
 */
package com.vmware.vdi.dbwrapper.structure;

public enum IndexType {
   Function
}
