package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.cis.tagging.BatchTypes;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.impl.dataservice.QNameImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.core.util.VmomiUtil;
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Converter for Tag Service
 *
 */
public class TaggingConverter
{
   // Logger
   private static final Log _log = LogFactory.getLog(TaggingConverter.class);

   // Sentinel value for null associable type and namespace uri
   private static final String SENTINEL_NULL_VALUE = "NULL_VAL";

   /**
    * Joins the namespace URI and the local part in stored associable types. Namespaces may contain
    * it too, so only the text after the last occurrence counts as the local part.
    */
   private static final String ASSOCIABLE_TYPE_DELIMITER = ":";

   // VAPI type suffix used to identify CLs
   public static final String CONTENT_LIB_SUFFIX = "content.Library";

   // Prefix used to create URN based VAPI IDs
   public static final String VAPI_URN_PREFIX = "urn:vapi:";

   // Any keyword used in VAPI
   public static final String VAPI_ANY_TYPE = "Any";

   // LocalizableMessage Constants
   public static final String LOTUS_ERROR_KEY = "cis.tagging.lotus.status.warning";
   public static final String LOTUS_ERROR_DEFAULT_MSG = "Tagging service is unable to connect to LDAP server";

   public static final String KV_ERROR_KEY = "cis.tagging.kv.status.warning";
   public static final String KV_ERROR_DEFAULT_MSG = "Tagging service is unable to connect to KV store";

   /**
    * The key selects the localized template. The %s placeholders in each default text are filled
    * in order from the same values passed as the parameter list.
    */
   public static final String NOT_FOUND_ERROR_KEY = "cis.tagging.objectNotFound.error";
   public static final String NOT_FOUND_ERROR_DEFAULT_MSG = "Tagging object %s not found";

   public static final String UNATHORIZED_ERROR_KEY = "cis.tagging.unauthorized.error";
   public static final String UNATHORIZED_ERROR_DEFAULT_MSG = "%s does not have %s privilege on %s";

   public static final String ATTACH_INVALID_ARG_CARDINALITY_ERROR_KEY = "cis.tagging.attach.invalidArgument.cardinality.error";
   public static final String ATTACH_INVALID_ARG_CARDINALITY_ERROR_DEFAULT_MSG =
         "Tag %s is ineligible to attach to %s because of a cardinality violation.";

   public static final String ATTACH_INVALID_ARG_ASSOCTYPE_ERROR_KEY = "cis.tagging.attach.invalidArgument.associableTypes.error";
   public static final String ATTACH_INVALID_ARG_ASSOCTYPE_ERROR_DEFAULT_MSG =
         "Tag %s is ineligible to attach to %s because of an associable types violation.";

   /**
    * Convert the internal CategoryInfoInt object to public evdatix data object CategoryInfo.
    */
   public static CategoryInfo internalToEvdatix(CategoryInfoInt categoryInfoInt)
   {
      CategoryInfo categoryInfoEvdatix = new CategoryInfoImpl();

      categoryInfoEvdatix.setName(categoryInfoInt.getName());
      categoryInfoEvdatix.setDescription(categoryInfoInt.getDescription());
      // Cardinality is mapped by enum constant name. valueOf throws IllegalArgumentException if
      // the internal name has no evdatix constant.
      categoryInfoEvdatix.setCardinality(CategoryInfo.Cardinality.valueOf(categoryInfoInt
            .getCardinality().name()));

      // Convert the associableTypeList to a QName Array. Sentinel namespace values get
      // translated back to null.
      List<QName> qnames = internalToEvdatixAssociableType(categoryInfoInt.getAssociableTypes());
      // An empty list is sent as a null array, not a zero-length one. Every stored entry must
      // contain the delimiter, or the conversion above throws IllegalArgumentException.
      if (qnames.size() == 0) {
         categoryInfoEvdatix.setAssociableEntityType(null);
      } else {
         categoryInfoEvdatix.setAssociableEntityType(qnames.toArray(new QName[qnames.size()]));
      }

      // Null and empty usedBy sets are both exposed as a null array.
      if (categoryInfoInt.getUsedByList() == null
            || categoryInfoInt.getUsedByList().size() == 0) {
         categoryInfoEvdatix.setUsedBy(null);
      } else {
         Set<String> usedByList = categoryInfoInt.getUsedByList();
         categoryInfoEvdatix.setUsedBy(usedByList.toArray(new String[usedByList.size()]));
      }

      return categoryInfoEvdatix;
   }

