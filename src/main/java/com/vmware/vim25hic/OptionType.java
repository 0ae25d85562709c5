/*
 * Maps one optional Boolean to XML through field access on a DynamicData subclass.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionType", propOrder = {
    "valueIsReadonly"
})
public class OptionType
    extends DynamicData
{

    // A boxed Boolean gives a third, unset state, and a null value leaves the element out.
    protected Boolean valueIsReadonly;

    public Boolean isValueIsReadonly() {
        return valueIsReadonly;
    }

    public void setValueIsReadonly(Boolean value) {
        this.valueIsReadonly = value;
    }

}
