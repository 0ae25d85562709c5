package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmManagerKeyParams", propOrder = {
    "algorithmID",
    "encScheme",
    "sigScheme",
    "params"
})
public class HostTpmManagerKeyParams
    extends DynamicData
{

    protected int algorithmID;
    protected int encScheme;
    protected int sigScheme;
    protected byte[] params;

    public int getAlgorithmID() {
        return algorithmID;
    }

    public void setAlgorithmID(int value) {
        this.algorithmID = value;
    }

    public int getEncScheme() {
        return encScheme;
    }

    public void setEncScheme(int value) {
        this.encScheme = value;
    }

    public int getSigScheme() {
        return sigScheme;
    }

    public void setSigScheme(int value) {
        this.sigScheme = value;
    }

    public byte[] getParams() {
        return params;
    }

    public void setParams(byte[] value) {
        this.params = value;
    }

}
