/*
 * Read-only transform that exposes the stored string in upper case; StringUtils.upperCase returns
 * null for null input, so an unset value stays null.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import org.apache.commons.lang3.StringUtils;

public class StringUppercaseTransform extends AbstractReadOnlySingleAttrTransform<String, String>
{
    public StringUppercaseTransform(AttrDefn<String> attr)
    {
        super(attr);
    }

    @Override
    protected String get(String value)
    {
        return StringUtils.upperCase(value);
    }
}
