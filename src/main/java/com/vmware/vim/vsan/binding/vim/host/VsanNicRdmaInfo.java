package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@data
@propertyOrder({ "rdmaCapable", "rdmaProtocolCapable", "dcbEnabled", "dcbMode", "pfcEnabled", "pfcConfig" })
@versionClass(version16.class)
@wsdlName("VsanNicRdmaInfo")
public interface VsanNicRdmaInfo extends  com.vmware.vim.binding.evdatix.DynamicData {

    /**
     * @deprecated
     *
     * @return:
     *         "True" if the physical nic has rdma capability
     */
    @optional
    @versionClass(version16.class)
    @Deprecated
    public java.lang.Boolean isRdmaCapable();

    /**
     * @return:
     *         "True" if the physical nic has rdma capability
     */
    @optional
    @versionClass(version16.class)
    public java.lang.Boolean getRdmaCapable();

    /**
     * param newValue:
     *        "True" if the physical nic has rdma capability
     */
    @optional
    @versionClass(version16.class)
    public void setRdmaCapable(java.lang.Boolean newValue);

    /**
     * @return:
     *         Protocol name for RDMA capable NIC, for example, one of "RoCE v1", "RoCE v2", "iWARP" or "Null"
     */
    @optional
    @versionClass(version16.class)
    public java.lang.String getRdmaProtocolCapable();

    /**
     * param newValue:
     *        Protocol name for RDMA capable NIC, for example, one of "RoCE v1", "RoCE v2", "iWARP" or "Null"
     */
    @optional
    @versionClass(version16.class)
    public void setRdmaProtocolCapable(java.lang.String newValue);

    /**
     * @deprecated
     *
     * @return:
     *         "True" if the DCB is enabled on physical nic
     */
    @optional
    @versionClass(version16.class)
    @Deprecated
    public java.lang.Boolean isDcbEnabled();

    /**
     * @return:
     *         "True" if the DCB is enabled on physical nic
     */
    @optional
    @versionClass(version16.class)
    public java.lang.Boolean getDcbEnabled();

    /**
     * param newValue:
     *        "True" if the DCB is enabled on physical nic
     */
    @optional
    @versionClass(version16.class)
    public void setDcbEnabled(java.lang.Boolean newValue);

    /**
     * @return:
     *         Version of DCB on physical nic, for example, one of "IEEE", "IEEE+CIN", "CIN" and "Null"
     */
    @optional
    @versionClass(version16.class)
    public java.lang.String getDcbMode();

    /**
     * param newValue:
     *        Version of DCB on physical nic, for example, one of "IEEE", "IEEE+CIN", "CIN" and "Null"
     */
    @optional
    @versionClass(version16.class)
    public void setDcbMode(java.lang.String newValue);

    /**
     * @deprecated
     *
     * @return:
     *         "True" if the PFC is enabled on physical nic
     */
    @optional
    @versionClass(version16.class)
    @Deprecated
    public java.lang.Boolean isPfcEnabled();

    /**
     * @return:
     *         "True" if the PFC is enabled on physical nic
     */
    @optional
    @versionClass(version16.class)
    public java.lang.Boolean getPfcEnabled();

    /**
     * param newValue:
     *        "True" if the PFC is enabled on physical nic
     */
    @optional
    @versionClass(version16.class)
    public void setPfcEnabled(java.lang.Boolean newValue);

    /**
     * @return:
     *         Config/mode of the enabled priorities, for example, COS01234567
     */
    @optional
    @versionClass(version16.class)
    public java.lang.String getPfcConfig();

    /**
     * param newValue:
     *        Config/mode of the enabled priorities, for example, COS01234567
     */
    @optional
    @versionClass(version16.class)
    public void setPfcConfig(java.lang.String newValue);

}
