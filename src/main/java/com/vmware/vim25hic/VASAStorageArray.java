/*
 * Holds four string properties of a storage array as a JAXB-bound value object; JAXB reads and
 * writes the fields directly, and the accessors pass values through unchecked.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields rather than the accessors, and propOrder fixes the XML
 * element sequence, so renaming a field requires updating this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VASAStorageArray", propOrder = {
    "name",
    "uuid",
    "vendorId",
    "modelId"
})
public class VASAStorageArray
    extends DynamicData
{

    // required = true marks the element mandatory in the schema, but the setter still accepts
    // null.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String uuid;
    @XmlElement(required = true)
    protected String vendorId;
    @XmlElement(required = true)
    protected String modelId;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String value) {
        this.vendorId = value;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String value) {
        this.modelId = value;
    }

}
