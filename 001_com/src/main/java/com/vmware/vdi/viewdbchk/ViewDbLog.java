/*
 * Console output helper: one shared instance prints localized messages and plain lines to standard
 * output and drops those whose level is above the current verbosity. Each line is prefixed with a
 * per-thread indentation kept in a ThreadLocal, so nested output from different threads does not
 * mix widths. Indent objects raise the indentation when created and lower it on close, so a
 * try-with-resources block indents everything printed inside it. It also prompts on the console
 * for a confirmation or a credential, and prints pool, clone and VM details as a run of messages
 * at the current indentation.
 */
package com.vmware.vdi.viewdbchk;

import com.vmware.sviservice.SviClone;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.console.WSConsole;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVmInformation;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ViewDbLog {
   /**
    * Spaces added per nesting step; two nested Indent scopes give a 6-space prefix.
    */
   public static final int DEFAULT_INDENT = 3;
   /**
    * Verbosity levels compared with the current level: a message prints when its level is at or
    * below it, so with the default LEVEL_INFO, LEVEL_ERROR and LEVEL_INFO print and LEVEL_VERBOSE
    * (3) is dropped.
    */
   public static final int LEVEL_ERROR = 1;
   public static final int LEVEL_INFO = 2;
   public static final int LEVEL_VERBOSE = 3;
   /**
    * Created lazily on the first getInstance call.
    */
   private static ViewDbLog instance = null;
   private int level = LEVEL_INFO;
   /**
    * Indentation width in spaces for the calling thread; every thread starts at 0.
    */
   private static ThreadLocal indent = new ThreadLocal() {
      protected synchronized Object initialValue() {
         return new Integer(0);
      }
   };
   
   /**
    * Synchronized so that concurrent first calls still create only one instance.
    */
   public static synchronized ViewDbLog getInstance() {
      if (instance == null) {
         instance = new ViewDbLog();
      }
      return instance;
   }
   
   /**
    * Bound to a ViewDbLog instance; closing it undoes exactly one increment, so a
    * try-with-resources block restores the width even when the block throws.
    */
   public class Indent implements AutoCloseable {
      public Indent() {
         incrementIndent();
      }
      @Override
      public void close() {
         decrementIndent();
      }
   }
    
   private synchronized void incrementIndent() {
      Integer value = (Integer) indent.get();
      value += DEFAULT_INDENT;
      indent.set(value);
   }

   private synchronized void  decrementIndent() {
      Integer value = (Integer) indent.get();
      value -= DEFAULT_INDENT;
      // Clamp so that extra closes never give a negative width, e.g. 0 - 3 becomes 0 rather than
      // -3.
      if (value < 0) {
         value = 0;
      }
      indent.set(value);
   }
   
   public Indent indent() {
      return new Indent();
   }
     
   public void printMessage(int level, Messages message, Object... messageParams) {
      if (level <= getLevel()) {
         printMessage(message, messageParams);
      }
   }

   public void printMessage(Messages message, Object... messageParams) {
      // The message enum's name is the key in the tool's message bundle, and the padding comes
      // from the calling thread's current width.
      printIndentedMessage((Integer) indent.get(), "com.vmware.vdi.viewdbchk.MessageBundle", message.name(), (Object[]) messageParams);
   }
   
   private void printIndentedMessage(int indent, String bundle, String messageKey, Object... messageParams) {
      // A width of 0 prints the localized text with no prefix.
      if (indent > 0) {
         System.out.println(StringUtils.repeat(" ", indent) + I18NUtils.getString(bundle, messageKey, messageParams));
      } else {
         System.out.println(I18NUtils.getString(bundle, messageKey, messageParams));
      }
   }
   
   /**
    * Same level filter as the printMessage overload, applied to raw text that is not looked up in
    * a bundle.
    */
   public void println(int level, String str) {
      if (level <= getLevel()) {
         println(str);
      }
   }

   public void println(String str) {
      int i = (Integer) indent.get();
      if (i > 0) {
         System.out.println(StringUtils.repeat(" ", i) + str);
      } else {
         System.out.println(str);
      }
   }

   /**
    * Repeats the prompt until a non-blank line is read. The result is true only when the answer
    * equals the localized confirm text ignoring case, so any other non-blank answer counts as a
    * refusal.
    */
   public boolean confirmAction(String bundle, Enum messageKey, Enum confirmKey, Object... messageParams) {
      String messageText = I18NUtils.getString(bundle, messageKey, (Object[]) messageParams);
      String confirmText = I18NUtils.getString(bundle, confirmKey);
      
      String answer;
      do {       
         System.out.print(messageText);
         answer = WSConsole.getInstance().readLine();
      } while (StringUtils.isBlank(answer));
      return answer.equalsIgnoreCase(confirmText);
   }

   /**
    * Prints the prompt without a newline and wraps the password read from the console in a
    * DestroyableString.
    */
   public DestroyableString getCredential(String bundle, Enum promptKey, Object... promptParams) {
      
      System.out.print(I18NUtils.getString(bundle, promptKey, promptParams));
      return DestroyableString.from(WSConsole.getInstance().readPassword());
   }
   
   @SuppressWarnings("deprecation")
   public void LogPoolInfo(MiniPoolInformation poolInfo) {
      printMessage(Messages.MsgDesktopPoolName, poolInfo.getName());
      printMessage(Messages.MsgDesktopPoolType, poolInfo.getPoolType().toString());
      printMessage(Messages.MsgVmFolder, poolInfo.getVmFolder());
      printMessage(Messages.MsgDesktopPoolDisabled, Boolean.valueOf(poolInfo.isDisabled()));
      printMessage(Messages.MsgDesktopPoolProvisioningEnabled, Boolean.valueOf(poolInfo.isProvisioningEnabled()));
      // The provisioning error line is printed only when the error text is non-empty.
      if (StringUtils.isNotEmpty(poolInfo.getProvisioningError())) {
         printMessage(Messages.MsgDesktopPoolProvisioningError, poolInfo.getProvisioningError());
      }
   }
   
   /**
    * Prints the clone's deployment group, its id, its VM MOID, and the parent VM's MOID and
    * snapshot MOID, all at the current indentation.
    */
   public void LogSviInfo(SviClone sviClone) {
      printMessage(Messages.MsgDeploymentGroupId, sviClone.getDeploymentGroupId());
      printMessage(Messages.MsgCloneId, sviClone.getId());
      printMessage(Messages.MsgMOID, sviClone.getVmMoId());
      printMessage(Messages.MsgParentVmMOID, sviClone.getParentVm().getVmMoId());
      printMessage(Messages.MsgParentVmSsMOID, sviClone.getParentVm().getSsMoId());
   }
   
   @SuppressWarnings("deprecation")
   public void LogVmInfo(MiniVmInformation vmInfo) {
      printMessage(Messages.MsgVmName, vmInfo.getName());
      printMessage(Messages.MsgCreatedDate, vmInfo.getVmCreated());
      printMessage(Messages.MsgMOID, vmInfo.getMoid());
      if (StringUtils.isNotEmpty(vmInfo.getSviCloneId())) {
         printMessage(Messages.MsgCloneId, vmInfo.getSviCloneId());
      }
      printMessage(Messages.MsgVmFolder, vmInfo.getVmPath());
      printMessage(Messages.MsgVmState, vmInfo.getVmState().toString());
      // Clone error details are printed only for the ERROR and CLONINGERROR states; other states
      // show only the general fields.
      if (VM.VmState.ERROR.equals(vmInfo.getVmState()) ||
            VM.VmState.CLONINGERROR.equals(vmInfo.getVmState())) {
         if (StringUtils.isNotEmpty(vmInfo.getVmCloneError())) {
            printMessage(Messages.MsgVmCloneError, vmInfo.getVmCloneError());
         }
         // An error time of 0 means no time was recorded, so the time line is skipped.
         if (vmInfo.getVmCloneErrorTime() != 0) {
            // The stored time is in seconds and is scaled to the milliseconds Date expects, e.g.
            // 1000 becomes 1,000,000 ms.
            Date time = new Date(vmInfo.getVmCloneErrorTime() * 1000);
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
               DateFormat.LONG, Locale.getDefault());
            printMessage(Messages.MsgVmCloneErrorTime, df.format(time).toString());
         }
         if (StringUtils.isNotEmpty(vmInfo.getSviOperationLastError())) {
            printMessage(Messages.MsgComposerError, vmInfo.getSviOperationLastError());
         }
      }
      // The missing flag is printed only when it is true.
      if (vmInfo.isMissing()) {
         printMessage(Messages.MsgVmMissingInVC, Boolean.valueOf(vmInfo.isMissing()));
      }
   }

   public int getLevel() {
      return level;
   }

   /**
    * Any int is accepted; at 0 the level-filtered overloads print nothing, while the unfiltered
    * ones still print.
    */
   public void setLevel(int level) {
      this.level = level;
   }
   
}
