package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         NvramFileQuery describes the Nvram file.
 *     
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmNvramFileQuery")
public class VmNvramFileQuery
    extends FileQuery
    implements Serializable
{


}
