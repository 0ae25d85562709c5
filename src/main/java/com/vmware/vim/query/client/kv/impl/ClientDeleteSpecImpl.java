package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.ClientDeleteSpec;

/**
 * Implementation of ClientDeleteSpec interface
 *
 * @see ClientDeleteSpec
 *
 */

public class ClientDeleteSpecImpl implements ClientDeleteSpec {
   /** The provider key for this entity. */
   private String _key;

   /** The unique operation ID for this entity. */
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
    * @see com.vmware.cis.kv.client.ClientDeleteSpec#getKey()
    */
   @Override
   public String getKey() {
      // batchDelete rejects a spec whose key is null before any server call is made.
      return _key;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientDeleteSpec#getOperationID()
    */
   @Override
   public String getOperationID() {
      // Null until setOpID is called. batchDelete does not check this field.
      return _opID;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientDeleteSpec#getExpectedGeneration()
    */
   @Override
   public long getExpectedGeneration() {
      // -1 (DEFAULT_GEN) means setExpectedGeneration was never called.
      return _eg;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientDeleteSpec#getExpectedLastWriter()
    */
   @Override
   public String getExpectedLastWriter() {
      // Null both when never set and when set to null.
      return _lw;
   }

   /**
    * Set the key for this entity.
    *
    * @param i_key
    *           the key to set.
    */
   public void setKey(String i_key) {
      // Stored unchecked. batchDelete validation is the first place a null key is refused.
      _key = i_key;
   }

   /**
    * Set the operation ID for this entity.
    *
    * @param i_opID
    *           the operation ID to set.
    */
   public void setOpID(String i_opID) {
      // Stored unchecked; null is accepted.
      _opID = i_opID;
   }

   /**
    * Set expected generation for this entity.
    *
    * @param i_eg
    *           the expected generation.
    */
   public void setExpectedGeneration(long i_eg) {
      // There is no range check. Setting -1 cannot be told apart from the unset default.
      _eg = i_eg;
   }

   /**
    * set expected last writer for this entity
    *
    * @param i_lw
    *           the expected lastWriter.
    */
   public void setExpectedLastWriter(String i_lw) {
      // Null is accepted and restores the unset state.
      _lw = i_lw;
   }
}
