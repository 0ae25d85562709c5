package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormattedHostProfilesCustomizations", propOrder = {
    "entity",
    "format",
    "formattedCustomizations"
})
public class FormattedHostProfilesCustomizations
    extends HostProfilesEntityCustomizations
{

    protected ManagedObjectReference entity;
    @XmlElement(required = true)
    protected String format;
    @XmlElement(required = true)
    protected String formattedCustomizations;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    public String getFormattedCustomizations() {
        return formattedCustomizations;
    }

    public void setFormattedCustomizations(String value) {
        this.formattedCustomizations = value;
    }

}
