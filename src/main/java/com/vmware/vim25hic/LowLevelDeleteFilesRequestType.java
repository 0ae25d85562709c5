package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each spec entry becomes a repeated spec element after _this.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LowLevelDeleteFilesRequestType", propOrder = {
        "_this",
        "spec"
})
public class LowLevelDeleteFilesRequestType implements Serializable{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required list without a setter; populate it through getSpec.
    @XmlElement(required = true)
    protected List<HostLowLevelProvisioningManagerFileDeleteSpec> spec;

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
    // Lazily creates an empty list, so this never returns null. The returned list is the field
    // itself, not a copy.
    public List<HostLowLevelProvisioningManagerFileDeleteSpec> getSpec() {
        if (spec == null) {
            spec = new ArrayList<HostLowLevelProvisioningManagerFileDeleteSpec>();
        }
        return this.spec;
    }

}
