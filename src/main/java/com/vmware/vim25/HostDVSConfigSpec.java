package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="HostDVSConfigSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="uuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="switchIpAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uplinkPortgroupKey" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="uplinkPortKey" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="modifyVendorSpecificDvsConfig" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="vendorSpecificDvsConfig" type="{urn:lanvolor}DistributedVirtualSwitchKeyedOpaqueBlob" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="backing" type="{urn:lanvolor}DistributedVirtualSwitchHostMemberBacking" minOccurs="0"/>
 *         &lt;element name="maxProxySwitchPorts" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="modifyVendorSpecificHostMemberConfig" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="vendorSpecificHostMemberConfig" type="{urn:lanvolor}DistributedVirtualSwitchKeyedOpaqueBlob" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="healthCheckConfig" type="{urn:lanvolor}DVSHealthCheckConfig" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="vmwareSetting" type="{urn:lanvolor}HostDVSVmwareConfigSpec" minOccurs="0"/>
 *         &lt;element name="enableNetworkResourceManagement" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="networkResourcePoolKeys" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="uplinkPortResourceSpec" type="{urn:lanvolor}UplinkPortResourceSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hostInfrastructureTrafficResource" type="{urn:lanvolor}DvsHostInfrastructureTrafficResource" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="dynamicHostInfrastructureTrafficResource" type="{urn:lanvolor}DvsHostInfrastructureTrafficResource" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="networkResourceControlVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pnicCapacityRatioForReservation" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="statusDetail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="keyedOpaqueDataList" type="{urn:lanvolor}DVSKeyedOpaqueDataList" minOccurs="0"/>
 *         &lt;element name="hostOpaqueDataList" type="{urn:lanvolor}DVSOpaqueDataList" minOccurs="0"/>
 *         &lt;element name="dvsOpaqueDataList" type="{urn:lanvolor}DVSOpaqueDataList" minOccurs="0"/>
 *         &lt;element name="extraConfig" type="{urn:lanvolor}KeyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="nsxEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="nsxUsedUplinkPort" type="{urn:lanvolor}NsxUsedUplinkPort" minOccurs="0"/>
 *         &lt;element name="realizedTransportZones" type="{urn:lanvolor}RealizedTransportZones" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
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
    "extraConfig",
    "nsxEnabled",
    "nsxUsedUplinkPort",
    "realizedTransportZones"
})
@XmlSeeAlso({
    // Listing the subclass lets a JAXB context built from this class also bind HostDVSCreateSpec.
    // An element declared as HostDVSConfigSpec can then carry a HostDVSCreateSpec via xsi:type.
    // Removing the entry breaks reading or writing those instances unless the subclass is
    // registered some other way.
    HostDVSCreateSpec.class
})
public class HostDVSConfigSpec
    extends DynamicData
{

    // uuid is the only element the schema requires, but nothing here enforces it, so a spec
    // without one is only caught where it is used. With field access every field name doubles as
    // its element name. Each field must stay listed in propOrder, which also fixes its position in
    // the XML.
    @XmlElement(required = true)
    protected String uuid;
    // Optional single values use reference types: null means the element is left out of the XML
    // entirely.
    protected String name;
    protected String switchIpAddress;
    // List fields start null and are created by their getters. None has a setter, so contents are
    // replaced through the getter's clear and add.
    protected List<String> uplinkPortgroupKey;
    protected List<String> uplinkPortKey;
    // A primitive, unlike most flags here: it is always written, and a spec that never set it
    // sends false. Its value does not depend on whether vendorSpecificDvsConfig holds any entries.
    protected boolean modifyVendorSpecificDvsConfig;
    // Entries are written in list order; nothing here checks for duplicate keys.
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificDvsConfig;
    protected DistributedVirtualSwitchHostMemberBacking backing;
    // Integer rather than int, so an unset maximum is omitted instead of being sent as 0.
    protected Integer maxProxySwitchPorts;
    // Primitive like modifyVendorSpecificDvsConfig: always written, false by default, and set
    // independently of vendorSpecificHostMemberConfig.
    protected boolean modifyVendorSpecificHostMemberConfig;
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificHostMemberConfig;
    protected List<DVSHealthCheckConfig> healthCheckConfig;
    protected HostDVSVmwareConfigSpec vmwareSetting;
    // Boolean wrapper: null leaves the element out, which is different from sending false.
    protected Boolean enableNetworkResourceManagement;
    protected List<String> networkResourcePoolKeys;
    protected List<UplinkPortResourceSpec> uplinkPortResourceSpec;
    protected List<DvsHostInfrastructureTrafficResource> hostInfrastructureTrafficResource;
    // Same element type as hostInfrastructureTrafficResource but a separate list. Entries are
    // neither shared nor merged between the two.
    protected List<DvsHostInfrastructureTrafficResource> dynamicHostInfrastructureTrafficResource;
    protected String networkResourceControlVersion;
    // Null omits the element; a set value is sent as given, with no range check here.
    protected Integer pnicCapacityRatioForReservation;
    protected String status;
    protected String statusDetail;
    // Keyed and unkeyed opaque data use different types; hostOpaqueDataList and dvsOpaqueDataList
    // share the unkeyed one.
    protected DVSKeyedOpaqueDataList keyedOpaqueDataList;
    protected DVSOpaqueDataList hostOpaqueDataList;
    protected DVSOpaqueDataList dvsOpaqueDataList;
    // Pairs go out in list order, and nothing here rejects repeated keys.
    protected List<KeyValue> extraConfig;
    // Boolean wrapper, so there are three states: null (omitted), true and false.
    protected Boolean nsxEnabled;
    protected NsxUsedUplinkPort nsxUsedUplinkPort;
    protected RealizedTransportZones realizedTransportZones;

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        // May return null, since nothing here stops a spec from being built or read without a
        // uuid.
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
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the uplinkPortgroupKey property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getUplinkPortgroupKey().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUplinkPortgroupKey() {
        // The first call replaces the null field with an empty list, so this never returns null.
        // An empty list writes no elements, the same as a list that was never created.
        if (uplinkPortgroupKey == null) {
            uplinkPortgroupKey = new ArrayList<String>();
        }
        return this.uplinkPortgroupKey;
    }

    /**
     * Gets the value of the uplinkPortKey property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the uplinkPortKey property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getUplinkPortKey().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUplinkPortKey() {
        // Returns the same list instance on every call, so entries added through any earlier
        // reference are included.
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
        // Returns false both when never set and when set to false; the two cannot be told apart.
        return modifyVendorSpecificDvsConfig;
    }

    /**
     * Sets the value of the modifyVendorSpecificDvsConfig property.
     * 
     */
    public void setModifyVendorSpecificDvsConfig(boolean value) {
        // There is no way back to an absent element; false is still written.
        this.modifyVendorSpecificDvsConfig = value;
    }

    /**
     * Gets the value of the vendorSpecificDvsConfig property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the vendorSpecificDvsConfig property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getVendorSpecificDvsConfig().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link DistributedVirtualSwitchKeyedOpaqueBlob }
     * 
     * 
     */
    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getVendorSpecificDvsConfig() {
        // The returned list is live: entries added after the spec is passed on still go out if it
        // is marshalled later.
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
        // May return null when the element was absent; unboxing straight to int would throw
        // NullPointerException.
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
        // Returns false both when never set and when set to false; the two cannot be told apart.
        return modifyVendorSpecificHostMemberConfig;
    }

    /**
     * Sets the value of the modifyVendorSpecificHostMemberConfig property.
     * 
     */
    public void setModifyVendorSpecificHostMemberConfig(boolean value) {
        // Always written, so false is sent even when vendorSpecificHostMemberConfig is empty.
        this.modifyVendorSpecificHostMemberConfig = value;
    }

    /**
     * Gets the value of the vendorSpecificHostMemberConfig property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the vendorSpecificHostMemberConfig property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getVendorSpecificHostMemberConfig().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link DistributedVirtualSwitchKeyedOpaqueBlob }
     * 
     * 
     */
    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getVendorSpecificHostMemberConfig() {
        // Never null; clearing the returned list is the only way to drop existing entries.
        if (vendorSpecificHostMemberConfig == null) {
            vendorSpecificHostMemberConfig = new ArrayList<DistributedVirtualSwitchKeyedOpaqueBlob>();
        }
        return this.vendorSpecificHostMemberConfig;
    }

    /**
     * Gets the value of the healthCheckConfig property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the healthCheckConfig property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getHealthCheckConfig().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSHealthCheckConfig }
     * 
     * 
     */
    public List<DVSHealthCheckConfig> getHealthCheckConfig() {
        // Never null. Reading this getter on an unmarshalled spec creates an empty list, but that
        // list still writes nothing.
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
        // Returns the wrapper and may be null. Unboxing it directly into a boolean throws
        // NullPointerException when the element was absent.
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
        // Passing null removes the element from the XML rather than sending false.
        this.enableNetworkResourceManagement = value;
    }

    /**
     * Gets the value of the networkResourcePoolKeys property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the networkResourcePoolKeys property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getNetworkResourcePoolKeys().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getNetworkResourcePoolKeys() {
        // Never null. Keys are strings and go out in list order; duplicates are not filtered.
        if (networkResourcePoolKeys == null) {
            networkResourcePoolKeys = new ArrayList<String>();
        }
        return this.networkResourcePoolKeys;
    }

    /**
     * Gets the value of the uplinkPortResourceSpec property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the uplinkPortResourceSpec property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getUplinkPortResourceSpec().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link UplinkPortResourceSpec }
     * 
     * 
     */
    public List<UplinkPortResourceSpec> getUplinkPortResourceSpec() {
        // Live list shared with this spec; copy it before changing it if the spec itself should
        // stay as it is.
        if (uplinkPortResourceSpec == null) {
            uplinkPortResourceSpec = new ArrayList<UplinkPortResourceSpec>();
        }
        return this.uplinkPortResourceSpec;
    }

    /**
     * Gets the value of the hostInfrastructureTrafficResource property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the hostInfrastructureTrafficResource property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getHostInfrastructureTrafficResource().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvsHostInfrastructureTrafficResource }
     * 
     * 
     */
    public List<DvsHostInfrastructureTrafficResource> getHostInfrastructureTrafficResource() {
        // Separate from the dynamic list below; adding here does not affect
        // getDynamicHostInfrastructureTrafficResource.
        if (hostInfrastructureTrafficResource == null) {
            hostInfrastructureTrafficResource = new ArrayList<DvsHostInfrastructureTrafficResource>();
        }
        return this.hostInfrastructureTrafficResource;
    }

    /**
     * Gets the value of the dynamicHostInfrastructureTrafficResource property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the dynamicHostInfrastructureTrafficResource property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getDynamicHostInfrastructureTrafficResource().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvsHostInfrastructureTrafficResource }
     * 
     * 
     */
    public List<DvsHostInfrastructureTrafficResource> getDynamicHostInfrastructureTrafficResource() {
        // Separate from hostInfrastructureTrafficResource; both may hold entries of the same type
        // at once.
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
        // May return null when the element was absent; unboxing straight to int would throw.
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
        // Null omits the element. Any int, including zero or negative, is accepted here unchanged.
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
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the extraConfig property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getExtraConfig().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getExtraConfig() {
        // Never null. Repeated keys are kept and all sent, in list order.
        if (extraConfig == null) {
            extraConfig = new ArrayList<KeyValue>();
        }
        return this.extraConfig;
    }

    /**
     * Gets the value of the nsxEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNsxEnabled() {
        // Returns the wrapper and may be null; test for null before unboxing.
        return nsxEnabled;
    }

    /**
     * Sets the value of the nsxEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNsxEnabled(Boolean value) {
        // Null leaves the element out, which is different from sending false.
        this.nsxEnabled = value;
    }

    /**
     * Gets the value of the nsxUsedUplinkPort property.
     * 
     * @return
     *     possible object is
     *     {@link NsxUsedUplinkPort }
     *     
     */
    public NsxUsedUplinkPort getNsxUsedUplinkPort() {
        return nsxUsedUplinkPort;
    }

    /**
     * Sets the value of the nsxUsedUplinkPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link NsxUsedUplinkPort }
     *     
     */
    public void setNsxUsedUplinkPort(NsxUsedUplinkPort value) {
        this.nsxUsedUplinkPort = value;
    }

    /**
     * Gets the value of the realizedTransportZones property.
     * 
     * @return
     *     possible object is
     *     {@link RealizedTransportZones }
     *     
     */
    public RealizedTransportZones getRealizedTransportZones() {
        return realizedTransportZones;
    }

    /**
     * Sets the value of the realizedTransportZones property.
     * 
     * @param value
     *     allowed object is
     *     {@link RealizedTransportZones }
     *     
     */
    public void setRealizedTransportZones(RealizedTransportZones value) {
        this.realizedTransportZones = value;
    }

}
