package com.vmware.vdi.dal.transform;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.dal.AttrDefn;

/**
 * Read-only transform that turns the stored objectGUID bytes into its string form.
 */
public class ObjectGuidTransform extends AbstractReadOnlySingleAttrTransform<String, byte[]>
{

    public ObjectGuidTransform(AttrDefn<byte[]> attrDefn)
    {
        super(attrDefn);
    }

    @Override
    public String get(byte[] objectGuid)
    {
        // There is no null check here; null goes straight to Utility.convertToObjectGUID.
        return Utility.convertToObjectGUID(objectGuid);
    }



}
