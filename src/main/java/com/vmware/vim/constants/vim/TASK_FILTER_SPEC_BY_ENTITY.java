/*
 * Gives the paths of a by-entity task filter under a scope. TASK_FILTER_SPEC builds one with a
 * scope ending in ".entity", so its ENTITY path there ends in ".entity.entity".
 */
package com.vmware.vim.constants.vim;

public final class TASK_FILTER_SPEC_BY_ENTITY
{
   public static final String NS_TYPE_ = "vim25:TaskFilterSpecByEntity";

   public static final String TYPE_ = "TaskFilterSpecByEntity";

   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final String RECURSION;

   public TASK_FILTER_SPEC_BY_ENTITY(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       ENTITY = parentScope + ".entity";
       RECURSION = parentScope + ".recursion";
   }
}
