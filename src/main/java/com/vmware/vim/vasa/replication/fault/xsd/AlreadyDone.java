package com.vmware.vim.vasa.replication.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Indicates that the function has already been completed. For example,
 *         device creation on replication target got retried due to transient
 *         failure. In one case, the creation actually succeeded but failure
 *         happened on network because of latency. In that case, instead of
 *         failing the retry, provider will throw the replication fault while
 *         retry.
 *       
 * 
 * <p>Java class for AlreadyDone complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlreadyDone"&gt;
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
@XmlType(name = "AlreadyDone")
public class AlreadyDone
    extends ReplicationFault
{


}
