package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileParameterMetadata", propOrder = {
    "id",
    "type",
    "optional",
    "defaultValue",
    "hidden",
    "securitySensitive",
    "readOnly"
})
public class ProfileParameterMetadata
    extends DynamicData
{

    @XmlElement(required = true)
    protected ExtendedElementDescription id;
    @XmlElement(required = true)
    protected String type;
    protected boolean optional;
    protected Object defaultValue;
    protected Boolean hidden;
    protected Boolean securitySensitive;
    protected Boolean readOnly;

    public ExtendedElementDescription getId() {
        return id;
    }

    public void setId(ExtendedElementDescription value) {
        this.id = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean value) {
        this.optional = value;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object value) {
        this.defaultValue = value;
    }

    public Boolean isHidden() {
        return hidden;
    }

    public void setHidden(Boolean value) {
        this.hidden = value;
    }

    public Boolean isSecuritySensitive() {
        return securitySensitive;
    }

    public void setSecuritySensitive(Boolean value) {
        this.securitySensitive = value;
    }

    public Boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean value) {
        this.readOnly = value;
    }

}
