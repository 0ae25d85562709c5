package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly (FIELD access), not the getters and setters. propOrder
 * fixes the element order as lease, ddbOption, blockInfo, leaseTimeout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskManagerLeaseInfo", propOrder = {
    "lease",
    "ddbOption",
    "blockInfo",
    "leaseTimeout"
})
public class HostDiskManagerLeaseInfo
    extends DynamicData
    implements Serializable
{

    // required = true is schema metadata only. The setter still accepts null, so the caller must
    // set lease before the object is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference lease;
    protected List<OptionValue> ddbOption;
    @XmlElement(required = true)
    protected HostDiskBlockInfo blockInfo;
    // Integer rather than int, so null can stand for an element that is absent. A null field is
    // left out when marshalled.
    protected Integer leaseTimeout;

    /**
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getLease() {
        return lease;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setLease(ManagedObjectReference value) {
        this.lease = value;
    }

    /**
     * Gets the value of the ddbOption property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ddbOption property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDdbOption().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OptionValue }
     * 
     * 
     */
    public List<OptionValue> getDdbOption() {
        // The list is created on first access, so this getter never returns null. An empty list
        // marshals to no ddbOption elements, the same as null.
        if (ddbOption == null) {
            ddbOption = new ArrayList<OptionValue>();
        }
        return this.ddbOption;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link HostDiskBlockInfo }
     *     
     */
    public HostDiskBlockInfo getBlockInfo() {
        return blockInfo;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link HostDiskBlockInfo }
     *     
     */
    public void setBlockInfo(HostDiskBlockInfo value) {
        this.blockInfo = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeaseTimeout() {
        return leaseTimeout;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeaseTimeout(Integer value) {
        this.leaseTimeout = value;
    }

}
