/*
 * Wraps the GetRegisteredProviders result as a top-level XML element of anonymous type whose
 * returnval holds a list of ExternalStatsManagerProviderInfo entries.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetRegisteredProvidersResponse")
public class GetRegisteredProvidersResponse
    implements Serializable
{

    protected List<ExternalStatsManagerProviderInfo> returnval;

    // Creates and keeps an empty list when the field is null, so it never returns null and each
    // call yields the same list. With no setter, entries are added through this list.
    public List<ExternalStatsManagerProviderInfo> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<ExternalStatsManagerProviderInfo>();
        }
        return this.returnval;
    }

}
