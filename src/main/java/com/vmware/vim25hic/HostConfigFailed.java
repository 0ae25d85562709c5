/*
 * JAXB-mapped fault data that extends HostConfigFault with a list of nested LocalizedMethodFault
 * entries, written out as repeated required failure elements.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostConfigFailed complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConfigFailed", propOrder = { "failure" })
public class HostConfigFailed extends HostConfigFault implements Serializable {
    
    @XmlElement(required = true)
    protected List<LocalizedMethodFault> failure;
    
    /**
     * Gets the value of the failure property.
     * 
     */
    public List<LocalizedMethodFault> getFailure() {
        // The list is created on first access and the live list is returned, so callers add
        // entries through it; with no setter, this is the only way to fill it, and it never
        // returns null.
        if (failure == null) {
            failure = new ArrayList<LocalizedMethodFault>();
        }
        return this.failure;
    }

}
