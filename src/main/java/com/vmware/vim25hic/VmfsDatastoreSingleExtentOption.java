package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmfsDatastoreSingleExtentOption complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VmfsDatastoreSingleExtentOption"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VmfsDatastoreBaseOption"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vmfsExtent" type="{urn:lanvolor}HostDiskPartitionBlockRange"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreSingleExtentOption", propOrder = {
    "vmfsExtent"
})
@XmlSeeAlso({
    // Lets JAXB resolve VmfsDatastoreAllExtentOption by xsi:type where this type is expected. That
    // subclass adds no fields.
    VmfsDatastoreAllExtentOption.class
})
public class VmfsDatastoreSingleExtentOption
    extends VmfsDatastoreBaseOption
    implements Serializable
{

    // Holds exactly one extent, where the multiple-extent sibling holds a list. It is required but
    // unchecked, so null marshals without the element.
    @XmlElement(required = true)
    protected HostDiskPartitionBlockRange vmfsExtent;

    /**
     * Gets the value of the vmfsExtent property.
     * 
     * @return
     *     possible object is
     *     {@link HostDiskPartitionBlockRange }
     *     
     */
    public HostDiskPartitionBlockRange getVmfsExtent() {
        // Null if never set.
        return vmfsExtent;
    }

    /**
     * Sets the value of the vmfsExtent property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDiskPartitionBlockRange }
     *     
     */
    public void setVmfsExtent(HostDiskPartitionBlockRange value) {
        this.vmfsExtent = value;
    }

}
