package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.ClientPutSpec;

/**
 * Implementation for ClientPutSpec interface.
 *
 * @see ClientPutSpec
 *
 */
public class ClientPutSpecImpl implements ClientPutSpec {
   /** The key for this entity. */
   private String _key;

   /**
    * The value of the entity. If there is an existing resource, this parameter
    * must be specified for a successful update operation.
    */
   private Object _value;

   /**
    * The unique operation ID for this entity. This provides idempotence for the
    * client. By default, a random id will be generated. Intended to be used as
    * a back channel for the client.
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

   /**
    * Should be specified to true by the caller when performing create operation
    * (specifically creating a resource, not for update). If a resource with
    * given key does not exist, the Put operation is done and returns success.
    * If a resource with given key exists (irrespective of whether it is a valid
    * resource or a tombstoned resource), Put operation sets the value to
    * {@link ClientConflictResolutionImpl#_value} and throws
    * AlreadyExistsException. Note : 1) This exception is not thrown for remote
    * providers. 2) This parameter is mutually exclusive with the parameters
    * {@link #getExpectedGeneration}, {@link #getExpectedLastWriter}.
    */
   private boolean _checkForCreate;

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientPutSpec#getKey()
    */
   @Override
   public String getKey() {
      // batchPut rejects a spec whose key is null before any server call is made.
      return _key;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientPutSpec#getValue()
    */
   @Override
   public Object getValue() {
      // batchPut requires this to be non-null, so a spec whose setValue was never called fails
      // validation.
      return _value;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientPutSpec#getOperationID()
    */
   @Override
   public String getOperationID() {
      // This class stores null until setOpID is called; it does not generate an id itself.
      return _opID;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientPutSpec#getExpectedGeneration()
    */
   @Override
   public long getExpectedGeneration() {
      // Returns -1 when never set. Any long passed to the setter is stored unchecked.
      return _eg;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientPutSpec#getExpectedLastWriter()
    */
   @Override
   public String getExpectedLastWriter() {
      // Null both when never set and when set to null.
      return _lw;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientPutSpec#getCheckForCreate()
    */
   @Override
   public boolean getCheckForCreate() {
      // False unless setCheckForCreate(true) is called. The setters do not enforce exclusivity
      // with the expected generation or lastWriter, so any combination can be stored.
      return _checkForCreate;
   }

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
    * @param i_value
    *           the value to set
    */
   public void setValue(Object i_value) {
      // The reference is stored, not copied, so the object is read only when batchPut converts the
      // spec.
      _value = i_value;
   }

   /**
    * Set the operation ID for this entity.
    *
    * @param i_opID
    *           the operation ID to set
    */
   public void setOpID(String i_opID) {
      _opID = i_opID;
   }

   /**
    * Set expected generation for this entity.
    *
    * @param i_eg
    *           the expected generation.
    */
   public void setExpectedGeneration(long i_eg) {
      // Setting -1 cannot be told apart from the unset default.
      _eg = i_eg;
   }

   /**
    * Set expected last writer for this entity.
    *
    * @param i_lw
    *           the expected lastWriter.
    */
   public void setExpectedLastWriter(String i_lw) {
      _lw = i_lw;
   }

   /**
    * Set check for create for this entity.
    *
    * @param i_checkForCreate
    *           Should be specified to true by the caller when performing create
    *           operation(specifically creating a resource, not for update).
    */
   public void setCheckForCreate(boolean i_checkForCreate) {
      // Sets only this flag; no other field changes.
      _checkForCreate = i_checkForCreate;
   }
}
