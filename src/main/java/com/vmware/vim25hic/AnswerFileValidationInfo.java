package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnswerFileValidationInfo complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="AnswerFileValidationInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="result" type="{urn:lanvolor}ProfileExecuteResult"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerFileValidationInfo", propOrder = {
    "status",
    "result"
})
public class AnswerFileValidationInfo
    extends DynamicData
    implements Serializable
{

    // Required by the schema. The setter accepts null, and a null value omits the element.
    @XmlElement(required = true)
    protected String status;
    // Required as well. The same null rule as status applies, so readers should check both for
    // null.
    @XmlElement(required = true)
    protected ProfileExecuteResult result;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        // Returns the string as received. This class does not check it against any fixed set of
        // values.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileExecuteResult }
     *     
     */
    public ProfileExecuteResult getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileExecuteResult }
     *     
     */
    public void setResult(ProfileExecuteResult value) {
        this.result = value;
    }

}
