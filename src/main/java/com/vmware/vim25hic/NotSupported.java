package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>NotSupported</code> fault is thrown when the server
 * or the managed entity associated with it does not implement
 * the operation.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotSupported")
@XmlSeeAlso({
    // Listing the subclass lets JAXB bind HostAccessRestrictedToManagementServer wherever
    // NotSupported is expected.
    HostAccessRestrictedToManagementServer.class
})
public class NotSupported
    extends RuntimeFault
    implements Serializable
{


}
