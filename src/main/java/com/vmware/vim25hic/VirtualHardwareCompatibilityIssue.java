package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault is a base class for faults pertaining to hardware incompatibility, 
 * which anticipate a malfunction when the spect.virtualDeviceSpec property 
 * attempts to add one or more devices to a virtual machine.
 *          
 * <p>Java class For VirtualHardwareCompatibilityIssue complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualHardwareCompatibilityIssue"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VmConfigFault"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualHardwareCompatibilityIssue")
@XmlSeeAlso({
    // Lists the fault subclasses so the JAXB context knows them even where only this base type is
    // referenced. A fault element whose xsi:type names one of them unmarshals to that subclass. A
    // subclass missing from this list is unknown to the context unless it is registered some other
    // way.
    MemorySizeNotSupported.class,
    MemorySizeNotRecommended.class,
    DrsVmotionIncompatibleFault.class,
    MemorySizeNotSupportedByDatastore.class,
    FeatureRequirementsNotMet.class,
    NumVirtualCoresPerSocketNotSupported.class,
    WakeOnLanNotSupported.class,
    VirtualHardwareVersionNotSupported.class,
    StorageVmotionIncompatible.class,
    NumVirtualCpusNotSupported.class,
    CpuIncompatible.class,
    DiskNotSupported.class,
    NotEnoughCpus.class,
    DeviceNotSupported.class
})
public class VirtualHardwareCompatibilityIssue
    extends VmConfigFault
    implements Serializable
{


}
