/*
 * Holds shared size limits as public integer constants, nothing else.
 */
package com.vmware.vdi.dbwrapper;

public class DBWrapperDefinitions {
    public static final int MAX_STRING_SIZE = 512;
    public static final int MAX_STRING_BLOB_SIZE = 1024000;
}
