package com.vmware.vim.constants.vim;

/// <summary>
/// Type names of the vim25:SearchIndex managed object type.
/// </summary>
public final class SEARCH_INDEX {
  // The dynamic type string for SEARCH_INDEX.
  public static final String NS_TYPE_ = "vim25:SearchIndex";

  // The type string for SEARCH_INDEX.
  public static final String TYPE_ = "SearchIndex";
}
