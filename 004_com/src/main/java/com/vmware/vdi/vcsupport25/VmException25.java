/*
 * Base exception for VM operations. Its fromFault factory maps a vim25 MethodFault to a subclass
 * chosen by fault type and builds the message from an optional prefix, a category label and the
 * fault's message. NotFound is a message-only subclass. The second fromFault unpacks a
 * LocalizedMethodFault into its fault and localized message, then delegates to the first.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.CustomizationFault;
import com.vmware.vim25.FileLocked;
import com.vmware.vim25.FileNotFound;
import com.vmware.vim25.InsufficientGraphicsResourcesFault;
import com.vmware.vim25.InsufficientResourcesFault;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NoDiskSpace;
import com.vmware.vim25.VmConfigFault;

import org.apache.log4j.Logger;

/**
 * Base class for exceptions related to VM management.
 */
public class VmException25 extends Exception {

   private static final long serialVersionUID = 1L;

   /*
    * Message for a VM whose snapshot hierarchy is too deep.
    */
   public static final String SNAPSHOT_HIERARCHY_TOO_DEEP
      = "Snapshot hierarchy is too deep.";

   private static final Logger log = Logger.getLogger(VmException25.class);

   public VmException25(String msg) {
      super(msg);
   }

   public VmException25(String msg, MethodFault fault) {
      // The fault becomes the exception's cause, so callers can reach the original MethodFault
      // through getCause.
      super(msg, fault);
   }

   public static class NotFound
      extends VmException25 {

      private static final long serialVersionUID = 1L;

      public NotFound(String msg) {
         super(msg);
      }
   }

   /**
    * The first matching instanceof wins. InsufficientGraphicsResourcesFault is tested before the
    * general InsufficientResourcesFault, so a fault matching both gets the graphics exception. For
    * example, prefix "Clone: " with a NoDiskSpace fault and message "datastore full" gives a
    * VmDiskException25 reading "Clone: No disk space: datastore full".
    */
   public static VmException25 fromFault(String msgPrefix, MethodFault fault, String msg) {

      // With a null message the fault's own text is used, so the fault must not be null here.
      if (msg == null) {
         msg = fault.toString(); // no message, so make one
      }
      // A null prefix becomes empty so that the word "null" is not concatenated into the message.
      if (msgPrefix == null) {
         msgPrefix = "";
      }
      if (fault instanceof VmConfigFault) {
         return new VmConfigException25(msgPrefix + "Configuration failure: " + msg, fault);
      }
      else if (fault instanceof CustomizationFault) {
         return new VmConfigException25(msgPrefix + "Customization failure: " + msg, fault);
      }
      else if (fault instanceof NoDiskSpace) {
         return new VmDiskException25(msgPrefix + "No disk space: " + msg, fault);
      }
      else if (fault instanceof InsufficientGraphicsResourcesFault) {
         return new VmGraphicsResourceException25(msgPrefix + "Insufficient graphics resources: " + msg, fault);
      }
      else if (fault instanceof InsufficientResourcesFault) {
         return new VmResourceException25(msgPrefix + "Insufficient resources: " + msg, fault);
      }
      else if (fault instanceof FileLocked) {
         return new VmFileLockedException25(msgPrefix + "File locked: " + msg, fault);
      }
      else if (fault instanceof InvalidPowerState) {
         return new VmInvalidPowerStateException25(msgPrefix + "Invalid powerstate: "+ msg, fault);
      }
      else if (fault instanceof FileNotFound) {
         return new VmFileNotFoundException25(msgPrefix + "File Not Found: " + msg, fault);
      }
      else {
         // An unmapped fault type yields the base class, with the prefix and message but no
         // category label.
         if (log.isTraceEnabled()) {
            log.trace("VmException - not trapped: " + fault.getClass());
         }

         return new VmException25(msgPrefix + msg, fault);
      }
   }

   public static VmException25 fromFault(String msgPrefix, LocalizedMethodFault lf) {

      return fromFault(msgPrefix, lf.getFault(), lf.getLocalizedMessage());
   }
}
