/*
 * Holds a KV entry's key id, value, provider, optional secondary keys and generation id, and turns
 * itself into put or delete specs for the store. The generation id stays -1 unless package code
 * supplies one, either through the package-private constructor or through setGenerationId.
 * PaginatedIterator reads that id to page through results. Equality compares only the id, the
 * value and the provider's name.
 */
package com.vmware.vim.storage.common.kv;

import com.google.common.base.Objects;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.binding.impl.cis.kvlocal.DeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PutSpecImpl;
import com.vmware.vim.storage.common.logging.Loggable;
import com.vmware.vim.storage.common.logging.StringHelper;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import com.vmware.vim.storage.common.logging.Level;

/**
 * Versioned object wrapper for sps entity
 */
public class VersionedObject<V extends Serializable> implements Loggable {
   private String _id;
   private V _value;
   private KvProvider _provider;
   /**
    * Shared marshaller that toPutSpec uses to turn the value into the string stored under the key.
    */
   private KvDefaultValueMarshaller valueMarshaller = KvDefaultValueMarshaller.getInstance();
   private List<SecondaryEntry> _secondaryKeys;

   // generationId is filled in from the KV entry when the object is read.
   private static final long DEFAULT_GENERATION_ID = -1L;
   /**
    * Stays -1 for objects built by the public constructors; it gets a real value only when package
    * code passes or sets one.
    */
   private long _generationId;

   public VersionedObject(String id, V value, KvProvider provider) {
      this(id, value, provider, DEFAULT_GENERATION_ID);
   }

   /**
    * Package-private so that only kv-package code can attach a generation id taken from a stored
    * entry.
    */
   VersionedObject(String id, V value, KvProvider provider, final long generationId) {
      this._id = id;
      this._value = value;
      this._provider = provider;
      this._generationId = generationId;
   }

   /**
    * The generation id stays -1 here; secondary keys are carried into put specs.
    */
   public VersionedObject(String id, V value,
         KvProvider provider,List<SecondaryEntry> secondaryKeys) {
      this(id, value, provider, DEFAULT_GENERATION_ID);
      this._secondaryKeys = secondaryKeys;
   }

   /**
    * Test-only factory that exposes the package-private generation-id constructor with a plain
    * Serializable value.
    */
   public static VersionedObject<? extends Serializable> createVersionedObjectForTest(
         String id, Serializable value,
         KvProvider provider, long generationId) {
      VersionedObject<Serializable> versionedObj = new VersionedObject<Serializable>(
            id, value, provider, generationId);
      return versionedObj;
   }

   public String getId() {
      return _id;
   }

   public V getValue() {
      return _value;
   }

   public void setValue(V value) {
      this._value = value;
   }

   void setGenerationId(final long generationId) {
      this._generationId = generationId;
   }

   long getGenerationId() {
      return _generationId;
   }

   void setProvider(KvProvider provider) {
      this._provider = provider;
   }

   public KvProvider getProvider() {
      return _provider;
   }

   public List<SecondaryEntry> getSecondaryKeys() {
      return _secondaryKeys;
   }

   public void setSecondaryKeys(List<SecondaryEntry> secondaryKeys) {
      this._secondaryKeys = secondaryKeys;
   }

   @Override
   public String toString() {
      // Defaults to depth 0 at TRACE level, so every field is included.
      return toString(0, Level.TRACE);
   }

   @Override
   public String toString(int depth, Level level) {
      StringHelper helper = new StringHelper(getClass(), depth, level);
      helper.add("id", _id);
      helper.add("value", _value);
      helper.add("generationId", _generationId);
      helper.add("secondaryKey", _secondaryKeys);
      return helper.toString();
   }

   @Override
   public boolean equals(Object obj) {
      // A null argument fails the instanceof test and returns false.
      if (!(obj instanceof VersionedObject<?>)) {
         return false;
      }
      VersionedObject<? extends Serializable> versionedObj = (VersionedObject<? extends Serializable>) obj;
      // The id, value and provider must be non-null on both objects, because their methods are
      // called directly. The generation id and secondary keys are not compared.
      return getId().equals(versionedObj.getId())
            && getValue().equals(versionedObj.getValue())
            && getProvider().getName().equals(
                  versionedObj.getProvider().getName());
   }

   @Override
   public int hashCode() {
      // Hashes the id, the value and the provider object; the generation id and secondary keys are
      // left out.
      return Objects.hashCode(_id, _value, _provider);
   }

   public PutSpec toPutSpec() {
      PutSpec spec = new PutSpecImpl();
      spec.setKey(getId());
      spec.setValue(valueMarshaller.toString(_value));
      // Secondary keys are attached only when the list is non-null and non-empty; otherwise the
      // spec carries none.
      if (CollectionUtils.isNotEmpty(_secondaryKeys)) {
         spec.setSecondaryKeys(_secondaryKeys
               .toArray(new SecondaryEntry[_secondaryKeys.size()]));
      }
      return spec;
   }

   public DeleteSpec toDeleteSpec() {
      DeleteSpec spec = new DeleteSpecImpl();
      spec.setKey(getId());
      // No generation ID is set on the delete spec.
      return spec;
   }
}
