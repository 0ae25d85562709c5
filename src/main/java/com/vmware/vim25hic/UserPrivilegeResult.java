package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPrivilegeResult", propOrder = {
    "docUri",
    "privilege"
})
public class UserPrivilegeResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected String docUri;
    protected List<String> privilege;

    public String getDocUri() {
        return docUri;
    }

    public void setDocUri(String value) {
        this.docUri = value;
    }

    public List<String> getPrivilege() {
        if (privilege == null) {
            privilege = new ArrayList<String>();
        }
        return this.privilege;
    }

}
