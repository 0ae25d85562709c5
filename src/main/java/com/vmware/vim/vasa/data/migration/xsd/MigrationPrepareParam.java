package com.vmware.vim.vasa.data.migration.xsd;

import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MigrationPrepareParam complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MigrationPrepareParam">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="destPolicyContent" type="{http://profile.policy.data.vasa.vim.vmware.com/xsd}StorageProfile" minOccurs="0"/>
 *         &lt;element name="diskMapping" type="{http://migration.data.vasa.vim.vmware.com/xsd}DiskStoragePolicyContainerMapping" maxOccurs="unbounded"/>
 *         &lt;element name="hostMapping" type="{http://migration.data.vasa.vim.vmware.com/xsd}MigrationHostMapping"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationPrepareParam", propOrder = {
    "destPolicyContent",
    "diskMapping",
    "hostMapping"
})
public class MigrationPrepareParam extends com.vmware.vim.vasa.AdbBean {

    // Optional: null means no destPolicyContent element is sent at all.
    protected StorageProfile destPolicyContent;
    // One mapping per disk; the schema requires at least one, but an empty list is written as no
    // elements without error.
    @XmlElement(required = true)
    protected List<DiskStoragePolicyContainerMapping> diskMapping;
    // A single required host mapping. If it is left null the element is omitted rather than
    // rejected.
    @XmlElement(required = true)
    protected MigrationHostMapping hostMapping;

    /**
     * Gets the value of the destPolicyContent property.
     * 
     * @return
     *     possible object is
     *     {@link StorageProfile }
     *     
     */
    public StorageProfile getDestPolicyContent() {
        return destPolicyContent;
    }

    /**
     * Sets the value of the destPolicyContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageProfile }
     *     
     */
    public void setDestPolicyContent(StorageProfile value) {
        this.destPolicyContent = value;
    }

    /**
     * Gets the value of the diskMapping property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diskMapping property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiskMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DiskStoragePolicyContainerMapping }
     * 
     * 
     */
    public List<DiskStoragePolicyContainerMapping> getDiskMapping() {
        // Lazily created, never null; there is no setter, so callers fill this live list.
        if (diskMapping == null) {
            diskMapping = new ArrayList<DiskStoragePolicyContainerMapping>();
        }
        return this.diskMapping;
    }

    /**
     * Gets the value of the hostMapping property.
     * 
     * @return
     *     possible object is
     *     {@link MigrationHostMapping }
     *     
     */
    public MigrationHostMapping getHostMapping() {
        return hostMapping;
    }

    /**
     * Sets the value of the hostMapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link MigrationHostMapping }
     *     
     */
    public void setHostMapping(MigrationHostMapping value) {
        this.hostMapping = value;
    }

}