   /**
    * Convert the public evdatix data object CategoryInfo to the internal CategoryInfoInt object.
    */
   public static CategoryInfoInt evdatixToCategoryInfoInt(String categoryRefUri, String objState,
         String version, CategoryInfo categoryInfoEvdatix)
   {
      CategoryInfoInt categoryInfoInt = new CategoryInfoInt();

      categoryInfoInt.setId(categoryRefUri);
      categoryInfoInt.setType("InventoryServiceCategory");

      categoryInfoInt.setName(categoryInfoEvdatix.getName());
      categoryInfoInt.setDescription(categoryInfoEvdatix.getDescription());
      categoryInfoInt.setCardinality(CategoryInfoInt.Cardinality.valueOf(categoryInfoEvdatix
            .getCardinality().name()));
      categoryInfoInt.setAssociableTypes(evdatixToInternalAssociableType(categoryInfoEvdatix
            .getAssociableEntityType()));

      // A null usedBy array becomes an empty set, and duplicate entries collapse.
      Set<String> usedByList = new HashSet<>();
      String[] usedBy = categoryInfoEvdatix.getUsedBy();
      if (usedBy != null) {
         usedByList.addAll(Arrays.asList(usedBy));
      }
      categoryInfoInt.setUsedByList(usedByList);

      // A null state or version leaves the new object's default in place.
      if (objState != null) {
         categoryInfoInt.setState(objState);;
      }
      if (version != null) {
         // The version must be a decimal long, or parseLong throws NumberFormatException.
         categoryInfoInt.setVersion(Long.parseLong(version));
      }

      return categoryInfoInt;
   }

   /**
    * Convert the internal TagInfoInt object to public evdatix data object TagInfo
    */
   public static TagInfo internalToEvdatix(TagInfoInt tagInfoInt)
   {
      TagInfo tagInfoEvdatix = new TagInfoImpl();

      tagInfoEvdatix.setName(tagInfoInt.getName());
      tagInfoEvdatix.setDescription(tagInfoInt.getDescription());
      // Same null-for-empty rule as for categories.
      if (tagInfoInt.getUsedByList() == null || tagInfoInt.getUsedByList().size() == 0) {
         tagInfoEvdatix.setUsedBy(null);
      } else {
         Set<String> usedByList = tagInfoInt.getUsedByList();
         tagInfoEvdatix.setUsedBy(usedByList.toArray(new String[usedByList.size()]));
      }

      return tagInfoEvdatix;
   }

   /**
    * Convert the evdatix data object TagInfo to the internal TagInfoInt object.
    */
   public static TagInfoInt evdatixToTagInfoInt(String tagRefUri, String categoryRefUri,
         String objState, String version, TagInfo tagInfoEvdatix)
   {
      TagInfoInt tagInfoInt = new TagInfoInt();

      tagInfoInt.setId(tagRefUri);
      tagInfoInt.setType("InventoryServiceTag");

      tagInfoInt.setName(tagInfoEvdatix.getName());
      tagInfoInt.setDescription(tagInfoEvdatix.getDescription());
      tagInfoInt.setCategoryId(categoryRefUri);

      // A null usedBy array becomes an empty set, and duplicates collapse.
      Set<String> usedByList = new HashSet<>();
      String[] usedBy = tagInfoEvdatix.getUsedBy();
      if (usedBy != null) {
         usedByList.addAll(Arrays.asList(usedBy));
      }
      tagInfoInt.setUsedByList(usedByList);

      // A null state or version leaves the default. A non-numeric version throws
      // NumberFormatException.
      if (objState != null) {
         tagInfoInt.setState(objState);;
      }
      if (version != null) {
         tagInfoInt.setVersion(Long.parseLong(version));
      }

      return tagInfoInt;
   }

   /**
    * Converts the persisted associable type list into a evdatix QName list. The namespace and name
    * are extracted from the string and created in separate fields.
    */
   private static List<QName> internalToEvdatixAssociableType(Set<String> associableTypes)
   {
      List<QName> qnames = new LinkedList<>();

      for (String associableType : associableTypes) {
         // getLocalPart throws IllegalArgumentException for an entry without the delimiter, which
         // aborts the whole list.
         String localField = getLocalPart(associableType);
         String namespaceField = getNamespaceUri(associableType);
         QName qname = new QNameImpl();
         qname.setNamespaceURI(namespaceField);
         qname.setLocalPart(localField);
         qnames.add(qname);
      }

      return qnames;
   }

