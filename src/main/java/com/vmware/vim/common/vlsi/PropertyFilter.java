package com.vmware.vim.common.vlsi;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;

/**
 * This class is an abstraction over the powerful and complex EVDATIX PropertyFilter
 * abstraction.
 *
 * The listener will be informed of created updates and removals.
 *
 */
public class PropertyFilter {

   /**
    * Its value is the key under which the adapter registers this filter.
    */
   private final ManagedObjectReference _filterRef;      //ref to PF MOB
   private final boolean _partialUpdates;                //PF partial updates capable
   private final PropertyCollectorAdapter _collector;
   private final FilterChangeListener _listener;

   public PropertyFilter(final ManagedObjectReference filterRef, 
         final boolean partialUpdates,
         final PropertyCollectorAdapter pca,
         final FilterChangeListener listener) {
      this._filterRef = filterRef;
      this._partialUpdates = partialUpdates;
      this._collector = pca;
      this._listener = listener;
   }

   /**
    * @return the filter
    */
   public ManagedObjectReference getFilter() {
      return _filterRef;
   }

   /**
    * @return partial updates
    */
   public boolean isPartialUpdates() {
      return _partialUpdates;
   }

   /**
    * @return filter change listener
    */
   public FilterChangeListener getListener() {
      return this._listener;
   }

   /**
    * Unregisters this filter from its adapter so that no further updates are
    * passed to it. This method does not clear the listener that's been
    * registered. It is up to the receive of
    * the {@linkplain FilterChangeListener#onDestroyed(PropertyFilter)} callback
    * to free the resources held off it through
    * {@link PropertyFilter#getListener()}.
    *
    * @throws RuntimeFault
    */
   public void destroyPropertyFilter() throws RuntimeFault {
      // Unregistering first means later update sets for this filter are dropped instead of
      // reaching a listener that is being torn down.
      _collector.destroyPropertyFilter(this);
      // A filter may be created with no listener.
      if(_listener != null) {
         _listener.onDestroyed(this);
      }
   }
}
