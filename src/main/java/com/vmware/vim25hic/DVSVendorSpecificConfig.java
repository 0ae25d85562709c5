package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data type contains the vendor specific configuration for key/value information.
 * 
 * 
 * <p>Java class for DVSVendorSpecificConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DVSVendorSpecificConfig">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}InheritablePolicy">
 *       &lt;sequence>
 *         &lt;element name="keyValue" type="{urn:lanvolor}DistributedVirtualSwitchKeyedOpaqueBlob" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSVendorSpecificConfig", propOrder = {
    "keyValue"
})
public class DVSVendorSpecificConfig
    extends InheritablePolicy
    implements Serializable
{

    // Key/value entries; zero entries is allowed. Nothing here checks for duplicate keys, so two
    // entries with the same key are both kept and both marshalled.
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> keyValue;

    /**
     * Gets the value of the keyValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DistributedVirtualSwitchKeyedOpaqueBlob }
     * 
     * 
     */
    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getKeyValue() {
        // The list is created lazily, and the getter never returns null. With no setter, callers
        // modify the returned list in place.
        if (keyValue == null) {
            keyValue = new ArrayList<DistributedVirtualSwitchKeyedOpaqueBlob>();
        }
        return this.keyValue;
    }

}
