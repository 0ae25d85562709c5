/*
 * Adds a required datastore string to the inherited integer key for the XML type
 * HostSystemSwapConfigurationDatastoreOption.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemSwapConfigurationDatastoreOption", propOrder = {
    "datastore"
})
public class HostSystemSwapConfigurationDatastoreOption
    extends HostSystemSwapConfigurationSystemSwapOption
    implements Serializable
{

    // Required in the schema, but setDatastore does no null check.
    @XmlElement(required = true)
    protected String datastore;

    public String getDatastore() {
        return datastore;
    }

    public void setDatastore(String value) {
        this.datastore = value;
    }

}
