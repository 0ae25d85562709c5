package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to indicate that VM-Host placement action batch requires topological ordering for it to execute successfully.
 * 
 * <p>Java class for DrsPlacementRequiresVmsInTopologicalOrder complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsPlacementRequiresVmsInTopologicalOrder">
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
@XmlType(name = "DrsPlacementRequiresVmsInTopologicalOrder")
public class DrsPlacementRequiresVmsInTopologicalOrder
    extends VimFault
    implements Serializable
{


}
