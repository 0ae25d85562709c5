package com.vmware.vdi.logger;

/**
 * The nested diagnostic context of the current thread: the context strings pushed here appear in
 * each log line the thread writes (log4j's %x).
 */
public final class NDC {

   private NDC() {
   }

   public static void push(String context) {
      org.apache.log4j.NDC.push(context);
   }

   public static String pop() {
      return org.apache.log4j.NDC.pop();
   }

   public static void remove() {
      org.apache.log4j.NDC.remove();
   }

   /** A copy of the current thread's context stack, for {@link #inherit} (in this or another thread). */
   public static java.util.Stack cloneStack() {
      return org.apache.log4j.NDC.cloneStack();
   }

   /** Takes the given stack (from {@link #cloneStack}) as the current thread's context. */
   public static void inherit(java.util.Stack stack) {
      org.apache.log4j.NDC.inherit(stack);
   }

   public static int getDepth() {
      return org.apache.log4j.NDC.getDepth();
   }
}
