/*
 * Holds the property paths of a HostDVPortgroupConfigSpec under one prefix. Scalar fields get only
 * a plain path string. The specification and the two opaque-data lists also get a nested path
 * object built from that same extended path, so the nested object's own paths continue from there.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVPORTGROUP_CONFIG_SPEC {
public static final String NS_TYPE_ = "vim25:HostDVPortgroupConfigSpec";
public static final String TYPE_ = "HostDVPortgroupConfigSpec";
public final String DYNAMIC_TYPE;
public final String OPERATION;
public final String KEY;
public final String SPECIFICATION;
public final DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC SPECIFICATION_;
public final String KEYED_OPAQUE_DATA_LIST;
public final KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST KEYED_OPAQUE_DATA_LIST_;
public final String OPAQUE_DATA_LIST;
public final OPAQUE_DATA_OPAQUE_DATA_LIST OPAQUE_DATA_LIST_;

public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVPORTGROUP_CONFIG_SPEC(String prefixPath)
{
DYNAMIC_TYPE = prefixPath + ".dynamicType";
OPERATION = prefixPath + ".operation";
KEY = prefixPath + ".key";
SPECIFICATION = prefixPath + ".specification";
// Passing the already extended prefix keeps the nested paths rooted under the specification
// segment, so prefix "p" yields paths that start with "p.specification.".
SPECIFICATION_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC(prefixPath + ".specification");
KEYED_OPAQUE_DATA_LIST = prefixPath + ".keyedOpaqueDataList";
KEYED_OPAQUE_DATA_LIST_ = new KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST(prefixPath + ".keyedOpaqueDataList");
OPAQUE_DATA_LIST = prefixPath + ".opaqueDataList";
OPAQUE_DATA_LIST_ = new OPAQUE_DATA_OPAQUE_DATA_LIST(prefixPath + ".opaqueDataList");
}
}
