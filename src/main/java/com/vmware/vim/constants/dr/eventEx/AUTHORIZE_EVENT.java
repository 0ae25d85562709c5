/*
 * Builds the dotted property paths of DrEventExAuthorizeEvent from a prefix given once to the
 * constructor. The static type names need no instance.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExAuthorizeEvent Constants
 */
public final class AUTHORIZE_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExAuthorizeEvent";
   public static final String TYPE_ = "DrEventExAuthorizeEvent";

   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final String PRINCIPAL;
   public final String GROUP;

   /**
    * For prefix "e", ENTITY becomes "e.entity", PRINCIPAL "e.principal" and GROUP "e.group".
    */
   public AUTHORIZE_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.ENTITY = basePropPath + ".entity";
      this.PRINCIPAL = basePropPath + ".principal";
      this.GROUP = basePropPath + ".group";
   }

};
