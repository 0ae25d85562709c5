package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Updates the HTTP service message shown to unauthenticated users.
 * 
 *      The 'httpd' service displays the message on the main page, 
 *      the first time a user tries to connect. To display this 
 *      message in your application, you must enable the 'httpd'
 *      service using the HostServiceSystem::StartService method.
 *      During installation this is disabled by default.
 *      The message can be in plain text or HTML.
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
@XmlRootElement(name = "UpdateServiceMessageResponse")
public class UpdateServiceMessageResponse
    implements Serializable
{

}
