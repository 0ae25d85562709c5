package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault is thrown when an FT request is issued and there are already 8
 *             existing (powered-on) FT FailOver VMs in the cluster.
 *          
 * 
 * <p>Java class for EightHostLimitViolated complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EightHostLimitViolated">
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
@XmlType(name = "EightHostLimitViolated")
public class EightHostLimitViolated
    extends VmConfigFault
    implements Serializable
{


}
