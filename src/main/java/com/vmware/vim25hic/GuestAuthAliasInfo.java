package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestAuthAliasInfo", propOrder = {
    "subject",
    "comment"
})
public class GuestAuthAliasInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected GuestAuthSubject subject;
    @XmlElement(required = true)
    protected String comment;

    public GuestAuthSubject getSubject() {
        return subject;
    }

    public void setSubject(GuestAuthSubject value) {
        this.subject = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

}
