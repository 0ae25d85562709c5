/*
 * Maps each port binding property to its dotted path under a caller-given parent, mostly as plain
 * strings. Three properties, vnic, pnic and complianceStatus, also keep a helper object built on
 * the same path. That lets one instance address both the property itself and its nested
 * properties. All the work happens in the constructor, and the final fields never change
 * afterwards.
 */
package com.vmware.vim.constants.vim.host;

public final class ISCSI_MANAGER_ISCSI_PORT_INFO {
    public static final String TYPE_ = "IscsiPortInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String VNIC_DEVICE;
    public final String VNIC;
    public final VIRTUAL_NIC VNIC_;
    public final String PNIC_DEVICE;
    public final String PNIC;
    public final PHYSICAL_NIC PNIC_;
    public final String SWITCH_NAME;
    public final String SWITCH_UUID;
    public final String PORTGROUP_NAME;
    public final String PORTGROUP_KEY;
    public final String PORT_KEY;
    public final String OPAQUE_NETWORK_ID;
    public final String OPAQUE_NETWORK_TYPE;
    public final String OPAQUE_NETWORK_NAME;
    public final String EXTERNAL_ID;
    public final String COMPLIANCE_STATUS;
    public final ISCSI_MANAGER_ISCSI_STATUS COMPLIANCE_STATUS_;
    public final String PATH_STATUS;
    public final String DYNAMIC_TYPE;

    public ISCSI_MANAGER_ISCSI_PORT_INFO(String parentPath){
        VNIC_DEVICE = parentPath + ".vnicDevice";
        VNIC = parentPath + ".vnic";
        // VNIC and VNIC_ share the path "p.vnic". The string names the whole property, while VNIC_
        // holds a VIRTUAL_NIC built from that path for nested paths.
        VNIC_ = new VIRTUAL_NIC(parentPath + ".vnic");
        PNIC_DEVICE = parentPath + ".pnicDevice";
        PNIC = parentPath + ".pnic";
        PNIC_ = new PHYSICAL_NIC(parentPath + ".pnic");
        SWITCH_NAME = parentPath + ".switchName";
        SWITCH_UUID = parentPath + ".switchUuid";
        PORTGROUP_NAME = parentPath + ".portgroupName";
        PORTGROUP_KEY = parentPath + ".portgroupKey";
        PORT_KEY = parentPath + ".portKey";
        OPAQUE_NETWORK_ID = parentPath + ".opaqueNetworkId";
        OPAQUE_NETWORK_TYPE = parentPath + ".opaqueNetworkType";
        OPAQUE_NETWORK_NAME = parentPath + ".opaqueNetworkName";
        EXTERNAL_ID = parentPath + ".externalId";
        COMPLIANCE_STATUS = parentPath + ".complianceStatus";
        // With parent "p", COMPLIANCE_STATUS_.REASON is "p.complianceStatus.reason", traced
        // through ISCSI_MANAGER_ISCSI_STATUS.
        COMPLIANCE_STATUS_ = new ISCSI_MANAGER_ISCSI_STATUS(parentPath + ".complianceStatus");
        PATH_STATUS = parentPath + ".pathStatus";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
