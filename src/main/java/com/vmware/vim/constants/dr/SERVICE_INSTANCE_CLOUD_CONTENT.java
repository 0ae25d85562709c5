/*
 * Builds the paths of a DrServiceInstanceCloudContent under a prefix: four scalar members and two
 * arrays, warnings and errors, each with a "._length" and a ".length" path.
 */
package com.vmware.vim.constants.dr;

public final class SERVICE_INSTANCE_CLOUD_CONTENT {
   public static final String NS_TYPE_ = "dr0:DrServiceInstanceCloudContent";
   public static final String TYPE_ = "DrServiceInstanceCloudContent";
   public final String DYNAMIC_TYPE;
   public final String AGENT_HOST;
   public final String AGENT_ID;
   public final String ORG_NAME;
   public final String ORG_ID;
   public final String WARNINGS;
   public final String WARNINGS_LENGTH_;
   public final String WARNINGS_LENGTH_PC;
   public final String ERRORS;
   public final String ERRORS_LENGTH_;
   public final String ERRORS_LENGTH_PC;

   public SERVICE_INSTANCE_CLOUD_CONTENT(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.AGENT_HOST = path + ".agentHost";
      this.AGENT_ID = path + ".agentId";
      this.ORG_NAME = path + ".orgName";
      this.ORG_ID = path + ".orgId";
      // Neither array gets an element helper, so only the array and length paths exist. With the
      // prefix "cloudContent", which the service instance class passes, this is
      // "cloudContent.warnings".
      this.WARNINGS = path + ".warnings";
      this.WARNINGS_LENGTH_ = path + ".warnings._length";
      this.WARNINGS_LENGTH_PC = path + ".warnings.length";
      this.ERRORS = path + ".errors";
      this.ERRORS_LENGTH_ = path + ".errors._length";
      this.ERRORS_LENGTH_PC = path + ".errors.length";
   }
}
