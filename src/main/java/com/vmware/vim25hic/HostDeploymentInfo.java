package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * A data object type representing ESX host deployment information
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDeploymentInfo", propOrder = {"bootedFromStatelessCache"})
public class HostDeploymentInfo
    extends DynamicData
    implements Serializable
{

    // This is a Boolean rather than a boolean, so an absent element stays null, which is distinct
    // from false. Code that unboxes it must check for null first.
    protected Boolean bootedFromStatelessCache;

    /**
     * Indicates whether this stateless ESX has booted from ESX stateless cache
     * 
     * @return 
     *      true if booted from stateless cache, false if not, or null if unset
     */
    public Boolean isBootedFromStatelessCache() {
        return bootedFromStatelessCache;
    }

    /**
     * Sets the booted from ESX stateless cache flag
     *
     */
    public void setBootedFromStatelessCache(Boolean value) {
        this.bootedFromStatelessCache = value;
    }

}
