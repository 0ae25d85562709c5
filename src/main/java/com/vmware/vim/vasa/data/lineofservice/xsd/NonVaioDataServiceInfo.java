package com.vmware.vim.vasa.data.lineofservice.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NonVaioDataServiceInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NonVaioDataServiceInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://lineofservice.data.vasa.vim.vmware.com/xsd}LineOfServiceInfo">
 *       &lt;sequence>
 *         &lt;element name="compatiblePersistenceSchemaNamespace" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonVaioDataServiceInfo", propOrder = {
        "compatiblePersistenceSchemaNamespace"
})
public class NonVaioDataServiceInfo extends LineOfServiceInfo {

    // Optional and repeatable in the schema: null and an empty list both marshal as no elements.
    // On output these elements follow the three inherited ones, because JAXB writes superclass
    // properties first.
    protected List<String> compatiblePersistenceSchemaNamespace;

    /**
     * Gets the value of the compatiblePersistenceSchemaNamespace property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the compatiblePersistenceSchemaNamespace property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCompatiblePersistenceSchemaNamespace().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getCompatiblePersistenceSchemaNamespace() {
        // Created on first access so callers never get null and can add to it directly. There is
        // no setter, so contents are replaced through this list.
        if (compatiblePersistenceSchemaNamespace == null) {
            compatiblePersistenceSchemaNamespace = new ArrayList<String>();
        }
        return this.compatiblePersistenceSchemaNamespace;
    }

}
