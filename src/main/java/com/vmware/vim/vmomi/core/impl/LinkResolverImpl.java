package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.vmomi.core.LinkResolver;
import com.vmware.vim.vmomi.core.exception.DuplicateLinkKeyException;
import com.vmware.vim.vmomi.core.exception.LinkNotFoundException;
import com.vmware.vim.vmomi.core.exception.UnexpectedTypeException;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Generic (and soap-aware) implementation of LinkResolver.
 */

public class LinkResolverImpl implements LinkResolver {
   /**
    * Name of the property every linkable type must have; its String value is the link key.
    */
   private final String KEY_PROP_NAME = "key";

   /** linkables stores all the linkable objects keyed by the key specified in the "key" property.  */
   private Map<String, DataObject> _linkables;
   private final DataObject _scope;

   /**
    * Linkables are indexed once, at construction; later changes to the scope are not seen by
    * resolve.
    */
   public LinkResolverImpl(DataObject scope) throws DuplicateLinkKeyException {
      _scope = scope;
      findLinkables();
   }

   /**
    * Resolves the specified key to a data object in the local scope.
    * @param key to resolve
    * @return the data object corresponding to the specified key
    * @throws LinkNotFoundException if the key does not correspond to any data object
    * in the local scope.
    */
   public DataObject resolve(String key) throws LinkNotFoundException {
      // Null keys are never stored, so a null key also ends in LinkNotFoundException rather than a
      // null return.
      if (!_linkables.containsKey(key)) {
         throw new LinkNotFoundException("Link not present in the provided scope");
      }
      return _linkables.get(key);
   }

   /**
    * Resolves all the specified keys to data objects in the local scope.
    * @param keys to be resolved
    * @return a set of data objects corresponding to specified array of keys
    * @throws LinkNotFoundException if any of the keys does not correspond to any data object
    * in the local scope.
    */
   public DataObject[] resolve(String[] keys) throws LinkNotFoundException {
      // Fails on the first unknown key and returns no partial array; an empty key array gives an
      // empty result.
      DataObject[] ret = new DataObject[keys.length];
      for (int i=0; i<keys.length; i++) {
         ret[i] = resolve(keys[i]);
      }
      return ret;
   }

   /**
    * Verifies if all the link properties in the local scope are properly initialized (i.e non-null)
    * and have corresponding data objects in local scope.
    *
    * Note that optional link properties of value 'null' are ignored.
    *
    * @throws NullPointerException if a non-optional link property is null or a link array
    * contains a null key.
    * @throws LinkNotFoundException if any of the link properties in the local scope does not have
    * data object corresponding to it.
    * @throws UnexpectedTypeException if the the link property field type does not match with its
    * corresponding linkable property field type in the local scope.
    */
   public void verifyLinks() throws LinkNotFoundException {
      // Only direct properties of the scope are checked, not properties of nested objects.
      DataObjectType doType = getDOType(_scope);
      ComplexTypeField[] fields = doType.getProperties();

      for (ComplexTypeField field : fields) {
         if (!field.isLink()) {
            continue;
         }

         Object propVal = field.get(_scope);
         if (propVal == null) {
            if (field.isOptional() == false) {
               throw new NullPointerException("Missing non-optional property " + field.getName());
            }
            continue;
         }

         EvdatixType linkType = field.getType();
         // A link holds either one key string or an array of key strings; any other kind is
         // rejected.
         switch (linkType.getKind()) {
         case STRING:
            checkLink((String) propVal, field);
            break;
         case ARRAY:
            // Array links are cast to String[], so the property value must be a String array.
            for (String key : (String[]) propVal) {
               if (key == null) {
                  throw new NullPointerException("null key in link property " + field.getName());
               }
               checkLink(key, field);
            }
            break;
         default:
            throw new UnexpectedTypeException(linkType.toString());
         }
      }
   }

   private void checkLink(String key, ComplexTypeField field) throws LinkNotFoundException {
      if (!_linkables.containsKey(key)) {
         throw new LinkNotFoundException(field.getName() + " link field not present in the provided scope");
      }
      // Make sure linkable is really of the type we expect it to be
      if (!field.getLinkType().getTypeClass().isInstance(_linkables.get(key))) {
         throw new UnexpectedTypeException("Expected " + field.getLinkType().getTypeClass() +  " or compatible but found " +  _linkables.get(key).getClass());
      }
   }

   /**
    * Like verifyLinks, only top-level properties of the scope are scanned for linkables.
    */
   private void findLinkables() throws DuplicateLinkKeyException {
      _linkables = new HashMap<String, DataObject>();
      DataObjectType doType = getDOType(_scope);

      /* Iterate through all the properties of _scope(data object) to get linkable properties*/
      ComplexTypeField[] fields = doType.getProperties();
      for (int i=0; i<fields.length; ++i) {
         if (fields[i].isLinkable()) {
            EvdatixType linkableType = fields[i].getType();
            switch (linkableType.getKind()) {
            case ARRAY:
               // Null elements are skipped; a null array is allowed only when the field is
               // optional.
               DataObject[] linkables = (DataObject[]) fields[i].get(_scope);
               if (linkables != null) {
                  for (int j=0; j<linkables.length; ++j) {
                     DataObject linkable = linkables[j];
                     // Each element's runtime type is looked up, so elements of a subtype are
                     // handled too.
                     if (linkable != null)
                        processLinkable(linkables[j], getDOType(linkables[j]));
                  }
               } else {
                  if (fields[i].isOptional() == false) {
                     throw new NullPointerException(fields[i].getName() + " field not optional");
                  }
               }
               break;
            case DATA_OBJECT:
               DataObject linkable = (DataObject) fields[i].get(_scope);
               if (linkable != null) {
                  // Uses the declared field type here, not the runtime type of the value.
                  processLinkable(linkable, (DataObjectType) linkableType);
               } else {
                  if (fields[i].isOptional() == false) {
                     throw new NullPointerException(fields[i].getName() + " field not optional");
                  }
               }
               break;
            default:
               throw new UnexpectedTypeException(linkableType.toString());
            }
         }
      }
   }

   private void processLinkable(DataObject linkable, DataObjectType linkableType)
      throws DuplicateLinkKeyException
   {
      // Linkable types are expected to declare a String property named by KEY_PROP_NAME.
      ComplexTypeField keyProp = linkableType.getProperty(KEY_PROP_NAME);
      String key = (String) keyProp.get(linkable);

      if (key == null) throw new NullPointerException("key null for linkable property");

      // Keys must be unique across all linkable properties of the scope; two objects keyed "a"
      // throw, even from different fields.
      if (_linkables.containsKey(key)) {
         throw new DuplicateLinkKeyException();
      }

      _linkables.put(key, linkable);
   }

   private DataObjectType getDOType(DataObject object) {
      // Uses the runtime type of the object, so properties of subtypes are included.
      return (DataObjectType) EvdatixTypeMap.Factory.getTypeMap().getDynamicEvdatixType(object);
   }
}
