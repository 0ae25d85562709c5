/*
 * Serves the OvfConsumer calls by handing each one to a helper object built from the same four
 * injected dependencies, and wraps every asynchronous call in one start/end sequence. Each
 * asynchronous method sets the thread locale and takes the repository lock in startAction,
 * delegates to its helper with the caller's future, and in a finally block runs endAction.
 * endAction commits the repository, puts a SystemError on the future if the helper left it unset,
 * and releases the lock. Unexpected throwables also become a SystemError on the future, and the
 * blocking overloads only throw IllegalStateException.
 */
package com.vmware.vsm.ovfconsumer;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.fault.OvfConsumerPowerOnFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.utils.FutureUtils;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.OstUtils;
import com.vmware.vsm.utils.StringUtils;
import com.vmware.vsm.vc.VcConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;

/** This class contains all the implementation of the OvfConsumer interface. */
public class VsmOvfConsumer implements OvfConsumer, InitializingBean {
   /**
    * One logger shared by all instances; it records each action's start, end and result, plus
    * debug dumps of the incoming trees.
    */
   private static Log _logger= LogFactory.getLog(VsmOvfConsumer.class);;

   /**
    * Name of the running action, used only in log messages; startAction writes it after taking the
    * repository lock, so only the lock holder changes it until endAction releases the lock.
    */
   private String _currentAction; 
   /**
    * The repository is locked for the whole of each action and committed before the lock is
    * released, so actions run one at a time against it.
    */
   private ObjectRepository _repo;
   private VcConnection _vcConnection;
   private L10n _l10n;
   private ProviderStubFactory _providerStubFactory;

   /**
    * The helpers stay null until afterPropertiesSet builds them; an API call arriving before then
    * would fail with a NullPointerException, which the catch blocks turn into a SystemError.
    */
   private Annotation _annotation;
   private Validation _validation;
   private Registration _registration;
   private Cloning _cloning;
   private OvfEnvironments _ovfEnvironments;
   private Export _export;

   //
   // Internal stuff
   //

   public void afterPropertiesSet() throws Exception {
      // Spring calls this after the setters below, so each helper is given the injected
      // repository, connection, L10n and stub factory at construction; a setter called later would
      // not reach helpers already built.
      _annotation = new Annotation(_repo, _vcConnection, _l10n, _providerStubFactory);
      _validation = new Validation(_repo, _vcConnection, _l10n, _providerStubFactory);
      _registration = new Registration(_repo, _vcConnection, _l10n, _providerStubFactory);
      _cloning = new Cloning(_repo, _vcConnection, _l10n, _providerStubFactory);
      _ovfEnvironments = new OvfEnvironments(_repo, _vcConnection, _l10n, _providerStubFactory);
      _export = new Export(_repo, _vcConnection, _l10n, _providerStubFactory);
   }

   public void setVcConnection(final VcConnection vcConnection) {
      _vcConnection = vcConnection;
   }
   
   public void setObjectRepository(final ObjectRepository repo) {
      _repo = repo;
   }

   public void setL10n(final L10n l10n) {
      _l10n = l10n;
   }

   public void setProviderStubFactory(final ProviderStubFactory providerStubFactory) {
      _providerStubFactory = providerStubFactory;
   }

   /**
    * The thread locale is set first so messages the helper builds use the caller's language, and
    * the lock is taken before _currentAction is written.
    */
   private void startAction(String action, String locale) {
      // Set the locale in a thread-local variable.
      L10n.setThreadLocale(StringUtils.localeFromString(locale));

      _repo.obtainLock();
      _currentAction = action;
      _logger.info("Start: " + _currentAction);
   }

   /**
    * Runs in every API method's finally block: commit while still holding the lock, make sure the
    * future is completed, log the outcome, then release the lock and clear the thread locale so
    * the thread carries no locale after the action.
    */
   private void endAction(final Future f) {
      _repo.commit();
      // A helper that returned without setting a value or an exception would leave the caller
      // waiting forever, so an unset future is completed here with a generic SystemError.
      if (! f.isDone()) {
         _logger.error("Action '" + _currentAction + "' did not call f.set() or " + 
               "f.setException(). Returning a SystemError to the caller.");
         f.setException(new SystemError("Internal server error"));
      }
      FutureUtils.logResult(f, _logger);
      _logger.info("End:   " + _currentAction);
      _repo.releaseLock();
      L10n.setThreadLocale(null);
   }

   //
   // API methods
   //

   public void annotateOst(final Context context, 
                           final OstNode sourceOst, 
                           final OstNode annotatedOst,
                           final KeyValue[] msgBundle,
                           final Future<OstResult> f) {
      // The same pattern repeats in every asynchronous method below: start the action, dump the
      // input trees at debug level, delegate with the caller's future, and end the action in
      // finally.
      startAction("AnnotateOst", context.getLocale());
      try {
         _logger.debug("Source OST:\n" + OstUtils.dumpTree(sourceOst));
         _logger.debug("Annotated OST:\n" + OstUtils.dumpTree(annotatedOst));
         _annotation.annotateOst(context, sourceOst, annotatedOst, msgBundle, f);
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while annotating OST", e);
         // Any throwable, including Errors, is reported to the caller as a generic SystemError,
         // and the details go only to the log.
         f.setException(new SystemError("Internal server error"));
         // The finally block still runs endAction after this return, so the commit and lock
         // release happen on the error path too.
         return;
      } finally {
         endAction(f);
      }
   }

   /**
    * Blocking overload required by the interface; only the future-based variant above is served,
    * so this always throws.
    */
   public OstResult annotateOst(final Context context, 
                                final OstNode sourceOst, 
                                final OstNode annotatedOst,
                                final KeyValue[] msgBundle) {
      // We don't actually expose this API.
      throw new IllegalStateException();
   }