   /**
    * Converts the evdatix QName list into an internal set of associable types.
    */
   public static Set<String> evdatixToInternalAssociableType(QName[] qnames)
   {
      Set<String> associableTypes = new HashSet<>();
      if (qnames != null) {
         for (QName qname : qnames) {
            // A QName with no local part is stored as its namespace URI alone, with no delimiter
            // or sentinel. A null namespace then adds null to the set.
            if (qname.getLocalPart() == null || qname.getLocalPart().isEmpty()) {
               associableTypes.add(qname.getNamespaceURI());
            } else {
               // Otherwise it is stored as "namespace:local", with a null namespace written as the
               // sentinel. For example, (null, "Folder") becomes "NULL_VAL:Folder".
               associableTypes
                     .add(((qname.getNamespaceURI() == null) ? SENTINEL_NULL_VALUE : qname
                           .getNamespaceURI()) + ASSOCIABLE_TYPE_DELIMITER + qname.getLocalPart());
            }
         }
      }
      return associableTypes;
   }

   /**
    * Converts the internal associable types into a set of their local parts. Associable types
    * without a delimiter are included unchanged.
    */
   public static Set<String> associableTypesToString(Set<String> associableTypesInt)
   {
      Set<String> associableTypes = new HashSet<>();

      for (String associableType : associableTypesInt) {
         // Entries without a delimiter, such as namespace-only ones, make getLocalPart throw, so
         // they are kept unchanged instead.
         try {
            associableTypes.add(getLocalPart(associableType));
         } catch (IllegalArgumentException e) {
            associableTypes.add(associableType);
         }
      }

      return associableTypes;
   }

   /**
    * Get the namespace uri which is the storage representation for associable type. We use
    * 'NULL_VAL' as a sentinel value to identify null namespaces after extracting the associable
    * type string using : as a demilimiter.
    */
   public static String getNamespaceUri(String associableType)
   {
      // Same validity rule as getLocalPart: at least two fields after split, or
      // IllegalArgumentException.
      String[] fields = associableType.split(ASSOCIABLE_TYPE_DELIMITER);
      if (fields.length < 2) {
         String errMsg = "Illegal associableType : " + associableType;
         if (_log.isErrorEnabled()) {
            _log.error(errMsg);
         }
         throw new IllegalArgumentException(errMsg);
      }

      String localField = getLocalPart(associableType);
      // Removing the last ":" plus the local part leaves the namespace. For example,
      // "urn:vim25:VirtualMachine" gives "urn:vim25", and "NULL_VAL:Folder" gives null below.
      String suffix = ASSOCIABLE_TYPE_DELIMITER + localField;
      int suffixIndex = associableType.lastIndexOf(suffix);
      String namespaceUri = associableType.substring(0, suffixIndex)
            + associableType.substring(suffixIndex + suffix.length());

      return namespaceUri.equals(SENTINEL_NULL_VALUE) ? null : namespaceUri;
   }

   /**
    * Get the local part which is the storage representation for associable type. We use : as a
    * delimiter to extract the associable type string.
    */
   public static String getLocalPart(String associableType)
   {
      // split drops trailing empty strings, so "abc" and "abc:" both yield one field and are
      // rejected.
      String[] fields = associableType.split(ASSOCIABLE_TYPE_DELIMITER);
      if (fields.length < 2) {
         String errMsg = "Illegal associableType : " + associableType;
         if (_log.isErrorEnabled()) {
            _log.error(errMsg);
         }
         throw new IllegalArgumentException(errMsg);
      }
      // The last field is the local part; the earlier ones make up the namespace. For example,
      // "urn:vim25:VirtualMachine" gives "VirtualMachine".
      return fields[fields.length - 1];
   }

   /**
    * Internal to Evdatix Cardinality
    */
   public static CategoryModel.Cardinality inferCardinality(CategoryInfoInt.Cardinality cardinality)
   {
      // Matched by constant name. Any constant other than single or multiple is rejected with
      // IllegalArgumentException.
      if (cardinality.name().equals(CategoryInfoInt.Cardinality.single.name())) {
         return CategoryModel.Cardinality.SINGLE;
      } else if (cardinality.name().equals(CategoryInfoInt.Cardinality.multiple.name())) {
         return CategoryModel.Cardinality.MULTIPLE;
      }

      String errMsg = "Invalid cardinality : " + cardinality;
      if (_log.isErrorEnabled()) {
         _log.error(errMsg);
      }
      throw new IllegalArgumentException(errMsg);
   }

   /**
    * Evdatix to Internal Cardinality
    */
   public static CategoryInfoInt.Cardinality inferCardinality(CategoryModel.Cardinality cardinality)
   {
      // The inverse mapping, with the same rejection rule for any other constant.
      if (cardinality.name().equals(CategoryModel.Cardinality.SINGLE.name())) {
         return CategoryInfoInt.Cardinality.single;
      } else if (cardinality.name().equals(CategoryModel.Cardinality.MULTIPLE.name())) {
         return CategoryInfoInt.Cardinality.multiple;
      }

      String errMsg = "Invalid cardinality : " + cardinality;
      if (_log.isErrorEnabled()) {
         _log.error(errMsg);
      }
      throw new IllegalArgumentException(errMsg);
   }

