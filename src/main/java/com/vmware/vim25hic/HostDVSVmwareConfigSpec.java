package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB writes the fields inherited from DynamicData before those listed here. propOrder covers
 * only this class's own fields, and all eleven must appear in it by exact name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSVmwareConfigSpec", propOrder = {
    "pvlanConfigSpec",
    "pvlanConfig",
    "vspanConfig",
    "maxMtu",
    "linkDiscoveryProtocolConfig",
    "beacon",
    "ipfixConfig",
    "promiscuousModeVspanSession",
    "lacpGroupConfig",
    "multicastFilteringMode",
    "uplinkTeamingPolicy"
})
public class HostDVSVmwareConfigSpec
    extends DynamicData
    implements Serializable
{

    // None of these fields is marked required. A null reference or an empty list is left out of
    // the XML, so every field is optional on the wire.
    protected List<VMwareDVSPvlanConfigSpec> pvlanConfigSpec;
    protected List<VMwareDVSPvlanMapEntry> pvlanConfig;
    protected List<VMwareVspanSession> vspanConfig;
    // Boxed so that null can mean not set, which omits the element. Unboxing a null value into an
    // int throws NullPointerException, so check before doing arithmetic.
    protected Integer maxMtu;
    protected LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
    protected HostVirtualSwitchBeaconConfig beacon;
    protected VMwareIpfixConfig ipfixConfig;
    // Plain strings with no checks in the setters, so any value, including null, is stored as
    // given.
    protected String promiscuousModeVspanSession;
    protected List<VMwareDvsLacpGroupConfig> lacpGroupConfig;
    // Held as a free-form string, so nothing here restricts which modes can be set.
    protected String multicastFilteringMode;
    protected VmwareUplinkPortTeamingPolicy uplinkTeamingPolicy;

    /**
     * Gets the value of the pvlanConfigSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pvlanConfigSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPvlanConfigSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareDVSPvlanConfigSpec }
     * 
     * 
     */
    public List<VMwareDVSPvlanConfigSpec> getPvlanConfigSpec() {
        // Created on first call, so the getter never returns null. Null and empty marshal the same
        // way, which means callers cannot tell after the call whether the list was ever sent.
        if (pvlanConfigSpec == null) {
            pvlanConfigSpec = new ArrayList<>();
        }
        return this.pvlanConfigSpec;
    }

    /**
     * Gets the value of the pvlanConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pvlanConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPvlanConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareDVSPvlanMapEntry }
     * 
     * 
     */
    public List<VMwareDVSPvlanMapEntry> getPvlanConfig() {
        // Same lazy creation as above. There is no setter, so change the contents only through the
        // returned live list.
        if (pvlanConfig == null) {
            pvlanConfig = new ArrayList<>();
        }
        return this.pvlanConfig;
    }

    /**
     * Gets the value of the vspanConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vspanConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVspanConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareVspanSession }
     * 
     * 
     */
    public List<VMwareVspanSession> getVspanConfig() {
        // Same lazy creation as above. There is no setter, so change the contents only through the
        // returned live list.
        if (vspanConfig == null) {
            vspanConfig = new ArrayList<>();
        }
        return this.vspanConfig;
    }

    /**
     * Obtiene el valor de la propiedad maxMtu.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxMtu() {
        return maxMtu;
    }

    /**
     * Define el valor de la propiedad maxMtu.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxMtu(Integer value) {
        this.maxMtu = value;
    }

    /**
     * Obtiene el valor de la propiedad linkDiscoveryProtocolConfig.
     * 
     * @return
     *     possible object is
     *     {@link LinkDiscoveryProtocolConfig }
     *     
     */
    public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
        return linkDiscoveryProtocolConfig;
    }

    /**
     * Define el valor de la propiedad linkDiscoveryProtocolConfig.
     * 
     * @param value
     *     allowed object is
     *     {@link LinkDiscoveryProtocolConfig }
     *     
     */
    public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig value) {
        this.linkDiscoveryProtocolConfig = value;
    }

    /**
     * Obtiene el valor de la propiedad beacon.
     * 
     * @return
     *     possible object is
     *     {@link HostVirtualSwitchBeaconConfig }
     *     
     */
    public HostVirtualSwitchBeaconConfig getBeacon() {
        return beacon;
    }

    /**
     * Define el valor de la propiedad beacon.
     * 
     * @param value
     *     allowed object is
     *     {@link HostVirtualSwitchBeaconConfig }
     *     
     */
    public void setBeacon(HostVirtualSwitchBeaconConfig value) {
        this.beacon = value;
    }

    /**
     * Obtiene el valor de la propiedad ipfixConfig.
     * 
     * @return
     *     possible object is
     *     {@link VMwareIpfixConfig }
     *     
     */
    public VMwareIpfixConfig getIpfixConfig() {
        return ipfixConfig;
    }

    /**
     * Define el valor de la propiedad ipfixConfig.
     * 
     * @param value
     *     allowed object is
     *     {@link VMwareIpfixConfig }
     *     
     */
    public void setIpfixConfig(VMwareIpfixConfig value) {
        this.ipfixConfig = value;
    }

    /**
     * Obtiene el valor de la propiedad promiscuousModeVspanSession.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPromiscuousModeVspanSession() {
        return promiscuousModeVspanSession;
    }

    /**
     * Define el valor de la propiedad promiscuousModeVspanSession.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPromiscuousModeVspanSession(String value) {
        this.promiscuousModeVspanSession = value;
    }

    /**
     * Gets the value of the lacpGroupConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lacpGroupConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLacpGroupConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareDvsLacpGroupConfig }
     * 
     * 
     */
    public List<VMwareDvsLacpGroupConfig> getLacpGroupConfig() {
        // Same lazy creation as above. There is no setter, so change the contents only through the
        // returned live list.
        if (lacpGroupConfig == null) {
            lacpGroupConfig = new ArrayList<>();
        }
        return this.lacpGroupConfig;
    }

    /**
     * Obtiene el valor de la propiedad multicastFilteringMode.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMulticastFilteringMode() {
        return multicastFilteringMode;
    }

    /**
     * Define el valor de la propiedad multicastFilteringMode.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMulticastFilteringMode(String value) {
        this.multicastFilteringMode = value;
    }

    /**
     * Obtiene el valor de la propiedad uplinkTeamingPolicy.
     * 
     * @return
     *     possible object is
     *     {@link VmwareUplinkPortTeamingPolicy }
     *     
     */
    public VmwareUplinkPortTeamingPolicy getUplinkTeamingPolicy() {
        return uplinkTeamingPolicy;
    }

    /**
     * Define el valor de la propiedad uplinkTeamingPolicy.
     * 
     * @param value
     *     allowed object is
     *     {@link VmwareUplinkPortTeamingPolicy }
     *     
     */
    public void setUplinkTeamingPolicy(VmwareUplinkPortTeamingPolicy value) {
        this.uplinkTeamingPolicy = value;
    }

}
