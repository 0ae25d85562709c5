package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type contains a vector of DVS Opaque data.
 * 
 * 
 * <p>Java class for DVSOpaqueDataList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DVSOpaqueDataList">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="opaqueData" type="{urn:lanvolor}DVSOpaqueData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSOpaqueDataList", propOrder = {
    "opaqueData"
})
public class DVSOpaqueDataList
    extends DynamicData
    implements Serializable
{

    // Holds zero or more entries. A null field and an empty list both mean no entries, and the
    // getter below never returns null.
    protected List<DVSOpaqueData> opaqueData;

    /**
     * Gets the value of the opaqueData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the opaqueData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOpaqueData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSOpaqueData }
     * 
     * 
     */
    public List<DVSOpaqueData> getOpaqueData() {
        // The first call allocates an empty ArrayList and stores it, so later calls and the
        // marshalled object share that same list. With no setter, the contents change only through
        // the returned reference.
        if (opaqueData == null) {
            opaqueData = new ArrayList<DVSOpaqueData>();
        }
        return this.opaqueData;
    }

}
