/*
 * Request body for ResetFirmwareToFactoryDefaults with one required element, the target reference
 * _this, written to XML from the field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResetFirmwareToFactoryDefaultsRequestType", propOrder = {
    "_this"
})
public class ResetFirmwareToFactoryDefaultsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    // Accepts null without checking; the schema marks the element required, so a null value leaves
    // it out and yields XML the schema does not allow.
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
