/*
 * Holds a two-field JAXB-mapped structure extending DynamicData; fields are bound directly and
 * written to XML in the order operation, then removeKey.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayUpdateSpec", propOrder = {
    "operation",
    "removeKey"
})
public class ArrayUpdateSpec
    extends DynamicData
{

    // Marked required, so the generated schema expects this element, though the setter accepts
    // null without any check.
    @XmlElement(required = true)
    protected ArrayUpdateOperation operation;
    // Typed as Object with no required flag, so it can carry any bindable value or be left null
    // and omitted.
    protected Object removeKey;

    public ArrayUpdateOperation getOperation() {
        return operation;
    }

    public void setOperation(ArrayUpdateOperation value) {
        this.operation = value;
    }

    public Object getRemoveKey() {
        return removeKey;
    }

    public void setRemoveKey(Object value) {
        this.removeKey = value;
    }

}
