package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostOperationCleanupManagerOperationEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostOperationCleanupManagerOperationEntry">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="hlogFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="opId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="opState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="opActivity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="curHostUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemList" type="{urn:lanvolor}HostOperationCleanupManagerCleanupItemEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostOperationCleanupManagerOperationEntry", propOrder = {
    "hlogFile",
    "opId",
    "opState",
    "opActivity",
    "curHostUuid",
    "itemList"
})
public class HostOperationCleanupManagerOperationEntry
    extends DynamicData
{

    // hlogFile, opState, opActivity and curHostUuid are required strings, but nothing here rejects
    // null. A null field is omitted when marshalling.
    @XmlElement(required = true)
    protected String hlogFile;
    // A mandatory long stored as a primitive. It defaults to 0 and is always marshalled, so 0
    // cannot signal that it was never set.
    protected long opId;
    @XmlElement(required = true)
    protected String opState;
    // Kept as a plain string rather than an enum, so unmarshalling accepts any text here without
    // checking it against a fixed set.
    @XmlElement(required = true)
    protected String opActivity;
    @XmlElement(required = true)
    protected String curHostUuid;
    // An optional repeated element written last, as propOrder requires. Each entry becomes one
    // itemList element.
    protected List<HostOperationCleanupManagerCleanupItemEntry> itemList;

    /**
     * Gets the value of the hlogFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHlogFile() {
        return hlogFile;
    }

    /**
     * Sets the value of the hlogFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHlogFile(String value) {
        this.hlogFile = value;
    }

    /**
     * Gets the value of the opId property.
     * 
     */
    public long getOpId() {
        return opId;
    }

    /**
     * Sets the value of the opId property.
     * 
     */
    public void setOpId(long value) {
        this.opId = value;
    }

    /**
     * Gets the value of the opState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpState() {
        return opState;
    }

    /**
     * Sets the value of the opState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpState(String value) {
        this.opState = value;
    }

    /**
     * Gets the value of the opActivity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpActivity() {
        return opActivity;
    }

    /**
     * Sets the value of the opActivity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpActivity(String value) {
        this.opActivity = value;
    }

    /**
     * Gets the value of the curHostUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurHostUuid() {
        return curHostUuid;
    }

    /**
     * Sets the value of the curHostUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurHostUuid(String value) {
        this.curHostUuid = value;
    }

    /**
     * Gets the value of the itemList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the itemList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostOperationCleanupManagerCleanupItemEntry }
     * 
     * 
     */
    public List<HostOperationCleanupManagerCleanupItemEntry> getItemList() {
        // Created on first call, so getItemList never returns null. Changes made through the
        // returned list stay in this object.
        if (itemList == null) {
            itemList = new ArrayList<HostOperationCleanupManagerCleanupItemEntry>();
        }
        return this.itemList;
    }

}
