package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of CBRC digest recompute operation.
 * 
 * <p>Java class for CbrcDigestRecomputeResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CbrcDigestRecomputeResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CbrcDigestOperationResult">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDigestRecomputeResult")
public class CbrcDigestRecomputeResult
    extends CbrcDigestOperationResult
    implements Serializable
{


}
