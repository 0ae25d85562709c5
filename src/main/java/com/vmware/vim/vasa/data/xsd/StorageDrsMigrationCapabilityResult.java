package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageDrsMigrationCapabilityResult complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StorageDrsMigrationCapabilityResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nonRecommendedEntitySet" type="{http://xsd.data.vasa.vim.vmware.com/}EntitySet" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsMigrationCapabilityResult", propOrder = {"nonRecommendedEntitySet"})
public class StorageDrsMigrationCapabilityResult extends com.vmware.vim.vasa.AdbBean
{

    // This list is the only property. When it is null or empty, the type marshals as an element
    // with no children.
    protected List<EntitySet> nonRecommendedEntitySet;

    /**
     * Gets the value of the nonRecommendedEntitySet property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nonRecommendedEntitySet property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNonRecommendedEntitySet().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntitySet }
     *
     *
     */
    public List<EntitySet> getNonRecommendedEntitySet()
    {
        // Created on first read; additions through the returned list become this result's content.
        if (nonRecommendedEntitySet == null)
        {
            nonRecommendedEntitySet = new ArrayList<EntitySet>();
        }
        return this.nonRecommendedEntitySet;
    }

}
