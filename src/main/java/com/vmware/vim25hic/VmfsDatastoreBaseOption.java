package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmfsDatastoreBaseOption complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VmfsDatastoreBaseOption"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="layout" type="{urn:lanvolor}HostDiskPartitionLayout"/&gt;
 *         &lt;element name="partitionFormatChange" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreBaseOption", propOrder = {
    "layout",
    "partitionFormatChange"
})
@XmlSeeAlso({
    // Lets JAXB bind the multiple- and single-extent subclasses by xsi:type wherever a field is
    // typed as this base class.
    VmfsDatastoreMultipleExtentOption.class,
    VmfsDatastoreSingleExtentOption.class
})
public class VmfsDatastoreBaseOption
    extends DynamicData
    implements Serializable
{

    // Required by the schema but unchecked: null still marshals, just without the layout element.
    @XmlElement(required = true)
    protected HostDiskPartitionLayout layout;
    // Boolean rather than boolean gives three states: null (element absent), true and false.
    protected Boolean partitionFormatChange;

    /**
     * Gets the value of the layout property.
     * 
     * @return
     *     possible object is
     *     {@link HostDiskPartitionLayout }
     *     
     */
    public HostDiskPartitionLayout getLayout() {
        return layout;
    }

    /**
     * Sets the value of the layout property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDiskPartitionLayout }
     *     
     */
    public void setLayout(HostDiskPartitionLayout value) {
        this.layout = value;
    }

    /**
     * Gets the value of the partitionFormatChange property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPartitionFormatChange() {
        // The "is" prefix follows JAXB's naming for Boolean. The result may be null, so `if
        // (isPartitionFormatChange())` throws NullPointerException when the element was absent.
        return partitionFormatChange;
    }

    /**
     * Sets the value of the partitionFormatChange property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPartitionFormatChange(Boolean value) {
        // Passing null removes the element from the output instead of writing false.
        this.partitionFormatChange = value;
    }

}
