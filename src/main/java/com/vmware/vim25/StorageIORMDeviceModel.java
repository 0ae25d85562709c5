package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageIORMDeviceModel", propOrder = {
    "lqSlope",
    "lqIntercept"
})
public class StorageIORMDeviceModel
    extends DynamicData
{

    protected double lqSlope;
    protected double lqIntercept;

    public double getLqSlope() {
        return lqSlope;
    }

    public void setLqSlope(double value) {
        this.lqSlope = value;
    }

    public double getLqIntercept() {
        return lqIntercept;
    }

    public void setLqIntercept(double value) {
        this.lqIntercept = value;
    }

}
