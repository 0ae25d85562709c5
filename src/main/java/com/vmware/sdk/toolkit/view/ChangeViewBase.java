/*
 * Detects property changes of a managed object graph by comparing query results against a stored
 * baseline. The content manager reports objects it changes through a callback into
 * addChangedObject. That method keeps each reported object strongly in one list, and weakly, tied
 * to a reference queue, in another. creatBaseline runs each compiled query path over an object and
 * yields a baseline plus optional fresh content, marking matches of reported objects as ASSIGN.
 * checkForChanges pairs content with baseline by position to tag ADD, REMOVE and ASSIGN details,
 * and collectChangeSet keeps only the properties flagged changed.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.CustomPropertyManager;
import com.vmware.sdk.toolkit.propertyContent.PropertyChangeCollector;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.util.JXPathUtil;
import com.vmware.sdk.toolkit.util.PathDetail;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.JXPathCompiledExpression;
import org.apache.commons.jxpath.ri.compiler.LocationPath;
import org.apache.commons.jxpath.ri.compiler.Step;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Exposes common behaviors for change view.
 *
 */

public abstract class ChangeViewBase extends XqueryBaseImpl {

    /**
     * Objects reported as changed, held strongly; ObjectChangeView empties it after each update.
     */
    final transient ArrayList<Object> dirtyObjectList = new ArrayList<Object>(0);
    /**
     * Weak references to the same reported objects, registered with dirtyObjectQuene so an
     * otherwise unreachable object can be collected and its reference pruned later.
     */
    final ArrayList<WeakReference<Object>> dirtyObjectRefList = new ArrayList<WeakReference<Object>>(0);
    private final ReferenceQueue<Object> dirtyObjectQuene = new ReferenceQueue<Object>();
    protected static final Log log = LogFactory.getLog(ChangeViewBase.class);
    /**
     * When true, String values are kept directly in the baseline instead of weakly, and
     * ObjectChangeView computes deltas only in getChangeSet.
     */
    final boolean isChangeSetView;

    protected ChangeViewBase(ManagedObjectReference[] root, Class<? extends ManagedObject> rootType,
        ServiceProvider service, PropertyCollectorAdapter collector, CachedManagedObjectFactory factory,
        PropertyContentManager contentManager, boolean isChangeSetView) {
        super(root, rootType, service, collector, factory, contentManager);
        this.isChangeSetView = isChangeSetView;
        // Routes each changed object the content manager reports into addChangedObject, filling
        // the dirty lists that creatBaseline consults.
        this.contentManager.setChangeCollector(new PropertyChangeCollector() {
            public void addChangedObject(Object obj) {
                ChangeViewBase.this.addChangedObject(obj);
            }
        });
    }

