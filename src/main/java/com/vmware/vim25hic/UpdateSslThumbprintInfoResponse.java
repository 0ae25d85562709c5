package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Updates the SSL thumbprint settings.
 * 
 *      The vCenter Server requires a per-host database to store the
 *      thumbprint of the digital SSL certificate for each ESX Server host 
 *      it is connected to. This function updates the list of thumbprints 
 *      in that database.
 *      
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType/>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateSslThumbprintInfoResponse")
public class UpdateSslThumbprintInfoResponse
    implements Serializable
{

}
