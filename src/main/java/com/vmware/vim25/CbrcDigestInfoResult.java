package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDigestInfoResult", propOrder = {
    "info"
})
public class CbrcDigestInfoResult
    extends CbrcDigestOperationResult
{

    protected CbrcDigestInfo info;

    public CbrcDigestInfo getInfo() {
        return info;
    }

    public void setInfo(CbrcDigestInfo value) {
        this.info = value;
    }

}
