/*
 * Watches one root object and reports how its query results change between filter updates. Each
 * update applies the filter changes; the first one only records a baseline. Later ones in listener
 * mode diff fresh content against it, hand any changed properties to the listeners and store the
 * new baseline. In change set view mode an update only raises onUpdateFlag, and getChangeSet
 * computes the delta on demand before storing the new baseline. Objects the content manager
 * reports as changed mark their matches ASSIGN, and the dirty lists and baseline are shared by
 * both paths.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.InvalidProperty;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.MissingObject;
import com.vmware.core.ObjectUpdate;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * OjbectChanegView allow user to collect changes in an object graph in between updates of the view<br>
 * and call to {@link ObjectChangeView#getChangeSet()}
 *
 * </p>
 * If clients are interested in specific property, supply a property filter spec on ViewFactory, a change set will be collected
 *
 * if any object structure change or property change has occurred, ie, creation or deletion of object, reference are
 * added or removed.
 * </p>
 * The value of properties in {@link ViewProperty} might be null due to an object has been garage collected, if the cachemanagedobjectfactory
 * is configured as non weak
 */
public class ObjectChangeView extends ChangeViewBase implements ObjectChangeSetView, ObjectChangeListenerView {
    /**
     * Created lazily by getViewContent from the filter spec, factory, content manager and
     * template.
     */
    protected ObjectViewContent viewContent;
    protected HashSet<ObjectChangeListener> listeners = new HashSet<ObjectChangeListener>();
    /**
     * The baseline the next comparison diffs against; replaced only through updateBaseLine.
     */
    private List<ViewProperty> baseline;
    /**
     * Set by onUpdate after the first update and cleared by getChangeSet, which returns null at
     * once while it is false.
     */
    private volatile boolean onUpdateFlag = false;
    /**
     * Serializes getChangeSet so two callers do not diff against and replace the same baseline at
     * once.
     */
    private final Object changeSetLock = new Object();

    public ObjectChangeView(ManagedObjectReference root,Class<? extends ManagedObject> rootType,
        ServiceProvider service, PropertyCollectorAdapter collector, CachedManagedObjectFactory factory,
        PropertyContentManager contentManager, boolean isChangeSetView){
        super(new ManagedObjectReference[] { root }, rootType, service, collector, factory, contentManager, isChangeSetView);
    }

    @Override
    protected void onDestroyed(PropertyFilter pf) {
    }

    @Override
    protected void onUpdate(PropertyFilter pf, ObjectUpdate[] update, MissingObject[] missingSet) {
        // Live weakly held dirty objects are added back before this update, so objects reported
        // since the last baseline still count as changed.
        collectAliveDirtyObject(dirtyObjectList);
        applyFilterUpdate(update, missingSet);

        ManagedObject root = getViewContent().getRoot();

        if(firstUpdate) {
            // The first update only records a baseline with no dirty marks; nothing is reported.
            updateBaseLine(creatBaseline(null, root, null));
        } else {
        	onUpdateFlag = true;
            // In change set view mode nothing is diffed here; the delta waits for getChangeSet and
            // the baseline stays as it was.
            if(!isChangeSetView) {
                List<ViewProperty> newContent = new ArrayList<ViewProperty>();
                List<ViewProperty> newBaseline = creatBaseline(dirtyObjectList, root, newContent);
                // Changes are diffed only when a listener exists, but the baseline is replaced
                // either way, so changes seen with no listener are never reported later.
                if(listeners.size() > 0 && checkForChanges(root, newContent, baseline)) {
                    ViewProperty[] contentArray = collectChangeSet(root,newContent);
                    ObjectChangeListener[] listenerArray;
                    synchronized (listeners) {
                        // Listeners are copied under the lock and called outside it, and a failing
                        // listener is logged while the rest still run.
                        listenerArray = listeners.toArray(new ObjectChangeListener[listeners.size()]);
                    }
                    for(ObjectChangeListener listener:listenerArray) {
                        try {
                            listener.onChange(this, contentArray);
                        }
                        catch(Exception e) {
                            log.error("listener failed: ",e);
                        }
                    }
                }
                updateBaseLine(newBaseline);
            }
        }
        // The strong list is emptied after each update while the weak list keeps entries until
        // updateBaseLine, so change set mode carries reported objects to the next getChangeSet.
        dirtyObjectList.clear();
        clearDeadReference();
    }

