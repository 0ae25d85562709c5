package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineComplianceManagerExpressionMetaArray", propOrder = {
    "exprMeta"
})
public class ProfileHostProfileEngineComplianceManagerExpressionMetaArray
    extends DynamicData
{

    protected List<ProfileExpressionMetadata> exprMeta;

    public List<ProfileExpressionMetadata> getExprMeta() {
        if (exprMeta == null) {
            exprMeta = new ArrayList<ProfileExpressionMetadata>();
        }
        return this.exprMeta;
    }

}
