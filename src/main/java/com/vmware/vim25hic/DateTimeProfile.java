/*
 * XML-bound profile type that adds no fields to ApplyProfile; JAXB tells it apart by its type
 * name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateTimeProfile")
public class DateTimeProfile
    extends ApplyProfile
    implements Serializable
{


}
