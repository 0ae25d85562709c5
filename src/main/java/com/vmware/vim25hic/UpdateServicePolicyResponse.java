package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Change the current policy regarding a service.
 * 
 *      If the service gets started or stopped, the policy
 *      should be set to manual. If the service gets changed
 *      its policy, it may be started or stopped automatically,
 *      according to the current running state.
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
@XmlRootElement(name = "UpdateServicePolicyResponse")
public class UpdateServicePolicyResponse
    implements Serializable
{

}
