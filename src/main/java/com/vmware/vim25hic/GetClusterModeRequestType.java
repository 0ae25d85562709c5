/*
 * Binds the one argument of getClusterMode to XML under the type name getClusterModeRequestType,
 * whose lowercase first letter differs from the class name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getClusterModeRequestType", propOrder = {
    "_this"
})
public class GetClusterModeRequestType
    implements Serializable
{

    // Named _this in XML after the field because field access is used. The setter stores null
    // without a check even though the element is declared required.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
