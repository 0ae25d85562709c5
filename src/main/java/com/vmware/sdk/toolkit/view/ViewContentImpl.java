package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.ObjectSpec;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.CustomPropertyManager;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.util.JXPathUtil;
import com.vmware.sdk.toolkit.util.PathDetail;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;

public class ViewContentImpl  extends ViewContentBaseImpl implements ViewContent {

    private transient ManagedObject[] rootList;

    public ViewContentImpl(PropertyFilterSpec spec, CachedManagedObjectFactory factory, PropertyContentManager contentManager) {
        super(spec, factory, contentManager);
    }


    /**
     * Built once and cached, so later content changes are not reflected. synchronized makes
     * concurrent first calls build the array only once.
     */
    public synchronized ManagedObject[] getRootManagedObject() {
        if(rootList == null) {
            ObjectSpec[] objSpecs = spec.getObjectSet();
            int length = objSpecs.length;
            rootList = new ManagedObject[length];
            for(int i=0;i<length;i++) {
                rootList[i] = factory.getManagedObject(objSpecs[i].getObj());
            }
        }
        return rootList;
    }

    
    /**
     * Locates and returns the first value matched by the property path.
     *
     * @param mor The node the path is evaluated from
     * @param propertyPath The property path
     * @return The value or null if no value is found
     */
    public Object getValue(ManagedObjectReference mor, String propertyPath) {

        ManagedObject mo = getManagedObject(mor);

        JXPathContext context = JXPathUtil.newContext(mo);

        // The cache is cleared in the finally block only when this call reports that it reset it.
        boolean reset = CustomPropertyManager.resetPropertyCache(mo);

        try {
            @SuppressWarnings("rawtypes")
            Iterator it = context.iterate(propertyPath);

            if(!it.hasNext()) {
                return null;
            }

            return it.next();
        }
        finally {
            if(reset) {
                CustomPropertyManager.clearPropertyCache();
            }
        }
    }

    /**
     * Locates and collects the values being queried and returns an array of them.
     * The array's component type is the declared type of the first matched property.
     *
     * @param mor The node the path is evaluated from
     * @param propertyPath The property path
     * @return An array of values or null if no values are associated with MOR/PROPERTY
     */
    public Object getValues(ManagedObjectReference mor, String propertyPath) {

        // The element type comes from the first match only. For example, three matches of a String
        // property give a String array of length 3.
        Class<?> type = null;
        
        ManagedObject mo = getManagedObject(mor);

        boolean reset = CustomPropertyManager.resetPropertyCache(mo);

        JXPathContext context = JXPathUtil.newContext(mo);
        ArrayList<Object> res = new ArrayList<Object>();

        try {

            @SuppressWarnings("rawtypes")
            Iterator it = context.iteratePointers(propertyPath);

            while(it.hasNext()) {
                Pointer po = (Pointer)it.next();

                if(type == null) {
                    List<PathDetail> pds = JXPathUtil.asPathDetail(po);
                    type = pds.get(0).getPropertyType();
                }

                res.add(po.getValue());
            }
        }
        finally {
            if(reset) {
                CustomPropertyManager.clearPropertyCache();
            }
        }

        int size = res.size();

        // No match returns null, not an empty array; type is still null at this point.
        if(size == 0) {
            return null;
        }

        Object array = Array.newInstance(type, size);
        for(int i=0;i<size;i++) {
            Array.set(array, i, res.get(i));
        }

        return array;
    }

}
