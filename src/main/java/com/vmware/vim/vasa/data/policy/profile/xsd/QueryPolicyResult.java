package com.vmware.vim.vasa.data.policy.profile.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;
import com.vmware.vim.vasa.fault.xsd.VasaFault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryPolicyResult complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="QueryPolicyResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="error" type="{http://fault.vasa.vim.vmware.com/xsd}VasaFault" minOccurs="0"/>
 *         &lt;element name="id" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId"/>
 *         &lt;element name="profile" type="{http://profile.policy.data.vasa.vim.vmware.com/xsd}StorageProfile" minOccurs="0"/>
 *         &lt;element name="warning" type="{http://fault.vasa.vim.vmware.com/xsd}VasaFault" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPolicyResult", propOrder = {
        "error",
        "id",
        "profile",
        "warning"
})
public class QueryPolicyResult extends com.vmware.vim.vasa.AdbBean {

    // Optional in the schema, so null means no error element is written. The fields are written in
    // propOrder order (error, id, profile, warning), which must match the schema sequence.
    protected VasaFault error;
    // required is used only for schema output and the marshaller does not check it, so a null id
    // is left out unless a schema is set for validation. Any DeviceId subtype listed in its
    // @XmlSeeAlso may be assigned and is written with an xsi:type.
    @XmlElement(required = true)
    protected DeviceId id;
    // Optional. It may hold a StorageProfile or DefaultProfile, which extends it and is registered
    // in this package's ObjectFactory.
    protected StorageProfile profile;
    protected List<VasaFault> warning;

    /**
     * Gets the value of the error property.
     *
     * @return possible object is {@link VasaFault }
     *
     */
    public VasaFault getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     *
     * @param value allowed object is {@link VasaFault }
     *
     */
    public void setError(VasaFault value) {
        this.error = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link DeviceId }
     *
     */
    public DeviceId getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link DeviceId }
     *
     */
    public void setId(DeviceId value) {
        this.id = value;
    }

    /**
     * Gets the value of the profile property.
     *
     * @return possible object is {@link StorageProfile }
     *
     */
    public StorageProfile getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     *
     * @param value allowed object is {@link StorageProfile }
     *
     */
    public void setProfile(StorageProfile value) {
        this.profile = value;
    }

    /**
     * Gets the value of the warning property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the warning property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWarning().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link VasaFault }
     *
     *
     */
    public List<VasaFault> getWarning() {
        // Never returns null. Nothing in this class ties warnings to error, so either can be
        // present without the other.
        if (warning == null) {
            warning = new ArrayList<VasaFault>();
        }
        return this.warning;
    }

}
