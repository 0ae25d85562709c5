package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NsxDvsConfigSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NsxDvsConfigSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="globalOpaqueDataList" type="{urn:vim25}DVSOpaqueConfigSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hostOpaqueDataList" type="{urn:vim25}DVSOpaqueConfigSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="globalKeyValueDataList" type="{urn:vim25}DVSKeyValueOp" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hostKeyValueDataList" type="{urn:vim25}DVSKeyValueOp" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NsxDvsConfigSpec", propOrder = {
    "globalOpaqueDataList",
    "hostOpaqueDataList",
    "globalKeyValueDataList",
    "hostKeyValueDataList"
})
public class NsxDvsConfigSpec
    extends DynamicData
{

    // Element types here are the spec forms, DVSOpaqueConfigSpec and DVSKeyValueOp, not the
    // DVSOpaqueData and KeyValue used in NsxDvsConfigInfo.
    protected List<DVSOpaqueConfigSpec> globalOpaqueDataList;
    // Inherited DynamicData elements come first, then these four lists in propOrder order.
    // Renaming a field means updating propOrder to match.
    protected List<DVSOpaqueConfigSpec> hostOpaqueDataList;
    // All four lists are optional, so a spec with every list empty marshals to no list elements at
    // all.
    protected List<DVSKeyValueOp> globalKeyValueDataList;
    protected List<DVSKeyValueOp> hostKeyValueDataList;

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
     * {@link DVSOpaqueConfigSpec }
     * 
     * 
     */
    public List<DVSOpaqueConfigSpec> getGlobalOpaqueDataList() {
        // Never returns null. The list is created on the first call and reused afterward.
        if (globalOpaqueDataList == null) {
            globalOpaqueDataList = new ArrayList<DVSOpaqueConfigSpec>();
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
     * {@link DVSOpaqueConfigSpec }
     * 
     * 
     */
    public List<DVSOpaqueConfigSpec> getHostOpaqueDataList() {
        // The returned list is live, so callers fill it by adding to it directly.
        if (hostOpaqueDataList == null) {
            hostOpaqueDataList = new ArrayList<DVSOpaqueConfigSpec>();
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
     * {@link DVSKeyValueOp }
     * 
     * 
     */
    public List<DVSKeyValueOp> getGlobalKeyValueDataList() {
        // Lazily created like the other three lists, which also means an unset list and an empty
        // one are indistinguishable here.
        if (globalKeyValueDataList == null) {
            globalKeyValueDataList = new ArrayList<DVSKeyValueOp>();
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
     * {@link DVSKeyValueOp }
     * 
     * 
     */
    public List<DVSKeyValueOp> getHostKeyValueDataList() {
        // No setter exists, so this returned list is the only way to change the field.
        if (hostKeyValueDataList == null) {
            hostKeyValueDataList = new ArrayList<DVSKeyValueOp>();
        }
        return this.hostKeyValueDataList;
    }

}
