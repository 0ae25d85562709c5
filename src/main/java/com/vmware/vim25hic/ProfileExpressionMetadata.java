/*
 * Describes one expression: a required id description followed by optional parameter metadata.
 * JAXB writes them to XML in that order through direct field binding.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileExpressionMetadata", propOrder = {
    "expressionId",
    "parameter"
})
public class ProfileExpressionMetadata
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected ExtendedElementDescription expressionId;
    // Optional element. It may be null until getParameter is called, which replaces null with an
    // empty list.
    protected List<ProfileParameterMetadata> parameter;

    public ExtendedElementDescription getExpressionId() {
        return expressionId;
    }

    public void setExpressionId(ExtendedElementDescription value) {
        this.expressionId = value;
    }

    // Returns the same list on each call, so additions made through it stay in the object.
    public List<ProfileParameterMetadata> getParameter() {
        if (parameter == null) {
            parameter = new ArrayList<ProfileParameterMetadata>();
        }
        return this.parameter;
    }

}
