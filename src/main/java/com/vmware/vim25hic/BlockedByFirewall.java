package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             A request could not be processed because it would cause the
 *             firewall to block access to a service required to manage the host.
 *          
 * 
 * <p>Java class for BlockedByFirewall complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BlockedByFirewall">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostConfigFault">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockedByFirewall")
public class BlockedByFirewall
    extends HostConfigFault
    implements Serializable
{

}
