package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This fault is thrown when there are customizations for the virtual machine
 *         pending. If there is a customization for the virtual machine pending,
 *         the program will not start the customization process during the
 *         <code>CustomizationSpec</code> is applied to a newly cloned virtual
 *         machine.
 *       
 * 
 * 
 * <p>Java class for CustomizationPending complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationPending">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}CustomizationFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationPending")
public class CustomizationPending
    extends CustomizationFault
    implements Serializable
{


}
