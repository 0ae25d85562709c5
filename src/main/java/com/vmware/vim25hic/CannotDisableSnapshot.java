package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The snapshot capability of this virtual machine cannot be disabled.
 * 
 * <p>Java class for CannotDisableSnapshot complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotDisableSnapshot">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VmConfigFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotDisableSnapshot")
public class CannotDisableSnapshot
    extends VmConfigFault
    implements Serializable
{


}
