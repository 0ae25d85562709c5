package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds no fields to OvfImport; only the type differs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfImportFailed")
public class OvfImportFailed
    extends OvfImport
    implements Serializable
{


}
