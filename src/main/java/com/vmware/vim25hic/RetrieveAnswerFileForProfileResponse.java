package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single optional result: returnval has no required flag, so it may be null after unmarshalling
 * and must be checked before use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveAnswerFileForProfileResponse")
public class RetrieveAnswerFileForProfileResponse
    implements Serializable
{

    protected AnswerFile returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link AnswerFile }
     *     
     */
    public AnswerFile getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnswerFile }
     *     
     */
    public void setReturnval(AnswerFile value) {
        this.returnval = value;
    }

}
