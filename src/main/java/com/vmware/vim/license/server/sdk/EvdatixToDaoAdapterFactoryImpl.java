/*
 * Converts a binding-layer threshold into a new DAO Threshold by copying its edition, cost unit
 * and limit; every other source and target pairing yields null.
 */
package com.vmware.vim.license.server.sdk;

import com.vmware.vim.binding.impl.license.threshold.ThresholdImpl;
import com.vmware.vim.license.core.AdapterFactory;
import com.vmware.vim.license.dao.threshold.data.Threshold;

/**
 * Adapts EVDATIX objects to DAO objects. The only supported pair is threshold to DAO Threshold.
 */
public class EvdatixToDaoAdapterFactoryImpl implements AdapterFactory {

   /* (non-Javadoc)
    * @see com.vmware.vim.license.core.AdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
    */
   @SuppressWarnings("unchecked")
   @Override
   public <T, E> T getAdapter(E adaptable, Class<T> adapterClazz) {
      // Both checks compare exact classes, so a subclass of ThresholdImpl, or a request for a
      // subtype of Threshold, falls through to null.
      if (adaptable.getClass() == ThresholdImpl.class
          && adapterClazz == Threshold.class) {
         return (T) toDao((com.vmware.vim.binding.license.threshold.Threshold) adaptable);
      }
      return null;
   }

   /**
    * Builds a fresh DAO object on each call and fills only these three fields.
    */
   private Threshold toDao(com.vmware.vim.binding.license.threshold.Threshold evdatixThreshold) {
      Threshold daoThreshold = new Threshold();
      daoThreshold.setEdition(evdatixThreshold.getEdition());
      daoThreshold.setCostUnit(evdatixThreshold.getCostUnit());
      daoThreshold.setLimit(evdatixThreshold.getLimit());
      return daoThreshold;
   }
}
