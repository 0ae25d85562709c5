package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NicSettingMismatch", propOrder = {
    "numberOfNicsInSpec",
    "numberOfNicsInVM"
})
public class NicSettingMismatch
    extends CustomizationFault
{

    protected int numberOfNicsInSpec;
    protected int numberOfNicsInVM;

    public int getNumberOfNicsInSpec() {
        return numberOfNicsInSpec;
    }

    public void setNumberOfNicsInSpec(int value) {
        this.numberOfNicsInSpec = value;
    }

    public int getNumberOfNicsInVM() {
        return numberOfNicsInVM;
    }

    public void setNumberOfNicsInVM(int value) {
        this.numberOfNicsInVM = value;
    }

}
