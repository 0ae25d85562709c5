/*
 * Describes when an alarm action fires. It holds the action to run, an array of status transition
 * specs, and four flags for the green-to-yellow, yellow-to-red, red-to-yellow and yellow-to-green
 * changes. The nested TransitionSpecImpl holds one start status, one final status and a repeats
 * flag. It extends the array's element type, so its instances can fill transitionSpecs. Both
 * classes are plain mutable holders: constructors and setters store arguments unchanged and
 * getters return them as stored. Nothing checks that the flags and the specs agree.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;

/**
 * Alarm triggering action data object type
 * 
 */
public class AlarmTriggeringActionImpl extends AlarmTriggeringAction {
   
   private static final long serialVersionUID = 1L;

   // Property: action
   private Action action;

   // Property: transitionSpecs
   private AlarmTriggeringAction.TransitionSpec[] transitionSpecs;

   // Property: green2yellow
   private boolean green2yellow;

   // Property: yellow2red
   private boolean yellow2red;

   // Property: red2yellow
   private boolean red2yellow;

   // Property: yellow2green
   private boolean yellow2green;

   /**
    * Default constructor for AlarmTriggeringActionImpl
    */
   public AlarmTriggeringActionImpl()
   {
   }
   /**
    * Full parameters constructor for AlarmTriggeringActionImpl
    */
   public AlarmTriggeringActionImpl(Action action, 
         AlarmTriggeringAction.TransitionSpec[] transitionSpecs, boolean green2yellow, 
         boolean yellow2red, boolean red2yellow, boolean yellow2green)
   {
      // Stores the array reference itself, so later writes into the caller's array show through
      // getTransitionSpecs.
      this.action = action;
      this.transitionSpecs = transitionSpecs;
      // The four flags are primitives, so the no-argument constructor leaves them false, while the
      // object fields start null.
      this.green2yellow = green2yellow;
      this.yellow2red = yellow2red;
      this.red2yellow = red2yellow;
      this.yellow2green = yellow2green;
   }

   // Property accessors

   @Override
   public Action getAction() {
      return this.action;
   }

   @Override
   public void setAction(Action action) {
      this.action = action;
   }

   @Override
   public AlarmTriggeringAction.TransitionSpec[] getTransitionSpecs() {
      // Returns the internal array, not a copy; writing into it changes this object.
      return this.transitionSpecs;
   }

   @Override
   public void setTransitionSpecs(AlarmTriggeringAction.TransitionSpec[] transitionSpecs) {
      this.transitionSpecs = transitionSpecs;
   }

   @Override
   public boolean isGreen2yellow() {
      return this.green2yellow;
   }

   @Override
   public void setGreen2yellow(boolean green2yellow) {
      this.green2yellow = green2yellow;
   }

   @Override
   public boolean isYellow2red() {
      return this.yellow2red;
   }

   @Override
   public void setYellow2red(boolean yellow2red) {
      this.yellow2red = yellow2red;
   }

   @Override
   public boolean isRed2yellow() {
      return this.red2yellow;
   }

   @Override
   public void setRed2yellow(boolean red2yellow) {
      this.red2yellow = red2yellow;
   }

   @Override
   public boolean isYellow2green() {
      return this.yellow2green;
   }

   @Override
   public void setYellow2green(boolean yellow2green) {
      this.yellow2green = yellow2green;
   }

   @Override
   public String toString() {
      // The capacity of 240 is only a starting size and grows as needed.
      StringBuilder builder = new StringBuilder(240);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.AlarmTriggeringActionImpl:\n");
      builder.append("action = ");
      // The action prints as class name, '@' and hex hash code instead of its own description;
      // null prints as null.
      if (this.action == null)
         builder.append("null");
      else {
         builder.append(this.action.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.action.hashCode()));
      }
      builder.append(",\n");
      builder.append("transitionSpecs = ");
      // Appending the array directly yields its identity string (a type code, '@' and hex hash),
      // not the specs inside it. A null array prints as null.
      builder.append(this.transitionSpecs);
      builder.append(",\n");
      builder.append("green2yellow = ");
      builder.append(this.green2yellow);
      builder.append(",\n");
      builder.append("yellow2red = ");
      builder.append(this.yellow2red);
      builder.append(",\n");
      builder.append("red2yellow = ");
      builder.append(this.red2yellow);
      builder.append(",\n");
      builder.append("yellow2green = ");
      builder.append(this.yellow2green);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

   /**
    * Transition spec data object type
    * 
    */
   public static class TransitionSpecImpl extends AlarmTriggeringAction.TransitionSpec {
      
      private static final long serialVersionUID = 1L;

      // Property: startState
      private ManagedEntity.Status startState;

      // Property: finalState
      private ManagedEntity.Status finalState;

      // Property: repeats
      private boolean repeats;

      /**
       * Default constructor for AlarmTriggeringActionImpl.TransitionSpecImpl
       */
      public TransitionSpecImpl()
      {
      }
      /**
       * Full parameters constructor for AlarmTriggeringActionImpl.TransitionSpecImpl
       */
      public TransitionSpecImpl(ManagedEntity.Status startState, ManagedEntity.Status finalState, 
            boolean repeats)
      {
         // Start and final states may be null or equal to each other; nothing here checks them.
         this.startState = startState;
         this.finalState = finalState;
         this.repeats = repeats;
      }

      // Property accessors

      @Override
      public ManagedEntity.Status getStartState() {
         return this.startState;
      }

      @Override
      public void setStartState(ManagedEntity.Status startState) {
         this.startState = startState;
      }

      @Override
      public ManagedEntity.Status getFinalState() {
         return this.finalState;
      }

      @Override
      public void setFinalState(ManagedEntity.Status finalState) {
         this.finalState = finalState;
      }

      @Override
      public boolean isRepeats() {
         return this.repeats;
      }

      @Override
      public void setRepeats(boolean repeats) {
         this.repeats = repeats;
      }

      @Override
      public String toString() {
         // After the three field lines the superclass's text is appended. repeats prints as true
         // or false and never null, since it is primitive.
         StringBuilder builder = new StringBuilder(120);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.AlarmTriggeringActionImpl.TransitionSpecImpl:\n");
         builder.append("startState = ");
         builder.append(this.startState);
         builder.append(",\n");
         builder.append("finalState = ");
         builder.append(this.finalState);
         builder.append(",\n");
         builder.append("repeats = ");
         builder.append(this.repeats);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

}
