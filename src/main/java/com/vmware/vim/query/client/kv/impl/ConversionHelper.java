/*
 * Converts between the client-side key-value types and the server binding types, in both
 * directions. Outgoing values go through a ValueMarshaller into bytes, which are Base64-encoded
 * into a US-ASCII string. Incoming content takes the reverse path: it is decoded from Base64 and
 * handed to the marshaller's unmarshal. Batch builders group specs per provider, take each
 * provider's marshaller from a map with a default fallback, and reuse the single-spec converters
 * for each element. All methods are static and keep no state apart from the shared logger.
 */
package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.ClientConflictResolution;
import com.vmware.cis.kv.client.ClientDeleteSpec;
import com.vmware.cis.kv.client.ClientEntry;
import com.vmware.cis.kv.client.ClientPutSpec;
import com.vmware.cis.kv.client.ClientValue;
import com.vmware.cis.kv.client.ValueMarshaller;
import com.vmware.vim.binding.cis.kv.DeleteSpec;
import com.vmware.vim.binding.cis.kv.Entry;
import com.vmware.vim.binding.cis.kv.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kv.MultiPutSpec;
import com.vmware.vim.binding.cis.kv.OptionalValue;
import com.vmware.vim.binding.cis.kv.PutSpec;
import com.vmware.vim.binding.cis.kv.SearchClause;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.impl.cis.kv.ConflictResolutionImpl;
import com.vmware.vim.binding.impl.cis.kv.DeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl.BatchDeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl.BatchPutSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.PutSpecImpl;
import com.vmware.vim.binding.impl.cis.kv.SearchClauseImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class ConversionHelper {

   private static final Log _log = LogFactory.getLog(ConversionHelper.class);
   /**
    * Charset used both to turn the Base64 bytes into the server string and to turn that string
    * back into bytes. Base64 output is plain ASCII, so the round trip loses nothing.
    */
   private static final String EVDATIX_ALLOWED_CHARSET = "US-ASCII";

   /**
    * Copies each field of the client put spec one-to-one, except the value, which is marshalled
    * and encoded through getServerValue with the given marshaller.
    */
   static PutSpec getPutSpec(ValueMarshaller vm, ClientPutSpec cps) {
      PutSpecImpl ps = new PutSpecImpl();
      ps.setExpectedGeneration(cps.getExpectedGeneration());
      ps.setExpectedLastWriter(cps.getExpectedLastWriter());
      ps.setKey(cps.getKey());
      ps.setValue(getServerValue(vm, cps.getValue()));
      ps.setOperationID(cps.getOperationID());
      ps.setCheckForCreate(cps.getCheckForCreate());
      return ps;
   }

   static String getServerValue(ValueMarshaller vm, Object value) {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      vm.marshal(value, buffer);
      try {
         // Passing false turns off chunking, so the result is one line with no inserted line
         // breaks. For example, two marshalled bytes become four characters ending in one '=' pad.
         byte[] encoded = Base64.encodeBase64(buffer.toByteArray(), false);
         String retString = new String(encoded, EVDATIX_ALLOWED_CHARSET);
         if (_log.isDebugEnabled()) {
            _log.debug("Marshalling: Server value:" + retString + " Client value:" + value);
         }
         return retString;
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }

   static DeleteSpec getDeleteSpec(ClientDeleteSpec cps) {
      DeleteSpecImpl ds = new DeleteSpecImpl();
      ds.setExpectedGeneration(cps.getExpectedGeneration());
      ds.setExpectedLastWriter(cps.getExpectedLastWriter());
      ds.setKey(cps.getKey());
      ds.setOperationID(cps.getOperationID());
      return ds;
   }

   /**
    * A null server value returns null, so callers can keep a null in the matching position.
    * Otherwise the generation and last writer are copied, and the content is Base64-decoded and
    * unmarshalled.
    */
   static ClientValue getClientValue(ValueMarshaller vm, Value serverValue) {
      if (serverValue == null) {
         return null;
      }
      ClientValueImpl cv = new ClientValueImpl();
      cv._lastWriter = serverValue.getLastWriterNodeID();
      cv._generation = serverValue.getGeneration();
      ByteArrayInputStream bis;
      try {
         byte[] bytes = serverValue.getContent().getBytes(EVDATIX_ALLOWED_CHARSET);
         bis = new ByteArrayInputStream(Base64.decodeBase64(bytes));
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
      cv._object = vm.unmarshal(bis);
      if (_log.isDebugEnabled()) {
         _log.debug("Unmarshalling: Server value:" + serverValue.getContent() + " Client value:" + cv.getValue());
      }
      return cv;
   }

   static SearchClause getSearchClauseForPrefix(String kp) {
      SearchClauseImpl sc = new SearchClauseImpl();
      sc.setKeyPrefix(kp);
      return sc;
   }

   /**
    * Builds one batch per map key, in the map's iteration order. The array is sized to the map, so
    * every slot is filled. Each provider's array must be non-null, because createBatchPutSpec
    * reads its length.
    */
   static MultiPutSpec getMultiPutSpec(Map<String, ValueMarshaller> marshallers,
         ValueMarshaller defaultMarshaller, final Map<String, ClientPutSpec[]> spec) {
      BatchPutSpecImpl[] batch = new BatchPutSpecImpl[spec.size()];
      int i = 0;
      for (String provider : spec.keySet()) {
         ValueMarshaller vm = getValueMarshaller(marshallers, defaultMarshaller, provider);
         batch[i] = createBatchPutSpec(spec.get(provider), vm, provider);
         ++i;
      }
      MultiPutSpecImpl specImpl = new MultiPutSpecImpl();
      specImpl.setBatchPutSpec(batch);
      return specImpl;
   }

   /**
    * The output keeps the input order: the n-th client spec becomes the n-th server spec, and all
    * of them use the same marshaller.
    */
   static BatchPutSpecImpl createBatchPutSpec(ClientPutSpec[] cpsa, ValueMarshaller vm, String provider) {
      BatchPutSpecImpl bpsi = new BatchPutSpecImpl();
      PutSpec[] psi = new PutSpec[cpsa.length];
      int j = 0;
      for (ClientPutSpec cps : cpsa) {
         psi[j++] = getPutSpec(vm, cps);
      }
      bpsi.setPuts(psi);
      bpsi.setProvider(provider);
      return bpsi;
   }

   /**
    * Same per-provider grouping as getMultiPutSpec, but deletes carry no value, so no marshaller
    * is involved.
    */
   static MultiDeleteSpec getMultiDeleteSpec(final Map<String, ClientDeleteSpec[]> spec) {
      BatchDeleteSpecImpl[] batch = new BatchDeleteSpecImpl[spec.size()];
      int i = 0;
      for (String provider : spec.keySet()) {
         batch[i++] = createBatchDeleteSpec(spec.get(provider), provider);
      }
      MultiDeleteSpecImpl specImpl = new MultiDeleteSpecImpl();
      specImpl.setBatchDeleteSpec(batch);
      return specImpl;
   }

   static BatchDeleteSpecImpl createBatchDeleteSpec(ClientDeleteSpec[] cdsa, String provider) {
      BatchDeleteSpecImpl bpsi = new BatchDeleteSpecImpl();
      DeleteSpec[] dsa = new DeleteSpec[cdsa.length];
      int j = 0;
      for (ClientDeleteSpec cps : cdsa) {
         dsa[j++] = getDeleteSpec(cps);
      }
      bpsi.setDeletes(dsa);
      bpsi.setProvider(provider);
      return bpsi;
   }

   /**
    * Uses containsKey rather than a null check on get. A provider explicitly mapped to null
    * therefore yields null instead of the default, while a null map always yields the default.
    */
   static ValueMarshaller getValueMarshaller(Map<String, ValueMarshaller> marshallers,
         ValueMarshaller defaultMarshaller, String provider) {
      if (marshallers != null && marshallers.containsKey(provider)) {
         return marshallers.get(provider);
      }
      return defaultMarshaller;
   }

   /**
    * Keeps one entry per input slot. An OptionalValue that holds no value adds null to the list
    * instead of being skipped, so indexes match the input array, which must itself be non-null.
    */
   public static List<ClientValue> getClientValues(ValueMarshaller vm, OptionalValue[] values) {
      ArrayList<ClientValue> ces = new ArrayList<ClientValue>(values.length);
      for (OptionalValue ov : values) {
         ces.add(getClientValue(vm, ov.getValue()));
      }
      return ces;
   }


   /**
    * The corrected value is marshalled and encoded exactly like a put value, so the server
    * receives the same string format.
    */
   public static ConflictResolutionImpl getConflictResolution(ClientConflictResolution ccr, ValueMarshaller vm) {
      ConflictResolutionImpl cri = new ConflictResolutionImpl();
      cri.setKey(ccr.getKey());
      cri.setCorrectedValue(getServerValue(vm, ccr.getValue()));
      cri.setOperationID(ccr.getOperationID());
      cri.setExpectedGeneration(ccr.getExpectedGeneration());
      cri.setExpectedLastWriter(ccr.getExpectedLastWriter());
      return cri;
   }

   public static List<ClientEntry> getClientEntries(ValueMarshaller vm, Entry[] entries) {
      // Null and empty input both produce a new empty list rather than null.
      if (entries == null || entries.length == 0) {
         return new ArrayList<ClientEntry>();
      }

      ArrayList<ClientEntry> ces = new ArrayList<ClientEntry>(entries.length);
      for (Entry entry : entries) {
         ClientEntryImpl ce = new ClientEntryImpl();
         ce.setKey(entry.getKey());
         ce.setValue(getClientValue(vm, entry.getValue()));
         ces.add(ce);
      }
      return ces;
   }

}
