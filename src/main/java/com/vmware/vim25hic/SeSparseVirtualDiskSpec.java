package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies parameters to create a delta disk of Seamless Space Efficient
 * disk-type.
 * 
 * <p>
 * Java class for SeSparseVirtualDiskSpec complex type.
 * 
 * <pre>
 * &lt;complexType name="SeSparseVirtualDiskSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}FileBackedVirtualDiskSpec">
 *       &lt;sequence>
 *         &lt;element name="grainSizeKb" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SeSparseVirtualDiskSpec", propOrder = { "grainSizeKb" })
public class SeSparseVirtualDiskSpec
    extends FileBackedVirtualDiskSpec
    implements Serializable
{

    // Boxed Integer because the element is optional: null means no custom grain size is sent, and
    // the element is omitted. Changing this to int would always write a value, 0 by default. No
    // range check is made here.
    protected Integer grainSizeKb;

    /**
     * Specifies a custom grain size for the new snapshot disk.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getGrainSizeKb() {
        return grainSizeKb;
    }

    /**
     * Sets the value of the grainSizeKb property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setGrainSizeKb(Integer value) {
        this.grainSizeKb = value;
    }

}
