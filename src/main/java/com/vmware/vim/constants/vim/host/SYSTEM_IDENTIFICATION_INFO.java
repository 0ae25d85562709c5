/*
 * Builds path strings for HostSystemIdentificationInfo by appending property names to a
 * constructor prefix. IDENTIFIER_TYPE_ is an ELEMENT_DESCRIPTION built on the identifierType path.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

public final class SYSTEM_IDENTIFICATION_INFO {
  public final String DYNAMIC_TYPE;

  public final String IDENTIFIER_VALUE;

  public final String IDENTIFIER_TYPE;

  public final ELEMENT_DESCRIPTION IDENTIFIER_TYPE_;

  public static final String TYPE_ = "HostSystemIdentificationInfo";

  public static final String NS_TYPE_ = "vim25:HostSystemIdentificationInfo";

  public SYSTEM_IDENTIFICATION_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    IDENTIFIER_VALUE = prefix + ".identifierValue";
    IDENTIFIER_TYPE = prefix + ".identifierType";
    // For prefix "i", the nested object gets "i.identifierType", the same string IDENTIFIER_TYPE
    // holds.
    IDENTIFIER_TYPE_ = new ELEMENT_DESCRIPTION(prefix + ".identifierType");
  }
}
