/*
 * Subtype of NoCompatibleHost adding no fields, so it carries the parent's host and error lists;
 * the parent's XmlSeeAlso names it for binding.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoCompatibleHostWithAccessToDevice")
public class NoCompatibleHostWithAccessToDevice
    extends NoCompatibleHost
    implements Serializable
{

}
