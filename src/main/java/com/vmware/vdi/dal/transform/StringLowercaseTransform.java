/*
 * Read-only transform that exposes the stored string in lower case; StringUtils.lowerCase returns
 * null for null input, so an unset value stays null.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang3.StringUtils;

public class StringLowercaseTransform extends AbstractReadOnlySingleAttrTransform<String, String>
{
    public StringLowercaseTransform(AttrDefn<String> attr)
    {
        super(attr);
    }

    @Override
    protected String get(String value)
    {
        return StringUtils.lowerCase(value);
    }
}
