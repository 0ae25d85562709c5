package com.vmware.vim.vasa.data.policy.profile.xsd;

import com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubProfile complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SubProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="capability" type="{http://capability.xsd}CapabilityInstance" maxOccurs="unbounded"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubProfile", propOrder = {
        "capability",
        "name"
})
@XmlSeeAlso({
        // Makes SubProfileWithCandidates known to any context that knows SubProfile. An instance
        // of it in a SubProfile-typed list is then written and read back as the subtype through
        // xsi:type.
        SubProfileWithCandidates.class
})
public class SubProfile extends com.vmware.vim.vasa.AdbBean {

    // The schema gives maxOccurs unbounded with the default minOccurs of 1, so at least one
    // capability is expected. An empty list still marshals as nothing, without complaint.
    @XmlElement(required = true)
    protected List<CapabilityInstance> capability;
    // Written after every capability element, as propOrder sets. The marshaller leaves it out if
    // null.
    @XmlElement(required = true)
    protected String name;

    /**
     * Gets the value of the capability property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the capability property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCapability().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CapabilityInstance }
     *
     *
     */
    public List<CapabilityInstance> getCapability() {
        // Never returns null. The stored list is the one marshaled.
        if (capability == null) {
            capability = new ArrayList<CapabilityInstance>();
        }
        return this.capability;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    public static class Factory {
        public static SubProfile parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SubProfile.class);
        }
    }
}
