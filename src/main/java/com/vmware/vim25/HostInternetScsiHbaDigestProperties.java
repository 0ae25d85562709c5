package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternetScsiHbaDigestProperties", propOrder = {
    "headerDigestType",
    "headerDigestInherited",
    "dataDigestType",
    "dataDigestInherited"
})
public class HostInternetScsiHbaDigestProperties
    extends DynamicData
{

    protected String headerDigestType;
    protected Boolean headerDigestInherited;
    protected String dataDigestType;
    protected Boolean dataDigestInherited;

    public String getHeaderDigestType() {
        return headerDigestType;
    }

    public void setHeaderDigestType(String value) {
        this.headerDigestType = value;
    }

    public Boolean isHeaderDigestInherited() {
        return headerDigestInherited;
    }

    public void setHeaderDigestInherited(Boolean value) {
        this.headerDigestInherited = value;
    }

    public String getDataDigestType() {
        return dataDigestType;
    }

    public void setDataDigestType(String value) {
        this.dataDigestType = value;
    }

    public Boolean isDataDigestInherited() {
        return dataDigestInherited;
    }

    public void setDataDigestInherited(Boolean value) {
        this.dataDigestInherited = value;
    }

}
