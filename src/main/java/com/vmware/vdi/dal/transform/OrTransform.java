package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;

import java.util.Arrays;
import java.util.Collection;

/**
 * OR {@link Boolean} attributes in the DALObjectStore.
 * <p/>
 * Note : this operation is one-way only, since you can't tell both values involved 
 * in the operation from the result. only get is supported.
 *
 *
 */
public class OrTransform extends AbstractReadOnlyMultiAttrTransform<Boolean>
{
    private final Collection<AttrDefn<Boolean>> defns;

    @SafeVarargs
    public OrTransform(AttrDefn<Boolean>... defns)
    {
        super(defns);

        this.defns = Arrays.asList(defns);

    }


    @Override
    public Boolean get(DALObjectStore.DALPartialObject PartialObject)
    {
        // Stops at the first true attribute; with no attributes given, the result is false.
        for (AttrDefn<Boolean> defn : defns)
        {
            // Boolean.TRUE.equals treats a null attribute as false, so this method never returns
            // null.
            if (Boolean.TRUE.equals(PartialObject.get(defn)))
            {
                return true;
            }
        }
        return false;
    }


}
