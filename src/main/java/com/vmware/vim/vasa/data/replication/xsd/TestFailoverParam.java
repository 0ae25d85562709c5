package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     TestFailover is a specific failover that can be used in multiple scenarios such as test-failover or upgrade procedures.
 *     The TestFailoverParam provides a framework to potential preserve the previous replication agreement and restore them
 *     if needed using reprotect (after finishTestFailover).
 *     This operation guarantees that the user at the end of test failover would be given back a number that represents the last
 *     consistent image of the replica generation (translate generation number in the system) so that
 * 
 * 
 * <p>Java class for TestFailoverParam complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestFailoverParam">
 *   &lt;complexContent>
 *     &lt;extension base="{http://replication.data.vasa.vim.vmware.com/xsd}FailoverParam">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestFailoverParam")
public class TestFailoverParam
    extends FailoverParam
{


}
