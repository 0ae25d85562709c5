package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation failed because admin password on the host is not disabled
 * 
 * <p>Java class for AdminNotDisabled complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AdminNotDisabled">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostConfigFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdminNotDisabled")
public class AdminNotDisabled
    extends HostConfigFault
    implements Serializable
{

}
