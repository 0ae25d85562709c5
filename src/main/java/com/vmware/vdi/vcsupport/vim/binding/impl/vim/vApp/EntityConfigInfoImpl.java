package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
* Configuration of an entity within a vApp.
*/
public class EntityConfigInfoImpl extends EntityConfigInfo {
   /**
    * The serial version is pinned, so adding a field keeps earlier serialized instances readable.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference key = null;
   private String tag = null;
   /**
    * Wrapper types let each number or flag be null, meaning not set. That is separate from -1,
    * which the descriptions reserve for letting the system decide, so startOrder null and
    * startOrder -1 are different values here.
    */
   private Integer startOrder = null;
   private Integer startDelay = null;
   /**
    * Boolean, not boolean, so a third state, null, exists besides true and false.
    */
   private Boolean waitingForGuest = null;
   private String startAction = null;
   private Integer stopDelay = null;
   private String stopAction = null;
   private Boolean destroyWithParent = null;

   /**
    * Default constructor for EntityConfigInfoImpl
    *
    */
   public EntityConfigInfoImpl() {
   }

   /**
    * Constructs a EntityConfigInfoImpl populated with the given values.
    * @param key The associated entity.
    * @param tag User defined tag that provides a grouping hint for placement.
    * @param startOrder A positive value indicating order of entity start.
    * Default value is -1 which indicates that the system will decide
    * the start order.
    * @param startDelay Start delay for this entity is the minimum amount of time to delay
    * the power-on operation by, in seconds. A value of -1 indicates
    * that the system will automatically determine this value based on
    * appropriate heuristics.
    * @param waitingForGuest The value is set to true when no tools installed or
    * it is necessary to wait for the guest to be ready or guest-specific
    * action. This option controls whether the start task will wait for
    * the guest or guest-specific action prior to issuing the powerOn command
    * if so required or if false then the startTask will issue the powerOn command
    * immediately.
    * @param startAction Defines the action taken to start an entity at allowable time (i.e. first start or auto start).
    * @param stopDelay Stop delay for this entity is the minimum amount of time to delay
    * the power-off operation by, in seconds. A value of -1 indicates
    * that the system will automatically determine this value based on
    * appropriate heuristics.
    * @param stopAction Defines the action to be taken at the end of the entity's stop delay.
    * @param destroyWithParent Defines if this entity shall be destroyed togather with its
    * parent.
    */
   public EntityConfigInfoImpl(
      final ManagedObjectReference key,
      final String tag,
      final Integer startOrder,
      final Integer startDelay,
      final Boolean waitingForGuest,
      final String startAction,
      final Integer stopDelay,
      final String stopAction,
      final Boolean destroyWithParent) {
      // No range checks are made. startOrder, startDelay and stopDelay accept any int, including 0
      // and negatives other than -1.
      this.key = key;
      this.tag = tag;
      this.startOrder = startOrder;
      this.startDelay = startDelay;
      this.waitingForGuest = waitingForGuest;
      this.startAction = startAction;
      this.stopDelay = stopDelay;
      this.stopAction = stopAction;
      this.destroyWithParent = destroyWithParent;
   }

   /**
    * The associated entity.
    */
   public ManagedObjectReference getKey() {
      return this.key;
   }

   /**
    * The associated entity.
    */
   public void setKey(final ManagedObjectReference key) {
      this.key = key;
   }

   /**
    * User defined tag that provides a grouping hint for placement.
    */
   public String getTag() {
      return this.tag;
   }

   /**
    * User defined tag that provides a grouping hint for placement.
    */
   public void setTag(final String tag) {
      this.tag = tag;
   }

   /**
    * A positive value indicating order of entity start.
    * Default value is -1 which indicates that the system will decide
    * the start order.
    */
   public Integer getStartOrder() {
      return this.startOrder;
   }

   /**
    * A positive value indicating order of entity start.
    * Default value is -1 which indicates that the system will decide
    * the start order.
    */
   public void setStartOrder(final Integer startOrder) {
      // Stored without checking that the value is positive or -1. For example, -3 is kept as
      // given.
      this.startOrder = startOrder;
   }

   /**
    * Start delay for this entity is the minimum amount of time to delay
    * the power-on operation by, in seconds. A value of -1 indicates
    * that the system will automatically determine this value based on
    * appropriate heuristics.
    */
   public Integer getStartDelay() {
      return this.startDelay;
   }

   /**
    * Start delay for this entity is the minimum amount of time to delay
    * the power-on operation by, in seconds. A value of -1 indicates
    * that the system will automatically determine this value based on
    * appropriate heuristics.
    */
   public void setStartDelay(final Integer startDelay) {
      // The value is taken as seconds but is not validated, so a negative delay other than -1 is
      // stored unchanged.
      this.startDelay = startDelay;
   }

