package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

/**
 * Allows to transform positive values into negative ones and vice versa. The source {@link AttrDefn} must
 * be a boolean attribute.
 */
public class NotTransform extends AbstractSingleAttrTransform<Boolean, Boolean>
{

    public NotTransform(AttrDefn<Boolean> booleanTrans)
    {
        super(booleanTrans);
    }

    /**
     * {@inheritDoc}
     * 
     * <p/>
     * Returns the negation of the underlying boolean value.
     * 
     */
    @Override
    public Boolean get(Boolean current)
    {
        // Null stays null, so an unset attribute is not read as either true or false.
        if (current == null)
        {
            return null;
        }
        return !current;
    }

    /**
     * {@inheritDoc}
     * 
     * <p/>
     * Returns the negation of the given value as the value to store.
     */
    @Override
    protected Boolean update(Boolean current, Boolean newValue)
    {
        // The first argument is negated and stored; newValue is not read, and null stays null.
        if (current == null)
        {
            return null;
        }
        return !current;
    }

}
