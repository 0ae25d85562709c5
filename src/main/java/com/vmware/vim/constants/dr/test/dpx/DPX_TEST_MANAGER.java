/*
 * Holds only the DpxTestManager managed object's type name, bare and with the dr0: prefix.
 */
package com.vmware.vim.constants.dr.test.dpx;

/**
Managed object: DpxTestManager
 */
public final class DPX_TEST_MANAGER
{
   public final static String
         NS_TYPE_ = "dr0:DrTestDpxDpxTestManager",
         TYPE_ = "DrTestDpxDpxTestManager";
};
