package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.dvs.PORT_CONNECTION;

/**
 * Paths for the three ways a virtual NIC connection is described: portgroup, dvPort and opNetwork.
 * All three paths are built on every instance; which one holds a value depends on the data, not on
 * this class.
 */
public final class VIRTUAL_NIC_CONNECTION
{ 
    public static final String TYPE_ = "HostVirtualNicConnection";
    public static final String NS_TYPE_ = "vim25:HostVirtualNicConnection";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * The port group associated with this connection. To connect a virtual nic to a
     *  * distributed virtual port, use the 'dvPort' property instead.
     **/
    public final String PORTGROUP;
    /**
     *  * Information about the port, if this connection is associated with a distributed
     *  * virtual port. 
     *  * 
     *  * If a virtual nic is connected to a distributed virtual port, this would be the
     *  * connection of host facing platform port. Otherwise it is undefined.
     *  * 
     *  * This value currently doesn't have any effect if passed to 
     *  * {@link vim.host.VirtualNicManager#setVirtualNicConnection}. To associate a uplink 
     *  * to a host virtual distributed switch, use 
     *  * {@link vim.host.VirtualNicManager#setVdsVirtualNicConnection}.
     **/
    public final String DV_PORT;
    /**
     *  * Information about the port, if this connection is associated with a distributed
     *  * virtual port. 
     *  * 
     *  * If a virtual nic is connected to a distributed virtual port, this would be the
     *  * connection of host facing platform port. Otherwise it is undefined.
     *  * 
     *  * This value currently doesn't have any effect if passed to 
     *  * {@link vim.host.VirtualNicManager#setVirtualNicConnection}. To associate a uplink 
     *  * to a host virtual distributed switch, use 
     *  * {@link vim.host.VirtualNicManager#setVdsVirtualNicConnection}.
     **/
    public final PORT_CONNECTION DV_PORT_;
    /**
     *  * Information about the opaque network, if this connection is associated with an
     *  * opaque network. A virtual nic can only be connected to the management network of
     *  * a NSX-T opaque network.
     **/
    public final String OP_NETWORK;
    /**
     *  * Information about the opaque network, if this connection is associated with an
     *  * opaque network. A virtual nic can only be connected to the management network of
     *  * a NSX-T opaque network.
     **/
    public final VIRTUAL_NIC_OPAQUE_NETWORK_SPEC OP_NETWORK_;

    public VIRTUAL_NIC_CONNECTION(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        PORTGROUP = basePath + ".portgroup";
        DV_PORT = basePath + ".dvPort";
        // DV_PORT_ comes from the dvs package's PORT_CONNECTION. With basePath "k", its prefix is
        // "k.dvPort".
        DV_PORT_ = new PORT_CONNECTION(basePath + ".dvPort");
        OP_NETWORK = basePath + ".opNetwork";
        // OP_NETWORK_ shares the "opNetwork" suffix with OP_NETWORK. Changing one without the
        // other would split the string path from the nested object's root.
        OP_NETWORK_ = new VIRTUAL_NIC_OPAQUE_NETWORK_SPEC(basePath + ".opNetwork");
    }
}
