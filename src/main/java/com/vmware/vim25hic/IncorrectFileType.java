package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This indicates that an input file is of an incorrect type.
 * 
 * 
 * @extends FileFault
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncorrectFileType")
public class IncorrectFileType
    extends FileFault
    implements Serializable
{


}
