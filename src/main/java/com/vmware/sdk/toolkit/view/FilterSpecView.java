/*
 * Declares a filter-spec-driven view that also serves its content, with a partial-update switch,
 * filter listeners and snapshots.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.FilterChangeListener;

public interface FilterSpecView extends ViewBase, ViewContent {

    public boolean isPartialUpdate();

    public void setPartialUpdate(boolean b);

    public void addPropertyFilterListener(FilterChangeListener l);

    public void removePropertyFilterListener(FilterChangeListener l);

    public ViewContent getSnapshot();

}
