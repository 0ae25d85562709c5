package com.vmware.sdk.toolkit.view;

import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidPropertyPathException;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.propertyFilter.FilterSpecTemplate;

/**
 * Base implementation of the interface {@link XqueryBase} that uses a property filter template.
 */
public abstract class XqueryBaseImpl extends ViewBaseImpl implements XqueryBase {

	protected final FilterSpecTemplate template;
    private PropertyFilterSpec spec;
    private final ManagedObjectReference[] root;

    /**
     * Creates a base instance of a xquery view.
     * @param root The roots of the filter
     * @param rootType The type of the roots
     * @param service The service provider
     * @param collector The property collector for creating filter
     * @param factory The ManagedObject factory for view data objects
     * @param contentManager The property content manager for the view
     */
    public XqueryBaseImpl(ManagedObjectReference[] root, Class<? extends ManagedObject> rootType,
        ServiceProvider service, PropertyCollectorAdapter collector, CachedManagedObjectFactory factory, PropertyContentManager contentManager) {

    	super(collector, factory, contentManager);

        this.root = root;

        template = new FilterSpecTemplate(service);
        template.setType(rootType);
	}

	/**
	 * Built once and cached. Query paths added after the first call are not in the spec, because
	 * later monitorView or retrieveView calls reuse it.
	 */
	@Override
	protected PropertyFilterSpec getFilterSpec() throws InvalidProperty {

        if(spec == null) {
            try {
                template.buildFilterSpec();
            } catch (InvalidPropertyPathException e) {
                // Rethrown as the checked InvalidProperty that the contract declares, keeping the
                // bad path.
                throw new InvalidProperty(e.getPropertyPath(), e);
            }

            // Binds the roots given at construction to the built template.
            spec = template.bindManagedObject(root);
        }
        return spec;

	}

	/**
	 * Takes effect only before the first getFilterSpec call, because the spec is cached after
	 * that.
	 */
	public void addQueryPath(String propertyPath) {
		template.addQueryPath(propertyPath);
	}

	public Class<? extends ManagedObject> getRootType() {
		return template.getType();
	}


}
