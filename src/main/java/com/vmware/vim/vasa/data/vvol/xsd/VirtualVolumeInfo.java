package com.vmware.vim.vasa.data.vvol.xsd;

import com.vmware.vim.vasa.data.xsd.BaseStorageEntity;
import com.vmware.vim.vasa.data.xsd.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VirtualVolumeInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualVolumeInfo", propOrder = {
        "metadata",
        "vvolId"
})
public class VirtualVolumeInfo
        extends BaseStorageEntity {

    // Inherited BaseStorageEntity properties precede these in the output. metadata is optional;
    // each pair becomes its own metadata element.
    protected List<NameValuePair> metadata;
    // vvolId is required only in the schema; a null value is omitted on marshal.
    @XmlElement(required = true)
    protected String vvolId;

    /**
     * Gets the value of the metadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NameValuePair }
     * 
     * 
     */
    public List<NameValuePair> getMetadata() {
        // Never null; created on first call because unmarshalled instances without metadata keep a
        // null field.
        if (metadata == null) {
            metadata = new ArrayList<NameValuePair>();
        }
        return this.metadata;
    }

    /**
     * Gets the value of the vvolId property.
     * 
     * @return possible object is {@link String }
     */
    public String getVvolId() {
        return vvolId;
    }

    /**
     * Sets the value of the vvolId property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setVvolId(String value) {
        this.vvolId = value;
    }

}
