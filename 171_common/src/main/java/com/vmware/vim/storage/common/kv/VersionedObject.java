/*
 * Pairs a key and a Serializable value with their provider and a generation number, and turns
 * itself into the put and delete specs that LocalKvReaderWriter sends. Objects built through the
 * public constructor get generation -1, while reads build them with the server's generation
 * through the package-private constructor.
 */
package com.vmware.vim.storage.common.kv;

import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.impl.cis.kvlocal.DeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PutSpecImpl;

import java.io.Serializable;
import java.util.Objects;

public class VersionedObject<V extends Serializable> implements Serializable {
   private static final long serialVersionUID = 1L;
   private String _id;
   private V _value;

   private KvProvider _provider;
   /**
    * toPutSpec uses it to turn the value into the string that is stored.
    */
   private KvDefaultValueMarshaller valueMarshaller;
   /**
    * Marks an object that did not come from a read of the store.
    */
   private static final long DEFAULT_GENERATION_ID = -1L;
   private long _generationId;

   public VersionedObject(String pId, V pValue, KvProvider pProvider) {
      this(pId, pValue, pProvider, DEFAULT_GENERATION_ID);
   }

   VersionedObject(String pId, V pValue, KvProvider pProvider, long pGenerationId) {
      valueMarshaller = KvDefaultValueMarshaller.getInstance();

      this._id = pId;
      this._value = pValue;
      this._provider = pProvider;
      this._generationId = pGenerationId;
   }

   public static VersionedObject<? extends Serializable> createVersionedObjectForTest(
         String pId, Serializable pValue, KvProvider pProvider, long pGenerationId) {
      VersionedObject<Serializable> vo = new VersionedObject<Serializable>(pId, pValue, pProvider, pGenerationId);
      return vo;
   }

   String getId() {
      return _id;
   }

   public V getValue() {
      return _value;
   }

   public void setValue(V pValue) {
      _value = pValue;
   }

   void setGenerationId(long pGenerationId) {
      _generationId = pGenerationId;
   }

   long getGenerationId() {
      return _generationId;
   }

   void setProvider(KvProvider pProvider) {
      _provider = pProvider;
   }

   public KvProvider getProvider() {
      return _provider;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[ID:");
      builder.append(_id);
      builder.append(" VALUE:");
      builder.append(_value);
      builder.append(" GENERATION_ID:");
      builder.append(_generationId);
      builder.append("]");

      return builder.toString();
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof VersionedObject<?>)) {
         return false;
      }

      VersionedObject<? extends Serializable> objToCmp = (VersionedObject<?>) obj;
      // Generation is ignored, so the same key and value read at two generations compare equal.
      // Providers are compared by name only.
      return this.getId().equals(objToCmp.getId()) &&
            this.getValue().equals(objToCmp.getValue()) &&
            this.getProvider().getName().equals(objToCmp.getProvider().getName());
   }

   @Override
   public int hashCode() {
      // Uses the same three parts as equals, with the provider reduced to its name, so equal
      // objects hash alike.
      return Objects.hash(_id, _value, _provider == null ? null : _provider.getName());
   }

   public PutSpec toPutSpec() {
      PutSpec spec = new PutSpecImpl();
      spec.setKey(getId());
      // The value is marshalled when the spec is built, so later setValue calls do not affect a
      // spec that already exists.
      spec.setValue(valueMarshaller.toString(_value));
      return spec;
   }

   public DeleteSpec toDeleteSpec() {
      DeleteSpec spec = new DeleteSpecImpl();
      spec.setKey(getId());
      return spec;
   }
}
