package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Moving a VM with a native delta disk connected is not allowed.
 * 
 * <p>Java class for CannotMoveVmWithNativeDeltaDisk complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotMoveVmWithNativeDeltaDisk">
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
@XmlType(name = "CannotMoveVmWithNativeDeltaDisk")
public class CannotMoveVmWithNativeDeltaDisk
    extends MigrationFault
    implements Serializable
{


}
