package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderResultSet", propOrder = {
    "properties",
    "totalCount"
})
public class DataProviderResultSet
    extends DynamicData
{

    protected List<String> properties;
    protected Long totalCount;

    public List<String> getProperties() {
        if (properties == null) {
            properties = new ArrayList<String>();
        }
        return this.properties;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long value) {
        this.totalCount = value;
    }

}
