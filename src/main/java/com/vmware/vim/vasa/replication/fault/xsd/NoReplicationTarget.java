package com.vmware.vim.vasa.replication.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The replication fault indicates that desired replication function call
 *         could not be carried out because there is no replication target for
 *         the object.
 *       
 * 
 * <p>Java class for NoReplicationTarget complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NoReplicationTarget"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://fault.replication.vasa.vim.vmware.com/xsd}ReplicationFault"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoReplicationTarget")
public class NoReplicationTarget
    extends ReplicationFault
{


}
