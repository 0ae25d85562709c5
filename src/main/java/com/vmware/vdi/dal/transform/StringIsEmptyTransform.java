/*
 * Read-only flag that is true when the stored string is missing or has zero length, so null and ""
 * both read as true.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

public class StringIsEmptyTransform extends AbstractReadOnlySingleAttrTransform<Boolean, String>
{
    public StringIsEmptyTransform(AttrDefn<String> attrDefn)
    {
        super(attrDefn);
    }

    @Override
    public Boolean get(String value)
    {
        if (value == null) {
            return true;
        }
        return value.isEmpty();
   }
}