   public void validateInstantiationOst(final Context context,
                                        final OstNode instantiationOst,
                                        final Future f) {

      startAction("ValidateInstantiationOst", context.getLocale());
      try {
         _logger.debug("InstantiationOst OST:\n" + OstUtils.dumpTree(instantiationOst));
         // The helper is expected to complete the future itself; endAction supplies a SystemError
         // if it does not.
         _validation.validateInstantiationOst(context,instantiationOst, f); 
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while validating instantiation OST", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   public void validateInstantiationOst(final Context context,
                                        final OstNode instantiationOst) {
      // We don't actually expose this API.
      throw new IllegalStateException();
   }

   public void registerEntities(final Context context, final OstNode entityOst, final Future f) {
      startAction("RegisterEntities", context.getLocale());
      try {
         _logger.debug("Entity OST:\n" + OstUtils.dumpTree(entityOst));
         _registration.registerEntities(context, entityOst, f);
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while registering entities", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   public void registerEntities(final Context context, final OstNode entityOst) {
      // We don't actually expose this API.
      throw new IllegalStateException();
   }

   public void unregisterEntities(final Context context, 
                                  final ManagedObjectReference[] entities, 
                                  final Future f) {
      // The action name embeds the managed object references so the start and end log lines show
      // which entities were unregistered.
      startAction("UnregisterEntities entities = " + MoRefUtils.moRefsToLogString(entities), 
                  context.getLocale());
      try {
         // Only the references and the future reach the helper; the context is used here just for
         // its locale.
         _registration.unregisterEntities(entities, f);
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while unregistering entities", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   public void unregisterEntities(final Context context, final ManagedObjectReference[] entity) {
      // We don't actually expose this API.
      throw new IllegalStateException();
   }

   /**
    * Initialize a clone from a source entity
    * 
    * @param context OperationContext 
    * @param sourceOst source OST describing entities to be cloned
    * @param cloneOst target OST
    * @param f Future to be set when done
    */
   public void cloneEntities(final Context context, 
                             final OstNode sourceOst,
                             final OstNode cloneOst,
                             final Future<Void> f) {
      // Cloning gets both trees, the source describing what to copy and the clone tree for the
      // target.
      startAction("CloneEntities", context.getLocale());
      try {
         _logger.debug("Source OST:\n" + OstUtils.dumpTree(sourceOst));
         _logger.debug("Clone OST:\n" + OstUtils.dumpTree(cloneOst));
         _cloning.cloneEntities(context,sourceOst,cloneOst,f);
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while cloning entities", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   public void cloneEntities(final Context context, 
                             final OstNode sourceOst,
                             final OstNode cloneOst) {
      // Blocking cloning overload; like the others it is never served and always throws.
      throw new IllegalStateException();
   }

   /**
    * Populates the OST of an entity for export.
    *
    * @param context OperationContext
    * @param entityOst OST to be populated
    * @param f OstResult future to be set when done
    */
   public void populateEntityOst(final Context context, 
                                 final OstNode entityOst, 
                                 final Future<OstResult> f) {
      startAction("PopulateEntityOst", context.getLocale());
      try {
         _logger.debug("Entity OST:\n" + OstUtils.dumpTree(entityOst));
         // The export helper fills in the entity's tree and delivers the result through the
         // future.
         _export.populateEntityOst(context, entityOst, f);
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while populating entity OST", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   public OstResult populateEntityOst(final Context context, final OstNode entityOst) {
      // We don't actually expose this API.
      throw new IllegalStateException();
   }

   public void retrievePublicOvfEnvironmentSections(final Context context, final ManagedObjectReference vm, 
                                                    final ManagedObjectReference parent, 
                                                    final Future<String[]> f) {
      // Unlike the tree-based actions, this passes a null locale string instead of the context's
      // locale, and only the two references reach the helper.
      startAction("RetrievePublicOVFEnvironmentSections vm = " + 
                  MoRefUtils.moRefToLogString(vm) + " parent = " + 
                  MoRefUtils.moRefToLogString(parent), null);
      try {
         _ovfEnvironments.retrievePublicOvfEnvironmentSections(vm, parent, f);
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while retrieving public OVF environment", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   public String[] retrievePublicOvfEnvironmentSections(final Context context, final ManagedObjectReference vm, 
                                                        final ManagedObjectReference parent) {
      // We don't actually expose this API.
      throw new IllegalStateException();
   }

   public void notifyPowerOn(final Context context, final ManagedObjectReference vm,
                             final ManagedObjectReference parent,
                             final Future<String[]> f) {
      startAction("Notify Power On vm = " + 
                  MoRefUtils.moRefToLogString(vm) + " parent = " + 
                  MoRefUtils.moRefToLogString(parent), null);
      try {
         // Power-on notification goes to the same helper as the environment-section retrieval and
         // is logged with the same error text on failure.
         _ovfEnvironments.notifyPowerOn(vm, parent, f);
      } catch (Throwable e) {
         _logger.error("Caught unexpected exception while retrieving public OVF environment", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   /**
    * Declares the power-on fault from the interface but never reaches it, since this overload
    * always throws IllegalStateException.
    */
   public String[] notifyPowerOn(final Context context, final ManagedObjectReference vm, final ManagedObjectReference parent)
           throws OvfConsumerPowerOnFault {
      // We don't actually expose this API.
      throw new IllegalStateException();
   }

   @Override
   public ManagedObjectReference _getRef() {
      // A fresh reference is built on each call with only its value set, so every caller gets an
      // equal but separate object.
      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setValue("ovfConsumer");
      return moRef;
   }
}
