package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StructuredCustomizations", propOrder = {
    "entity",
    "customizations"
})
public class StructuredCustomizations
    extends HostProfilesEntityCustomizations
{

    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    @XmlElement(required = true)
    protected AnswerFile customizations;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public AnswerFile getCustomizations() {
        return customizations;
    }

    public void setCustomizations(AnswerFile value) {
        this.customizations = value;
    }

}
