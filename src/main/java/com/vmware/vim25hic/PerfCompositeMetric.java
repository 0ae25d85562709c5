package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerfCompositeMetric", propOrder = {
    "entity",
    "childEntity"
})
public class PerfCompositeMetric
    extends DynamicData
{

    protected PerfEntityMetricBase entity;
    protected List<PerfEntityMetricBase> childEntity;

    public PerfEntityMetricBase getEntity() {
        return entity;
    }

    public void setEntity(PerfEntityMetricBase value) {
        this.entity = value;
    }

    public List<PerfEntityMetricBase> getChildEntity() {
        if (childEntity == null) {
            childEntity = new ArrayList<PerfEntityMetricBase>();
        }
        return this.childEntity;
    }

}
