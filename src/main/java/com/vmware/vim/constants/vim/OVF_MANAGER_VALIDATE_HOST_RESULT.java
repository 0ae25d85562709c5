/*
 * Builds the property paths of an OvfValidateHostResult under a caller-given prefix. The three
 * size properties get one path each. The error, warning and supportedDiskProvisioning arrays each
 * get a base path plus "._length" and ".length" variants, and none has a nested path object.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_VALIDATE_HOST_RESULT {
   public static final String NS_TYPE_= "vim25:OvfValidateHostResult";
   public static final String TYPE_= "OvfValidateHostResult";
   public final String DYNAMIC_TYPE;
   public final String DOWNLOAD_SIZE;
   public final String FLAT_DEPLOYMENT_SIZE;
   public final String SPARSE_DEPLOYMENT_SIZE;
   public final String ERROR;
   public final String ERROR_LENGTH_;
   public final String ERROR_LENGTH_PC;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;
   /**
    * With prefix "h", SUPPORTED_DISK_PROVISIONING_LENGTH_ is "h.supportedDiskProvisioning._length"
    * and SUPPORTED_DISK_PROVISIONING_LENGTH_PC is "h.supportedDiskProvisioning.length".
    */
   public final String SUPPORTED_DISK_PROVISIONING;
   public final String SUPPORTED_DISK_PROVISIONING_LENGTH_;
   public final String SUPPORTED_DISK_PROVISIONING_LENGTH_PC;
   public OVF_MANAGER_VALIDATE_HOST_RESULT(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.DOWNLOAD_SIZE = parent + ".downloadSize";
      this.FLAT_DEPLOYMENT_SIZE = parent + ".flatDeploymentSize";
      this.SPARSE_DEPLOYMENT_SIZE = parent + ".sparseDeploymentSize";
      this.ERROR = parent + ".error";
      this.ERROR_LENGTH_ = parent + ".error._length";
      this.ERROR_LENGTH_PC = parent + ".error.length";
      this.WARNING = parent + ".warning";
      this.WARNING_LENGTH_ = parent + ".warning._length";
      this.WARNING_LENGTH_PC = parent + ".warning.length";
      this.SUPPORTED_DISK_PROVISIONING = parent + ".supportedDiskProvisioning";
      this.SUPPORTED_DISK_PROVISIONING_LENGTH_ = parent + ".supportedDiskProvisioning._length";
      this.SUPPORTED_DISK_PROVISIONING_LENGTH_PC = parent + ".supportedDiskProvisioning.length";
   }
}
