package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This indicates that VMotion is not supported for Independent disk.
 * 
 * 
 * @extends MigrationFeatureNotSupported
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndependentDiskVMotionNotSupported")
public class IndependentDiskVMotionNotSupported
    extends MigrationFeatureNotSupported
    implements Serializable
{


}
