package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type describes the result of the query of the Scsi topology.
 * 
 * <pre>
 * &lt;complexType name="HostScsiTopology">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="adapter" type="{urn:lanvolor}HostScsiTopologyInterface" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostScsiTopology", propOrder = {
	"adapter"
})
public class HostScsiTopology
    extends DynamicData
    implements Serializable
{

    // Null until first accessed or unmarshalled. A topology with no adapter elements still yields
    // an empty list from the getter.
    protected List<HostScsiTopologyInterface> adapter;

    /**
     * Gets the value of the adapter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the adapter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdapter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostScsiTopologyInterface }
     * 
     * 
     */
    public List<HostScsiTopologyInterface> getAdapter() {
        // Created on demand so the returned live list can be filled with add(). The getter never
        // returns null.
        if (adapter == null) {
            adapter = new ArrayList<HostScsiTopologyInterface>();
        }
        return this.adapter;
    }

}
