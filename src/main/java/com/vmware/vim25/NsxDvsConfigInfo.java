package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NsxDvsConfigInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NsxDvsConfigInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="globalOpaqueDataList" type="{urn:vim25}DVSOpaqueData" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hostOpaqueDataList" type="{urn:vim25}DVSOpaqueData" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="globalKeyValueDataList" type="{urn:vim25}KeyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hostKeyValueDataList" type="{urn:vim25}KeyValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NsxDvsConfigInfo", propOrder = {
    "globalOpaqueDataList",
    "hostOpaqueDataList",
    "globalKeyValueDataList",
    "hostKeyValueDataList"
})
public class NsxDvsConfigInfo
    extends DynamicData
{

    // Inherited DynamicData elements are written before these four lists, and the four follow
    // propOrder in this sequence.
    protected List<DVSOpaqueData> globalOpaqueDataList;
    // Each list is optional in the schema, so an empty list and an absent element look the same
    // after unmarshalling.
    protected List<DVSOpaqueData> hostOpaqueDataList;
    // The key-value lists hold KeyValue, while the matching lists in NsxDvsConfigSpec hold
    // DVSKeyValueOp, so contents can't be moved between the two classes directly.
    protected List<KeyValue> globalKeyValueDataList;
    protected List<KeyValue> hostKeyValueDataList;

    /**
     * Gets the value of the globalOpaqueDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the globalOpaqueDataList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGlobalOpaqueDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSOpaqueData }
     * 
     * 
     */
    public List<DVSOpaqueData> getGlobalOpaqueDataList() {
        // Lazily creates and stores the list, so the getter never returns null and every call
        // returns the same instance.
        if (globalOpaqueDataList == null) {
            globalOpaqueDataList = new ArrayList<DVSOpaqueData>();
        }
        return this.globalOpaqueDataList;
    }

    /**
     * Gets the value of the hostOpaqueDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostOpaqueDataList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostOpaqueDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSOpaqueData }
     * 
     * 
     */
    public List<DVSOpaqueData> getHostOpaqueDataList() {
        // Same lazy creation as the global list. The two lists are kept separate even though they
        // share an element type.
        if (hostOpaqueDataList == null) {
            hostOpaqueDataList = new ArrayList<DVSOpaqueData>();
        }
        return this.hostOpaqueDataList;
    }

    /**
     * Gets the value of the globalKeyValueDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the globalKeyValueDataList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGlobalKeyValueDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getGlobalKeyValueDataList() {
        // Adds to the returned list show up in the object, since no setter exists to replace it.
        if (globalKeyValueDataList == null) {
            globalKeyValueDataList = new ArrayList<KeyValue>();
        }
        return this.globalKeyValueDataList;
    }

    /**
     * Gets the value of the hostKeyValueDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostKeyValueDataList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostKeyValueDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getHostKeyValueDataList() {
        // Returns the live list, never a copy, so changes made through it are marshalled.
        if (hostKeyValueDataList == null) {
            hostKeyValueDataList = new ArrayList<KeyValue>();
        }
        return this.hostKeyValueDataList;
    }

}
