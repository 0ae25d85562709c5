/*
 * Writes the tool's console output: localized messages from the
 * com.vmware.vdi.viewdbchk.MessageBundle bundle and raw strings go to standard output, prefixed by
 * as many spaces as the calling thread's current indent, and leveled calls are dropped when their
 * level exceeds the configured one. The single shared instance from getInstance holds the level,
 * while the indent lives in a static ThreadLocal, so each thread nests on its own. Indent objects
 * raise the indent when created and lower it when closed, so wrapping work in try-with-resources
 * indents everything printed inside it. The class also reads passwords and typed confirmations
 * from the console and prints pool and VM summaries.
 */
package com.vmware.vdi.viewdbchk;

import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.console.WSConsole;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVmInformation;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Adjust logging of messages based on level of detail requested
 *
 * The indentation level is kept per thread.
 */
public class ViewDbLog {

   /**
    * Lower numbers are more important: a leveled message prints when its level is at or below the
    * configured level, so ERROR passes at every level of 1 or more.
    */
   public static final int LEVEL_ERROR   = 1;
   public static final int LEVEL_INFO    = 2;
   public static final int LEVEL_VERBOSE = 3;

   /**
    * Spaces added per open Indent; two nested Indents give a six-space prefix.
    */
   public static final int DEFAULT_INDENT = 3;

   private static ViewDbLog instance = null;

   /**
    * Defaults to INFO, so ERROR and INFO messages print and VERBOSE ones are dropped until
    * setLevel(LEVEL_VERBOSE) is called.
    */
   private int level = LEVEL_INFO;
   private static ThreadLocal indent =
         new ThreadLocal() {

      @Override
      protected synchronized Object initialValue() {
         // Each thread starts unindented.
         return new Integer(0);
      }
      };

   /**
    * Creates the instance on first use; synchronization stops two threads from each creating one.
    */
   public static synchronized ViewDbLog getInstance() {
      if (instance == null) {
         instance = new ViewDbLog();
      }
      return instance;
   }

   // A stacking indenter
   //
   //   try(Indent x = ViewDbLog.getInstance().indent()) {
   //         statement 1
   //         statement 2
   //         statement 3
   //   }
   //
   public class Indent implements AutoCloseable {
      /**
       * Constructing the object is what raises the indent, so each Indent must be closed once;
       * try-with-resources does this even when an exception is thrown.
       */
      public Indent() {
         incrementIndent();
      }

      @Override
      public void close() {
         decrementIndent();
      }
   }

   private synchronized void incrementIndent() {
      Integer i = (Integer) indent.get();
      i = i+DEFAULT_INDENT;
      indent.set(i);
   }

   private synchronized void decrementIndent() {
      Integer i = (Integer) indent.get();
      i = i-DEFAULT_INDENT;
      // Keeps the stored indent from going below zero when closes outnumber opens.
      if (i < 0) { i=0; }
      indent.set(i);
   }

   public Indent indent() {
      return new Indent();
   }

   public void printMessage(int messageLevel, Messages m, Object... params) {
      if (messageLevel <= getLevel()) {
         printMessage(m, params);
      }
   }

   public void printMessage(Messages m, Object... params) {
      // The message key is the enum constant's name, and this unleveled form always prints.
      printIndentedMessage((Integer)(indent.get()), "com.vmware.vdi.viewdbchk.MessageBundle", m.name(), params);
   }

   private void printIndentedMessage(int indentAmount, String bundle, String key, Object... params) {
      if (indentAmount > 0) {
         System.out.println(StringUtils.repeat(" ", indentAmount)+ I18NUtils.getString(bundle, key, params));
      }
      else {
         System.out.println(I18NUtils.getString(bundle, key, params));
      }
   }
   public void println(int messageLevel, String message) {
      if (messageLevel <= getLevel()) {
         println(message);
      }
   }
   public void println(String message) {
      Integer i = (Integer)indent.get();
      if (i > 0) {
         System.out.println(StringUtils.repeat(" ", i)+message);
      }
      else {
         System.out.println(message);
      }
   }


