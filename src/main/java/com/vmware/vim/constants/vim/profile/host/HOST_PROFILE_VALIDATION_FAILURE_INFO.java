/*
 * Builds property paths for a HostProfileValidationFailureInfo found under a prefix the caller
 * supplies; HOST_PROFILE builds one with "validationFailureInfo". The constructor joins the prefix
 * and each name once. The applyProfile and failures entries also get helper objects built from the
 * longer path, so callers can go down into them.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.fault.PROFILE_UPDATE_FAILED_UPDATE_FAILURE;

/** 
*  Property path constants for the HostProfileValidationFailureInfo type, relative to a base path.
*/
public final class HOST_PROFILE_VALIDATION_FAILURE_INFO {
   public static final String NS_TYPE_ = "vim25:HostProfileValidationFailureInfo";
   public static final String TYPE_ = "HostProfileValidationFailureInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String UPDATE_TYPE;
   public final String HOST;
   public final String APPLY_PROFILE;
   public final HOST_APPLY_PROFILE APPLY_PROFILE_;
   public final String FAILURES;
   public final String FAILURES_LENGTH_;
   public final String FAILURES_LENGTH_PC;
   public final PROFILE_UPDATE_FAILED_UPDATE_FAILURE FAILURES_;
   /**
    * Unlike FAILURES, the faults array has only its path and two length paths, with no helper
    * object for its elements.
    */
   public final String FAULTS;
   public final String FAULTS_LENGTH_;
   public final String FAULTS_LENGTH_PC;


   /**
    * With base "v", the two failure-count paths read "v.failures._length" and "v.failures.length".
    */
   public HOST_PROFILE_VALIDATION_FAILURE_INFO(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      NAME = base + ".name";
      ANNOTATION = base + ".annotation";
      UPDATE_TYPE = base + ".updateType";
      HOST = base + ".host";
      APPLY_PROFILE = base + ".applyProfile";
      APPLY_PROFILE_ = new HOST_APPLY_PROFILE(base + ".applyProfile");
      FAILURES = base + ".failures";
      FAILURES_LENGTH_ = base + ".failures._length";
      FAILURES_LENGTH_PC = base + ".failures.length";
      FAILURES_ = new PROFILE_UPDATE_FAILED_UPDATE_FAILURE(base + ".failures");
      FAULTS = base + ".faults";
      FAULTS_LENGTH_ = base + ".faults._length";
      FAULTS_LENGTH_PC = base + ".faults.length";
   }
}
