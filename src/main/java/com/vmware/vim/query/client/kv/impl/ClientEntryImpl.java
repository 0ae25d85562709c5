package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.ClientEntry;
import com.vmware.cis.kv.client.ClientValue;

/**
 * Implementation for ClientEntry interface.
 *
 * @see ClientEntry
 */
class ClientEntryImpl implements ClientEntry {
   /**
    * Both fields stay null until their setters run; nothing in this class checks them.
    */
   private String _key;
   private ClientValue _value;

   /**
    * Set the key for this entity.
    *
    * @param i_key
    *           the key to set
    */
   public void setKey(String i_key) {
      _key = i_key;
   }

   /**
    * Set the value for this entity.
    *
    * @param i_value
    *           the value to set
    */
   public void setValue(ClientValue i_value) {
      _value = i_value;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientEntry#getKey()
    */
   @Override
   public String getKey() {
      return _key;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientEntry#getValue()
    */
   @Override
   public ClientValue getValue() {
      // Returns the stored ClientValue itself, so a later setValue changes what new callers see.
      return _value;
   }
}
