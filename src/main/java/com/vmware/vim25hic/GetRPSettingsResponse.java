/*
 * Wraps the GetRPSettings result as a top-level XML element of anonymous type holding one
 * ResourceConfigSpec in returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetRPSettingsResponse")
public class GetRPSettingsResponse
    implements Serializable
{

    // Carries no XmlElement annotation, so it is not declared required and may stay null after
    // unmarshalling.
    protected ResourceConfigSpec returnval;

    public ResourceConfigSpec getReturnval() {
        return returnval;
    }

    public void setReturnval(ResourceConfigSpec value) {
        this.returnval = value;
    }

}
