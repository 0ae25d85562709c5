package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This request contains a list of queries.
 * 
 * 
 * <p>Java class for DataProviderBatchQuerySpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderBatchQuerySpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="querySpecs" type="{urn:lanvolor}DataProviderQuerySpec" maxOccurs="unbounded" minOccurs="0"/>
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
    implements Serializable
{

    // Holds zero or more query specs. Each entry becomes one querySpecs element, written in list
    // order.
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
        // The first call replaces null with an empty list, so the getter never returns null. Edits
        // to the returned list change this object directly, and with no setter that is the only
        // way to fill it.
        if (querySpecs == null) {
            querySpecs = new ArrayList<DataProviderQuerySpec>();
        }
        return this.querySpecs;
    }

}
