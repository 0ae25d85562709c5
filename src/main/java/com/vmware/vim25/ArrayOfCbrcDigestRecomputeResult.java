package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCbrcDigestRecomputeResult", propOrder = {
    "cbrcDigestRecomputeResult"
})
public class ArrayOfCbrcDigestRecomputeResult
{

    @XmlElement(name = "CbrcDigestRecomputeResult")
    protected List<CbrcDigestRecomputeResult> cbrcDigestRecomputeResult;

    public List<CbrcDigestRecomputeResult> getCbrcDigestRecomputeResult() {
        if (cbrcDigestRecomputeResult == null) {
            cbrcDigestRecomputeResult = new ArrayList<CbrcDigestRecomputeResult>();
        }
        return this.cbrcDigestRecomputeResult;
    }

}
