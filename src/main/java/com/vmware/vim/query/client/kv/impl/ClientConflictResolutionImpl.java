package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.ClientConflictResolution;

/**
 * Implementation of ClientConflictResolution interface
 */
public class ClientConflictResolutionImpl implements
      ClientConflictResolution {
   /**
    * The key for this entity.
    */
   private String _key;

   /**
    * The value to be populated if a conflict occurs.
    */
   private Object _value;

   /**
    * The unique operation ID for this entity. This will be populated after
    * completion of the operation if there is a conflict.
    */
   private String _opID;

   /**
    * This is required to have a default value in the event
    * setExpectedGeneration is never called
    */
   static long DEFAULT_GEN = -1;

   /**
    * The expected generation of the actual resource that is to be updated or
    * deleted. This parameter should be specified if the caller wishes to
    * retrieve the changes made by this operation (but does't have the expected
    * lastWriter or generation). In some cases it may be specified as null
    * (example when performing the initial create).
    *
    * If the actual resource has a different generation or is non-existent, the
    * operation fails and the relevant resource from the server is populated in
    * value. Note : 1) Exception is thrown only when
    * {@link #getExpectedLastWriter} and {@link #getExpectedGeneration} are both
    * specified. 2) If the the provider is not local, exception is not thrown,
    * value is not set and changes are applied.
    *
    * @return the generation of the resource as expected from the server or
    *         {@link Long#MAX_VALUE} if it doesn't exist. Must be specified when
    *         updating and/or deleting an existing resource.
    */
   private long _eg = DEFAULT_GEN;

   /**
    * The expected lastWriter of the actual resource that is to be updated or
    * deleted. If the actual resource has a different lastWriter or is
    * non-existent, the operation fails and the relevant error is thrown. If
    * {@link #getExpectedLastWriter} and {@link #getExpectedGeneration} are both
    * specified, and the the provider is local, the operation will fail and the
    * relevant error is thrown and value in ClientConflictResolution is set with
    * the resource from the server. Note : 1) Exception is thrown only when
    * {@link #getExpectedLastWriter} and {@link #getExpectedGeneration} are both
    * specified. 2) If the the provider is not local, exception is not thrown,
    * value is not set and changes are applied.
    *
    * @return the expected lastWriter or null if it doesn't exist. Must be
    *         specified when updating and/or deleting an existing resource.
    */
   private String _lw;

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientConflictResolution#getKey()
    */
   @Override
   public String getKey() {
      // The key is stored as given; null is not rejected here.
      return _key;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientConflictResolution#getValue()
    */
   @Override
   public Object getValue() {
      // Returns the stored reference itself, not a copy. It stays null until setValue is called.
      return _value;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientConflictResolution#getOperationID()
    */
   @Override
   public String getOperationID() {
      // Null until setOpID is called.
      return _opID;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientConflictResolution#getExpectedGeneration()
    */
   @Override
   public long getExpectedGeneration() {
      // Returns DEFAULT_GEN (-1) when setExpectedGeneration was never called. -1 therefore means
      // no generation was given, which is a different value from Long.MAX_VALUE.
      return _eg;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientConflictResolution#getExpectedLastWriter()
    */
   @Override
   public String getExpectedLastWriter() {
      // Null both when never set and when explicitly set to null; the two cases cannot be told
      // apart.
      return _lw;
   }



   /**
    * Set the key for this entity.
    *
    * @param i_key
    *           the key to set.
    */
   public void setKey(String i_key) {
      // No check is made, so any string, including null, is kept as is.
      _key = i_key;
   }

   /**
    * Set value for this entity.
    *
    * @param i_value
    *           the value to set.
    */
   public void setValue(Object i_value) {
      // Any object, including null, is accepted. The reference is kept, not copied.
      _value = i_value;
   }

   /**
    * Set the operation ID for this entity.
    *
    * @param i_opID
    *           the operator ID to set.
    */
   public void setOpID(String i_opID) {
      // The id is not checked for null or for uniqueness here.
      _opID = i_opID;
   }

   /**
    * Set expected generation for this entity.
    *
    * @param i_eg
    *           the expected generation.
    */
   public void setExpectedGeneration(long i_eg) {
      // There is no range check. Passing -1 cannot be told apart from never setting a generation.
      _eg = i_eg;
   }

   /**
    * set expected last writer for this entity
    *
    * @param i_lw
    *           the expected lastWriter.
    */
   public void setExpectedLastWriter(String i_lw) {
      // Passing null returns the expected lastWriter to its unset state.
      _lw = i_lw;
   }
}
