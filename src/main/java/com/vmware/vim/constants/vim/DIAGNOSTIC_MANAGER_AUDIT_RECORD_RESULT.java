/*
 * Builds the property paths of the DiagnosticManagerAuditRecordResult type under one prefix. The
 * records list gets a plain path and two length paths, and nextToken gets one path; no nested path
 * object is built.
 */
package com.vmware.vim.constants.vim;

/**
 * A list of DiagnosticManagerAuditRecord objects.
 */
public final class DIAGNOSTIC_MANAGER_AUDIT_RECORD_RESULT {
   
   public final static String NS_TYPE_ = "vim25:DiagnosticManagerAuditRecordResult";
   
   public final static String TYPE_ = "DiagnosticManagerAuditRecordResult";
   
   public DIAGNOSTIC_MANAGER_AUDIT_RECORD_RESULT(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      RECORDS = prefix + "." + "records";
      // With the prefix "res", these give "res.records._length" and "res.records.length", two
      // distinct strings.
      RECORDS_LENGTH_ = prefix + "." + "records._length";
      RECORDS_LENGTH_PC = prefix + "." + "records.length";
      // For example, the prefix "res" gives "res.nextToken". It is assigned last, but the order of
      // these assignments has no effect on the result.
      NEXT_TOKEN = prefix + "." + "nextToken";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * records
    */
   public final String RECORDS;
   
   /**
    * records._length
    */
   public final String RECORDS_LENGTH_;
   
   /**
    * records.length
    */
   public final String RECORDS_LENGTH_PC;
   
   /**
    * nextToken
    */
   public final String NEXT_TOKEN;
   
}
