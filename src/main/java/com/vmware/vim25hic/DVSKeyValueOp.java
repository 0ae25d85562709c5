/*
 * Extends KeyValue with one required operation string, which is written after the inherited key
 * and value content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSKeyValueOp", propOrder = {
    "operation"
})
public class DVSKeyValueOp
    extends KeyValue
    implements Serializable
{

    // A free-form string: nothing here limits which operation names are accepted.
    @XmlElement(required = true)
    protected String operation;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

}
