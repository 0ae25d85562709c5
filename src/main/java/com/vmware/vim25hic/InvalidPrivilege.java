package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  Incorrect privileges were supplied for the requested task.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidPrivilege", propOrder = {
    "privilege"
})
public class InvalidPrivilege
    extends VimFault
    implements Serializable
{

    // Required in the schema, but JAXB does not enforce it by default, so privilege may be null
    // until set.
    @XmlElement(required = true)
    protected String privilege;

    /**
     * 
     *                 The missing privilege.
     *               
     * 
     */
    public String getPrivilege() {
        return privilege;
    }

    /**
     * Sets the value of the privilege property.
     * 
     */
    public void setPrivilege(String value) {
        this.privilege = value;
    }

}
