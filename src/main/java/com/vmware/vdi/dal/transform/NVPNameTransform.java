/*
 * Read-only transform that exposes just the name part of a stored name/value pair; an absent pair
 * reads as null instead of failing.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.tracker.TrackerObject;

public class NVPNameTransform extends AbstractReadOnlySingleAttrTransform<String, TrackerObject.NVP>
{
    public NVPNameTransform(AttrDefn<TrackerObject.NVP> nvp)
    {
        super(nvp);
    }

    @Override
    protected String get(TrackerObject.NVP nvp)
    {
        if (nvp == null)
        {
            return null;
        }
        return nvp.name;
    }
}
