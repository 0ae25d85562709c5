package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserNotFound", propOrder = {
    "principal",
    "unresolved"
})
public class UserNotFound
    extends VimFault
{

    @XmlElement(required = true)
    protected String principal;
    protected boolean unresolved;

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String value) {
        this.principal = value;
    }

    public boolean isUnresolved() {
        return unresolved;
    }

    public void setUnresolved(boolean value) {
        this.unresolved = value;
    }

}
