package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageProcessor complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StorageProcessor">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xsd.data.vasa.vim.vmware.com/}BaseStorageEntity">
 *       &lt;sequence>
 *         &lt;element name="spIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageProcessor", propOrder = {"spIdentifier"})
public class StorageProcessor
        extends BaseStorageEntity
{

    // The only property added to BaseStorageEntity. Null and empty both write no spIdentifier
    // elements.
    protected List<String> spIdentifier;

    /**
     * Gets the value of the spIdentifier property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the spIdentifier property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSpIdentifier().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getSpIdentifier()
    {
        // Created on first read; the returned list is live, so adding to it adds identifiers to
        // this processor.
        if (spIdentifier == null)
        {
            spIdentifier = new ArrayList<String>();
        }
        return this.spIdentifier;
    }

    public static class Factory {
        public static StorageProcessor parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageProcessor.class);
        }
    }
}