   /**
    * Dynamic id to internal Id with differentiation for CL Ids.
    *
    * @return internalId
    */
   public static String dynamicToInternalId(DynamicID dynamicId)
   {
      // Only an IllegalArgumentException from the moRef parse selects the fallback below. Other
      // exceptions propagate.
      try {
         // Try to parse the id to see if its a valid moRef
         ManagedObjectReference moRef =
               CisIdConverter.fromGlobalCisId(dynamicId.getId(), dynamicId.getType());
         return VmomiUtil.createURI(moRef);
      } catch (IllegalArgumentException e) {
         // Handle content library based Ids by prefixing with urn:vapi substring
         String type = dynamicId.getType();
         String id = dynamicId.getId();

         // If type is Any then just return the id as it is
         if (VAPI_ANY_TYPE.equals(type)) {
            // "Any" ids are stored bare, matching how internaltoDynamicId maps unrecognised ids
            // back to type Any.
            return id;
         }

         // For example, type "com.vmware.content.Library" with id "lib-1" becomes
         // "urn:vapi:com.vmware.content.Library:lib-1". Other types stay "type:id" without the
         // prefix.
         String derivedObjectId = type + ":" + id;
         // Check if its a content library Id
         derivedObjectId = generateContentLibId(derivedObjectId);

         if (_log.isDebugEnabled()) {
            _log.debug("Internal object Id is " + derivedObjectId);
         }

         if (_log.isInfoEnabled()) {
            _log.info("Not a valid moRef : " + derivedObjectId);
         }

         return derivedObjectId;
      }

   }

   /**
    * Generate vapi ID from dynamic ID
    */
   private static String generateContentLibId(String dynamicId)
   {
      // A case-insensitive substring match over the whole "type:id" string, so the suffix may also
      // match inside the id part.
      if (dynamicId.toLowerCase().contains(CONTENT_LIB_SUFFIX.toLowerCase())) {
         if (_log.isDebugEnabled()) {
            _log.debug("DynamicId " + dynamicId + " is a CL id");
         }

         String prefix = TaggingConverter.VAPI_URN_PREFIX;
         dynamicId = prefix + dynamicId;
      }

      return dynamicId;
   }

   /**
    * Checks if the key is a VC object ID
    */
   public static boolean isVcId(String key)
   {
      if (VmomiUtil.isValidMoRef(key)) {
         return true;
      }

      return false;
   }

   /**
    * Convert from an internal id to an external DynamicID with differentiation for CL Ids
    */
   public static DynamicID internaltoDynamicId(String objectId)
   {
      DynamicID id = new DynamicID();
      // Try to parse the id to see if its a valid moRef
      if (VmomiUtil.isValidMoRef(objectId)) {
         ManagedObjectReference moRef = VmomiUtil.createMoRef(objectId);
         id.setType(moRef.getType());
         id.setId(CisIdConverter.toGlobalCisId(moRef, moRef.getServerGuid()));
      } else if (VmomiUtil.isVapiId(objectId)) {
         // Handle content library based Ids by removing the urn:vapi substring
         _log.debug("Not a valid MoRef but is a VAPI Id");

         // Split tokens to extract the type and id
         String[] tokens = objectId.split(":");
         // Tokens 0 and 1 are the "urn" and "vapi" prefix words, and token 2 is the type.
         id.setType(tokens[2]);
         String dynamicId = "";
         // The remaining tokens are rejoined with ":" so ids containing colons survive. For
         // example, "urn:vapi:T:a:b" gives type "T" and id "a:b". split drops trailing empty
         // tokens.
         for (int i = 3; i < tokens.length; i++) {
            if (dynamicId.length() == 0) {
               dynamicId = tokens[i];
            } else {
               dynamicId = dynamicId + ":" + tokens[i];
            }
         }
         id.setId(dynamicId);
      } else {
         // Insert Any as the type for any other id
         id.setType(VAPI_ANY_TYPE);
         id.setId(objectId);
      }
      return id;
   }

