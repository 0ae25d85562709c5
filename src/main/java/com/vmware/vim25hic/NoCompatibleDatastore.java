/*
 * Fault bean adding no fields to VimFault, bound by field access to the XML type
 * NoCompatibleDatastore.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoCompatibleDatastore")
public class NoCompatibleDatastore
    extends VimFault
    implements Serializable
{

}
