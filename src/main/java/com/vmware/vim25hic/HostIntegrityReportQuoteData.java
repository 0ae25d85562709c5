package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are required in the schema, but nothing here checks them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostIntegrityReportQuoteData", propOrder = {
        "pcrValues",
        "quoteInfo",
        "tpmSignature"
})
public class HostIntegrityReportQuoteData
        extends DynamicData
        implements Serializable
{

    // getPcrValues hands back an empty list when none were read, and an empty list marshals with
    // no pcrValues elements at all.
    @XmlElement(required = true)
    protected List<HostTpmDigestInfo> pcrValues;
    @XmlElement(required = true)
    protected HostIntegrityReportQuoteInfo quoteInfo;
    // A null quoteInfo or tpmSignature is left out of the output despite being required.
    @XmlElement(required = true)
    protected HostSignatureInfo tpmSignature;

    /**
     * Gets the value of the pcrValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the pcrValues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPcrValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostTpmDigestInfo }
     * 
     * 
     */
    public List<HostTpmDigestInfo> getPcrValues() {
        // Lazy creation means this getter never returns null. The list it returns is the stored
        // one, so callers' changes stick.
        if (pcrValues == null) {
            pcrValues = new ArrayList<HostTpmDigestInfo>();
        }
        return this.pcrValues;
    }

    /**
     * Gets the value of the quoteInfo property.
     * 
     * @return
     *     possible object is
     *     {@link HostIntegrityReportQuoteInfo }
     *     
     */
    public HostIntegrityReportQuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    /**
     * Sets the value of the quoteInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostIntegrityReportQuoteInfo }
     *     
     */
    public void setQuoteInfo(HostIntegrityReportQuoteInfo value) {
        this.quoteInfo = value;
    }

    /**
     * Gets the value of the tpmSignature property.
     * 
     * @return
     *     possible object is
     *     {@link HostSignatureInfo }
     *     
     */
    public HostSignatureInfo getTpmSignature() {
        return tpmSignature;
    }

    /**
     * Sets the value of the tpmSignature property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostSignatureInfo }
     *     
     */
    public void setTpmSignature(HostSignatureInfo value) {
        this.tpmSignature = value;
    }

}
