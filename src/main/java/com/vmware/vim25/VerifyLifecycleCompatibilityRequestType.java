/*
 * Request payload for VerifyLifecycleCompatibility, written by JAXB in propOrder: _this,
 * computeResource, inventoryHosts, nonInventoryHosts. The two references are required and set
 * through setters. The host lists are optional and filled by adding to the lists their getters
 * return.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyLifecycleCompatibilityRequestType", propOrder = {
    "_this",
    "computeResource",
    "inventoryHosts",
    "nonInventoryHosts"
})
public class VerifyLifecycleCompatibilityRequestType {

    // Required, first element.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required compute resource reference, second element.
    @XmlElement(required = true)
    protected ManagedObjectReference computeResource;
    // Hosts given as references, with no setter; a null or empty list writes no inventoryHosts
    // element.
    protected List<ManagedObjectReference> inventoryHosts;
    // Hosts given as HostConnectSpec values rather than references; nothing here requires either
    // host list to be non-empty.
    protected List<HostConnectSpec> nonInventoryHosts;

    /**
     * Gets ManagedObjectReference
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets ManagedObjectReference
     */
    public ManagedObjectReference getComputeResource() {
        return computeResource;
    }

    public void setComputeResource(ManagedObjectReference value) {
        this.computeResource = value;
    }

    /**
     * Gets ArrayList of inventoryHosts
     */
    public List<ManagedObjectReference> getInventoryHosts() {
        // Creates the list on the first call so it is never null, then returns the same live list.
        if (inventoryHosts == null) {
            inventoryHosts = new ArrayList<ManagedObjectReference>();
        }
        return this.inventoryHosts;
    }

    /**
     * Gets ArrayList of nonInventoryHosts
     */
    public List<HostConnectSpec> getNonInventoryHosts() {
        // Uses the same lazy creation as getInventoryHosts, for the HostConnectSpec list.
        if (nonInventoryHosts == null) {
            nonInventoryHosts = new ArrayList<HostConnectSpec>();
        }
        return this.nonInventoryHosts;
    }

}
