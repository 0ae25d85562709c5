package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of CBRC digest configuration operation.
 * 
 * <p>Java class for CbrcDigestConfigureResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CbrcDigestConfigureResult">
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
@XmlType(name = "CbrcDigestConfigureResult")
public class CbrcDigestConfigureResult
    extends CbrcDigestOperationResult
    implements Serializable
{


}
