package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestMappedAliases", propOrder = {
    "base64Cert",
    "username",
    "subjects"
})
public class GuestMappedAliases
    extends DynamicData
{

    @XmlElement(required = true)
    protected String base64Cert;
    @XmlElement(required = true)
    protected String username;
    protected List<GuestAuthSubject> subjects;

    public String getBase64Cert() {
        return base64Cert;
    }

    public void setBase64Cert(String value) {
        this.base64Cert = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public List<GuestAuthSubject> getSubjects() {
        if (subjects == null) {
            subjects = new ArrayList<GuestAuthSubject>();
        }
        return this.subjects;
    }

}
