/*
 * Holds dotted property-path strings for a TaskInfo value, each rooted at the prefix passed to the
 * constructor, so callers can name any property without building the string by hand. The
 * constructor fills every field once by appending a dot and the property name to obj. Nested
 * values get their own path objects, built from the same prefix and reaching a level deeper. All
 * fields are final, so an instance never changes after construction.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;
import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class TASK_INFO {
  /**
   * Namespaced form of TYPE_; the two differ only by the leading "vim25:" qualifier.
   */
  public static final String NS_TYPE_ = "vim25:TaskInfo";
  public static final String TYPE_ = "TaskInfo";

  public final String DYNAMIC_TYPE;
  public final String KEY;
  public final String TASK;
  public final String DESCRIPTION;
  /**
   * Path object for the same description property as DESCRIPTION, whose own fields reach one level
   * below it.
   */
  public final LOCALIZABLE_MESSAGE DESCRIPTION_;
  public final String NAME;
  public final String DESCRIPTION_ID;
  public final String ENTITY;
  public final String ENTITY_NAME;
  public final String LOCKED;
  /**
   * Both length fields extend the locked path, one ending in "_length" and one in "length": obj
   * "info" gives "info.locked._length" and "info.locked.length".
   */
  public final String LOCKED_LENGTH_;
  public final String LOCKED_LENGTH_PC;
  public final String STATE;
  public final String CANCELLED;
  public final String CANCELABLE;
  public final String ERROR;
  public final String RESULT;
  public final String PROGRESS;
  public final String PROGRESS_DETAILS;
  public final String PROGRESS_DETAILS_LENGTH_;
  public final String PROGRESS_DETAILS_LENGTH_PC;
  /**
   * Built from the list path itself with no element index, so its sub-paths name element
   * properties without a position.
   */
  public final KEY_ANY_VALUE PROGRESS_DETAILS_;
  public final String REASON;
  public final TASK_REASON REASON_;
  public final String QUEUE_TIME;
  public final String START_TIME;
  public final String COMPLETE_TIME;
  public final String EVENT_CHAIN_ID;
  public final String CHANGE_TAG;
  public final String PARENT_TASK_KEY;
  public final String ROOT_TASK_KEY;
  public final String ACTIVATION_ID;

  /**
   * Traced for obj "info": STATE becomes "info.state" and REASON_.DYNAMIC_TYPE becomes
   * "info.reason.dynamicType". A null obj yields paths starting with "null." through Java string
   * concatenation.
   */
  public TASK_INFO(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.KEY = obj + '.' + "key";
    this.TASK = obj + '.' + "task";
    this.DESCRIPTION = obj + '.' + "description";
    this.DESCRIPTION_ = new LOCALIZABLE_MESSAGE(obj + '.' + "description");
    this.NAME = obj + '.' + "name";
    this.DESCRIPTION_ID = obj + '.' + "descriptionId";
    this.ENTITY = obj + '.' + "entity";
    this.ENTITY_NAME = obj + '.' + "entityName";
    this.LOCKED = obj + '.' + "locked";
    this.LOCKED_LENGTH_ = obj + '.' + "locked" + '.' + "_length";
    this.LOCKED_LENGTH_PC = obj + '.' + "locked" + '.' + "length";
    this.STATE = obj + '.' + "state";
    this.CANCELLED = obj + '.' + "cancelled";
    this.CANCELABLE = obj + '.' + "cancelable";
    this.ERROR = obj + '.' + "error";
    this.RESULT = obj + '.' + "result";
    this.PROGRESS = obj + '.' + "progress";
    this.PROGRESS_DETAILS = obj + '.' + "progressDetails";
    this.PROGRESS_DETAILS_LENGTH_ = obj + '.' + "progressDetails" + '.' + "_length";
    this.PROGRESS_DETAILS_LENGTH_PC = obj + '.' + "progressDetails" + '.' + "length";
    this.PROGRESS_DETAILS_ = new KEY_ANY_VALUE(obj + '.' + "progressDetails");
    this.REASON = obj + '.' + "reason";
    this.REASON_ = new TASK_REASON(obj + '.' + "reason");
    this.QUEUE_TIME = obj + '.' + "queueTime";
    this.START_TIME = obj + '.' + "startTime";
    this.COMPLETE_TIME = obj + '.' + "completeTime";
    this.EVENT_CHAIN_ID = obj + '.' + "eventChainId";
    this.CHANGE_TAG = obj + '.' + "changeTag";
    this.PARENT_TASK_KEY = obj + '.' + "parentTaskKey";
    this.ROOT_TASK_KEY = obj + '.' + "rootTaskKey";
    this.ACTIVATION_ID = obj + '.' + "activationId";
  }
}