    /**
     * Returns one baseline property per template path; when moContentProps is non-null it also
     * appends one content property per path in the same order. The dirtyObjectList parameter
     * shadows the field, and null means no match is marked changed, as on the first update.
     */
    protected List<ViewProperty> creatBaseline(List<Object> dirtyObjectList, ManagedObject mo,
        List<ViewProperty> moContentProps) {

        JXPathContext context = JXPathUtil.newContext(mo);
        // The cache is cleared in the finally block only when resetPropertyCache reported true,
        // whether the loop completes or throws.
        boolean reset = CustomPropertyManager.resetPropertyCache(mo);
        try {
            List<ViewProperty> moBaseProps = new ArrayList<ViewProperty>();
            HashMap<String, Step[]> expressionMap = template.getCompiledExpression();
            Set<Map.Entry<String, Step[]>> entries = expressionMap.entrySet();

            // comput query
            for (Map.Entry<String, Step[]> entry : entries) {

                // Declared per path, not per match, so once one match is in the dirty list, it and
                // every later match of the same path get ASSIGN.
                boolean isChanged = false;
                List<PropertyDetail> contentPds = new ArrayList<PropertyDetail>();
                List<PropertyDetail> basePds = new ArrayList<PropertyDetail>();
                LocationPath loc = new LocationPath(false, entry.getValue());
                CompiledExpression ex = new JXPathCompiledExpression(entry.getKey(), loc);

                // iterate query matches
                Iterator<?> it = ex.iteratePointers(context);
                while (it.hasNext()) {
                    Pointer pointer = (Pointer) it.next();
                    Object value = pointer.getValue();
                    List<PathDetail> paths = JXPathUtil.asPathDetail(pointer);
                    Object resultRef = null;
                    if (value != null) {
                        Class<?> type = value.getClass();
                        // determine if the match is the reault of an updated
                        // object.
                        boolean revert = !(type.equals(Integer.class) || type.equals(Byte.class)
                            || ((isChangeSetView && type.equals(String.class))) || type.equals(Short.class)
                            || type.equals(Long.class) || type.equals(Float.class) || type.equals(Double.class)
                            || type.equals(Boolean.class) || type.equals(Character.class) || ManagedObjectReference.class
                                .isAssignableFrom(type));

                        if (revert) {
                            WeakReference<Object> ref = new WeakReference<Object>(value);
                            if (dirtyObjectList != null) {
                                if (!isChanged && dirtyObjectList.contains(value)) {
                                    isChanged = true;
                                }
                            }
                            resultRef = ref;
                        } else {
                            resultRef = value;
                        }
                    }

                    // Both details share the same paths; the baseline one may hold a weak
                    // reference, the content one holds the value itself.
                    PropertyDetail basepd = new PropertyDetail(paths, resultRef);
                    PropertyDetail contentpd = new PropertyDetail(paths, value);
                    if (isChanged) {
                        contentpd.setOp(PropertyDetail.Op.ASSIGN);
                    }
                    contentPds.add(contentpd);
                    basePds.add(basepd);
                }

                // A path with no matches still adds a property with an empty detail list, keeping
                // baseline and content lists aligned by position.
                ViewProperty property = createViewProperty(entry.getKey(), basePds);
                moBaseProps.add(property);

                // add to partial update content property if not null
                if (moContentProps != null) {
                    ViewProperty prop = createViewProperty(entry.getKey(), contentPds);
                    moContentProps.add(prop);
                }
            }
            return moBaseProps;
        }
        finally {
            if (reset) {
                CustomPropertyManager.clearPropertyCache();
            }
        }

    }

    protected ViewProperty createViewProperty(String propertyPath, List<PropertyDetail> pds) {
        return new ViewProperty(propertyPath, pds);
    }

    /**
     * An object already listed (by equals) is ignored, so each reported object gets one strong
     * entry and one queued weak reference.
     */
    protected void addChangedObject(Object obj) {
        if (!dirtyObjectList.contains(obj)) {
            dirtyObjectList.add(obj);
            dirtyObjectRefList.add(new WeakReference<Object>(obj, dirtyObjectQuene));
        }
    }

    /**
     * collect from the available weak referent dirty objects.
     */
    protected void collectAliveDirtyObject(List<Object> aliveDirtyObjectList) {
        // Appends each still-reachable referent without checking for duplicates and removes
        // cleared references while iterating.
        Iterator<WeakReference<Object>> it = dirtyObjectRefList.iterator();
        while (it.hasNext()) {
            Object obj = it.next().get();
            if (obj != null) {
                aliveDirtyObjectList.add(obj);
            }
            else {
                log.debug("remove dead reference");
                it.remove();
            }
        }
    }

    /**
     * clear dead reference from the list of refrence
     */
    protected void clearDeadReference() {
        Reference<?> ref = null;
        // Drains each queued reference and removes that exact reference object; one already
        // dropped by collectAliveDirtyObject or a cleared list is simply not found.
        while ((ref = dirtyObjectQuene.poll()) != null) {
            log.debug("clearDeadReference");
            dirtyObjectRefList.remove(ref);
        }
    }

    /**
     * Pairs each content property with the baseline property at the same index, so both lists must
     * come from creatBaseline over the same paths in the same order. The loop continues past the
     * first change so every property gets its maps filled.
     */
    protected boolean checkForChanges(final ManagedObject mo, List<ViewProperty> moContentProps,
        List<ViewProperty> moBaseProps) {

        boolean isChanged = false;
        int length = moContentProps.size();
        for (int i = 0; i < length; i++) {
            ViewProperty newProp = moContentProps.get(i);
            ViewProperty oldProp = moBaseProps.get(i);
            if (checkForChanges(newProp, oldProp)) {
                isChanged = true;
            }
        }

        return isChanged;
    }

