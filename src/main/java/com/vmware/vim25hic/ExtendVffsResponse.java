/*
 * Binds the ExtendVffsResponse XML element to a class with no fields, so this reply carries no
 * value to read.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Any field added here would become a child element through field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ExtendVffsResponse")
public class ExtendVffsResponse
    implements Serializable
{

}
