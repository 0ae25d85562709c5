package com.vmware.vim.vasa.data.migration.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MigrationErrorResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MigrationErrorResult">
 *   &lt;complexContent>
 *     &lt;extension base="{http://migration.data.vasa.vim.vmware.com/xsd}MigrationGroupResult">
 *       &lt;sequence>
 *         &lt;element name="failure" type="{http://migration.data.vasa.vim.vmware.com/xsd}MigrationDeviceError" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationErrorResult", propOrder = {
    "failure"
})
public class MigrationErrorResult
    extends MigrationGroupResult
{

    // Per-device failures; the schema requires at least one, which JAXB does not enforce.
    // Inherited warning elements are written before these.
    @XmlElement(required = true)
    protected List<MigrationDeviceError> failure;

    /**
     * Gets the value of the failure property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the failure property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFailure().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MigrationDeviceError }
     * 
     * 
     */
    public List<MigrationDeviceError> getFailure() {
        // Lazily created; never returns null, and callers add to this live list since there is no
        // setter.
        if (failure == null) {
            failure = new ArrayList<MigrationDeviceError>();
        }
        return this.failure;
    }

}
