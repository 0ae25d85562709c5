/*
 * DynamicData subtype carrying a single required reference, metaDataDatastore, bound by JAXB as
 * the FaultToleranceMetaSpec type.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceMetaSpec", propOrder = {
    "metaDataDatastore"
})
public class FaultToleranceMetaSpec
    extends DynamicData
    implements Serializable
{

    // The setter accepts null. The required flag only shapes a generated schema and is not checked
    // here.
    @XmlElement(required = true)
    protected ManagedObjectReference metaDataDatastore;

    public ManagedObjectReference getMetaDataDatastore() {
        return metaDataDatastore;
    }

    public void setMetaDataDatastore(ManagedObjectReference value) {
        this.metaDataDatastore = value;
    }

}
