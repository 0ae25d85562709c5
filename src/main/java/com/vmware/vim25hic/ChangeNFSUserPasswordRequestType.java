/*
 * Request payload of the named XML type ChangeNFSUserPasswordRequestType. It carries a target
 * reference and a password string, and propOrder fixes their element order as _this, then
 * password.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeNFSUserPasswordRequestType", propOrder = {
    "_this",
    "password"
})
public class ChangeNFSUserPasswordRequestType  implements Serializable
{

    // The underscore is needed because this is a Java keyword. The XML element takes the field
    // name _this, while the accessors are called getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    @XmlElement(required = true)
    protected String password;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
