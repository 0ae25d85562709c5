/*
 * Builds property paths for a TypeDescription value by joining obj and each name with a dot: obj
 * "d" gives LABEL "d.label" and KEY "d.key".
 */
package com.vmware.vim.constants.vim;

public final class TYPE_DESCRIPTION {
  public static final String NS_TYPE_ = "vim25:TypeDescription";
  public static final String TYPE_ = "TypeDescription";

  public final String DYNAMIC_TYPE;
  public final String LABEL;
  public final String SUMMARY;
  public final String KEY;

  public TYPE_DESCRIPTION(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.LABEL = obj + '.' + "label";
    this.SUMMARY = obj + '.' + "summary";
    this.KEY = obj + '.' + "key";
  }
}
