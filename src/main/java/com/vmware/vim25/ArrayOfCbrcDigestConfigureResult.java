package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCbrcDigestConfigureResult", propOrder = {
    "cbrcDigestConfigureResult"
})
public class ArrayOfCbrcDigestConfigureResult
{

    @XmlElement(name = "CbrcDigestConfigureResult")
    protected List<CbrcDigestConfigureResult> cbrcDigestConfigureResult;

    public List<CbrcDigestConfigureResult> getCbrcDigestConfigureResult() {
        if (cbrcDigestConfigureResult == null) {
            cbrcDigestConfigureResult = new ArrayList<CbrcDigestConfigureResult>();
        }
        return this.cbrcDigestConfigureResult;
    }

}
