/*
 * Holds one swap option as an integer key, which JAXB reads and writes directly through the field
 * for the XML type HostSystemSwapConfigurationSystemSwapOption. The @XmlSeeAlso list lets a JAXB
 * context built from this class also bind the four subclasses that extend it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemSwapConfigurationSystemSwapOption", propOrder = {
    "key"
})
@XmlSeeAlso({
    HostSystemSwapConfigurationDatastoreOption.class,
    HostSystemSwapConfigurationHostCacheOption.class,
    HostSystemSwapConfigurationDisabledOption.class,
    HostSystemSwapConfigurationHostLocalSwapOption.class
})
public class HostSystemSwapConfigurationSystemSwapOption
    extends DynamicData
    implements Serializable
{

    // Primitive int, so it is never null, reads 0 when never set, and is always written out.
    protected int key;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

}
