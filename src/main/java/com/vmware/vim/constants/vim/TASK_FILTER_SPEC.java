/*
 * Builds the property paths of a task filter spec under a parent scope. Entity, time and user name
 * each get a path plus a child builder from the matching by-entity, by-time or by-username class,
 * rooted at that same path, so the child's own scope begins with it. The array filters get a base
 * path and two length paths but no child builder. Alarm and scheduled task are single leaf paths.
 */
package com.vmware.vim.constants.vim;

public final class TASK_FILTER_SPEC
{
   public static final String NS_TYPE_ = "vim25:TaskFilterSpec";

   public static final String TYPE_ = "TaskFilterSpec";

   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   /**
    * Built on the entity path, so with scope "f" its ENTITY field is "f.entity.entity" and its
    * RECURSION field is "f.entity.recursion".
    */
   public final TASK_FILTER_SPEC_BY_ENTITY ENTITY_;

   public final String TIME;
   public final TASK_FILTER_SPEC_BY_TIME TIME_;

   public final String USER_NAME;
   public final TASK_FILTER_SPEC_BY_USERNAME USER_NAME_;

   public final String ACTIVATION_ID;
   /**
    * Array filters like this one get only strings: with scope "f", this field is
    * "f.activationId._length" and the next one is "f.activationId.length".
    */
   public final String ACTIVATION_ID_LENGTH_;
   public final String ACTIVATION_ID_LENGTH_PC;

   public final String STATE;
   public final String STATE_LENGTH_;
   public final String STATE_LENGTH_PC;

   /**
    * Alarm and scheduled task each get a single path, with no length paths and no child builder.
    */
   public final String ALARM;
   public final String SCHEDULED_TASK;

   public final String EVENT_CHAIN_ID;
   public final String EVENT_CHAIN_ID_LENGTH_;
   public final String EVENT_CHAIN_ID_LENGTH_PC;

   /**
    * This string field shares its name with the TAG class in this package, but here it is only a
    * path, "f.tag" for scope "f".
    */
   public final String TAG;
   public final String TAG_LENGTH_;
   public final String TAG_LENGTH_PC;

   public final String PARENT_TASK_KEY;
   public final String PARENT_TASK_KEY_LENGTH_;
   public final String PARENT_TASK_KEY_LENGTH_PC;

   public final String ROOT_TASK_KEY;
   public final String ROOT_TASK_KEY_LENGTH_;
   public final String ROOT_TASK_KEY_LENGTH_PC;

   public TASK_FILTER_SPEC(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       ENTITY = parentScope + ".entity";
       ENTITY_ = new TASK_FILTER_SPEC_BY_ENTITY(parentScope + ".entity");
       TIME = parentScope + ".time";
       TIME_ = new TASK_FILTER_SPEC_BY_TIME(parentScope + ".time");
       USER_NAME = parentScope + ".userName";
       USER_NAME_ = new TASK_FILTER_SPEC_BY_USERNAME(parentScope + ".userName");
       ACTIVATION_ID = parentScope + ".activationId";
       ACTIVATION_ID_LENGTH_ = parentScope + ".activationId._length";
       ACTIVATION_ID_LENGTH_PC = parentScope + ".activationId.length";
       STATE = parentScope + ".state";
       STATE_LENGTH_ = parentScope + ".state._length";
       STATE_LENGTH_PC = parentScope + ".state.length";
       ALARM = parentScope + ".alarm";
       SCHEDULED_TASK = parentScope + ".scheduledTask";
       EVENT_CHAIN_ID = parentScope + ".eventChainId";
       EVENT_CHAIN_ID_LENGTH_ = parentScope + ".eventChainId._length";
       EVENT_CHAIN_ID_LENGTH_PC = parentScope + ".eventChainId.length";
       TAG = parentScope + ".tag";
       TAG_LENGTH_ = parentScope + ".tag._length";
       TAG_LENGTH_PC = parentScope + ".tag.length";
       PARENT_TASK_KEY = parentScope + ".parentTaskKey";
       PARENT_TASK_KEY_LENGTH_ = parentScope + ".parentTaskKey._length";
       PARENT_TASK_KEY_LENGTH_PC = parentScope + ".parentTaskKey.length";
       ROOT_TASK_KEY = parentScope + ".rootTaskKey";
       ROOT_TASK_KEY_LENGTH_ = parentScope + ".rootTaskKey._length";
       ROOT_TASK_KEY_LENGTH_PC = parentScope + ".rootTaskKey.length";
   }
}
