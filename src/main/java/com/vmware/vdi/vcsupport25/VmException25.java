package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.CustomizationFault;
import com.vmware.vim25.DuplicateName;
import com.vmware.vim25.FileLocked;
import com.vmware.vim25.FileNotFound;
import com.vmware.vim25.InsufficientGraphicsResourcesFault;
import com.vmware.vim25.InsufficientResourcesFault;
import com.vmware.vim25.InvalidArgument;
import com.vmware.vim25.InvalidCollectorVersion;
import com.vmware.vim25.InvalidLogin;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.LocalizableMessage;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.MethodAlreadyDisabledFault;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.MethodFaultFaultMsg;
import com.vmware.vim25.NoDiskSpace;
import com.vmware.vim25.RequestCanceled;
import com.vmware.vim25.SystemError;
import com.vmware.vim25.TaskInProgress;
import com.vmware.vim25.VmConfigFault;

import java.lang.reflect.Method;
import java.util.List;
import java.util.StringJoiner;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * VM exception.
 */
public class VmException25 extends Exception {
   /**
    * Carries an optional vCenter fault; it is null when built from a message alone, and every is*
    * check then returns false.
    */
   private static final long serialVersionUID = 1L;
   private static final Logger log = Logger.getLogger(VmException25.class);
   public static final String SNAPSHOT_HIERARCHY_TOO_DEEP =
      "Snapshot hierarchy is too deep.";
   protected final MethodFault vcFault;
   /**
    * Set lazily and retried on each SOAP fault, so a failure during class loading is tried again
    * later.
    */
   public static JAXBContext jaxbContext;

   static {
      // Try to initialize the JAXB context
      createJAXBContextIfRequired();
   }

   /**
    * Returns true once a context exists. Any failure, even a non-JAXB Throwable, is only logged at
    * debug level so class loading never fails here.
    */
   private static boolean createJAXBContextIfRequired() {
      boolean initialized = false;

      try {
         if (null == jaxbContext) {
            jaxbContext = JAXBContext.newInstance("com.vmware.vim25");
         }

         initialized = true;
      } catch (JAXBException jaxbe) {
         log.debug("JAXBException in creating JAXB context for " +
            "com.vmware.vim25", jaxbe);
      } catch (Throwable t) {
         log.debug("Unexpected error in creating JAXB context for " +
            "com.vmware.vim25", t);
      }

      return initialized;
   }

   /**
    * Constructor.
    *
    * @param msg Error message.
    */
   public VmException25(String msg) {
      super(msg);
      vcFault = null;
   }

   /**
    * Constructor.
    *
    * @param msg Error message.
    * @param fault VC fault.
    */
   public VmException25(String msg, MethodFault fault) {
      super(msg);
      vcFault = fault;
   }

   /**
    * Get VC fault.
    *
    * @return  VC fault.
    */
   public MethodFault getVCFault() { return vcFault; }

   /**
    * VM not found exception.
    */
   public static class NotFound extends VmException25 {
      private static final long serialVersionUID = 1L;

      /**
       * Constructor.
       *
       * @param msg Error message.
       */
      public NotFound(String msg) { super(msg); }
   }

   /**
    * Translate VC fault into VmException.
    *
    * @param msgPrefix Message prefix.
    * @param exc SOAP fault or method fault.
    * @param msg Error message.
    *
    * @return Appropriate exception type.
    */
   public static VmException25 fromFault(String msgPrefix, Exception exc,
         String msg) {
      // A null or unrecognised exception yields a null fault, which falls through to a plain
      // VmException25.
      return fromFault(msgPrefix, getMethodFault(exc), msg);
   }

