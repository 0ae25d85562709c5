package com.vmware.vim.vasa.data.migration.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ContainerId;
import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DiskStoragePolicyContainerMapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DiskStoragePolicyContainerMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="destContainerId" type="{http://policy.data.vasa.vim.vmware.com/xsd}ContainerId"/>
 *         &lt;element name="destPolicyId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="srcDeviceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiskStoragePolicyContainerMapping", propOrder = {
        "destContainerId",
        "destPolicyId",
        "srcDeviceId"
})
public class DiskStoragePolicyContainerMapping extends com.vmware.vim.vasa.AdbBean {

    // Required destination container. A null value is not rejected and produces a document missing
    // a mandatory element.
    @XmlElement(required = true)
    protected ContainerId destContainerId;
    // Optional (minOccurs 0) and without required = true: null means the element is absent. An
    // empty string is still written as an empty element.
    protected String destPolicyId;
    // Required source device this mapping applies to. On output it comes last, after
    // destContainerId and destPolicyId, as propOrder sets.
    @XmlElement(required = true)
    protected DeviceId srcDeviceId;

    /**
     * Gets the value of the destContainerId property.
     * 
     * @return possible object is {@link ContainerId }
     * 
     */
    public ContainerId getDestContainerId() {
        return destContainerId;
    }

    /**
     * Sets the value of the destContainerId property.
     * 
     * @param value
     *            allowed object is {@link ContainerId }
     * 
     */
    public void setDestContainerId(ContainerId value) {
        this.destContainerId = value;
    }

    /**
     * Gets the value of the destPolicyId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDestPolicyId() {
        return destPolicyId;
    }

    /**
     * Sets the value of the destPolicyId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDestPolicyId(String value) {
        this.destPolicyId = value;
    }

    /**
     * Gets the value of the srcDeviceId property.
     * 
     * @return possible object is {@link DeviceId }
     * 
     */
    public DeviceId getSrcDeviceId() {
        return srcDeviceId;
    }

    /**
     * Sets the value of the srcDeviceId property.
     * 
     * @param value
     *            allowed object is {@link DeviceId }
     * 
     */
    public void setSrcDeviceId(DeviceId value) {
        this.srcDeviceId = value;
    }

}
