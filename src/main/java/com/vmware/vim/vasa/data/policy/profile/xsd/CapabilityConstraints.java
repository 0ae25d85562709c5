package com.vmware.vim.vasa.data.policy.profile.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CapabilityConstraints complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CapabilityConstraints">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="subProfiles" type="{http://profile.policy.data.vasa.vim.vmware.com/xsd}SubProfile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CapabilityConstraints", propOrder = {
        "subProfiles"
})
public class CapabilityConstraints extends com.vmware.vim.vasa.AdbBean {

    // Bound by field because of FIELD access, so the field name is the XML element name and a
    // rename must also be made in propOrder. A null list and an empty one both marshal to no
    // subProfiles elements, which matches minOccurs="0".
    protected List<SubProfile> subProfiles;

    /**
     * Gets the value of the subProfiles property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the subProfiles property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubProfiles().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SubProfile }
     *
     *
     */
    public List<SubProfile> getSubProfiles() {
        // Lazy creation means this getter never returns null. Calling it only to check for entries
        // still creates and stores a list.
        if (subProfiles == null) {
            subProfiles = new ArrayList<SubProfile>();
        }
        return this.subProfiles;
    }

    public static class Factory {
        public static CapabilityConstraints parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityConstraints.class);
        }
    }
}
