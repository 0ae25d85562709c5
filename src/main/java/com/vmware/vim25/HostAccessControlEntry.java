package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostAccessControlEntry", propOrder = {
    "principal",
    "group",
    "accessMode"
})
public class HostAccessControlEntry
    extends DynamicData
{

    @XmlElement(required = true)
    protected String principal;
    protected boolean group;
    @XmlElement(required = true)
    protected HostAccessMode accessMode;

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String value) {
        this.principal = value;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean value) {
        this.group = value;
    }

    public HostAccessMode getAccessMode() {
        return accessMode;
    }

    public void setAccessMode(HostAccessMode value) {
        this.accessMode = value;
    }

}
