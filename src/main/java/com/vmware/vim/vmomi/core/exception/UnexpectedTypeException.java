package com.vmware.vim.vmomi.core.exception;

public class UnexpectedTypeException extends InternalException {

   private Class _unknownType;

   // A human friendly way of expressing type name or just descriptive enough
   //    to show its nature.
   public UnexpectedTypeException(String msg) { super(msg); }

   /**
    * Only the class is recorded; getUnexpectedType returns null for an instance built from a
    * message.
    */
   public UnexpectedTypeException(Class clazz) {
      _unknownType = clazz;
   }

   public Class getUnexpectedType() {
      return _unknownType;
   }
}
