/*
 * Builds dotted property-path strings for a VwirePort object under a caller-given prefix; the port
 * and connectee entries each come both as a plain path and as a nested path object sharing that
 * same prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_VWIRE_PORT {
public static final String NS_TYPE_ = "vim25:VwirePort";
public static final String TYPE_ = "VwirePort";
public final String DYNAMIC_TYPE;
public final String PORT;
public final PORT_CONNECTION PORT_;
public final String CONNECTEE;
public final PORT_CONNECTEE CONNECTEE_;

public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_VWIRE_PORT(String prefixPath)
{
DYNAMIC_TYPE = prefixPath + ".dynamicType";
PORT = prefixPath + ".port";
PORT_ = new PORT_CONNECTION(prefixPath + ".port");
CONNECTEE = prefixPath + ".connectee";
CONNECTEE_ = new PORT_CONNECTEE(prefixPath + ".connectee");
}
}
