/*
 * JAXB maps the CannotDeleteFile schema type to this FileFault subclass, which declares no fields
 * of its own.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotDeleteFile")
public class CannotDeleteFile
    extends FileFault
    implements Serializable
{


}
