/*
 * Wraps the GetCustomizationSpec result as a top-level XML element of anonymous type whose
 * returnval is one CustomizationSpecItem.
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
@XmlRootElement(name = "GetCustomizationSpecResponse")
public class GetCustomizationSpecResponse
    implements Serializable
{

    // Marked required, yet getReturnval returns whatever was set or unmarshalled, so it is null
    // until a value is assigned.
    @XmlElement(required = true)
    protected CustomizationSpecItem returnval;

    public CustomizationSpecItem getReturnval() {
        return returnval;
    }

    public void setReturnval(CustomizationSpecItem value) {
        this.returnval = value;
    }

}
