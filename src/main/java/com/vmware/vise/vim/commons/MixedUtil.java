package com.vmware.vise.vim.commons;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.vim.fault.NotFound;

/**
 * Turns the failures of calls to the management server into the server's own faults.
 */
public final class MixedUtil {

   private MixedUtil() {
   }

   /**
    * The first server fault in the cause chain of e, or e itself when there is none.
    */
   public static Exception getVimException(Exception e) {
      for (Throwable t = e; t != null; t = t.getCause()) {
         if (t instanceof MethodFault || t instanceof RuntimeFault) {
            return (Exception) t;
         }
         if (t.getCause() == t) {
            break;
         }
      }
      return e;
   }

   /**
    * The server fault behind e (a MethodFault or RuntimeFault), or a plain fault that carries e's message and e as its cause.
    */
   public static Exception getMethodFault(Exception e) {
      Exception vim = getVimException(e);
      if (vim != e || vim instanceof MethodFault || vim instanceof RuntimeFault) {
         return vim;
      }
      MethodFault fault = new MethodFault(e == null ? null : e.getMessage());
      fault.setFaultCause(e);
      fault.initCause(e);
      return fault;
   }

   /** As getMethodFault(Exception), for any throwable (an Error is carried as the cause). */
   public static Exception getMethodFault(Throwable t) {
      return getMethodFault(t instanceof Exception || t == null ? (Exception) t
            : new Exception(t.getMessage(), t));
   }

   /** A fault that carries the given message (a message key of the caller's bundle). */
   public static RuntimeFault getRuntimeFault(String message) {
      return new RuntimeFault(message);
   }

   /**
    * The fault reported when an entity is not (or no longer) what it should be.
    */
   public static MethodFault getInvalidEntityFault() {
      return new NotFound();
   }

   /**
    * An inventory entity name as the server stores it: '%', '/' and '\' are written as their
    * %-escapes (the server reads '/' as a path separator).
    */
   public static String escapeVimEntityNameSpecialChars(String name) {
      if (name == null) {
         return null;
      }
      StringBuilder escaped = new StringBuilder(name.length());
      for (char c : name.toCharArray()) {
         switch (c) {
            case '%': escaped.append("%25"); break;
            case '/': escaped.append("%2f"); break;
            case '\\': escaped.append("%5c"); break;
            default: escaped.append(c);
         }
      }
      return escaped.toString();
   }

   /** The entity name as it is shown: the %-escapes of '%', '/' and '\\' read back. */
   public static String unescapeVimEntityNameSpecialChars(String name) {
      if (name == null) {
         return null;
      }
      return name.replaceAll("(?i)%2f", "/").replaceAll("(?i)%5c", "\\\\").replace("%25", "%");
   }
}
