package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Partition specification as a <code>diskName</code>/<code>partition</code> 
 * number pair.
 * 
 * <pre>
 * &lt;complexType name="HostScsiDiskPartition">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="diskName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="partition" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlType(name = "HostScsiDiskPartition", propOrder = {
	"diskName",
	"partition"
})
public class HostScsiDiskPartition
    extends DynamicData
    implements Serializable
{

    // The setter does not enforce the required flag. A null name is simply left out of the
    // marshalled XML.
    @XmlElement(required = true)
    protected String diskName;
    // This is a primitive, so it is always written and is 0 when never set. It cannot be marked
    // absent. The setter accepts any int, including negatives.
    protected int partition;

    /**
     * Canonical name of the disk. 
     * Gets the value of the diskName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiskName() {
        return diskName;
    }

    /**
     * Sets the value of the diskName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiskName(String value) {
        this.diskName = value;
    }

    /**
     * Partition number on that disk.
     * Gets the value of the partition property.
     * 
     */
    public int getPartition() {
        return partition;
    }

    /**
     * Sets the value of the partition property.
     * 
     */
    public void setPartition(int value) {
        this.partition = value;
    }

}
