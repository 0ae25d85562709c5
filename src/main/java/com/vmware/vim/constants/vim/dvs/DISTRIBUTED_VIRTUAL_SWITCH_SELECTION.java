/*
 * Holds the property paths of a DVSSelection under one prefix, each formed by appending a dotted
 * field name; prefix "sel" gives "sel.dvsUuid".
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_SWITCH_SELECTION {
public static final String NS_TYPE_ = "vim25:DVSSelection";
public static final String TYPE_ = "DVSSelection";
public final String DYNAMIC_TYPE;
public final String DVS_UUID;

public DISTRIBUTED_VIRTUAL_SWITCH_SELECTION(String prefixPath)
{
DYNAMIC_TYPE = prefixPath + ".dynamicType";
DVS_UUID = prefixPath + ".dvsUuid";
}
}
