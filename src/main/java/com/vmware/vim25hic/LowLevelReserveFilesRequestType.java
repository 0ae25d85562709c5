package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A required _this followed by one spec element for each list entry, in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LowLevelReserveFilesRequestType", propOrder = {
        "_this",
        "spec"
})
public class LowLevelReserveFilesRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // No setter exists; JAXB writes the field directly and callers add through getSpec.
    @XmlElement(required = true)
    protected List<HostLowLevelProvisioningManagerFileReserveSpec> spec;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }
    // Never returns null: creates an empty list on first use and returns the field itself.
    public List<HostLowLevelProvisioningManagerFileReserveSpec> getSpec() {
        if (spec == null) {
            spec = new ArrayList<HostLowLevelProvisioningManagerFileReserveSpec>();
        }
        return this.spec;
    }

}
