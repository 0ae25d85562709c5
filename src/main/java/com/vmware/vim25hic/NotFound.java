package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>NotFound</code> fault is thrown when the server
 * cannot find a requested object.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotFound")
public class NotFound
    extends VimFault
    implements Serializable
{


}
