package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *    A NotSupportedHostInCluster fault is thrown when the requested operation fails because the
 *    managing server does not support one or more of the hosts in the cluster.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotSupportedHostInCluster")
@XmlSeeAlso({
    // Listing the subclass lets JAXB bind EVCAdmissionFailed wherever a NotSupportedHostInCluster
    // is expected.
    EVCAdmissionFailed.class
})
public class NotSupportedHostInCluster
    extends NotSupportedHost
    implements Serializable
{


}
