/*
 * Holds the package-private enum that lists the four value kinds an attribute can take.
 */
package com.vmware.vdi.common.taskmanager;

public class CommonAttribute {
    enum AttrType {
        ATTR_STRING,
        ATTR_INT,
        ATTR_MAP,
        ATTR_DATE
    }
}