    @Override
    public ObjectViewContent getSnapshot() {
        ObjectViewContent viewContent = null;
        try{
            this.getReadLock();
            PropertyContentManager newContentManager = new PropertyContentManager(this.contentManager);
            CachedManagedObjectFactory newFactory = new CachedManagedObjectFactory(this.factory.getServiceProvider(),newContentManager);
            try {
                // InvalidProperty from the filter spec is rethrown unchecked, as in
                // getViewContent.
                viewContent = new ObjectViewContentImpl(this.getFilterSpec(), newFactory, newContentManager, template);
            }
            catch(InvalidProperty e) {
                throw new RuntimeException(e);
            }
        }finally{
            this.returnReadLock();
        }
        return viewContent;
    }


    public ObjectViewContent getViewContent() {
        if(this.viewContent == null) {
            try {
                this.viewContent = new ObjectViewContentImpl(this.getFilterSpec(), this.factory, this.contentManager, template);
            }
            catch(InvalidProperty e) {
                throw new RuntimeException(e);
            }
        }
        return this.viewContent;
    }


    public ViewProperty[] getChangeSet() {
        // Returns null without locking when no update arrived since the last call.
        if (onUpdateFlag==false) {
            return null;
        }
        synchronized (changeSetLock) {
        getReadLock();
        ArrayList<Object> aliveDirtyObjectList = null;
        ManagedObject root = getViewContent().getRoot();
         try{
            List<ViewProperty> newBaseline = null;
            List<ViewProperty> newContent = new ArrayList<ViewProperty>();
            aliveDirtyObjectList = new ArrayList<Object>();
            collectAliveDirtyObject(aliveDirtyObjectList);
            // Uses a fresh list of live dirty objects rather than the field, then replaces the
            // baseline so the next call reports only later changes; null means nothing differed.
            newBaseline = creatBaseline(aliveDirtyObjectList,root,newContent);
            boolean isChanged=checkForChanges(root,newContent,baseline);
            updateBaseLine(newBaseline);
            return isChanged? collectChangeSet(root,newContent):null;
        } finally {
            // The flag is reset even if computing the delta throws.
            onUpdateFlag=false;
            returnReadLock();
        }
        }
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Also drops every weak dirty reference, so marks from before this baseline never affect later
     * comparisons.
     */
    private void updateBaseLine(List<ViewProperty> newBaseline) {
        this.baseline = newBaseline;
        dirtyObjectRefList.clear();
    }

    @Override
    public ViewProperty[] getProperty() {
        getReadLock();
        try{
            return getViewContent().getProperty();
        }finally{
            returnReadLock();
        }
    }

    @Override
    public ManagedObject getRoot() {
        return getViewContent().getRoot();
    }

    @Override
    public Object getValue(String propertyPath) {
        getReadLock();
        try{
            return getViewContent().getValue(propertyPath);
        }finally{
            returnReadLock();
        }
    }

    @Override
    public Object getValues(String propertyPath) {
        getReadLock();
        try{
            return getViewContent().getValues(propertyPath);
        }finally{
            returnReadLock();
        }
    }

    @Override
    public ManagedObject[] getAllManagedObject() {
        return null;
    }

    @Override
    public ManagedObject getManagedObject(ManagedObjectReference mor) {
        return getViewContent().getManagedObject(mor);
    }

    @Override
    public PropertyFilterSpec getPropertyFilterSpec() {
        return getViewContent().getPropertyFilterSpec();
    }
}
