package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Move host containing fault tolerance virtual machine is not allowed.
 * 
 * <p>Java class for CannotMoveHostWithFaultToleranceVm complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotMoveHostWithFaultToleranceVm">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotMoveHostWithFaultToleranceVm")
public class CannotMoveHostWithFaultToleranceVm
    extends VimFault
    implements Serializable
{


}
