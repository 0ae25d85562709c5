package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The CAM server refused the connection. Thus, it is an invalid CAM
 *             server
 *          
 * 
 * <p>Java class for CAMServerRefusedConnection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CAMServerRefusedConnection">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}InvalidCAMServer">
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
@XmlType(name = "CAMServerRefusedConnection")
public class CAMServerRefusedConnection
    extends InvalidCAMServer
    implements Serializable
{

}
