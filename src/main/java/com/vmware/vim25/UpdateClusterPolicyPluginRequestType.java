/*
 * Holds the request payload for UpdateClusterPolicyPlugin, whose only element is _this. JAXB binds
 * it under the UpdateClusterPolicyPluginRequestType XML type using field access.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateClusterPolicyPluginRequestType", propOrder = {
    "_this"
})
public class UpdateClusterPolicyPluginRequestType {

    // Required element; getThis and setThis read and write this field directly, with plain
    // assignment and no validation.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
     * Gets ManagedObjectReference
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
