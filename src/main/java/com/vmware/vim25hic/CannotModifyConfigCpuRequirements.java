package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The operation failed as it would change the CPU requirements of
 * a virtual machine.
 * 
 * <p>Java class for CannotModifyConfigCpuRequirements complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotModifyConfigCpuRequirements">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}MigrationFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotModifyConfigCpuRequirements")
public class CannotModifyConfigCpuRequirements
    extends MigrationFault
    implements Serializable
{


}
