package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceId complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DeviceId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceId")
@XmlSeeAlso({
        // Has no elements. Fields typed DeviceId, such as QueryPolicyResult.id or
        // ReconfiguredDiskInfo.diskId, take one of these subtypes, identified by xsi:type.
        // VirtualMachineId lists its own subtypes.
        VirtualDiskId.class,
        VirtualDiskKey.class,
        VVolId.class,
        VirtualMachineId.class
})
public class DeviceId extends com.vmware.vim.vasa.AdbBean {

}
