package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * pcrSelection may be empty. The other three elements are required in the schema, but nothing here
 * checks them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalTpm20ManagerQuoteSpec", propOrder = {
        "pcrSelection",
        "digestMethod",
        "qualifyingData",
        "signingScheme"
})
public class HostInternalTpm20ManagerQuoteSpec
        extends DynamicData
        implements Serializable
{

    // Each index is its own repeated element; selecting 0, 1 and 7 gives three elements.
    @XmlElement(type = Integer.class)
    protected List<Integer> pcrSelection;
    @XmlElement(required = true)
    protected String digestMethod;
    // byte[] marshals as one base64 value, unlike the List<Byte> fields of
    // HostIntegrityReportQuoteInfo.
    @XmlElement(required = true)
    protected byte[] qualifyingData;
    @XmlElement(required = true)
    protected byte[] signingScheme;

    /**
     * Gets the value of the pcrSelection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the pcrSelection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPcrSelection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getPcrSelection() {
        if (pcrSelection == null) {
            pcrSelection = new ArrayList<Integer>();
        }
        return this.pcrSelection;
    }

    /**
     * Gets the value of the digestMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDigestMethod() {
        return digestMethod;
    }

    /**
     * Sets the value of the digestMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDigestMethod(String value) {
        this.digestMethod = value;
    }

    /**
     * Gets the value of the qualifyingData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getQualifyingData() {
        // Returns the stored array itself, so writing into it changes this spec.
        return qualifyingData;
    }

    /**
     * Sets the value of the qualifyingData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setQualifyingData(byte[] value) {
        // Keeps the caller's array without copying; later writes by the caller show up here.
        this.qualifyingData = value;
    }

    /**
     * Gets the value of the signingScheme property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSigningScheme() {
        return signingScheme;
    }

    /**
     * Sets the value of the signingScheme property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSigningScheme(byte[] value) {
        this.signingScheme = value;
    }

}
