package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostActiveDirectoryInfo", propOrder = {
    "joinedDomain",
    "trustedDomain",
    "domainMembershipStatus"
})
public class HostActiveDirectoryInfo
    extends HostDirectoryStoreInfo
{

    protected String joinedDomain;
    protected List<String> trustedDomain;
    protected String domainMembershipStatus;

    public String getJoinedDomain() {
        return joinedDomain;
    }

    public void setJoinedDomain(String value) {
        this.joinedDomain = value;
    }

    public List<String> getTrustedDomain() {
        if (trustedDomain == null) {
            trustedDomain = new ArrayList<String>();
        }
        return this.trustedDomain;
    }

    public String getDomainMembershipStatus() {
        return domainMembershipStatus;
    }

    public void setDomainMembershipStatus(String value) {
        this.domainMembershipStatus = value;
    }

}