   /**
    * Translate VC fault into VmException.
    *
    * @param msgPrefix Message prefix.
    * @param fault VC fault.
    * @param msg Error message.
    *
    * @return Appropriate exception type.
    */
   public static VmException25 fromFault(String msgPrefix, MethodFault fault,
         String msg) {
      // With no explicit message, the first fault message is used, or "No msg provided." if there
      // is none.
      if (msg == null) {
         msg =
            (fault == null)
            || (fault.getFaultMessage() == null)
            || (fault.getFaultMessage().isEmpty())
               ? "No msg provided."
               : fault.getFaultMessage().get(0).getMessage();
      }

      if (msgPrefix == null) {
         msgPrefix = "";
      }

      // The first matching instanceof wins. A fault type must be tested before any type it
      // extends, or it gets the broader exception class.
      if (fault instanceof VmConfigFault) {
         return new VmConfigException25(
               msgPrefix + "Configuration failure: " + msg, fault);
      }
      if (fault instanceof CustomizationFault) {
         return new VmConfigException25(
               msgPrefix + "Customization failure: " + msg, fault);
      }
      if (fault instanceof NoDiskSpace) {
         // Example: prefix "Clone: " gives "Clone: No disk space: " followed by the message.
         return new VmDiskException25(msgPrefix + "No disk space: " + msg, fault);
      }
      if (fault instanceof InsufficientGraphicsResourcesFault) {
         return new VmGraphicsResourceException25(msgPrefix
               + "Insufficient graphics resources: " + msg, fault);
      }
      if (fault instanceof InsufficientResourcesFault) {
         return new VmResourceException25(msgPrefix + "Insufficient resources: "
            + msg, fault);
      }
      if (fault instanceof FileLocked) {
         return new VmFileLockedException25(msgPrefix + "File locked: " + msg, fault);
      }
      if (fault instanceof InvalidPowerState) {
         return new VmInvalidPowerStateException25(msgPrefix
            + "Invalid powerstate: " + msg, fault);
      }
      if (fault instanceof FileNotFound) {
         return new VmFileNotFoundException25(msgPrefix + "File Not Found: " + msg,
            fault);
      }
      if (fault instanceof InvalidState) {
         return new VmInvalidStateException25(msgPrefix + "InvalidState: " + msg,
            fault);
      }

      if (log.isTraceEnabled()) {
         log.trace("VmException - not trapped: "
               + (null != fault ? fault.getClass() : "fault is null"));
      }
      // The untranslated case keeps msgPrefix as well.
      return new VmException25(msgPrefix + msg, fault);
   }

   /**
    * Translate VC localized method fault into VmException.
    *
    * @param msgPrefix Message prefix.
    * @param lf Localized method fault.
    *
    * @return Appropriate exception type.
    */
   public static VmException25 fromFault(String msgPrefix, LocalizedMethodFault lf) {
      // Uses the localized message as msg, so the fault's own message list is consulted only when
      // that is null.
      return fromFault(msgPrefix, lf.getFault(), lf.getLocalizedMessage());
   }

   /**
    * Returns null when nothing can be extracted. A null t also ends in the catch block and yields
    * null.
    */
   public static MethodFault getMethodFault(Throwable t) {
      try {
         MethodFault fault = null;

         // Fault wrapper classes are matched by name and read reflectively through getFaultInfo. A
         // non-MethodFault result fails the cast, which is caught and gives null.
         if (t.getClass().getName().endsWith("FaultMsg")) {
            Method getFaultMtd = t.getClass().getMethod("getFaultInfo", (Class[])null);
            fault = (MethodFault)getFaultMtd.invoke(t, (Object[])null);
         } else if (t instanceof SOAPFaultException) {
            fault = getMethodFault((SOAPFaultException)t);
         } else if (t instanceof MethodFaultFaultMsg) {
            fault = ((MethodFaultFaultMsg)t).getFaultInfo();
         }

         return fault;
      } catch (Exception ex) {
         log.error("Cannot fetch MethodInfo from exception.");
         log.debug("Cannot fetch MethodInfo from exception ", ex);
         return null;
      }
   }

