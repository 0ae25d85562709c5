/*
 * Holds the property paths of a DVSConvertSpec under one prefix by appending dotted names, so
 * prefix "c" yields "c.oldUUID" and "c.newUUID".
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVSCONVERT_SPEC {
public static final String NS_TYPE_ = "vim25:DVSConvertSpec";
public static final String TYPE_ = "DVSConvertSpec";
public final String DYNAMIC_TYPE;
public final String OLD_UUID;
public final String NEW_UUID;

public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVSCONVERT_SPEC(String prefixPath)
{
DYNAMIC_TYPE = prefixPath + ".dynamicType";
OLD_UUID = prefixPath + ".oldUUID";
NEW_UUID = prefixPath + ".newUUID";
}
}
