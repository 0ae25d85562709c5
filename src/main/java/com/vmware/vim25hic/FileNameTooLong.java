/*
 * FileFault subtype with no fields of its own, told apart from its siblings only by its XML type
 * name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileNameTooLong")
public class FileNameTooLong
    extends FileFault
    implements Serializable
{

}
