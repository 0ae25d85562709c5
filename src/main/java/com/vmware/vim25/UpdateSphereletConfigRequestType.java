/*
 * Request payload for UpdateSphereletConfig. Using field access, JAXB writes _this and then
 * config, in that propOrder, under the UpdateSphereletConfigRequestType type.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSphereletConfigRequestType", propOrder = {
    "_this",
    "config"
})
public class UpdateSphereletConfigRequestType {

    // Required and first in the serialized order; the getter returns null until a value is set.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required SphereletConfig, emitted after _this; reordering propOrder would change the XML
    // element sequence.
    @XmlElement(required = true)
    protected SphereletConfig config;

    /**
     * Gets ManagedObjectReference
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets SphereletConfig
     */
    public SphereletConfig getConfig() {
        return config;
    }

    public void setConfig(SphereletConfig value) {
        this.config = value;
    }

}
