package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of persistent state operation entry that require cleanup.
 * 
 *  
 * @see HostOperationCleanupList
 * 
 * <p>Java class for HostOperationCleanupManagerOperationEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostOperationCleanupManagerOperationEntry">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="hlogFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="opId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="opState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="opActivity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="curHostUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemList" type="{urn:vim25}HostOperationCleanupManagerCleanupItemEntry" maxOccurs="unbounded" minOccurs="0"/>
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
    implements Serializable
{

    // Required by the schema but not checked here; a null is omitted on marshal, giving output
    // that does not match the schema.
    @XmlElement(required = true)
    protected String hlogFile;
    // Primitive long, so it cannot be absent. It defaults to 0 and is always written when
    // marshalled, even if never set, so a real id of 0 cannot be told apart from an unset one.
    protected long opId;
    // Free string; no check of its value happens here.
    @XmlElement(required = true)
    protected String opState;
    // Held as a free string rather than HostOperationCleanupManagerOperationActivity. Converting
    // it with that enum's fromValue throws IllegalArgumentException on anything other than
    // vmotion, nfc or create.
    @XmlElement(required = true)
    protected String opActivity;
    // Required like hlogFile; stored and returned without any format check.
    @XmlElement(required = true)
    protected String curHostUuid;
    // Optional and unbounded; it stays null until getItemList creates it.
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
        // Returns 0 when the value was never set or was absent in the XML.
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
        if (itemList == null) {
            itemList = new ArrayList<HostOperationCleanupManagerCleanupItemEntry>();
        }
        return this.itemList;
    }

}
