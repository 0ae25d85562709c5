package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Enable the ruleset that is allowed by the service
 * 
 *      Always allow all the rulesets provided by a service
 *      When the service setting changes, the host setting
 *      also changes automatically. For example, if you
 *      select all ports inwards on srvCos firewall, then
 *      the corresponding ruleset sshInbound will become
 *      enabled and set the AllIPs key to "true". This is
 *      because service settings are accomplished by ruleset
 *      in the Host Agent. VMOMI should let user deal with
 *      service setting only. However, if user only set
 *      allowedIPs key of the ruleset, this method won't help
 *      because in this case, it does not be allowed to use
 *      service setting. In other words, only when users
 *      can use HostServiceFirewall object to change setting
 *      AND    will this method work.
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
@XmlRootElement(name = "UpdateRulesetResponse")
public class UpdateRulesetResponse
    implements Serializable
{

}
