/*
 * Data object that groups one fault injection: an int key, a text description, and Target, Trigger
 * and Action objects held by reference. The fields are filled through the five-argument
 * constructor or the setters and are returned unchanged, because nothing checks or transforms
 * them. toString prints every field in a fixed order. Each non-null part is embedded through that
 * part's own toString, so the nested block shows the runtime subclass, such as NameTarget or
 * ProgressTrigger.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.Fault;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a server-side fault injection.
 * Fault injections are specified by their
 * target, the service they will act on; the
 * trigger, the trigger condition that
 * activates the fault; and the action that
 * is taken when the trigger is true.
 * 
 * 
 * @see Fault
 */
public class FaultImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.vpx.faultInjector.Fault
{
   private static final long serialVersionUID = 1L;
   /**
    * Defaults to 0 when the no-argument constructor is used, and nothing here enforces uniqueness
    * among faults.
    */
   private int key;
   private String description;
   /**
    * Declared by interface type, so any Target implementation, such as NameTargetImpl or
    * TaskTargetImpl, can be stored.
    */
   private com.vmware.vim.binding.vpx.faultInjector.Target target;
   private com.vmware.vim.binding.vpx.faultInjector.Trigger trigger;
   private com.vmware.vim.binding.vpx.faultInjector.Action action;
   
   public FaultImpl()
   {
      super();
   }
   
   public FaultImpl(
      int key,
      String description,
      com.vmware.vim.binding.vpx.faultInjector.Target target,
      com.vmware.vim.binding.vpx.faultInjector.Trigger trigger,
      com.vmware.vim.binding.vpx.faultInjector.Action action)
   {
      // Calling this() first keeps base construction identical to the no-argument path before the
      // five values are assigned.
      this();
      this.key = key;
      this.description = description;
      this.target = target;
      this.trigger = trigger;
      this.action = action;
   }
   
   public int getKey()
   {
      return this.key;
   }
   
   public void setKey(int val)
   {
      this.key = val;
   }
   
   public String getDescription()
   {
      return this.description;
   }
   
   public void setDescription(String val)
   {
      this.description = val;
   }
   
   public com.vmware.vim.binding.vpx.faultInjector.Target getTarget()
   {
      return this.target;
   }
   
   public void setTarget(com.vmware.vim.binding.vpx.faultInjector.Target val)
   {
      this.target = val;
   }
   
   public com.vmware.vim.binding.vpx.faultInjector.Trigger getTrigger()
   {
      return this.trigger;
   }
   
   public void setTrigger(com.vmware.vim.binding.vpx.faultInjector.Trigger val)
   {
      this.trigger = val;
   }
   
   public com.vmware.vim.binding.vpx.faultInjector.Action getAction()
   {
      return this.action;
   }
   
   public void setAction(com.vmware.vim.binding.vpx.faultInjector.Action val)
   {
      this.action = val;
   }
   
   public String toString()
   {
      // 280 is a starting capacity for five fields, and nested blocks simply make the builder
      // grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vpx.faultInjector.Fault) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("description = ");
      // A null description needs no explicit check, because StringBuilder.append writes the word
      // null for a null String. The object fields below, which are indented, test for null
      // themselves.
      objString.append(getDescription());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("target = ");
      if (getTarget() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string dispatches to the runtime type's toString. For
         // example, a NameTargetImpl named x prints here as a (vpx.faultInjector.NameTarget) block
         // containing name = x.
         objString.append(StringUtil.indent("" + getTarget(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("trigger = ");
      if (getTrigger() == null) {
         objString.append("null");
      } else {
         // A ProgressTriggerImpl stored here renders its percent inside its own indented block,
         // for example percent = 50.
         objString.append(StringUtil.indent("" + getTrigger(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("action = ");
      if (getAction() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAction(), false));
      }
      // action is the final field, so its line drops the comma that target and trigger use.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
