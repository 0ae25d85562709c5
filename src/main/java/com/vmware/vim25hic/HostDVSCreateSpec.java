package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDVSCreateSpec complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSCreateSpec", propOrder = {
    "port",
    "portgroup",
    "productSpec",
    "isOpaque"
})
public class HostDVSCreateSpec
    extends HostDVSConfigSpec
    implements Serializable
{

    // The propOrder above lists only this class's own elements. JAXB writes all inherited
    // HostDVSConfigSpec elements first, then these four. The inherited uuid is therefore required
    // here too.
    protected List<HostDVSPortData> port;
    protected List<HostDVPortgroupConfigSpec> portgroup;
    // Required, and null until setProductSpec is called.
    @XmlElement(required = true)
    protected DistributedVirtualSwitchProductSpec productSpec;
    // Wrapper Boolean: null means the element is omitted. Unboxing the result of isIsOpaque
    // without a null check throws NullPointerException.
    protected Boolean isOpaque;

    /**
     * Gets the value of the port property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the port property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPort().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDVSPortData }
     * 
     * 
     */
    public List<HostDVSPortData> getPort() {
        // Lazily created live list. It is never null, and an empty list writes no port elements.
        if (port == null) {
            port = new ArrayList<HostDVSPortData>();
        }
        return this.port;
    }

    /**
     * Gets the value of the portgroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portgroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortgroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDVPortgroupConfigSpec }
     * 
     * 
     */
    public List<HostDVPortgroupConfigSpec> getPortgroup() {
        if (portgroup == null) {
            portgroup = new ArrayList<HostDVPortgroupConfigSpec>();
        }
        return this.portgroup;
    }

    /**
     * Gets the value of the productSpec property.
     * 
     * @return
     *     possible object is
     *     {@link DistributedVirtualSwitchProductSpec }
     *     
     */
    public DistributedVirtualSwitchProductSpec getProductSpec() {
        return productSpec;
    }

    /**
     * Sets the value of the productSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributedVirtualSwitchProductSpec }
     *     
     */
    public void setProductSpec(DistributedVirtualSwitchProductSpec value) {
        this.productSpec = value;
    }

    /**
     * Gets the value of the isOpaque property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsOpaque() {
        return isOpaque;
    }

    /**
     * Sets the value of the isOpaque property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsOpaque(Boolean value) {
        this.isOpaque = value;
    }

}
