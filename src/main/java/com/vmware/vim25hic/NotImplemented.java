package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The NotImplemented fault is thrown when the managing server
 * or the managed entity associated with it does not implement
 * the requested operation.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotImplemented")
public class NotImplemented
    extends RuntimeFault
    implements Serializable
{


}
