/*
 * Holds a fixed catalogue of five XQuery queries over PBM and VASA data, each paired with a
 * metadata row of product name, output file, directory and optional result key and value element
 * names. init() fills two parallel lists in the same order, so one index selects matching entries
 * in both. init() must run before any other method, since both lists start null. Callers loop from
 * 0 to getQueryCount(), take the row from getQueryNames and the text from getQuery, and read row
 * fields through the accessors.
 */
package com.vmware.vim.dataservices;

import java.util.ArrayList;
import java.util.List;

public class NamedQueryBackupInfo {
   private final static String PRODUCT_NAME_PBM = "PBM";
   private final static String PRODUCT_NAME_VASA = "VASA";

   private final static String QUERY_DIR_VASA_ONE = "";
   private final static String QUERY_DIR_PBM_TWO = "profiles";
   private final static String QUERY_DIR_PBM_THREE = "associations";
   private final static String QUERY_DIR_PBM_FOUR = "RollupComplianceResult";
   private final static String QUERY_DIR_PBM_FIVE = "DatastoreComputeComplianceData";

   private final static String QUERY_FILE_VASA_ONE = "all_VendorProviderInfo.xml";
   public final static String QUERY_FILE_PBM_TWO = "all_profiles.xml";
   private final static String QUERY_FILE_PBM_THREE = "all_associations.xml";
   private final static String QUERY_FILE_PBM_FOUR = "all_rollup_compliance_results.xml";
   private final static String QUERY_FILE_PBM_FIVE = "all_DatastoreComputeComplianceData.xml";

   /**
    * Shared XQuery prologue that makes urn:pbm the default element namespace, so unprefixed paths
    * such as //PBMCapabilityBasedProfile resolve in it; the VASA prologue does the same for
    * urn:vasa.
    */
   private final static String QUERY_PREFIX_PBM =
         "declare namespace pbm='urn:pbm';\n" +
               "declare namespace qs='urn:vmware:queryservice';\n" +
               "declare namespace query='query';\n" +
               "declare namespace xlink='http://www.w3.org/1999/xlink';\n" +
               "declare default element namespace 'urn:pbm';\n" +
               "declare namespace xsi='http://www.w3.org/2001/XMLSchema-instance';\n" +
               "\n";

   private final static String QUERY_PREFIX_VASA =
         "declare namespace vasa='urn:vasa';\n" +
               "declare namespace qs='urn:vmware:queryservice';\n" +
               "declare namespace query='query';\n" +
               "declare namespace xlink='http://www.w3.org/1999/xlink';\n" +
               "declare default element namespace 'urn:vasa';\n" +
               "declare namespace xsi='http://www.w3.org/2001/XMLSchema-instance';\n" +
               "\n";

   private final static String QUERY_VASA_ONE =
         QUERY_PREFIX_VASA +
               "(: Query name: sms-queryVendorProviderInfo :)\n" +
               "//VendorProviderInfo";

   private final static String QUERY_PBM_TWO =
         QUERY_PREFIX_PBM +
               "(: Query name: sms-queryAllProfiles :)\n" +
               "for $doc in //PBMCapabilityBasedProfile\n" +
               "return <item>{$doc/CapabilityBasedProfile}</item>";

   /**
    * For each distinct profile uniqueId, emits one item per matching AssociationService, with a
    * profileId attribute and ServerObjectRef children; these names match the key and value columns
    * of this query's metadata row.
    */
   private final static String QUERY_PBM_THREE =
         QUERY_PREFIX_PBM +
               "(: Query name: sms-queryAllProfileAssociations :)\n" +
               "for $id in distinct-values(//PBMCapabilityBasedProfile/CapabilityBasedProfile/profileId/uniqueId)\n" +
               "   for $assoc in //AssociationService\n" +
               "      where $assoc/ProfileId/uniqueId=$id\n" +
               "      return <item profileId='{$assoc/ProfileId/uniqueId}'>{$assoc/associations/ServerObjectRef}</item>\n";

