package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Send an SNMP trap.
 *          
 * 
 * <p>Java class for SendSNMPAction complex type.
 * 
 * <pre>
 * &lt;complexType name="SendSNMPAction">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}Action">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendSNMPAction")
public class SendSNMPAction
  extends Action
  implements Serializable
{


}
