package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserSearchResult", propOrder = {
    "principal",
    "fullName",
    "group"
})
public class UserSearchResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected String principal;
    protected String fullName;
    protected boolean group;

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String value) {
        this.principal = value;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean value) {
        this.group = value;
    }

}
