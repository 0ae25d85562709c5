/*
 * Holds one alarm action together with the alarm state changes that should run it, as a plain data
 * object with public fields and matching accessors. The triggering transitions can be given in two
 * ways: an array of nested TransitionSpec entries, each naming a start status, a final status and
 * a repeat flag, or four boolean flags whose accessors are marked deprecated. The class
 * annotations fix the property order of the data type, and the accessor annotations tag the spec
 * array with version5 and the other properties with version1. Both classes render themselves as
 * indented multi-line text through toString, and the outer text embeds each spec's own text.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A group of actions that are triggered when an alarm transitions into some
 * well-defined state(s).
 */
@versionClass(version1.class)
@wsdlName("AlarmTriggeringAction")
@data
@propertyOrder({
    "action",
    "transitionSpecs",
    "green2yellow",
    "yellow2red",
    "red2yellow",
    "yellow2green",
})
public class AlarmTriggeringAction extends AlarmAction {
   private static final long serialVersionUID = 1L;

   // Leaves action and transitionSpecs null and all four flags false, so callers fill them through
   // the setters or the public fields.
   public AlarmTriggeringAction() {
   }

   // Takes every property in the declared property order and stores the array by reference, so
   // later changes to the caller's array show through this object.
   public AlarmTriggeringAction(
         Action action,
         TransitionSpec[] transitionSpecs,
         boolean green2yellow,
         boolean yellow2red,
         boolean red2yellow,
         boolean yellow2green) {
      this.action = action;
      this.transitionSpecs = transitionSpecs;
      this.green2yellow = green2yellow;
      this.yellow2red = yellow2red;
      this.red2yellow = red2yellow;
      this.yellow2green = yellow2green;
   }

   /**
    * Action to be executed in response to transitioning the alarm
    */
   public Action action;
   /**
    * Specifications of which transitions to act on and if it should be
    * repeated.
    */
   public TransitionSpec[] transitionSpecs;
   /**
    * Run the action when the alarm goes from green to yellow.
    */
   public boolean green2yellow;
   /**
    * Run the action when the alarm goes from yellow to red.
    */
   public boolean yellow2red;
   /**
    * Run the action when the alarm goes from red to yellow.
    */
   public boolean red2yellow;
   /**
    * Run the action when the alarm goes from yellow to green.
    */
   public boolean yellow2green;

   // The getters and setters read and write the public fields directly with no checks, so a null
   // action or spec array passes through unchanged.
   @versionClass(version1.class)
   public Action getAction() {
      return this.action;
   }

   @versionClass(version1.class)
   public void setAction(Action action) {
      this.action =action;
   }

   // Marked optional and list-valued; null means no specs were given, and toString prints null in
   // that case rather than an empty list.
   @optional
   @versionClass(version5.class)
   @list  public TransitionSpec[] getTransitionSpecs() {
      return this.transitionSpecs;
   }

   @optional
   @versionClass(version5.class)
   @list  public void setTransitionSpecs( TransitionSpec[] transitionSpecs ) {
      this.transitionSpecs =transitionSpecs;
   }

