/*
 * Holds the property paths of an OvfDeploymentOption under a caller-given prefix; each field is
 * the prefix, a dot and the property name, so prefix "p" gives "p.key" and "p.label".
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_DEPLOYMENT_OPTION {
   public static final String NS_TYPE_= "vim25:OvfDeploymentOption";
   public static final String TYPE_= "OvfDeploymentOption";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String LABEL;
   public final String DESCRIPTION;
   public OVF_MANAGER_DEPLOYMENT_OPTION(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.KEY = parent + ".key";
      this.LABEL = parent + ".label";
      this.DESCRIPTION = parent + ".description";
   }
}
