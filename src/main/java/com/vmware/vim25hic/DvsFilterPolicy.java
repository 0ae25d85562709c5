package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsFilterPolicy", propOrder = {
    "filterConfig"
})
public class DvsFilterPolicy
    extends InheritablePolicy
    implements Serializable
{

    // This list is optional. Marshalling writes no filterConfig elements for either a null or an
    // empty list.
    protected List<DvsFilterConfig> filterConfig;

    /**
     * Gets the value of the filterConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filterConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFilterConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvsFilterConfig }
     * 
     * 
     */
    public List<DvsFilterConfig> getFilterConfig() {
        // The list is created on first access so callers can add entries without a null check.
        // There is no setter, so replacing the contents means clearing and refilling this list.
        if (filterConfig == null) {
            filterConfig = new ArrayList<DvsFilterConfig>();
        }
        return this.filterConfig;
    }

}
