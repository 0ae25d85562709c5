/*
 * Declares the DvsHostVNicProfile XML type; it adds nothing to DvsVNicProfile, so only its type
 * name sets it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsHostVNicProfile")
public class DvsHostVNicProfile
    extends DvsVNicProfile
    implements Serializable
{


}
