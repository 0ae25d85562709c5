/*
 * Root XML element holding a single UserSession in returnval, set and read through plain accessors
 * with no default value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "LoginByTokenResponse")
public class LoginByTokenResponse
    implements Serializable
{

    // Starts as null, and a reply missing this element leaves it null despite the required flag,
    // since JAXB does not enforce it when unmarshalling without a schema.
    @XmlElement(required = true)
    protected UserSession returnval;

    public UserSession getReturnval() {
        return returnval;
    }

    public void setReturnval(UserSession value) {
        this.returnval = value;
    }

}
