/*
 * Checks, builds and takes apart colon-separated urn:vmomi MoRef URIs and the
 * ManagedObjectReference values they stand for. The split-based methods rely on fixed field
 * positions: urn, vmomi, type, value and an optional server guid. The private sanity check accepts
 * only four or five fields that start with the two fixed ones. Tagging ids built here carry GLOBAL
 * as the guid, and the tag and category checks require it.
 */
package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Utility methods for MoRef URIs, for use by the tagging helpers.
 */
public class MoRefUtils {

   private static final String _morefDelimiter = ":";
   private static final String _moRefIndex0 = "urn";
   private static final String _moRefIndex1 = "vmomi";
   private static final int _moRefTypeIndex = 2;
   private static final int _moRefValueIndex = 3;
   private static final int _moRefGuidIndex = 4;
   private static final int _moRefLengthWithGuid = 5;
   /**
    * A guid-less URI such as urn:vmomi:VirtualMachine:vm-1 splits into four fields.
    */
   private static final int _moRefLengthWithoutGuid = 4;

   // Util functions:
   public static String fetchMoRefTypeField(String objectId)
         throws InvalidArgumentException {
      // The type is read only after the sanity check, so a malformed id throws
      // InvalidArgumentException instead of an index error.
      String[] fields = objectId.split(_morefDelimiter);
      moRefUriSanityCheck(fields);
      return fields[_moRefTypeIndex];
   }

   private static void moRefUriSanityCheck(String[] fields)
         throws InvalidArgumentException {
      // The length test comes first, so fields[0] and fields[1] are read only when four or five
      // fields exist.
      if (!((fields.length == _moRefLengthWithGuid || fields.length == _moRefLengthWithoutGuid) && fields[0]
            .equals(_moRefIndex0) && fields[1].equals(_moRefIndex1))) {
         throw new InvalidArgumentException("Invalid moRef URI");
      }
   }

   private static void taggingObjectIdFormatCheck(String objectId, String type)
         throws InvalidArgumentException {
      String[] fields = objectId.split(_morefDelimiter);
      moRefUriSanityCheck(fields);
      // Tagging ids must carry the guid: urn:vmomi:InventoryServiceTag:t1:GLOBAL passes
      // tagIdFormatCheck, while the same id without GLOBAL fails; type and guid compare ignoring
      // case.
      if (!(fields.length == _moRefLengthWithGuid
            && fields[_moRefTypeIndex].equalsIgnoreCase(type) && fields[_moRefGuidIndex]
            .equalsIgnoreCase("GLOBAL"))) {
         throw new InvalidArgumentException("Invalid tagging id format");
      }
   }

   public static void tagIdFormatCheck(String tagId)
         throws InvalidArgumentException {
      taggingObjectIdFormatCheck(tagId, "InventoryServiceTag");
   }

   public static void categoryIdFormatCheck(String categoryId)
         throws InvalidArgumentException {
      taggingObjectIdFormatCheck(categoryId, "InventoryServiceCategory");
   }

   public static ManagedObjectReference createTaggingMoRef(String uri) {

      // No format check is done here, and any guid in the URI is ignored in favour of GLOBAL.
      final String[] fields = uri.split(_morefDelimiter);
      final ManagedObjectReference moRef = new ManagedObjectReference(
            fields[_moRefTypeIndex], fields[_moRefValueIndex],
            "GLOBAL");
      return moRef;
   }

   public static String createTaggingMoRefUri(ManagedObjectReference moRef) {
      return String.format("%1$s:%2$s:%3$s:%4$s:%5$s", _moRefIndex0,
            _moRefIndex1, moRef.getType(), moRef.getValue(),
            "GLOBAL");
   }

   public static String createTaggingMoRefUri(String type, String val) {
      return String.format("%1$s:%2$s:%3$s:%4$s:%5$s", _moRefIndex0,
            _moRefIndex1, type, val, "GLOBAL");
   }

   public static String getTaggingMoRefVal(String uri) {
      final String[] fields = uri.split(_morefDelimiter);
      return fields[_moRefValueIndex];
   }

   public static String stripGuidFromObjectUri(String uri) {
      final String[] fields = uri.split(_morefDelimiter);
      try {
         moRefUriSanityCheck(fields);
      } catch (InvalidArgumentException e) {
         // Anything that is not a MoRef URI is returned unchanged rather than rejected.
         return uri;
      }
      // urn:vmomi:VirtualMachine:vm-1:X becomes urn:vmomi:VirtualMachine:vm-1, and a four-field
      // URI comes back the same.
      return String.format("%s:%s:%s:%s", fields[0], fields[1],
            fields[_moRefTypeIndex], fields[_moRefValueIndex]);
   }
}