   // The flag accessors are marked deprecated but still work. Nothing in this class keeps the
   // flags consistent with transitionSpecs, so both can be set at once and toString prints both.
   @versionClass(version1.class)
   @Deprecated
   public boolean isGreen2yellow() {
      return this.green2yellow;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setGreen2yellow(boolean green2yellow) {
      this.green2yellow =green2yellow;
   }

   @versionClass(version1.class)
   @Deprecated
   public boolean isYellow2red() {
      return this.yellow2red;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setYellow2red(boolean yellow2red) {
      this.yellow2red =yellow2red;
   }

   @versionClass(version1.class)
   @Deprecated
   public boolean isRed2yellow() {
      return this.red2yellow;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setRed2yellow(boolean red2yellow) {
      this.red2yellow =red2yellow;
   }

   @versionClass(version1.class)
   @Deprecated
   public boolean isYellow2green() {
      return this.yellow2green;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setYellow2green(boolean yellow2green) {
      this.yellow2green =yellow2green;
   }

   /**
    * Transitions to which an alarm might respond. Used to specify which
    * transitions are of interest for a given alarm trigger action. 
    */
   @versionClass(version5.class)
   @wsdlName("AlarmTriggeringActionTransitionSpec")
   @data
   @propertyOrder({
       "startState",
       "finalState",
       "repeats",
   })
   public static class TransitionSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Leaves both states null and repeats false.
      public TransitionSpec() {
      }

      // Does not check that the two states differ, so a spec whose start and final states are
      // equal is stored as given.
      public TransitionSpec(
            ManagedEntity.Status startState,
            ManagedEntity.Status finalState,
            boolean repeats) {
         this.startState = startState;
         this.finalState = finalState;
         this.repeats = repeats;
      }

      /**
       * Initial state of the alarm
       */
      public ManagedEntity.Status startState;
      /**
       * Final state of the alarm
       */
      public ManagedEntity.Status finalState;
      /**
       * Whether the action is run each time the alarm transitions into the
       * specified states.
       */
      public boolean repeats;

      /**
       * Only alert on transition from this state
       */
      @versionClass(version5.class)
      public ManagedEntity.Status getStartState() {
         return this.startState;
      }

      @versionClass(version5.class)
      public void setStartState(ManagedEntity.Status startState) {
         this.startState =startState;
      }

      /**
       * Only alert from transitions to this state
       */
      @versionClass(version5.class)
      public ManagedEntity.Status getFinalState() {
         return this.finalState;
      }

      @versionClass(version5.class)
      public void setFinalState(ManagedEntity.Status finalState) {
         this.finalState =finalState;
      }

      /**
       * Alert repeatedly from transitions to this state
       */
      @versionClass(version5.class)
      public boolean isRepeats() {
         return this.repeats;
      }

      @versionClass(version5.class)
      public void setRepeats(boolean repeats) {
         this.repeats =repeats;
      }

      // Uses the same layout as the outer toString: a type header, the inherited dynamicType and
      // dynamicProperty, then this class's three fields one per line, with a comma after every
      // field line except the last.
      public String toString() {
         // 200 is only the initial capacity, and the builder grows when the text is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.alarm.TransitionSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas go between entries only. For a two-entry array, index 0 gets a comma because
            // 0 < 1, and index 1 does not. An empty array yields the bracket pair with nothing
            // between.
            for (int i=0; i < getDynamicProperty().length; ++i) {
               // Concatenating with the empty string turns a null element into the text null
               // instead of throwing, and list entries are passed to StringUtil.indent with true.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // StringBuilder.append(Object) writes a null state as the text null.
         objString.append("   ").append("startState = ").append(this.getStartState()).append(",\n");
         objString.append("   ").append("finalState = ").append(this.getFinalState()).append(",\n");
         objString.append("   ").append("repeats = ").append(this.isRepeats()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Renders every property in property order. The nested action and specs come in through their
   // own toString, so spec entries appear in TransitionSpec's format.
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.alarm.AlarmTriggeringAction) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null, which differs from an empty array, which
      // prints an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      if (getAction() == null) {
         objString.append("null");
      }
      else {
         // The single action is indented with false, unlike array entries, which pass true, and
         // its text follows the equals sign on the same line.
         objString.append(StringUtil.indent("" + getAction(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("transitionSpecs = ");
      if (getTransitionSpecs() == null) {
         objString.append("null");
      }
      else {
         // The header label reads vim.alarm.TransitionSpec, which matches the nested class's own
         // header.
         objString.append("(vim.alarm.TransitionSpec) [\n");
         for (int i=0; i < getTransitionSpecs().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getTransitionSpecs()[i], true));
            if (i < getTransitionSpecs().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("green2yellow = ").append(this.isGreen2yellow()).append(",\n");
      objString.append("   ").append("yellow2red = ").append(this.isYellow2red()).append(",\n");
      objString.append("   ").append("red2yellow = ").append(this.isRed2yellow()).append(",\n");
      // This is the last field, so it ends with a plain newline instead of a comma before the
      // closing brace.
      objString.append("   ").append("yellow2green = ").append(this.isYellow2green()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
