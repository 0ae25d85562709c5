/*
 * Holds the TestMo managed object's type names, bare and dr0:-prefixed, and the name of its single
 * property, dummy.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Managed object: TestMo
 */
public final class TEST_MO
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyTestMo",
         TYPE_ = "DrTestPropertyTestMo";


   public final static String DUMMY = "dummy";
};
