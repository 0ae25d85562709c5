/*
 * Derives the dotted path strings for a fault-info record's type, warnings and errors from one
 * prefix; GROUP_DETAILS builds one under its ".faults" path.
 */
package com.vmware.vim.constants.dr.vvolProvider;

public final class FAULT_INFO {      
   public final String DYNAMIC_TYPE;
   public final String WARNINGS;
   public final String WARNINGS_LENGTH_;
   public final String WARNINGS_LENGTH_PC;
   public final String ERRORS;
   public final String ERRORS_LENGTH_;
   public final String ERRORS_LENGTH_PC;
   
   public FAULT_INFO(String prefix) {
      // Each list gets three paths, e.g. prefix "f" gives "f.errors", "f.errors._length" and
      // "f.errors.length".
      this.DYNAMIC_TYPE  =  prefix + ".dynamicType";  
      this.WARNINGS  =  prefix + ".warnings";  
      this.WARNINGS_LENGTH_  =  prefix + ".warnings._length";  
      this.WARNINGS_LENGTH_PC  =  prefix + ".warnings.length";  
      this.ERRORS  =  prefix + ".errors";  
      this.ERRORS_LENGTH_  =  prefix + ".errors._length";  
      this.ERRORS_LENGTH_PC  =  prefix + ".errors.length";  
   }
   
   public static final String TYPE_ = "DrVvolProviderFaultInfo";   
   public static final String NS_TYPE_ = "dr0:DrVvolProviderFaultInfo";
}