   /**
    * Convert a internal Map<String, List<DynamicId>> to a batch tag to object map<TagToObjects>
    */
   public static List<BatchTypes.TagToObjects> mapToBatchTagToObjects(
      Map<String, List<DynamicID>> map)
   {

      List<BatchTypes.TagToObjects> results = new LinkedList<>();

      // Produces one entry per key, in the map's iteration order, with the list exactly as
      // returned by get.
      for (String tag : map.keySet()) {
         BatchTypes.TagToObjects obj = new BatchTypes.TagToObjects();
         obj.setTagId(tag);
         obj.setObjectIds(map.get(tag));
         results.add(obj);
      }

      return results;
   }

   /**
    * Convert a internal Map<DynamicId, List<String>> to a batch object to tags map<ObjectToTags>
    */
   public static List<BatchTypes.ObjectToTags> mapToBatchObjectToTags(
      Map<DynamicID, List<String>> map)
   {

      List<BatchTypes.ObjectToTags> results = new LinkedList<>();

      // Produces one entry per key, in the map's iteration order.
      for (DynamicID objId : map.keySet()) {
         BatchTypes.ObjectToTags obj = new BatchTypes.ObjectToTags();
         obj.setTagIds(map.get(objId));
         obj.setObjectId(objId);
         results.add(obj);
      }

      return results;
   }

   /**
    * Convert a internal Map<String, List<DynamicId>> to a tag association tag to object
    * map<TagToObjects>
    */
   public static List<TagAssociationTypes.TagToObjects> mapToTagAssocTagToObjects(
      Map<String, List<DynamicID>> map)
   {

      List<TagAssociationTypes.TagToObjects> results = new LinkedList<>();

      // Produces one entry per key, in the map's iteration order.
      for (String tag : map.keySet()) {
         TagAssociationTypes.TagToObjects obj = new TagAssociationTypes.TagToObjects();
         obj.setTagId(tag);
         obj.setObjectIds(map.get(tag));
         results.add(obj);
      }

      return results;
   }

   /**
    * Convert a internal Map<DynamicId, List<String>> to a tag association object to tags
    * map<ObjectToTags>
    */
   public static List<TagAssociationTypes.ObjectToTags> mapToTagAssocObjectToTags(
      Map<DynamicID, List<String>> map)
   {

      List<TagAssociationTypes.ObjectToTags> results = new LinkedList<>();

      // Produces one entry per key, in the map's iteration order.
      for (DynamicID objId : map.keySet()) {
         TagAssociationTypes.ObjectToTags obj = new TagAssociationTypes.ObjectToTags();
         obj.setTagIds(map.get(objId));
         obj.setObjectId(objId);
         results.add(obj);
      }

      return results;
   }

   /**
    * Creates a LocalizableMessage by using the key and the object which cannot be found. The
    * default message format is "Tagging object %s not found" where %s is replaced with the object
    * id.
    */
   public static LocalizableMessage getNotFoundLocalizableMsg(String id)
   {
      return new LocalizableMessage(NOT_FOUND_ERROR_KEY, String.format(NOT_FOUND_ERROR_DEFAULT_MSG
            , id), Arrays.asList(id));
   }

   /**
    * Creates a LocalizableMessage by using the key and the 3 components of the default message. The
    * default message format is "%s does not have %s privilege on %s" and %s is replaced by the 3
    * inputs resepctively.
    */
   public static LocalizableMessage getUnauthorizedLocalizableMsg(String user, String priv,
         String obj)
   {
      return new LocalizableMessage(UNATHORIZED_ERROR_KEY, String.format(
            UNATHORIZED_ERROR_DEFAULT_MSG, user, priv, obj), Arrays.asList(user, priv, obj));
   }

   /**
    * Creates a LocalizableMessage by using the key and the 2 components of the default message. The
    * default message format is
    * "Tag %s is ineligible to attach to %s because of a cardinality violation."
    */
   public static LocalizableMessage getInvalidCardinalityLocalizableMsg(String id, String obj)
   {
      return new LocalizableMessage(ATTACH_INVALID_ARG_CARDINALITY_ERROR_KEY, String.format(
            ATTACH_INVALID_ARG_CARDINALITY_ERROR_DEFAULT_MSG, id, obj), Arrays.asList(id, obj));
   }

   /**
    * Creates a LocalizableMessage by using the key and the 2 components of the default message. The
    * default message format is
    * "Tag %s is ineligible to attach to %s because of an associable types violation."
    */
   public static LocalizableMessage getInvalidAssocTypesLocalizableMsg(String id, String obj)
   {
      return new LocalizableMessage(ATTACH_INVALID_ARG_ASSOCTYPE_ERROR_KEY, String.format(
            ATTACH_INVALID_ARG_ASSOCTYPE_ERROR_DEFAULT_MSG, id, obj), Arrays.asList(id, obj));
   }
}
