/*
 * Wraps one OvfCreateImportSpecResult as the JAXB root element CreateImportSpecResponse;
 * unmarshalling fills returnval, and getReturnval hands that stored object back.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes returnval itself, bypassing the accessors, so checks
 * placed in setReturnval never run on unmarshalled data.
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CreateImportSpecResponse")
public class CreateImportSpecResponse
    implements Serializable
{


    // Setter does not enforce required.
    @XmlElement(required = true)
    protected OvfCreateImportSpecResult returnval;


    public OvfCreateImportSpecResult getReturnval() {
        return returnval;
    }


    public void setReturnval(
        OvfCreateImportSpecResult value) {
        this.returnval = value;
    }

}
