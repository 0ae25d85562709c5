package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderQuerySpec", propOrder = {
    "properties",
    "resourceModel",
    "filter",
    "offset",
    "limit",
    "returnTotalCount"
})
public class DataProviderQuerySpec
    extends DynamicData
{

    protected List<String> properties;
    @XmlElement(required = true)
    protected String resourceModel;
    protected DataProviderFilter filter;
    protected Integer offset;
    protected Integer limit;
    protected Boolean returnTotalCount;

    public List<String> getProperties() {
        if (properties == null) {
            properties = new ArrayList<String>();
        }
        return this.properties;
    }

    public String getResourceModel() {
        return resourceModel;
    }

    public void setResourceModel(String value) {
        this.resourceModel = value;
    }

    public DataProviderFilter getFilter() {
        return filter;
    }

    public void setFilter(DataProviderFilter value) {
        this.filter = value;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer value) {
        this.offset = value;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer value) {
        this.limit = value;
    }

    public Boolean isReturnTotalCount() {
        return returnTotalCount;
    }

    public void setReturnTotalCount(Boolean value) {
        this.returnTotalCount = value;
    }

}