   private final static String QUERY_PBM_FOUR =
         QUERY_PREFIX_PBM +
               "(: Query name: sms-queryRollupComplianceResults :)\n" +
               "for $doc in //PBMRollupComplianceResult\n" +
               "return  <item>{$doc/RollupComplianceResult}</item>\n";

   private final static String QUERY_PBM_FIVE =
         QUERY_PREFIX_PBM +
               "(: Query name: sms-queryDatastoreComputeCompliance :)\n" +
               "for $doc in //PBMDatastoreEntitiesComplianceComputer\n" +
               "return  <item>{data($doc)}</item>\n";

   // index to the named query parts
   private static int P_PROD = 0;
   /**
    * Column positions inside each five-string metadata row built in init(), so index 4 is the last
    * valid one.
    */
   private static int P_QRYFILE = 1;
   private static int P_QRYDIR = 2;
   private static int P_RSLTKEY = 3;
   private static int P_RSLTVAL = 4;

   // index to the query part
   private static int P_QRY = 0;

   /**
    * Entry i of _queryNames describes entry i of _query, so additions to both must keep the same
    * order.
    */
   private static List<String[]> _queryNames;
   private static List<String[]> _query;

   /**
    * Replaces both lists on each call, so a second call discards the earlier entries instead of
    * appending duplicates.
    */
   public static void init() {
      _queryNames = new ArrayList<String[]>();
      _query = new ArrayList<String[]>();

      // VASA
      _queryNames.add(new String[]{PRODUCT_NAME_VASA, QUERY_FILE_VASA_ONE,
            QUERY_DIR_VASA_ONE, "", ""});

      // PBM
      _queryNames.add(new String[]{PRODUCT_NAME_PBM, QUERY_FILE_PBM_TWO,
            QUERY_DIR_PBM_TWO, "", ""});
      // Only this row names a result key and value: profileId and ServerObjectRef, taken from the
      // association query's items.
      _queryNames.add(new String[]{PRODUCT_NAME_PBM, QUERY_FILE_PBM_THREE,
            QUERY_DIR_PBM_THREE, "profileId", "ServerObjectRef"});
      _queryNames.add(new String[]{PRODUCT_NAME_PBM, QUERY_FILE_PBM_FOUR,
            QUERY_DIR_PBM_FOUR, "", ""});
      _queryNames.add(new String[]{PRODUCT_NAME_PBM, QUERY_FILE_PBM_FIVE,
            QUERY_DIR_PBM_FIVE, "", ""});

      // VASA
      _query.add(new String[]{QUERY_VASA_ONE});

      // PBM
      _query.add(new String[]{QUERY_PBM_TWO});
      _query.add(new String[]{QUERY_PBM_THREE});
      _query.add(new String[]{QUERY_PBM_FOUR});
      _query.add(new String[]{QUERY_PBM_FIVE});
   }

   public static int getQueryCount() {
      return _queryNames.size();
   }

   /**
    * Returns the stored row array itself; a qix outside 0 to getQueryCount()-1 makes ArrayList.get
    * throw IndexOutOfBoundsException.
    */
   public static String[] getQueryNames(int qix) {
      return _queryNames.get(qix);
   }

   public static String getProductName(String[] qryInfo) {
      return qryInfo[P_PROD];
   }

   public static String getFilename(String[] qryInfo) {
      return qryInfo[P_QRYFILE];
   }

   public static String getDirName(String[] qryInfo) {
      return qryInfo[P_QRYDIR];
   }

   public static String getResultKeyName(String[] qryInfo) {
      return qryInfo[P_RSLTKEY];
   }

   public static String getResultValName(String[] qryInfo) {
      return qryInfo[P_RSLTVAL];
   }

   /**
    * Each query entry is a one-element array, so column P_QRY is its only value; qix 2, for
    * example, yields the association query.
    */
   public static String getQuery(int qix) {
      String[] qry = _query.get(qix);
      return qry[P_QRY];
   }
}
