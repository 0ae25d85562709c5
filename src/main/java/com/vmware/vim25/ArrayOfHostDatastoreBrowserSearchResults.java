package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHostDatastoreBrowserSearchResults", propOrder = {
    "hostDatastoreBrowserSearchResults"
})
public class ArrayOfHostDatastoreBrowserSearchResults
{

    @XmlElement(name = "HostDatastoreBrowserSearchResults")
    protected List<HostDatastoreBrowserSearchResults> hostDatastoreBrowserSearchResults;

    public List<HostDatastoreBrowserSearchResults> getHostDatastoreBrowserSearchResults() {
        if (hostDatastoreBrowserSearchResults == null) {
            hostDatastoreBrowserSearchResults = new ArrayList<HostDatastoreBrowserSearchResults>();
        }
        return this.hostDatastoreBrowserSearchResults;
    }

}
