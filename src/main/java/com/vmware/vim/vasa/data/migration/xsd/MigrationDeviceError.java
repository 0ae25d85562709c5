package com.vmware.vim.vasa.data.migration.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;
import com.vmware.vim.vasa.fault.xsd.VasaFault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MigrationDeviceError complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MigrationDeviceError">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="error" type="{http://fault.vasa.vim.vmware.com/xsd}vasaFault" maxOccurs="unbounded"/>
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
@XmlType(name = "MigrationDeviceError", propOrder = {
        "error",
        "srcDeviceId"
})
public class MigrationDeviceError extends com.vmware.vim.vasa.AdbBean {

    // The schema expects at least one fault per device error, but an empty list marshals as no
    // error elements without complaint. Bound by field, so reads fill it without going through the
    // getter.
    @XmlElement(required = true)
    protected List<VasaFault> error;
    // Identifies the device the listed faults belong to; required, but a null value is only
    // omitted on output.
    @XmlElement(required = true)
    protected DeviceId srcDeviceId;

    /**
     * Gets the value of the error property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the error property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link VasaFault }
     * 
     * 
     */
    public List<VasaFault> getError() {
        // Created on first access so callers can add faults without a null check; there is no
        // setter.
        if (error == null) {
            error = new ArrayList<VasaFault>();
        }
        return this.error;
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
