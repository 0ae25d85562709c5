package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceProfile", propOrder = {
    "expression",
    "rootExpression"
})
public class ComplianceProfile
    extends DynamicData
{

    protected List<ProfileExpression> expression;
    @XmlElement(required = true)
    protected String rootExpression;

    public List<ProfileExpression> getExpression() {
        if (expression == null) {
            expression = new ArrayList<ProfileExpression>();
        }
        return this.expression;
    }

    public String getRootExpression() {
        return rootExpression;
    }

    public void setRootExpression(String value) {
        this.rootExpression = value;
    }

}
