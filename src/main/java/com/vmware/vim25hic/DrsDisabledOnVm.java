package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Enabling DRS on a virtual machine is not allowed.
 * 
 * <p>Java class for DrsDisabledOnVm complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsDisabledOnVm">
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
@XmlType(name = "DrsDisabledOnVm")
public class DrsDisabledOnVm
    extends VimFault
    implements Serializable
{


}
