package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationIdentification", propOrder = {
    "joinWorkgroup",
    "joinDomain",
    "domainAdmin",
    "domainAdminPassword",
    "domainOU"
})
public class CustomizationIdentification
    extends DynamicData
{

    protected String joinWorkgroup;
    protected String joinDomain;
    protected String domainAdmin;
    protected CustomizationPassword domainAdminPassword;
    protected String domainOU;

    public String getJoinWorkgroup() {
        return joinWorkgroup;
    }

    public void setJoinWorkgroup(String value) {
        this.joinWorkgroup = value;
    }

    public String getJoinDomain() {
        return joinDomain;
    }

    public void setJoinDomain(String value) {
        this.joinDomain = value;
    }

    public String getDomainAdmin() {
        return domainAdmin;
    }

    public void setDomainAdmin(String value) {
        this.domainAdmin = value;
    }

    public CustomizationPassword getDomainAdminPassword() {
        return domainAdminPassword;
    }

    public void setDomainAdminPassword(CustomizationPassword value) {
        this.domainAdminPassword = value;
    }

    public String getDomainOU() {
        return domainOU;
    }

    public void setDomainOU(String value) {
        this.domainOU = value;
    }

}
