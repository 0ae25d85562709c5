package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PlaceMultiVmsResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlaceMultiVmsResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="hostInfos" type="{urn:vim25}PlaceMultiVmsResultHostInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="drsFault" type="{urn:vim25}ClusterDrsFaults" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceMultiVmsResult", propOrder = {
    "hostInfos",
    "drsFault"
})
public class PlaceMultiVmsResult
    extends DynamicData
{

    // Optional repeating element. An empty list and an absent element both read back as an empty
    // list.
    protected List<PlaceMultiVmsResultHostInfo> hostInfos;
    // Optional, so null means no drsFault element was present.
    protected ClusterDrsFaults drsFault;

    /**
     * Gets the value of the hostInfos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostInfos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostInfos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlaceMultiVmsResultHostInfo }
     * 
     * 
     */
    public List<PlaceMultiVmsResultHostInfo> getHostInfos() {
        // Lazily created and kept, so the getter never returns null and always returns the same
        // list.
        if (hostInfos == null) {
            hostInfos = new ArrayList<PlaceMultiVmsResultHostInfo>();
        }
        return this.hostInfos;
    }

    /**
     * Gets the value of the drsFault property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterDrsFaults }
     *     
     */
    public ClusterDrsFaults getDrsFault() {
        // May return null even when hostInfos is empty, because the two fields are set
        // independently.
        return drsFault;
    }

    /**
     * Sets the value of the drsFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterDrsFaults }
     *     
     */
    public void setDrsFault(ClusterDrsFaults value) {
        this.drsFault = value;
    }

}