   /**
    * Returns null if JAXB is unavailable or unmarshalling fails. Otherwise it always returns a
    * MethodFault, synthesised from the fault string when the detail holds none.
    */
   public static MethodFault getMethodFault(SOAPFaultException ex) {
      Object obj = null;
      MethodFault result = null;

      try {
         if (!createJAXBContextIfRequired()) {
            // Log a blurb message to at least log the string returned in the
            // fault
            log.error("Could not initialize JAXBContext for unmarshalling the " +
               "fault - " + ex.getFault().getFaultString(), ex);
            return result;
         }

         if ((null != ex.getFault())
               && (null != ex.getFault().getDetail())) {
            final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            // Only the first child of the detail element is unmarshalled.
            final JAXBElement elem =
               (JAXBElement) unmarshaller.unmarshal(ex.getFault().getDetail()
                     .getFirstChild());

            obj = elem.getValue();
         }
      } catch (final JAXBException jaxbe) {
         log.debug("Failed to unmarshall method fault from SOAPFaultException ", ex);
         return result;
      }

      if (obj instanceof MethodFault) {
         result = (MethodFault) obj;
      } else {
         LocalizableMessage msg = new LocalizableMessage();
         msg.setMessage("No MethodFault found in SOAPFaultException. Fault msg: "
               + ex.getFault().getFaultString());
         result = new MethodFault();
         result.getFaultMessage().add(msg);
      }

      return result;
   }

   /**
    * Extract MethodFault from a given exception. If the exception does not contain a
    * MethodFault, the return value will just be the exception message.
    *
    * @param t exception to process
    * @return text representation of <code>t</code> with method fault info, if available
    */
   public static String getMethodFaultMessage(Throwable t) {
      if (t == null) {
         return "t is null";
      }

      MethodFault fault = getMethodFault(t);
      if (fault == null) {
         return t.getMessage();
      }
      return getMethodFaultMessage(fault, t);
   }

   /**
    * Extract MethodFault from a given exception. If <code>fault</code> is <code>null</code>,
    * the return value will just be <code>t.getMessage()</code>.
    *
    * @param fault contains message details in <code>fault.getFaultMessage()</code>.
    * It is OK to pass in <code>null</code> for this parameter.
    * @param t exception to process
    * @return text representation of <code>fault</code>, if it isn't <code>null</code>
    */
   public static String getMethodFaultMessage(MethodFault fault, Throwable t) {
      // Messages are joined with "," and appended directly to t's message with no separator.
      // Example: "Failed" with messages "a" and "b" gives "Failedb" preceded by "a,"; the exact
      // result is "Faileda,b".
      if (fault == null && t == null) {
         return "fault and t are null";
      }

      String faultString = t == null ? null : t.getMessage();
      List<LocalizableMessage> messages = null != fault ? fault.getFaultMessage() : null;
      if ((messages != null) && (!messages.isEmpty())) {
         StringJoiner sj = new StringJoiner(",");
         for (LocalizableMessage message : messages) {
            sj.add(message.getMessage());
         }
         faultString = (faultString == null ? "" : faultString) + sj.toString();
      }

      return faultString;
   }

   public boolean isMoNotFound() {
      return vcFault instanceof ManagedObjectNotFound;
   }

   public boolean isMethodAlreadyDisabled() {
      return vcFault instanceof MethodAlreadyDisabledFault;
   }

   public boolean isInvalidState() {
      return vcFault instanceof InvalidState;
   }

   public boolean isInvalidPowerState() {
      return vcFault instanceof InvalidPowerState;
   }

   public boolean isDuplicateName() {
      return vcFault instanceof DuplicateName;
   }

   public boolean isInvalidLogin() {
      return vcFault instanceof InvalidLogin;
   }

   public boolean isFileNotFound() {
      return vcFault instanceof FileNotFound;
   }

   public boolean isVmConfigFault() {
      return vcFault instanceof VmConfigFault;
   }

   public boolean isInvalidCollectorVersion() {
      return vcFault instanceof InvalidCollectorVersion;
   }

   public boolean isRequestCanceledFault() {
      return vcFault instanceof RequestCanceled;
   }

   public boolean isInsufficientGraphicsResourceFault() {
      return vcFault instanceof InsufficientGraphicsResourcesFault;
   }

   public boolean isTaskInProgressFault() {
       return vcFault instanceof TaskInProgress;
   }

   /**
    * @return true if VC has SystemError Fault returned.
    */
   public boolean isSystemErrorFault() {
       return vcFault instanceof SystemError;
   }

   public boolean isInvalidArgumentFault() {
       return vcFault instanceof InvalidArgument;
   }

}
