/*
 * Holds a list of child alarm expressions, marshalled by JAXB as repeated expression elements.
 */
package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrAlarmExpression", propOrder = {
    "expression"
})
public class OrAlarmExpression
    extends AlarmExpression
{

    protected List<AlarmExpression> expression;

    // Creates the list on first call and returns it live; with no setter, callers add children to
    // it directly.
    public List<AlarmExpression> getExpression() {
        if (expression == null) {
            expression = new ArrayList<AlarmExpression>();
        }
        return this.expression;
    }

}
