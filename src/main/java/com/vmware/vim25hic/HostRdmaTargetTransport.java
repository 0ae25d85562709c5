package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *               A single target connection supported with RDMA transport protocol.
 *             
 * 
 * <p>Java class for HostRdmaTargetTransport complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostRdmaTargetTransport">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostTargetTransport">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostRdmaTargetTransport")
public class HostRdmaTargetTransport
    extends HostTargetTransport
    implements Serializable
{

}
