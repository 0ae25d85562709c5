package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DvsOperationBulkFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DvsOperationBulkFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DvsFault">
 *       &lt;sequence>
 *         &lt;element name="hostFault" type="{urn:lanvolor}DvsOperationBulkFaultFaultOnHost" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsOperationBulkFault", propOrder = {
    "hostFault"
})
public class DvsOperationBulkFault
    extends DvsFault
    implements Serializable
{

    // The schema marks this element as required and allows one or more entries. The field itself
    // stays null until the getter first runs.
    @XmlElement(required = true)
    protected List<DvsOperationBulkFaultFaultOnHost> hostFault;

    /**
     * Gets the value of the hostFault property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostFault property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostFault().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvsOperationBulkFaultFaultOnHost }
     * 
     * 
     */
    public List<DvsOperationBulkFaultFaultOnHost> getHostFault() {
        // Creating the list on first access means callers never get null and can add per-host
        // faults directly. A fault read with none yields an empty list.
        if (hostFault == null) {
            hostFault = new ArrayList<DvsOperationBulkFaultFaultOnHost>();
        }
        return this.hostFault;
    }

}
