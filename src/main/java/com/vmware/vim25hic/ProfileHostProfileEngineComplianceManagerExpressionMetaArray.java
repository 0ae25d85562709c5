/*
 * Wraps a required list of expression metadata so the whole array can travel as one XML-bound
 * object.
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
@XmlType(name = "ProfileHostProfileEngineComplianceManagerExpressionMetaArray", propOrder = {
    "exprMeta"
})
public class ProfileHostProfileEngineComplianceManagerExpressionMetaArray
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected List<ProfileExpressionMetadata> exprMeta;

    // Creates the list on first use and returns it live. It returns an empty list rather than null
    // when nothing was set.
    public List<ProfileExpressionMetadata> getExprMeta() {
        if (exprMeta == null) {
            exprMeta = new ArrayList<ProfileExpressionMetadata>();
        }
        return this.exprMeta;
    }

}
