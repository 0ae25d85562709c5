package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DATE_TIME_SYSTEM_SERVICE_TEST_RESULT#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDateTimeSystemServiceTestResult
 *  - extends DynamicData
 * 
 *- WORKING_NORMALLY: (vim25:DATE_TIME_SYSTEM_SERVICE_TEST_RESULT:workingNormally)
 *  - type: Boolean
 * 
 *- REPORT: (vim25:DATE_TIME_SYSTEM_SERVICE_TEST_RESULT:report)
 *  - type: String
 *  - isArray: true
 * 
 *- REPORT_LENGTH_: (vim25:DATE_TIME_SYSTEM_SERVICE_TEST_RESULT:report._length) = report array length
 *- REPORT_LENGTH_PC: (vim25:DATE_TIME_SYSTEM_SERVICE_TEST_RESULT:report.length)  = report array length postcondition syntax
 * 
 * </pre>
 */
public final class DATE_TIME_SYSTEM_SERVICE_TEST_RESULT {

   /**
    * NS_TYPE_ is TYPE_ with the "vim25:" namespace prefix, so the two must name the same type.
    */
   public static final String NS_TYPE_ = "vim25:HostDateTimeSystemServiceTestResult";
   public static final String TYPE_ = "HostDateTimeSystemServiceTestResult";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: Boolean
   public final String WORKING_NORMALLY;

   // datatype: String[]
   public final String REPORT, REPORT_LENGTH_, REPORT_LENGTH_PC;

   /**
    * Every path is objName plus a dotted suffix, so "r" gives "r.workingNormally". A null objName
    * produces the literal prefix "null".
    */
   public DATE_TIME_SYSTEM_SERVICE_TEST_RESULT(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.WORKING_NORMALLY = objName + ".workingNormally";
      this.REPORT = objName + ".report";
      // Both "._length" and ".length" address the report array's length in two syntaxes; they
      // differ only by the underscore.
      this.REPORT_LENGTH_ = objName + ".report._length";
      this.REPORT_LENGTH_PC = objName + ".report.length";
   }
}