   /**
    * The value is set to true when no tools installed or
    * it is necessary to wait for the guest to be ready or guest-specific
    * action. This option controls whether the start task will wait for
    * the guest or guest-specific action prior to issuing the powerOn command
    * if so required or if false then the startTask will issue the powerOn command
    * immediately.
    */
   public Boolean isWaitingForGuest() {
      // isWaitingForGuest and getWaitingForGuest read the same field. Both may return null, and
      // unboxing that into a boolean throws NullPointerException.
      return this.waitingForGuest;
   }

   /**
    * The value is set to true when no tools installed or
    * it is necessary to wait for the guest to be ready or guest-specific
    * action. This option controls whether the start task will wait for
    * the guest or guest-specific action prior to issuing the powerOn command
    * if so required or if false then the startTask will issue the powerOn command
    * immediately.
    */
   public Boolean getWaitingForGuest() {
      return this.waitingForGuest;
   }

   /**
    * The value is set to true when no tools installed or
    * it is necessary to wait for the guest to be ready or guest-specific
    * action. This option controls whether the start task will wait for
    * the guest or guest-specific action prior to issuing the powerOn command
    * if so required or if false then the startTask will issue the powerOn command
    * immediately.
    */
   public void setWaitingForGuest(final Boolean waitingForGuest) {
      this.waitingForGuest = waitingForGuest;
   }

   /**
    * Defines the action taken to start an entity at allowable time (i.e.
    * first start or auto start).
    */
   public String getStartAction() {
      return this.startAction;
   }

   /**
    * Defines the action taken to start an entity at allowable time (i.e.
    * first start or auto start).
    */
   public void setStartAction(final String startAction) {
      this.startAction = startAction;
   }

   /**
    * Stop delay for this entity is the minimum amount of time to delay
    * the power-off operation by, in seconds. A value of -1 indicates
    * that the system will automatically determine this value based on
    * appropriate heuristics.
    */
   public Integer getStopDelay() {
      return this.stopDelay;
   }

   /**
    * Stop delay for this entity is the minimum amount of time to delay
    * the power-off operation by, in seconds. A value of -1 indicates
    * that the system will automatically determine this value based on
    * appropriate heuristics.
    */
   public void setStopDelay(final Integer stopDelay) {
      // Same rules as startDelay: seconds, no check, and -1 passes through like any other value.
      this.stopDelay = stopDelay;
   }

   /**
    * Defines the action to be taken at the end of the entity's stop delay.
    */
   public String getStopAction() {
      return this.stopAction;
   }

   /**
    * Defines the action to be taken at the end of the entity's stop delay.
    */
   public void setStopAction(final String stopAction) {
      this.stopAction = stopAction;
   }

   /**
    * Defines if this entity shall be destroyed togather with its  parent.
    */
   public Boolean isDestroyWithParent() {
      // isDestroyWithParent and getDestroyWithParent return the same field. A null result must not
      // be unboxed without a check.
      return this.destroyWithParent;
   }

   /**
    * Defines if this entity shall be destroyed togather with its  parent.
    */
   public Boolean getDestroyWithParent() {
      return this.destroyWithParent;
   }

   /**
    * Defines if this entity shall be destroyed togather with its  parent.
    */
   public void setDestroyWithParent(final Boolean destroyWithParent) {
      this.destroyWithParent = destroyWithParent;
   }

   /**
    * Generate the toString method for EntityConfigInfoImpl
    *
    * @return The string representation
    */
   @Override
   public String toString() {
      // The capacity of 360 only sizes the first buffer; the output is not limited to it.
      final StringBuilder sb = new StringBuilder(360);
      // The class literal keeps the printed name fixed even for a subclass.
      sb.append(EntityConfigInfoImpl.class.getName());
      sb.append(":\n");
      sb.append("key = ");
      if (this.key == null) {
         sb.append("null");
      } else {
         sb.append(this.key.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.key.hashCode()));
      }
      sb.append(",\n");
      sb.append("tag = ");
      sb.append(this.tag);
      sb.append(",\n");
      sb.append("startOrder = ");
      // Integers print their decimal value or "null", so an unset order shows "null" while a
      // system-chosen one shows "-1".
      sb.append(this.startOrder);
      sb.append(",\n");
      sb.append("startDelay = ");
      sb.append(this.startDelay);
      sb.append(",\n");
      sb.append("waitingForGuest = ");
      sb.append(this.waitingForGuest);
      sb.append(",\n");
      sb.append("startAction = ");
      // Action strings are appended raw, without quotes, so an empty action is just "startAction =
      // " followed by the separator.
      sb.append(this.startAction);
      sb.append(",\n");
      sb.append("stopDelay = ");
      sb.append(this.stopDelay);
      sb.append(",\n");
      sb.append("stopAction = ");
      sb.append(this.stopAction);
      sb.append(",\n");
      sb.append("destroyWithParent = ");
      sb.append(this.destroyWithParent);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
