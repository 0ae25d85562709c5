/*
 * Adds no fields to ApplyProfile and exists so XML can name this JAXB type, OpaqueSwitchProfile,
 * distinctly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpaqueSwitchProfile")
public class OpaqueSwitchProfile
    extends ApplyProfile
    implements Serializable
{


}
