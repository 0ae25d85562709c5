/*
 * Builds, parses and stores tag-association keys in a local key-value store reached through a
 * kvlocal Manager. An association key joins a prefix, the tagged object id and a serialized tag
 * reference with single spaces. The fetch methods split that key back into its fields.
 * refUriToSerializedString and serializedStringToRefUri convert between the urn form and the
 * shorter type:id:guid form. Each store method builds a spec, hands it with a BlockingFuture to
 * the Manager, waits on get(), and turns interruption or execution failure into
 * IllegalStateException.
 */
package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.impl.cis.kvlocal.DeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.MultiDeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.MultiPutSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PutSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.SearchClauseImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocalKvTagAssociationUtils {

   private static final Log _log = LogFactory
         .getLog(LocalKvTagAssociationUtils.class);

   public static final String TAG_ASSOCIATION_KEY_SEPARATOR = " ";
   /**
    * Ends in the separator, so splitting a key on a space yields "tag_association", the object id
    * and the serialized tag. That gives the three fields TAG_ASSOCIATION_FIELDS_COUNT expects, as
    * long as the object id holds no space.
    */
   public static final String TAG_ASSOCIATION_KEY_PREFIX = "tag_association ";
   public static final String REF_URI_KEY_SEPARATOR = ":";
   public static final int TAG_ASSOCIATION_FIELDS_COUNT = 3;
   /**
    * Value that batchPutKeys stores under each key, so the object and tag of an association are
    * carried only by the key.
    */
   public static final String TRUE_VAL = "true";
   public static final String TAGGING_KV_PROVIDER = "default-scope";
   
   public static final String TAG_ASSOCIATION_DELETED_KEY_PREFIX = "deleted_tag_association ";
   
   /**
    * Field count of a urn:vmomi:type:id:guid object id split on the colon; fetchObjectIdFromKey
    * uses it to tell whether a guid field is already present.
    */
   public static final int TAG_ASSOCIATION_NONRISE_VC_OBJECTID_COUNT = 5;
   
   public static final String generateLocalKvProviderId(String scopeId) {
      // For example, scope id s1 gives tagging:TagAssociations:s1.
      return "tagging:TagAssociations:" + scopeId;
   }
   
   public static URI fetchObjectUriFromKey(String tagAssociationKey)
         throws URISyntaxException {
      // Throws URISyntaxException when the object id taken from the key is not valid URI syntax.
      return new URI(LocalKvTagAssociationUtils.fetchObjectIdFromKey(tagAssociationKey));
   }

   public static String fetchObjectIdFromKey(String tagAssociationKey) {
      // Example: "tag_association urn:vmomi:VirtualMachine:vm-1:G InventoryServiceTag:t1:GLOBAL"
      // splits into three fields, and the urn in the middle is returned.
      String[] fields = tagAssociationKey
            .split(TAG_ASSOCIATION_KEY_SEPARATOR);
      // The count check only logs; reading continues with the second field regardless.
      if (fields.length != TAG_ASSOCIATION_FIELDS_COUNT) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid tagAssociationKey : " + tagAssociationKey);
         }
      }
      return fields[1];
   }

   public static String fetchObjectIdFromKey(String tagAssociationKey,
         TaggingAuthzCalculator calc) {
      String[] fields = tagAssociationKey
            .split(TAG_ASSOCIATION_KEY_SEPARATOR);
      if (fields.length != TAG_ASSOCIATION_FIELDS_COUNT) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid tagAssociationKey : " + tagAssociationKey);
         }
      }
      String objectId = fields[1];
      // For ids that TaggingConverter.isVcId accepts, the returned id gets the VC server guid from
      // calc as its last colon field; other ids are returned as stored.
      if (TaggingConverter.isVcId(objectId)) {
    	  _log.debug("Getting server guid to append with object id for VC objects");
    	  String[] objectIdFields = objectId.split(REF_URI_KEY_SEPARATOR);
    	  
    	  // A five-field id already has a guid field, which is replaced:
    	  // urn:vmomi:VirtualMachine:vm-1:old becomes urn:vmomi:VirtualMachine:vm-1:<guid>, the
    	  // loop copying the first four fields each with a trailing colon.
    	  if (objectIdFields.length == TAG_ASSOCIATION_NONRISE_VC_OBJECTID_COUNT) {
    		  final StringBuilder strBuilder = new StringBuilder();
    		  for (int i = 0; i < objectIdFields.length - 1; i++) {
    		     strBuilder.append(objectIdFields[i] + ":");
    		  }
    		  strBuilder.append(calc.getVCserverGuid());
    		  objectId = strBuilder.toString();
    	  } else {
    		  // Any other count gets the guid appended, so urn:vmomi:VirtualMachine:vm-1 becomes
    		  // urn:vmomi:VirtualMachine:vm-1:<guid>.
    		  objectId = String.format("%s%s%s", objectId, REF_URI_KEY_SEPARATOR,
            	   calc.getVCserverGuid());
    	  }
      }
      _log.debug("ObjectId of the association is " + objectId);
      return objectId;
   }

   public static String fetchTagMoRefStrFromKey(String tagAssociationKey) {
      String[] fields = tagAssociationKey
            .split(TAG_ASSOCIATION_KEY_SEPARATOR);
      if (fields.length != TAG_ASSOCIATION_FIELDS_COUNT) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid tagAssociationKey : " + tagAssociationKey);
         }
      }
      // Returns the third field, the serialized tag reference in type:id:guid form; a wrong field
      // count is only logged here too.
      return fields[2];
   }

   /**
    * Given a tag managed object reference as a generated string, generates the
    * corresponding refUri string from it. The reverse of
    * {@link #refUriToSerializedString(String)}.
    * 
    * @param tagMoRefStr
    *           a string representation of a tag managed object reference.
    * @return a string representation of the refUri corresponding to the given
    *         tag managed object reference.
    */
   public static String serializedStringToRefUri(String tagMoRefStr) {
      String fields[] = tagMoRefStr.split(REF_URI_KEY_SEPARATOR);
      // Exactly three colon fields are required, so a string that still carries the urn:vmomi
      // prefix is rejected.
      if (fields.length != 3) {
         throw new IllegalArgumentException("Invalid managed object reference : "
               + tagMoRefStr);
      }
      // Example: InventoryServiceTag:t1:GLOBAL becomes urn:vmomi:InventoryServiceTag:t1:GLOBAL.
      return "urn:vmomi:" + fields[0] + ":" + fields[1] + ":" + fields[2];

   }

   /**
    * Given a string representation of a managed object reference, generates the
    * corresponding serialized form. The reverse of
    * {@link #serializedStringToRefUri(String)}.
    * 
    * @param refUri
    *           a string representation of the managed object reference.
    * @return the object type, object id and server guid fields of the refUri,
    *         joined by the refUri separator.
    */
   public static String refUriToSerializedString(String refUri) {
      String[] fields = refUri.split(REF_URI_KEY_SEPARATOR);
      // Only the five-field form with a server guid is accepted; a four-field urn without a guid
      // is logged and rejected.
      if (fields.length != 5) {
         String errMsg = "Invalid refUri : " + refUri;
         if (_log.isErrorEnabled()) {
            _log.error(errMsg);
         }
         throw new IllegalArgumentException(errMsg);
      }
      // 0 - "urn"
      // 1 - "vmomi"
      // 2 - objectType
      // 3 - objectId
      // 4 - serverGuid
      return fields[2] + REF_URI_KEY_SEPARATOR + fields[3]
            + REF_URI_KEY_SEPARATOR + fields[4];
   }

   public static String generateTagAssociationKey(String object, String tagRefUri) {
      // The tag must be a five-field refUri, otherwise refUriToSerializedString throws
      // IllegalArgumentException before any key is built; the object is inserted as given.
      return TAG_ASSOCIATION_KEY_PREFIX + 
            object + TAG_ASSOCIATION_KEY_SEPARATOR
            + refUriToSerializedString(tagRefUri);
   }
   
   
   public static EntryResult deleteKey(String key, Manager localKvManager,
         String localKvProviderId) {
      // call delete on localKv
      EntryResult deleteResp = null;
      try {
         final DeleteSpec deleteKeySpec = new DeleteSpecImpl();
         deleteKeySpec.setKey(key);
         Future<EntryResult> f = new BlockingFuture<EntryResult>();
         // The Manager completes the BlockingFuture and get() waits for it, so the method returns
         // only once the store has answered.
         localKvManager.delete(localKvProviderId, deleteKeySpec, f);
         deleteResp = f.get();
      } catch (InterruptedException e) {
         // Both checked failures are rethrown as IllegalStateException, so callers handle no
         // checked exceptions.
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         throw new IllegalStateException(e);
      }
      return deleteResp;
   }
   
   
   public static EntryResult putKeyValue(String key, String value, Manager localKvManager,
         String localKvProviderId) {

      EntryResult putRes;
      final PutSpec putSpec = new PutSpecImpl();
      putSpec.setKey(key);
      putSpec.setValue(value);
      Future<EntryResult> f = new BlockingFuture<EntryResult>();
      // The put is issued outside the try, so an exception thrown by the Manager call itself
      // passes through unwrapped; only the wait on the future is wrapped.
      localKvManager.put(localKvProviderId, putSpec, f);
      try {
         putRes = f.get();
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         throw new IllegalStateException(e);
      }
      return putRes;
   }

   
   public static EntryResult[] batchPutKeys(List<String> keys, Manager localKvManager,
         String localKvProviderId) {
      
      Future<EntryResult[]> f = new BlockingFuture<EntryResult[]>();
      final MultiPutSpec impl = new MultiPutSpecImpl();

      // All keys go into one BatchPutSpec for a single provider, each stored with TRUE_VAL; an
      // empty list still sends one batch with no puts.
      MultiPutSpec.BatchPutSpec batchPutSpec = new MultiPutSpecImpl.BatchPutSpecImpl();
      batchPutSpec.setProvider(localKvProviderId);
      List<PutSpec> list = new ArrayList<PutSpec>();
      for (String k : keys) {
         PutSpec put = new PutSpecImpl();
         put.setKey(k);
         put.setValue(TRUE_VAL);
         list.add(put);
      }
      batchPutSpec.setPuts(list.toArray(new PutSpec[0]));
      impl.setBatchPutSpec(new MultiPutSpec.BatchPutSpec[] { batchPutSpec });
      localKvManager.batchPut(impl, f);
      try {
         return f.get();
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         throw new IllegalStateException(e);
      }
   }
   
   
   public static Entry[] searchForKVEntries(String prefix, String value,
         Long generationNumber, Manager localKvManager, String localKvProviderId) {
      try {
         final SearchClause searchClause = new SearchClauseImpl();
         searchClause.setKeyPrefix(prefix);
         searchClause.setValue(value);
         // The generation number is set on the clause unchanged, null included, as is the value.
         searchClause.setThresholdGeneration(generationNumber);
         Future<Entry[]> f = new BlockingFuture<Entry[]>();
         // findKeyValues yields whole entries, whereas searchForKeys uses findKeys to get key
         // strings only.
         localKvManager.findKeyValues(localKvProviderId, searchClause, f);
         return f.get();
      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Exception occured while searching for entries in local kv",
                  e);
         }
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Exception occured while searching for entries in local kv",
                  e);
         }
         throw new IllegalStateException(e);
      }
   }

   public static EntryResult[] deleteKeys(String[] keys, Manager localKvManager,
         String localKvProviderId) {
      EntryResult[] res = null;
      try {
         // One BatchDeleteSpec holds a DeleteSpec per key, all for the same provider, so the whole
         // set goes to the store in a single batchDelete call.
         MultiDeleteSpec multiDeleteSpec = new MultiDeleteSpecImpl();
         final MultiDeleteSpec.BatchDeleteSpec batchDeleteSpec = new MultiDeleteSpecImpl.BatchDeleteSpecImpl();
         final List<DeleteSpec> deleteSpecsList = new ArrayList<DeleteSpec>();
         for (String key : keys) {
            DeleteSpec deleteKeySpec = new DeleteSpecImpl();
            deleteKeySpec.setKey(key);
            deleteSpecsList.add(deleteKeySpec);
         }
         batchDeleteSpec.setDeletes(deleteSpecsList
               .toArray(new DeleteSpec[deleteSpecsList.size()]));
         batchDeleteSpec.setProvider(localKvProviderId);
         multiDeleteSpec.setBatchDeleteSpec(new MultiDeleteSpec.BatchDeleteSpec[] { batchDeleteSpec });
         Future<EntryResult[]> f = new BlockingFuture<EntryResult[]>();
         localKvManager.batchDelete(multiDeleteSpec, f);
         res = f.get();

      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Exception occured while deleting keys from Local KV store",
                  e);
         }
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Exception occured while deleting keys from Local KV store",
                  e);
         }
         throw new IllegalStateException(e);
      }
      return res;
   }
   
   
   public static String[] searchForKeys(String keyPrefix, Manager localKvManager,
         String localKvProviderId) {
      // Delegates with a null value, so the clause carries only the key prefix.
      return searchForKeys(keyPrefix, null, localKvManager, localKvProviderId);
   }

   public static String[] searchForKeys(String prefix, String value,
         Manager localKvManager, String localKvProviderId) {
      try {
         final SearchClause searchClause = new SearchClauseImpl();
         searchClause.setKeyPrefix(prefix);
         searchClause.setValue(value);
         Future<String[]> f = new BlockingFuture<String[]>();
         // Blocks on the future until the Manager reports the matching keys; failures are logged,
         // then wrapped in IllegalStateException.
         localKvManager.findKeys(localKvProviderId, searchClause, f);
         return f.get();
      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Exception occured while searching for keys in local kv", e);
         }
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Exception occured while searching for keys in local kv", e);
         }
         throw new IllegalStateException(e);
      }

   }
}
