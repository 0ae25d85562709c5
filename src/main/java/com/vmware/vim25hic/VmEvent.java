package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmEvent", propOrder = {
    "template",
    "auditId"
})
public class VmEvent
    extends Event
{

    protected boolean template;
    protected String auditId;

    public boolean isTemplate() {
        return template;
    }

    public void setTemplate(boolean value) {
        this.template = value;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String value) {
        this.auditId = value;
    }

}
