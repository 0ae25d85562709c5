/*
 * A JAXB type that adds no elements to ApplyProfile, so LinkProfile XML carries only the inherited
 * fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkProfile")
public class LinkProfile
    extends ApplyProfile
    implements Serializable
{


}
