package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDVSConfigSpec complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSConfigSpec", propOrder = {
    "uuid",
    "name",
    "switchIpAddress",
    "uplinkPortgroupKey",
    "uplinkPortKey",
    "modifyVendorSpecificDvsConfig",
    "vendorSpecificDvsConfig",
    "backing",
    "maxProxySwitchPorts",
    "modifyVendorSpecificHostMemberConfig",
    "vendorSpecificHostMemberConfig",
    "healthCheckConfig",
    "vmwareSetting",
    "enableNetworkResourceManagement",
    "networkResourcePoolKeys",
    "uplinkPortResourceSpec",
    "hostInfrastructureTrafficResource",
    "dynamicHostInfrastructureTrafficResource",
    "networkResourceControlVersion",
    "pnicCapacityRatioForReservation",
    "status",
    "statusDetail",
    "keyedOpaqueDataList",
    "hostOpaqueDataList",
    "dvsOpaqueDataList",
    "extraConfig"
})
@XmlSeeAlso({
    // JAXB binds every field below directly (field access), not through the accessors. Listing
    // HostDVSCreateSpec lets a context built from this class also map that subclass when an
    // element carries its xsi:type. Without the listing, such a context has no mapping for create
    // specs.
    HostDVSCreateSpec.class
})
public class HostDVSConfigSpec
    extends DynamicData
    implements Serializable
{

    // Each field name must also appear in propOrder, which fixes the order elements are written
    // and read. Renaming a field without updating that list makes JAXB context creation fail.
    // Logic added to an accessor is skipped during marshalling and unmarshalling, because JAXB
    // reads and writes the fields directly.
    @XmlElement(required = true)
    protected String uuid;
    protected String name;
    protected String switchIpAddress;
    protected List<String> uplinkPortgroupKey;
    protected List<String> uplinkPortKey;
    // Primitive boolean is always written, as false when never set, so an unset flag cannot be
    // told apart from an explicit false. The wrapper Boolean and Integer fields below are left out
    // of the XML when null instead.
    protected boolean modifyVendorSpecificDvsConfig;
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificDvsConfig;
    protected DistributedVirtualSwitchHostMemberBacking backing;
    // Wrapper types stay null when the element is absent. Unboxing a null value straight from the
    // getter throws NullPointerException.
    protected Integer maxProxySwitchPorts;
    // Always written, as false by default, like modifyVendorSpecificDvsConfig above.
    protected boolean modifyVendorSpecificHostMemberConfig;
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificHostMemberConfig;
    protected List<DVSHealthCheckConfig> healthCheckConfig;
    protected HostDVSVmwareConfigSpec vmwareSetting;
    // Null means the element is omitted, which is distinct from an explicit false.
    protected Boolean enableNetworkResourceManagement;
    protected List<String> networkResourcePoolKeys;
    protected List<UplinkPortResourceSpec> uplinkPortResourceSpec;
    protected List<DvsHostInfrastructureTrafficResource> hostInfrastructureTrafficResource;
    protected List<DvsHostInfrastructureTrafficResource> dynamicHostInfrastructureTrafficResource;
    protected String networkResourceControlVersion;
    protected Integer pnicCapacityRatioForReservation;
    protected String status;
    protected String statusDetail;
    protected DVSKeyedOpaqueDataList keyedOpaqueDataList;
    protected DVSOpaqueDataList hostOpaqueDataList;
    protected DVSOpaqueDataList dvsOpaqueDataList;
    protected List<KeyValue> extraConfig;

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the switchIpAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwitchIpAddress() {
        return switchIpAddress;
    }

    /**
     * Sets the value of the switchIpAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwitchIpAddress(String value) {
        this.switchIpAddress = value;
    }

    /**
     * Gets the value of the uplinkPortgroupKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uplinkPortgroupKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUplinkPortgroupKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUplinkPortgroupKey() {
        // The list is created on first access, so this getter never returns null. After
        // unmarshalling, the field stays null when no such elements were present, until the first
        // call. An empty list and a null field both marshal to no elements, so calling the getter
        // only to read does not change the XML.
        if (uplinkPortgroupKey == null) {
            uplinkPortgroupKey = new ArrayList<String>();
        }
        return this.uplinkPortgroupKey;
    }

    /**
     * Gets the value of the uplinkPortKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uplinkPortKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUplinkPortKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUplinkPortKey() {
        // Same lazy creation as the other list getters: never null, and any change to the returned
        // list is a change to this object.
        if (uplinkPortKey == null) {
            uplinkPortKey = new ArrayList<String>();
        }
        return this.uplinkPortKey;
    }

    /**
     * Gets the value of the modifyVendorSpecificDvsConfig property.
     * 
     */
    public boolean isModifyVendorSpecificDvsConfig() {
        return modifyVendorSpecificDvsConfig;
    }

    /**
     * Sets the value of the modifyVendorSpecificDvsConfig property.
     * 
     */
    public void setModifyVendorSpecificDvsConfig(boolean value) {
        this.modifyVendorSpecificDvsConfig = value;
    }

    /**
     * Gets the value of the vendorSpecificDvsConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vendorSpecificDvsConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVendorSpecificDvsConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DistributedVirtualSwitchKeyedOpaqueBlob }
     * 
     * 
     */
    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getVendorSpecificDvsConfig() {
        // Lazily created live list. There is no setter, so to replace the contents call clear()
        // and then addAll() on the returned list.
        if (vendorSpecificDvsConfig == null) {
            vendorSpecificDvsConfig = new ArrayList<DistributedVirtualSwitchKeyedOpaqueBlob>();
        }
        return this.vendorSpecificDvsConfig;
    }

    /**
     * Gets the value of the backing property.
     * 
     * @return
     *     possible object is
     *     {@link DistributedVirtualSwitchHostMemberBacking }
     *     
     */
    public DistributedVirtualSwitchHostMemberBacking getBacking() {
        return backing;
    }

    /**
     * Sets the value of the backing property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributedVirtualSwitchHostMemberBacking }
     *     
     */
    public void setBacking(DistributedVirtualSwitchHostMemberBacking value) {
        this.backing = value;
    }

    /**
     * Gets the value of the maxProxySwitchPorts property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxProxySwitchPorts() {
        // May return null when the element was absent. Check before unboxing to int.
        return maxProxySwitchPorts;
    }

    /**
     * Sets the value of the maxProxySwitchPorts property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxProxySwitchPorts(Integer value) {
        this.maxProxySwitchPorts = value;
    }

    /**
     * Gets the value of the modifyVendorSpecificHostMemberConfig property.
     * 
     */
    public boolean isModifyVendorSpecificHostMemberConfig() {
        return modifyVendorSpecificHostMemberConfig;
    }

    /**
     * Sets the value of the modifyVendorSpecificHostMemberConfig property.
     * 
     */
    public void setModifyVendorSpecificHostMemberConfig(boolean value) {
        this.modifyVendorSpecificHostMemberConfig = value;
    }

    /**
     * Gets the value of the vendorSpecificHostMemberConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vendorSpecificHostMemberConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVendorSpecificHostMemberConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DistributedVirtualSwitchKeyedOpaqueBlob }
     * 
     * 
     */
    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getVendorSpecificHostMemberConfig() {
        // Lazily created live list. It is independent of the modifyVendorSpecificHostMemberConfig
        // flag, which is always written whether or not this list has entries.
        if (vendorSpecificHostMemberConfig == null) {
            vendorSpecificHostMemberConfig = new ArrayList<DistributedVirtualSwitchKeyedOpaqueBlob>();
        }
        return this.vendorSpecificHostMemberConfig;
    }

    /**
     * Gets the value of the healthCheckConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the healthCheckConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHealthCheckConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSHealthCheckConfig }
     * 
     * 
     */
    public List<DVSHealthCheckConfig> getHealthCheckConfig() {
        // Never returns null. An empty list writes no healthCheckConfig elements.
        if (healthCheckConfig == null) {
            healthCheckConfig = new ArrayList<DVSHealthCheckConfig>();
        }
        return this.healthCheckConfig;
    }

    /**
     * Gets the value of the vmwareSetting property.
     * 
     * @return
     *     possible object is
     *     {@link HostDVSVmwareConfigSpec }
     *     
     */
    public HostDVSVmwareConfigSpec getVmwareSetting() {
        return vmwareSetting;
    }

    /**
     * Sets the value of the vmwareSetting property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDVSVmwareConfigSpec }
     *     
     */
    public void setVmwareSetting(HostDVSVmwareConfigSpec value) {
        this.vmwareSetting = value;
    }

    /**
     * Gets the value of the enableNetworkResourceManagement property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableNetworkResourceManagement() {
        // Returns the wrapper, which is null when unset, so a direct if-test on the result can
        // throw NullPointerException. Bean tools that accept is-getters only for primitive boolean
        // will not report this as a property; JAXB is not affected because it uses the field.
        return enableNetworkResourceManagement;
    }

    /**
     * Sets the value of the enableNetworkResourceManagement property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableNetworkResourceManagement(Boolean value) {
        this.enableNetworkResourceManagement = value;
    }

    /**
     * Gets the value of the networkResourcePoolKeys property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkResourcePoolKeys property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkResourcePoolKeys().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getNetworkResourcePoolKeys() {
        // Lazily created live list of strings. Duplicates are kept and written out as repeated
        // elements.
        if (networkResourcePoolKeys == null) {
            networkResourcePoolKeys = new ArrayList<String>();
        }
        return this.networkResourcePoolKeys;
    }

    /**
     * Gets the value of the uplinkPortResourceSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uplinkPortResourceSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUplinkPortResourceSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UplinkPortResourceSpec }
     * 
     * 
     */
    public List<UplinkPortResourceSpec> getUplinkPortResourceSpec() {
        // Never returns null. Changes to the returned list are changes to this object.
        if (uplinkPortResourceSpec == null) {
            uplinkPortResourceSpec = new ArrayList<UplinkPortResourceSpec>();
        }
        return this.uplinkPortResourceSpec;
    }

    /**
     * Gets the value of the hostInfrastructureTrafficResource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostInfrastructureTrafficResource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostInfrastructureTrafficResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvsHostInfrastructureTrafficResource }
     * 
     * 
     */
    public List<DvsHostInfrastructureTrafficResource> getHostInfrastructureTrafficResource() {
        // Lazily created live list. It is kept separately from
        // dynamicHostInfrastructureTrafficResource, although both hold the same element type.
        if (hostInfrastructureTrafficResource == null) {
            hostInfrastructureTrafficResource = new ArrayList<DvsHostInfrastructureTrafficResource>();
        }
        return this.hostInfrastructureTrafficResource;
    }

    /**
     * Gets the value of the dynamicHostInfrastructureTrafficResource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dynamicHostInfrastructureTrafficResource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDynamicHostInfrastructureTrafficResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvsHostInfrastructureTrafficResource }
     * 
     * 
     */
    public List<DvsHostInfrastructureTrafficResource> getDynamicHostInfrastructureTrafficResource() {
        // Lazily created live list. It is a separate field from hostInfrastructureTrafficResource,
        // so adding here does not affect that list.
        if (dynamicHostInfrastructureTrafficResource == null) {
            dynamicHostInfrastructureTrafficResource = new ArrayList<DvsHostInfrastructureTrafficResource>();
        }
        return this.dynamicHostInfrastructureTrafficResource;
    }

    /**
     * Gets the value of the networkResourceControlVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkResourceControlVersion() {
        return networkResourceControlVersion;
    }

    /**
     * Sets the value of the networkResourceControlVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkResourceControlVersion(String value) {
        this.networkResourceControlVersion = value;
    }

    /**
     * Gets the value of the pnicCapacityRatioForReservation property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPnicCapacityRatioForReservation() {
        // May return null when the element was absent. Check before unboxing to int.
        return pnicCapacityRatioForReservation;
    }

    /**
     * Sets the value of the pnicCapacityRatioForReservation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPnicCapacityRatioForReservation(Integer value) {
        this.pnicCapacityRatioForReservation = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the statusDetail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusDetail() {
        return statusDetail;
    }

    /**
     * Sets the value of the statusDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusDetail(String value) {
        this.statusDetail = value;
    }

    /**
     * Gets the value of the keyedOpaqueDataList property.
     * 
     * @return
     *     possible object is
     *     {@link DVSKeyedOpaqueDataList }
     *     
     */
    public DVSKeyedOpaqueDataList getKeyedOpaqueDataList() {
        return keyedOpaqueDataList;
    }

    /**
     * Sets the value of the keyedOpaqueDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSKeyedOpaqueDataList }
     *     
     */
    public void setKeyedOpaqueDataList(DVSKeyedOpaqueDataList value) {
        this.keyedOpaqueDataList = value;
    }

    /**
     * Gets the value of the hostOpaqueDataList property.
     * 
     * @return
     *     possible object is
     *     {@link DVSOpaqueDataList }
     *     
     */
    public DVSOpaqueDataList getHostOpaqueDataList() {
        return hostOpaqueDataList;
    }

    /**
     * Sets the value of the hostOpaqueDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSOpaqueDataList }
     *     
     */
    public void setHostOpaqueDataList(DVSOpaqueDataList value) {
        this.hostOpaqueDataList = value;
    }

    /**
     * Gets the value of the dvsOpaqueDataList property.
     * 
     * @return
     *     possible object is
     *     {@link DVSOpaqueDataList }
     *     
     */
    public DVSOpaqueDataList getDvsOpaqueDataList() {
        return dvsOpaqueDataList;
    }

    /**
     * Sets the value of the dvsOpaqueDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSOpaqueDataList }
     *     
     */
    public void setDvsOpaqueDataList(DVSOpaqueDataList value) {
        this.dvsOpaqueDataList = value;
    }

    /**
     * Gets the value of the extraConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extraConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtraConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getExtraConfig() {
        // No setter exists. Replace the contents through the returned list with clear() and
        // addAll(); an empty list writes no extraConfig elements.
        if (extraConfig == null) {
            extraConfig = new ArrayList<KeyValue>();
        }
        return this.extraConfig;
    }

}
