package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

/**
 * Transforms boolean attributes into their negated value. Supports {@link AttrDefn} of
 * type {@link Boolean}.
 */
public class NegateBooleanTransform extends AbstractSingleAttrTransform<Boolean, Boolean>
{
    public NegateBooleanTransform(AttrDefn<Boolean> disabled)
    {
        super(disabled);
    }


    @Override
    protected Boolean get(Boolean current)
    {
        if (current == null)
        {
            return null;
        }

        return !current;
    }


    @Override
    protected Boolean update(Boolean current, Boolean newValue)
    {
        // Only the first argument is negated; newValue is not read. Null stays null in both
        // directions.
        if (current == null)
        {
            return null;
        }

        return !current;
    }
}
