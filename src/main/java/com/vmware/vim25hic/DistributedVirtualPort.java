package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualPort", propOrder = {
    "key",
    "dvsUuid",
    "portgroupKey",
    "proxyHost",
    "connectee",
    "conflict",
    "conflictPortKey",
    "state",
    "connectionCookie",
    "lastStatusChange",
    "hostLocalPort"
})
public class DistributedVirtualPort
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String dvsUuid;
    protected String portgroupKey;
    protected ManagedObjectReference proxyHost;
    protected DistributedVirtualSwitchPortConnectee connectee;
    protected boolean conflict;
    protected String conflictPortKey;
    protected DVPortState state;
    protected Integer connectionCookie;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastStatusChange;
    protected Boolean hostLocalPort;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getDvsUuid() {
        return dvsUuid;
    }

    public void setDvsUuid(String value) {
        this.dvsUuid = value;
    }

    public String getPortgroupKey() {
        return portgroupKey;
    }

    public void setPortgroupKey(String value) {
        this.portgroupKey = value;
    }

    public ManagedObjectReference getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(ManagedObjectReference value) {
        this.proxyHost = value;
    }

    public DistributedVirtualSwitchPortConnectee getConnectee() {
        return connectee;
    }

    public void setConnectee(DistributedVirtualSwitchPortConnectee value) {
        this.connectee = value;
    }

    public boolean isConflict() {
        return conflict;
    }

    public void setConflict(boolean value) {
        this.conflict = value;
    }

    public String getConflictPortKey() {
        return conflictPortKey;
    }

    public void setConflictPortKey(String value) {
        this.conflictPortKey = value;
    }

    public DVPortState getState() {
        return state;
    }

    public void setState(DVPortState value) {
        this.state = value;
    }

    public Integer getConnectionCookie() {
        return connectionCookie;
    }

    public void setConnectionCookie(Integer value) {
        this.connectionCookie = value;
    }

    public XMLGregorianCalendar getLastStatusChange() {
        return lastStatusChange;
    }

    public void setLastStatusChange(XMLGregorianCalendar value) {
        this.lastStatusChange = value;
    }

    public Boolean isHostLocalPort() {
        return hostLocalPort;
    }

    public void setHostLocalPort(Boolean value) {
        this.hostLocalPort = value;
    }

}
