package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataProviderBatchQuerySpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderBatchQuerySpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="querySpecs" type="{urn:vim25}DataProviderQuerySpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderBatchQuerySpec", propOrder = {
    "querySpecs"
})
public class DataProviderBatchQuerySpec
    extends DynamicData
{

    // Optional, unbounded list of query specs. It stays null until a getter or JAXB creates it.
    protected List<DataProviderQuerySpec> querySpecs;

    /**
     * Gets the value of the querySpecs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the querySpecs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuerySpecs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataProviderQuerySpec }
     * 
     * 
     */
    public List<DataProviderQuerySpec> getQuerySpecs() {
        // Never returns null. A call made only to read leaves an empty list, which marshals as no
        // querySpecs elements.
        if (querySpecs == null) {
            querySpecs = new ArrayList<DataProviderQuerySpec>();
        }
        // Live list with no setter, so specs are added through this reference.
        return this.querySpecs;
    }

}
