package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupProfile", propOrder = {
    "key"
})
public class UserGroupProfile
    extends ApplyProfile
{

    @XmlElement(required = true)
    protected String key;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

}
