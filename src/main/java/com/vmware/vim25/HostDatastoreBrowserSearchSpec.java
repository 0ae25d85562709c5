package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDatastoreBrowserSearchSpec", propOrder = {
    "query",
    "details",
    "searchCaseInsensitive",
    "matchPattern",
    "sortFoldersFirst"
})
public class HostDatastoreBrowserSearchSpec
    extends DynamicData
{

    protected List<FileQuery> query;
    protected FileQueryFlags details;
    protected Boolean searchCaseInsensitive;
    protected List<String> matchPattern;
    protected Boolean sortFoldersFirst;

    public List<FileQuery> getQuery() {
        if (query == null) {
            query = new ArrayList<FileQuery>();
        }
        return this.query;
    }

    public FileQueryFlags getDetails() {
        return details;
    }

    public void setDetails(FileQueryFlags value) {
        this.details = value;
    }

    public Boolean isSearchCaseInsensitive() {
        return searchCaseInsensitive;
    }

    public void setSearchCaseInsensitive(Boolean value) {
        this.searchCaseInsensitive = value;
    }

    public List<String> getMatchPattern() {
        if (matchPattern == null) {
            matchPattern = new ArrayList<String>();
        }
        return this.matchPattern;
    }

    public Boolean isSortFoldersFirst() {
        return sortFoldersFirst;
    }

    public void setSortFoldersFirst(Boolean value) {
        this.sortFoldersFirst = value;
    }

}
