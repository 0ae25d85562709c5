package com.vmware.vim.constants.vim.event;

/**
 * A request for a set of Event data conforming to the specified Event
 * filtering criteria.
 * generated URI: vim25:EventFilterSpec
 */
public final class EVENT_FILTER_SPEC {
   // Type name
   public final static String TYPE__ = "EventFilterSpec";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventFilterSpec";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- EventFilterSpec properties

   /**
    * entity
    * required: false
    * type: EventFilterSpecByEntity
    */
   public final String ENTITY;
   /**
    * Only the three sub-spec properties get nested helpers, each rooted at its string sibling's
    * path. ALARM and SCHEDULED_TASK stay plain paths.
    */
   public final com.vmware.vim.constants.vim.event.EVENT_FILTER_SPEC_BY_ENTITY ENTITY_;

   /**
    * time
    * required: false
    * type: EventFilterSpecByTime
    */
   public final String TIME;
   public final com.vmware.vim.constants.vim.event.EVENT_FILTER_SPEC_BY_TIME TIME_;

   /**
    * userName
    * required: false
    * type: EventFilterSpecByUsername
    */
   public final String USER_NAME;
   public final com.vmware.vim.constants.vim.event.EVENT_FILTER_SPEC_BY_USERNAME USER_NAME_;

   /**
    * eventChainId
    * required: false
    * type: int
    */
   public final String EVENT_CHAIN_ID;

   /**
    * alarm
    * required: false
    * type: AlarmInstance
    */
   public final String ALARM;

   /**
    * scheduledTask
    * required: false
    * type: ScheduledTask
    */
   public final String SCHEDULED_TASK;

   /**
    * disableFullMessage
    * required: false, default: false
    * type: boolean
    */
   public final String DISABLE_FULL_MESSAGE;

   /**
    * category
    * required: false
    * type: ArrayOfstring
    */
   public final String CATEGORY;
   /**
    * Each string-array filter gets two length paths, one ending in "._length" and one in
    * ".length". Category, type, tag and eventTypeId all follow this pattern.
    */
   public final String CATEGORY_LENGTH_;
   public final String CATEGORY_LENGTH_PC;

   /**
    * type
    * required: false
    * type: ArrayOfstring
    */
   public final String TYPE;
   public final String TYPE_LENGTH_;
   public final String TYPE_LENGTH_PC;

   /**
    * tag
    * required: false
    * type: ArrayOfstring
    */
   public final String TAG;
   public final String TAG_LENGTH_;
   public final String TAG_LENGTH_PC;

   /**
    * eventTypeId
    * required: false
    * type: ArrayOfstring
    */
   public final String EVENT_TYPE_ID;
   public final String EVENT_TYPE_ID_LENGTH_;
   public final String EVENT_TYPE_ID_LENGTH_PC;

   /**
    * maxCount
    * required: false
    * type: int
    */
   public final String MAX_COUNT;

   /**
    * For prefix "f", ENTITY is "f.entity", MAX_COUNT is "f.maxCount" and TYPE_LENGTH_ is
    * "f.type._length". In this class the type name constant is TYPE__, and TYPE is the path of the
    * type filter array.
    */
   public EVENT_FILTER_SPEC(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.ENTITY = parentPropName + ".entity";
      // Sub-spec helpers are built eagerly, so each EVENT_FILTER_SPEC also builds one entity
      // helper, one time helper and one user name helper.
      this.ENTITY_ = new com.vmware.vim.constants.vim.event.EVENT_FILTER_SPEC_BY_ENTITY(parentPropName + ".entity");
      this.TIME = parentPropName + ".time";
      this.TIME_ = new com.vmware.vim.constants.vim.event.EVENT_FILTER_SPEC_BY_TIME(parentPropName + ".time");
      this.USER_NAME = parentPropName + ".userName";
      this.USER_NAME_ = new com.vmware.vim.constants.vim.event.EVENT_FILTER_SPEC_BY_USERNAME(parentPropName + ".userName");
      this.EVENT_CHAIN_ID = parentPropName + ".eventChainId";
      this.ALARM = parentPropName + ".alarm";
      this.SCHEDULED_TASK = parentPropName + ".scheduledTask";
      // The default of false noted above is not applied here; this field only names the path.
      this.DISABLE_FULL_MESSAGE = parentPropName + ".disableFullMessage";
      this.CATEGORY = parentPropName + ".category";
      this.CATEGORY_LENGTH_ = parentPropName + ".category._length";
      this.CATEGORY_LENGTH_PC = parentPropName + ".category.length";
      this.TYPE = parentPropName + ".type";
      this.TYPE_LENGTH_ = parentPropName + ".type._length";
      this.TYPE_LENGTH_PC = parentPropName + ".type.length";
      this.TAG = parentPropName + ".tag";
      this.TAG_LENGTH_ = parentPropName + ".tag._length";
      this.TAG_LENGTH_PC = parentPropName + ".tag.length";
      this.EVENT_TYPE_ID = parentPropName + ".eventTypeId";
      this.EVENT_TYPE_ID_LENGTH_ = parentPropName + ".eventTypeId._length";
      this.EVENT_TYPE_ID_LENGTH_PC = parentPropName + ".eventTypeId.length";
      this.MAX_COUNT = parentPropName + ".maxCount";
   }
}
