/*
 * Wraps the getClusterMode result as a top-level element named getClusterModeResponse, with a
 * lowercase first letter, carrying one string in returnval.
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
@XmlRootElement(name = "getClusterModeResponse")
public class GetClusterModeResponse
    implements Serializable
{

    // Declared required in the binding, but the setter does not check for null, so the getter
    // returns null until a value is set or unmarshalled.
    @XmlElement(required = true)
    protected String returnval;

    public String getReturnval() {
        return returnval;
    }

    public void setReturnval(String value) {
        this.returnval = value;
    }

}
