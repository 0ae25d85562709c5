package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A type name followed by child entries, written in list order. Renaming either field changes the
 * element names because of field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileProfileStructure", propOrder = {
    "profileTypeName",
    "child"
})
public class ProfileProfileStructure
    extends DynamicData
    implements Serializable
{

    // Required, but nothing here checks for null.
    @XmlElement(required = true)
    protected String profileTypeName;
    protected List<ProfileProfileStructureProperty> child;

    /**
     * Gets the value of the profileTypeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileTypeName() {
        return profileTypeName;
    }

    /**
     * Sets the value of the profileTypeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileTypeName(String value) {
        this.profileTypeName = value;
    }

    /**
     * Gets the value of the child property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the child property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChild().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileProfileStructureProperty }
     * 
     * 
     */
    public List<ProfileProfileStructureProperty> getChild() {
        // Null until first read, then an empty list is created and kept; an empty list marshals to
        // no child elements. There is no setter, so edits go through this live list.
        if (child == null) {
            child = new ArrayList<ProfileProfileStructureProperty>();
        }
        return this.child;
    }

}
