package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReconfiguredObjectInfo complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ReconfiguredObjectInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReconfiguredObjectInfo")
@XmlSeeAlso({
        // Empty base, so an instance carries no data. Only these two subtypes hold reconfiguration
        // details, and XML tells them apart by xsi:type.
        ReconfiguredDiskInfo.class,
        ReconfiguredVirtualMachineInfo.class
})
public class ReconfiguredObjectInfo extends com.vmware.vim.vasa.AdbBean {

}
