package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrivilegePolicyDef", propOrder = {
    "createPrivilege",
    "readPrivilege",
    "updatePrivilege",
    "deletePrivilege"
})
public class PrivilegePolicyDef
    extends DynamicData
{

    @XmlElement(required = true)
    protected String createPrivilege;
    @XmlElement(required = true)
    protected String readPrivilege;
    @XmlElement(required = true)
    protected String updatePrivilege;
    @XmlElement(required = true)
    protected String deletePrivilege;

    public String getCreatePrivilege() {
        return createPrivilege;
    }

    public void setCreatePrivilege(String value) {
        this.createPrivilege = value;
    }

    public String getReadPrivilege() {
        return readPrivilege;
    }

    public void setReadPrivilege(String value) {
        this.readPrivilege = value;
    }

    public String getUpdatePrivilege() {
        return updatePrivilege;
    }

    public void setUpdatePrivilege(String value) {
        this.updatePrivilege = value;
    }

    public String getDeletePrivilege() {
        return deletePrivilege;
    }

    public void setDeletePrivilege(String value) {
        this.deletePrivilege = value;
    }

}
