package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads go straight to the factory and content manager passed in, the same instances the view
 * writes to when it updates.
 */
public abstract class ViewContentBaseImpl implements ViewContentBase {

    protected static final Log log = LogFactory.getLog(ViewContentBaseImpl.class);

    protected final PropertyFilterSpec spec;
    protected final CachedManagedObjectFactory factory;
    protected final PropertyContentManager contentManager;

	/**
	 * Creates a base instance of view content.
	 * 
	 * @param spec the created view's {@link PropertyFilterSpec}.
	 * @param factory the {@link CachedManagedObjectFactory} containing the created MOs.
	 * @param contentManager the {@link PropertyContentManager} containing the contents of the view.
	 */
	public ViewContentBaseImpl(PropertyFilterSpec spec, CachedManagedObjectFactory factory, PropertyContentManager contentManager) {
		this.spec = spec;
		this.factory = factory;
        this.contentManager = contentManager;
	}

	/**
	 * One entry per reference known to the content manager; empty content gives an empty array.
	 */
	public ManagedObject[] getAllManagedObject() {

        ManagedObjectReference[] mors = contentManager.getAllManagedObject();
        int length = mors.length;
        ManagedObject[] mos = new ManagedObject[length];
        for(int i=0;i<length;i++) {
            mos[i] = factory.getManagedObject(mors[i]);
        }
        return mos;
	}

    public ManagedObject getManagedObject(ManagedObjectReference mor) {
        return factory.getManagedObject(mor);
    }

    public PropertyFilterSpec getPropertyFilterSpec() {
		return spec;
	}

}
