/*
 * Fault bean adding no fields to CustomizationFault, bound by field access to the XML type
 * NoDisksToCustomize.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoDisksToCustomize")
public class NoDisksToCustomize
    extends CustomizationFault
    implements Serializable
{

}
