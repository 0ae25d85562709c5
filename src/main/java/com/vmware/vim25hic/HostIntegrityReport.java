package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only quoteData is mandatory; tpmEvents and tpmLogReliable may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostIntegrityReport", propOrder = {
        "quoteData",
        "tpmEvents",
        "tpmLogReliable"
})
public class HostIntegrityReport
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected HostIntegrityReportQuoteData quoteData;
    // There is no setter. getTpmEvents creates the list on first access, so callers cannot tell an
    // absent list from an empty one.
    protected List<HostTpmEventLogEntry> tpmEvents;
    // Boxed so that an absent element stays null instead of reading as false. Unboxing it without
    // a null check throws NullPointerException.
    protected Boolean tpmLogReliable;

    /**
     * Gets the value of the quoteData property.
     * 
     * @return
     *     possible object is
     *     {@link HostIntegrityReportQuoteData }
     *     
     */
    public HostIntegrityReportQuoteData getQuoteData() {
        return quoteData;
    }

    /**
     * Sets the value of the quoteData property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostIntegrityReportQuoteData }
     *     
     */
    public void setQuoteData(HostIntegrityReportQuoteData value) {
        this.quoteData = value;
    }

    /**
     * Gets the value of the tpmEvents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the tpmEvents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTpmEvents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostTpmEventLogEntry }
     * 
     * 
     */
    public List<HostTpmEventLogEntry> getTpmEvents() {
        if (tpmEvents == null) {
            tpmEvents = new ArrayList<HostTpmEventLogEntry>();
        }
        return this.tpmEvents;
    }

    /**
     * Gets the value of the tpmLogReliable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTpmLogReliable() {
        return tpmLogReliable;
    }

    /**
     * Sets the value of the tpmLogReliable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTpmLogReliable(Boolean value) {
        this.tpmLogReliable = value;
    }

}
