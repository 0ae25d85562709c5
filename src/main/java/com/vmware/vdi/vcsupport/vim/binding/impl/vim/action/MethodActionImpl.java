package com.vmware.vdi.vcsupport.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.MethodAction;
import com.vmware.vim.binding.vim.action.MethodActionArgument;
import com.vmware.vim.binding.evdatix.MethodName;

/**
 *
 * <pre>
 *
 * Defines a method action for an alarm.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class MethodActionImpl extends MethodAction {

   private static final long serialVersionUID = 1L;

   private MethodName name;

   private MethodActionArgument[] argument;

   public MethodActionImpl() {}

   /**
    * The array is kept by reference, not copied. Later writes into it by the caller show through
    * getArgument and toString.
    */
   public MethodActionImpl(final MethodName name,
         final MethodActionArgument[] argument) {
      this.name = name;
      this.argument = argument;
   }

   /**
    * <pre> Name of the method.
    * </pre>
    *
    */
   @Override
   public MethodName getName() {
      return name;
   }

   /**
    * <pre> Name of the method.
    * </pre>
    *
    */
   @Override
   public void setName(final MethodName name) {
      this.name = name;
   }

   /**
    * <pre> Arguments for the method.
    * </pre>
    *
    */
   @Override
   public MethodActionArgument[] getArgument() {
      return argument;
   }

   /**
    * <pre> Arguments for the method.
    * </pre>
    *
    */
   @Override
   public void setArgument(final MethodActionArgument[] argument) {
      this.argument = argument;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(80);
      buf.append(MethodActionImpl.class.getName()).append(":\n");
      buf.append("name = ").append(name).append(",\n");
      // append(Object) on an array writes its type and identity hash, not the MethodActionArgument
      // elements. A null array prints "null".
      buf.append("argument = ").append(argument);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
