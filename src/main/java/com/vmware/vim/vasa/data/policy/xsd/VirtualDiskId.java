package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VirtualDiskId complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="VirtualDiskId">
 *   &lt;complexContent>
 *     &lt;extension base="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId">
 *       &lt;sequence>
 *         &lt;element name="diskId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskId", propOrder = {
        "diskId"
})
public class VirtualDiskId
        extends DeviceId {

    // The only field, written after the DeviceId content, which is empty. It shares its name with
    // ReconfiguredDiskInfo.diskId but is a plain string, not a DeviceId. required is used only for
    // schema output.
    @XmlElement(required = true)
    protected String diskId;

    /**
     * Gets the value of the diskId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDiskId() {
        return diskId;
    }

    /**
     * Sets the value of the diskId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDiskId(String value) {
        this.diskId = value;
    }

}
