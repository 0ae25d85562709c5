package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Updates the progress of a running task.
 * 
 *      The implementation of this function must complete quickly. The
 *      call blocks both the caller and the task until it returns.
 *      
 * 
 * 
 *  
 * <p>Java class for UpdateProgressRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateProgressRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="percentDone" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateProgressRequestType", propOrder = {
    "_this",
    "percentDone"
})
public class UpdateProgressRequestType
    implements Serializable
{

    // Field access binds this field directly, so its name is the XML element name and must match
    // the "_this" entry in propOrder. The setter does not check for null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A primitive, so it defaults to 0 and is always written; a request sent without
    // setPercentDone reports 0 percent. No range check is made, so values below 0 or above 100
    // pass through unchanged.
    protected int percentDone;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the percentDone property.
     * 
     */
    public int getPercentDone() {
        return percentDone;
    }

    /**
     * Sets the value of the percentDone property.
     * 
     */
    public void setPercentDone(int value) {
        this.percentDone = value;
    }

}
