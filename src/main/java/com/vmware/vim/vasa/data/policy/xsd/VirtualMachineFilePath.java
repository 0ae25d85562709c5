package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VirtualMachineFilePath complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="VirtualMachineFilePath">
 *   &lt;complexContent>
 *     &lt;extension base="{http://policy.data.vasa.vim.vmware.com/xsd}VirtualMachineId">
 *       &lt;sequence>
 *         &lt;element name="dsUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vcUuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmxPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFilePath", propOrder = {
        "dsUrl",
        "vcUuid",
        "vmxPath"
})
public class VirtualMachineFilePath
        extends VirtualMachineId {

    // Extends VirtualMachineId, so it fits wherever a DeviceId or VirtualMachineId is expected.
    // dsUrl and vmxPath are required. vcUuid is optional here, although DatastoreId requires a
    // field of the same name.
    @XmlElement(required = true)
    protected String dsUrl;
    // Null writes no vcUuid element. It sits between dsUrl and vmxPath, as propOrder sets.
    protected String vcUuid;
    @XmlElement(required = true)
    protected String vmxPath;

    /**
     * Gets the value of the dsUrl property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDsUrl() {
        return dsUrl;
    }

    /**
     * Sets the value of the dsUrl property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDsUrl(String value) {
        this.dsUrl = value;
    }

    /**
     * Gets the value of the vcUuid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVcUuid() {
        return vcUuid;
    }

    /**
     * Sets the value of the vcUuid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVcUuid(String value) {
        this.vcUuid = value;
    }

    /**
     * Gets the value of the vmxPath property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmxPath() {
        return vmxPath;
    }

    /**
     * Sets the value of the vmxPath property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVmxPath(String value) {
        this.vmxPath = value;
    }

}
