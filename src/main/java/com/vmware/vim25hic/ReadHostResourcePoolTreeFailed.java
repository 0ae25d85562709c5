/*
 * XML-mapped subtype of HostConnectFault with no members of its own. Its content comes entirely
 * from the superclass.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadHostResourcePoolTreeFailed")
public class ReadHostResourcePoolTreeFailed
    extends HostConnectFault
    implements Serializable
{


}
