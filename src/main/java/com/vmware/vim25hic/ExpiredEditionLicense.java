/*
 * Binds the ExpiredEditionLicense XML type, which takes all its content from ExpiredFeatureLicense
 * and adds no fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExpiredEditionLicense")
public class ExpiredEditionLicense
    extends ExpiredFeatureLicense
    implements Serializable
{


}
