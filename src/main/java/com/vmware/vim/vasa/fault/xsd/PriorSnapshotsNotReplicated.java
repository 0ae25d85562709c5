package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Prior snapshots have not been replicated yet.
 *       
 * 
 * <p>Java class for PriorSnapshotsNotReplicated complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PriorSnapshotsNotReplicated"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://fault.vasa.vim.vmware.com/xsd}StorageFault"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorSnapshotsNotReplicated")
public class PriorSnapshotsNotReplicated
    extends StorageFault
{


}
