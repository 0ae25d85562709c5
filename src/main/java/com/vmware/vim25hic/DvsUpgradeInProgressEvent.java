package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The DvsUpgradeInProgressEvent event identifies that the distributed virtual
 * switch upgrade is in progress.
 * 
 * <p>
 * Java class for DvsUpgradeInProgressEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DvsUpgradeInProgressEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DvsEvent">
 *       &lt;sequence>
 *         &lt;element name="productInfo" type="{urn:vim25}DistributedVirtualSwitchProductSpec"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsUpgradeInProgressEvent", propOrder = {
    "productInfo"
})
public class DvsUpgradeInProgressEvent
    extends DvsEvent
    implements Serializable
{

    // Required, the only element added to DvsEvent, and written after the inherited ones. Under
    // field access the field name doubles as the XML element name.
    @XmlElement(required = true)
    protected DistributedVirtualSwitchProductSpec productInfo;

    /**
     * Gets the value of the productInfo property.
     * 
     * @return
     *     possible object is
     *     {@link DistributedVirtualSwitchProductSpec }
     *     
     */
    public DistributedVirtualSwitchProductSpec getProductInfo() {
        // Returns null on a fresh instance until set or unmarshalled.
        return productInfo;
    }

    /**
     * Sets the value of the productInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributedVirtualSwitchProductSpec }
     *     
     */
    public void setProductInfo(DistributedVirtualSwitchProductSpec value) {
        // No null check, so a null value is simply stored.
        this.productInfo = value;
    }

}
