package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVsanInternalSystemVsanObjectOperationResult", propOrder = {
    "uuid",
    "failureReason"
})
public class HostVsanInternalSystemVsanObjectOperationResult
    extends DynamicData
    implements Serializable
{

    // Required, and kept as a plain string with no format check in this class.
    @XmlElement(required = true)
    protected String uuid;
    // An optional list of messages, where each one becomes its own failureReason element.
    protected List<LocalizableMessage> failureReason;

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the failureReason property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the failureReason property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFailureReason().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizableMessage }
     * 
     * 
     */
    public List<LocalizableMessage> getFailureReason() {
        // Never returns null, because the list is made on first call. An empty list writes no
        // failureReason elements, so on the wire an empty list and an untouched one look the same.
        if (failureReason == null) {
            failureReason = new ArrayList<LocalizableMessage>();
        }
        return this.failureReason;
    }

}
