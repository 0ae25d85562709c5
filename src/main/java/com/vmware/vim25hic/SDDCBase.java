/*
 * Empty XML type that extends DynamicData without adding fields, serving only as a named type for
 * marshalling.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SDDCBase")
public class SDDCBase
    extends DynamicData
    implements Serializable
{


}
