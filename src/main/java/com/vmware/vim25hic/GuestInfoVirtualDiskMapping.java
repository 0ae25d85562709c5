package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>This data object type describes the virtual disk that maps to a snapshot
 * directory.</p> <p>Java class for GuestInfoVirtualDiskMapping
 * complex type.</p> <p>The following schema fragment specifies the expected
 * content contained within this class.</p><pre> &lt;complexType name="GuestInfoVirtualDiskMapping">
 * &lt;complexContent>     &lt;extension base="{urn:lanvolor}DynamicData">
 * &lt;sequence>         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}int"/>
 * &lt;/sequence>     &lt;/extension>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestInfoVirtualDiskMapping", propOrder = {
    "key"
})
public class GuestInfoVirtualDiskMapping
    extends DynamicData
    implements Serializable
{

    // A primitive int, so it is always written. An unset key reads 0 and cannot be told apart from
    // a real key of 0.
    protected int key;

    /**
     * Gets the value of the key property.
     * 
     * @see Integer
     * @return int - Possible object is {@link Integer}
     */
    public int getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value is the parameter of type int
     * 
     * @see Integer
     * @see #getKey()
     */
    public void setKey(int value) {
        this.key = value;
    }

}
