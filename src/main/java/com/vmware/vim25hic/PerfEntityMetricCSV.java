package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerfEntityMetricCSV", propOrder = {
    "sampleInfoCSV"
})
public class PerfEntityMetricCSV
    extends PerfEntityMetricBase
{

    @XmlElement(required = true)
    protected String sampleInfoCSV;

    public String getSampleInfoCSV() {
        return sampleInfoCSV;
    }

    public void setSampleInfoCSV(String value) {
        this.sampleInfoCSV = value;
    }

}
