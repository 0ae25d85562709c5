package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault is thrown when a path is expected to be a file
 * but is a directory instead.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotAFile")
public class NotAFile
    extends FileFault
    implements Serializable
{


}
