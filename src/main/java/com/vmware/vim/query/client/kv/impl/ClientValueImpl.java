package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.ClientValue;

/**
 * Implementation for ClientValue interface.
 *
 * @see ClientValue
 */
class ClientValueImpl implements ClientValue {
   /**
    * These package-private fields are assigned directly from within the package. Until then, the
    * generation is 0 and the other two fields are null.
    */
   String _lastWriter;
   long _generation;
   Object _object;

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientValue#getLastWriter()
    */
   @Override
   public String getLastWriter() {
      return _lastWriter;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientValue#getGeneration()
    */
   @Override
   public long getGeneration() {
      return _generation;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientValue#getValue()
    */
   @Override
   public Object getValue() {
      return _object;
   }
}
