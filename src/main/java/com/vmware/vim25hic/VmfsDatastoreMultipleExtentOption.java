package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmfsDatastoreMultipleExtentOption complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VmfsDatastoreMultipleExtentOption"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VmfsDatastoreBaseOption"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vmfsExtent" type="{urn:lanvolor}HostDiskPartitionBlockRange" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreMultipleExtentOption", propOrder = {
    "vmfsExtent"
})
public class VmfsDatastoreMultipleExtentOption
    extends VmfsDatastoreBaseOption
    implements Serializable
{

    // Required with maxOccurs unbounded, so at least one extent is expected. An empty list writes
    // no vmfsExtent elements and breaks that rule. There is no setter, so the list is changed in
    // place.
    @XmlElement(required = true)
    protected List<HostDiskPartitionBlockRange> vmfsExtent;

    /**
     * Gets the value of the vmfsExtent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vmfsExtent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVmfsExtent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDiskPartitionBlockRange }
     * 
     * 
     */
    public List<HostDiskPartitionBlockRange> getVmfsExtent() {
        // Created lazily so this getter never returns null. An instance with no extents gets an
        // empty list here on first call.
        if (vmfsExtent == null) {
            vmfsExtent = new ArrayList<HostDiskPartitionBlockRange>();
        }
        // This is the live list: additions go straight into the object, so copy it if a snapshot
        // is needed.
        return this.vmfsExtent;
    }

}
