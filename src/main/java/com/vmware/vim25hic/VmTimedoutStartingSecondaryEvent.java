package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmTimedoutStartingSecondaryEvent complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VmTimedoutStartingSecondaryEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VmEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmTimedoutStartingSecondaryEvent", propOrder = {
    "timeout"
})
public class VmTimedoutStartingSecondaryEvent
    extends VmEvent
    implements Serializable
{

    // A boxed Long keeps "absent" apart from zero: null omits the element, while 0 writes it. The
    // unit is not fixed by this class.
    protected Long timeout;

    /**
     * Gets the value of the timeout property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTimeout() {
        // Unboxing a null result into long throws NullPointerException, so check for null first.
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTimeout(Long value) {
        // Null is allowed and drops the element.
        this.timeout = value;
    }

}
