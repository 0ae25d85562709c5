/*
 * Wraps one OvfCreateDescriptorResult as the JAXB root element CreateDescriptorResponse;
 * unmarshalling that element fills returnval, which callers read back through getReturnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds returnval directly, so any logic added to the getter or setter is skipped
 * during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CreateDescriptorResponse")
public class CreateDescriptorResponse
    implements Serializable
{


    // Required in the schema, not checked by the setter.
    @XmlElement(required = true)
    protected OvfCreateDescriptorResult returnval;


    public OvfCreateDescriptorResult getReturnval() {
        return returnval;
    }


    public void setReturnval(
        OvfCreateDescriptorResult value) {
        this.returnval = value;
    }

}
