package com.vmware.vim.vasa.data.policy.profile.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DefaultProfile complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DefaultProfile">
 *   &lt;complexContent>
 *     &lt;extension base="{http://profile.policy.data.vasa.vim.vmware.com/xsd}StorageProfile">
 *       &lt;sequence>
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DefaultProfile", propOrder = {
        "entityType"
})
public class DefaultProfile
        extends StorageProfile {

    // Holds the repeated entityType strings in document order. It stays null until first read, and
    // null and empty produce the same output. The field name is the element name, so a rename has
    // to be made in propOrder too.
    protected List<String> entityType;

    /**
     * Gets the value of the entityType property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entityType property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getEntityType() {
        // Callers never get null here. The created list is stored, so later additions are kept and
        // marshaled.
        if (entityType == null) {
            entityType = new ArrayList<String>();
        }
        return this.entityType;
    }

    public static class Factory {
        public static DefaultProfile parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DefaultProfile.class);
        }
    }
}
