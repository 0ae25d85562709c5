package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the QuerySviClones operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "queryFilterSpec",
    "sortingFields",
    "startingIndex",
    "maxToReturn"
})
@XmlRootElement(name = "QuerySviClones")
public class QuerySviClones {

    protected SviCloneQueryFilterSpec queryFilterSpec;
    protected ArrayOfSviCloneQuerySortField sortingFields;
    protected Integer startingIndex;
    protected Integer maxToReturn;

    public SviCloneQueryFilterSpec getQueryFilterSpec() {
        return queryFilterSpec;
    }

    public void setQueryFilterSpec(SviCloneQueryFilterSpec value) {
        this.queryFilterSpec = value;
    }

    public ArrayOfSviCloneQuerySortField getSortingFields() {
        return sortingFields;
    }

    public void setSortingFields(ArrayOfSviCloneQuerySortField value) {
        this.sortingFields = value;
    }

    public Integer getStartingIndex() {
        return startingIndex;
    }

    public void setStartingIndex(Integer value) {
        this.startingIndex = value;
    }

    public Integer getMaxToReturn() {
        return maxToReturn;
    }

    public void setMaxToReturn(Integer value) {
        this.maxToReturn = value;
    }

}
