/*
 * Serves a view over a fixed PropertyFilterSpec and relays its filter events to registered
 * FilterChangeListener objects. Updates are applied through applyFilterUpdate, then passed to
 * listeners except on the first update; destruction is passed on too. Reads go to a
 * ViewContentImpl built on the same factory and content manager, some of them under the view's
 * read lock. getSnapshot builds content on a new manager and factory instead. The listener set is
 * guarded by synchronizing on itself.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.FilterChangeListener;
import com.vmware.core.InvalidProperty;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.MissingObject;
import com.vmware.core.ObjectUpdate;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;

import java.util.HashSet;

public class FilterSpecViewImpl extends ViewBaseImpl implements FilterSpecView {

    private HashSet<FilterChangeListener> listeners = new HashSet<FilterChangeListener>();
    private transient ViewContent viewContent;
    private PropertyFilterSpec spec;

    public FilterSpecViewImpl(PropertyFilterSpec spec, PropertyCollectorAdapter collector,
        CachedManagedObjectFactory factory, PropertyContentManager contentManager) {
        super(collector, factory, contentManager);
        this.spec = spec;
        this.viewContent = new ViewContentImpl(spec, factory, contentManager);
    }

    @Override
    protected void onDestroyed(PropertyFilter pf) {
        // Unlike onUpdate, an exception from one listener here is not caught and stops the
        // remaining ones.
        synchronized(listeners) {
            for(FilterChangeListener listener : listeners) {
                listener.onDestroyed(pf);
            }
        }
    }

    public void destroyView() {
        synchronized(listeners) {
            // Listeners are dropped before the base class tears the view down.
            listeners.clear();
        }
        super.destroyView();
    }

    @Override
    protected void onUpdate(PropertyFilter filter, ObjectUpdate[] update, MissingObject[] missingSet) {
        // Content is updated before listeners run, so a listener reading the view sees the new
        // values; the first update only fills the content.
        applyFilterUpdate(update,missingSet);
        if(firstUpdate) {
            return;
        }
        synchronized(listeners){
            for(FilterChangeListener listener:listeners){
                // Each listener's failure is logged so later listeners are still called.
                try{
                    listener.onUpdate(filter, update, missingSet);
                }catch (Throwable e) {
                    log.error("listener failed",e);
                }
            }
        }
    }

    public void addPropertyFilterListener(FilterChangeListener listener) {
        synchronized(listeners){
            listeners.add(listener);
        }
    }

    public boolean isPartialUpdate() {
        return partialUpdate;
    }

    public void removePropertyFilterListener(FilterChangeListener listener) {
        synchronized(listeners){
            listeners.remove(listener);
        }
    }

    public void setPartialUpdate(boolean partialUpdate) {
        this.partialUpdate = partialUpdate;
    }


    public ViewContent getSnapshot() {
        ViewContent viewContent = null;
        try{
            this.getReadLock();
            // Built from the live content manager while the read lock is held; the new factory
            // reuses only the service provider, so the returned content has its own manager and
            // factory.
            PropertyContentManager newContentManager = new PropertyContentManager(this.contentManager);
            CachedManagedObjectFactory newFactory = new CachedManagedObjectFactory(this.factory.getServiceProvider(),newContentManager);
            viewContent = new ViewContentImpl(spec, newFactory, newContentManager);
        }finally{
            this.returnReadLock();
        }
        return viewContent;
    }

    @Override
    protected PropertyFilterSpec getFilterSpec() throws InvalidProperty {
        return this.spec;
    }

    /**
     * Read without the read lock, as are getManagedObject and getPropertyFilterSpec.
     */
    public ManagedObject[] getRootManagedObject() {
        return viewContent.getRootManagedObject();
    }

    public Object getValue(ManagedObjectReference mor, String propertyPath) {
        try{
            getReadLock();
            return viewContent.getValue(mor, propertyPath);
        }finally{
            returnReadLock();
        }
    }

    public Object getValues(ManagedObjectReference mor, String propertyPath) {
        getReadLock();
        try{
            return viewContent.getValues(mor, propertyPath);
        }finally{
            returnReadLock();
        }
    }

    public ManagedObject[] getAllManagedObject() {
        try{
            getReadLock();
            return viewContent.getAllManagedObject();
        }finally{
            returnReadLock();
        }
    }

    public ManagedObject getManagedObject(ManagedObjectReference mor) {
        return viewContent.getManagedObject(mor);
    }

    public PropertyFilterSpec getPropertyFilterSpec() {
        return viewContent.getPropertyFilterSpec();
    }
}