    private boolean checkForChanges(ViewProperty newProp, ViewProperty baseline) {

        Map<String, PropertyDetail> baseValue = baseline.getValue();
        Map<String, PropertyDetail> newValue = newProp.getValue();
        Set<String> keys = baseValue.keySet();
        for (String key : keys) {
            // if a key exist in base but not in result of the new computation
            if (!newValue.containsKey(key)) {
                PropertyDetail oldpd = baseValue.get(key);
                // A key found only in the baseline becomes a REMOVE detail carrying the old paths
                // and a null value.
                PropertyDetail removedPd = new PropertyDetail(oldpd.getPaths(), null, PropertyDetail.Op.REMOVE);
                newProp.getRemoved().put(key, removedPd);
                newProp.setChanged(true);
            }
        }

        keys = newValue.keySet();
        for (String key : keys) {
            PropertyDetail pd = newValue.get(key);
            // if a key exist in result of the new computation but not in the
            // base
            if (!baseValue.containsKey(key)) {
                pd.setOp(PropertyDetail.Op.ADD);
                newProp.getAdded().put(pd.getPaths().toString(), pd);
                newProp.setChanged(true);

                // if a key exist in result of the new computation and also in
                // the base
            }
            else {
                // if a key exist in result of the new computation but has been
                // assign a different value.
                if (pd.getOp().equals(PropertyDetail.Op.NOOP)) {
                    // Only NOOP details are compared by value; a detail already marked ASSIGN by
                    // creatBaseline takes the else branch, which flags the property changed
                    // without entering the assigned map.
                    PropertyDetail oldpd = baseValue.get(key);
                    Object oldItem = oldpd.getValue();
                    Object newItem = pd.getValue();
                    if (oldItem != null) {
                        if (oldItem instanceof WeakReference<?>) {
                            // A weakly held old value is unwrapped first; if it has been
                            // collected, the entry counts as assigned because no comparison is
                            // possible.
                            oldItem = ((WeakReference<?>) oldItem).get();
                            if (oldItem == null) {
                                // old item has been gced, object has been
                                // marked dirty, but we can no longer compare
                                pd.setOp(PropertyDetail.Op.ASSIGN);
                                newProp.getAssigned().put(pd.getPaths().toString(), pd);
                                newProp.setChanged(true);
                                continue;
                            }
                        }
                        // Identity is checked before equals; an old Integer 3 and a new Integer 4
                        // differ, so the detail becomes ASSIGN, while equal values leave it NOOP.
                        if (oldItem != newItem && !oldItem.equals(newItem)) {
                            pd.setOp(PropertyDetail.Op.ASSIGN);
                            newProp.getAssigned().put(pd.getPaths().toString(), pd);
                            newProp.setChanged(true);
                        }
                    }
                    else if (newItem != null) {
                        // Old null with a new non-null value also counts as assigned; both null
                        // leaves the detail as NOOP.
                        pd.setOp(PropertyDetail.Op.ASSIGN);
                        newProp.getAssigned().put(pd.getPaths().toString(), pd);
                        newProp.setChanged(true);
                    }
                }
                else {
                    newProp.setChanged(true);
                }
            }
        }

        return newProp.isChanged();
    }

    /**
     * Keeps changed properties in list order; the array is empty when none changed.
     */
    protected ViewProperty[] collectChangeSet(final ManagedObject mo, List<ViewProperty> moContentProps) {
        ArrayList<ViewProperty> changeSet = new ArrayList<ViewProperty>();
        for (ViewProperty property : moContentProps) {
            if (property.isChanged()) {
                changeSet.add(property);
            }
        }
        int length = changeSet.size();
        ViewProperty[] contentArray = new ViewProperty[length];
        changeSet.toArray(contentArray);

        return contentArray;
    }

}