   /*
    * getCredential
    *
    * fetch and return a DestroyableString containing console input
    *
    * 'prompt' is the message key for the text shown at the console to
    * describe what input is expected.
    */
   public DestroyableString getCredential(String BUNDLE, Enum prompt, Object... params) {
      System.out.print(I18NUtils.getString(BUNDLE, prompt, params));

      try {
         // On any exception an empty DestroyableString is returned instead of the exception being
         // passed to the caller.
         return DestroyableString.from(WSConsole.getInstance().readPassword());
      }
      catch (Exception e) {
         return DestroyableString.empty(true);
      }
   }

   /*
    * confirmAction requires the user to type a non-blank String
    *
    * 'prompt' is the message key for the text shown at the console to
    * describe what input is expected.
    *
    * 'key' is the message key for the text we expect to be typed by the user
    */
   public boolean confirmAction(String BUNDLE, Enum prompt, Enum key,
         Object... params) {

      String validValue = null;
      String answer = null;
      // validValue holds the localized prompt text, and validKey holds the text the user is
      // expected to type.
      validValue = I18NUtils.getString(BUNDLE, prompt, params);
      String validKey = I18NUtils.getString(BUNDLE, key);

      // Prompts again until a non-blank line is read; whitespace-only answers count as blank.
      do {
         System.out.print(validValue);
         answer = WSConsole.getInstance().readLine();
      }
      while (StringUtils.isBlank(answer) == true);

      // Matching ignores case, and any other non-blank answer returns false without another
      // prompt.
      return answer.equalsIgnoreCase(validKey);
   }

   public void LogPoolInfo(MiniPoolInformation pi) {
      printMessage(Messages.MsgDesktopPoolName, pi.getName());
      printMessage(Messages.MsgDesktopPoolType, pi.getPoolType().toString());
      printMessage(Messages.MsgVmFolder, pi.getVmFolder());
      printMessage(Messages.MsgDesktopPoolDisabled, pi.isDisabled());
      printMessage(Messages.MsgDesktopPoolProvisioningEnabled, pi.isProvisioningEnabled());
      // The provisioning error line appears only when an error string is present.
      if (StringUtils.isNotEmpty(pi.getProvisioningError())) {
         printMessage(Messages.MsgDesktopPoolProvisioningError, pi.getProvisioningError());
      }
   }

   public void LogVmInfo(MiniVmInformation mvi) {

      printMessage(Messages.MsgVmName, mvi.getName());
      printMessage(Messages.MsgCreatedDate, mvi.getVmCreated());
      printMessage(Messages.MsgMOID, mvi.getMoid());
      if (StringUtils.isNotEmpty(mvi.getSviCloneId())) {
         printMessage(Messages.MsgCloneId, mvi.getSviCloneId());
      }
      printMessage(Messages.MsgVmFolder, mvi.getVmPath());
      printMessage(Messages.MsgVmState, mvi.getVmState().toString());
      // Clone error details print only for VMs in the ERROR or CLONINGERROR state.
      if (VM.VmState.ERROR.equals(mvi.getVmState())
            || VM.VmState.CLONINGERROR.equals(mvi.getVmState())) {
         if (StringUtils.isNotEmpty(mvi.getVmCloneError())) {
            printMessage(Messages.MsgVmCloneError, mvi.getVmCloneError());
         }
         // A stored time of zero is skipped; any other value is treated as seconds and scaled to
         // milliseconds for Date, e.g. 1700000000 becomes 1700000000000.
         if (mvi.getVmCloneErrorTime() != 0) {
            Date date = new Date(mvi.getVmCloneErrorTime() * 1000L);
            // Uses the medium date style and the long time style in the default locale.
            DateFormat df =
                  DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, Locale.getDefault());
            printMessage(Messages.MsgVmCloneErrorTime, df.format(date).toString());
         }
         if (StringUtils.isNotEmpty(mvi.getSviOperationLastError())) {
            printMessage(Messages.MsgComposerError, mvi.getSviOperationLastError());
         }
      }
      // The missing flag prints only when it is true, so VMs that are present get no line for it.
      if (mvi.isMissing()) {
         printMessage(Messages.MsgVmMissingInVC, mvi.isMissing());
      }
   }

   /**
    * @return the level
    */
   public int getLevel() {
      return level;
   }

   /**
    * @param level the level to set
    */
   public void setLevel(int level) {
      this.level = level;
   }
}
