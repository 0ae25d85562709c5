package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.vim.binding.dr.vvolProvider.DomainInfo;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vr.client.impex.importers.inventory.InventoryExtractor;

/**
 * Base class for executing impex stage jobs.
 *
 * To implement a stage job, the impl class needs to create the following class inside of {@link ImpexStageExecutor}:
 *    - An {@link ImpexStage} implementation.
 *
 * The implementation of {@link ImpexStage} should work on a single stateful task.
 * The state can be provided upon construction of the class.
 */
public abstract class ImpexStageExecutor<T> {

   protected final StageParams _stageParams = new StageParams();

    protected ImpexStageExecutor() {
    }

    /**
     * Return task for the first stage.
     * @return the task.
     */
    protected abstract ImpexStage initialStage();

    /**
     * Create the initial context object for the executor.
     *
     * @return context object that would be passed between stages
     */
    protected T initialContext() {
      return null;
   }

    /**
     * Executed when a stage is completed successfully.
     * This way the executor implementation can have the opportunity
     * to access whatever result information the stage job generated.
     *
     * @param prevStage the stage that has been completed.
     * @param nextStage the stage that will be executed next.
     * @param prevContext currently active context
     * @return next context to pass between stages
     */
    protected T stageComplete(
          final ImpexStage prevStage,
          final ImpexStage nextStage,
          final T prevContext) {
       return prevContext;
    }

    /**
     * Executed when a stage fails.
     * This way the executor implementation can have the opportunity
     * to access whatever result information the stage job generated.
     *
     * @param stage stage that failed
     * @param stageError exception thrown by the stage
     * @param currentContext currently active context
     */
    protected void stageFailed(
          final ImpexStage stage,
          final Exception stageError,
          final T currentContext) {
       // no-op by default
    }

    /**
     * Starts the stage execution.
     */
    public final Promise<Void> start() {
       final ImpexStage startStage;
       // A synchronous failure in initialStage or initialContext becomes a rejected promise, so
       // start() never throws.
       try {
          startStage = initialStage();
       } catch (final Exception e) {
          return Promises.reject(e);
       }

       final T startContext;
       try {
          startContext = initialContext();
       } catch (final Exception e) {
          return Promises.reject(e);
       }

       // The final stage is dropped, and callers only see success or failure.
       return startStage(startStage, startContext)
             .thenApply(stage -> null);
    }

    protected final Promise<ImpexStage> startStage(final ImpexStage stage, final T context) {
       // materialize routes both outcomes into one callback, so stageFailed can run before the
       // promise is rejected.
       return stage.execute().materialize()
             .thenCompose(pr -> {
                if (!pr.isSuccessful()) {
                   final Exception cause = pr.getError();
                   try {
                      stageFailed(stage, cause, context);
                   } catch (final Exception e) {
                      // A failure in stageFailed is attached to the stage error, so the promise
                      // still rejects with the stage's own error.
                      cause.addSuppressed(e);
                   }
                   return Promises.reject(cause);
                }

                final ImpexStage nextStage = pr.getResult();
                final T nextContext;
                try {
                   // This is also called after the last stage, with a null nextStage, so
                   // implementations must accept null.
                   nextContext = stageComplete(stage, nextStage, context);
                } catch (final Exception e) {
                   return Promises.reject(e);
                }

                if (nextStage == null) {
                   return Promises.resolve(null);
                }
                // Stages run one after another: the next one starts only after this one resolves,
                // and it receives the context returned by stageComplete.
                return startStage(nextStage, nextContext);
             });
    }

    /**
     * Base class for stage jobs. This class encapsulates a single stage in the
     * Impex workflow. The job parameters are provided upon construction via an
     * {@link StageParams} instance.
     */
    protected static abstract class ImpexStage {

       private final StageParams _stageParams;

       protected ImpexStage(final StageParams stageParams) {
          _stageParams = stageParams;
       }

       /**
        * Executes this stage and builds the next stage from the
        * {@link StageParams} produced by it.
        *
        * @return Promise resolved with the next stage in case the task was
        *         executed successfully, or with null if there is no next stage.
        *         In case the task failed, the returned promise is rejected with
        *         the corresponding {@link Exception}.
        */
       public final Promise<? extends ImpexStage> execute() {
          final Promise<StageParams> nextParamsPromise;
          try {
             // An exception thrown by process is turned into a rejection, the same way an
             // asynchronous failure is.
             nextParamsPromise = process(_stageParams);
          } catch (final Exception e) {
             return Promises.reject(e);
          }

          return nextParamsPromise
                .thenApply(this::getNext);
       }

       /**
        * Returning null ends the stage chain.
        */
       protected abstract ImpexStage getNext(StageParams nextParams);

       /**
        * Processes the back-end calls for the stage and builds the parameters
        * for the next stage.
        *
        * @param stageParams parameters of this stage
        * @return promise of the parameters for the next stage
        */
       protected abstract Promise<StageParams> process(StageParams stageParams);

    }

    /**
     * Immutable holder. Each setter returns a new instance that keeps the other fields.
     */
    public static final class StageParams {

       /**
        * All fields are null. This is the starting point for the first stage.
        */
       public StageParams() {
          this.inventory = null;
          this.localProfiles = null;
          this.remoteProfiles = null;
          this.localDomainInfos = null;
          this.remoteDomainInfos = null;
       }

       public StageParams(
             final InventoryExtractor.InventoryLookup inventory,
             final Profile[] localProfiles,
             final Profile[] remoteProfiles,
             final DomainInfo[] localDomainInfos,
             final DomainInfo[] remoteDomainInfos) {
          this.inventory = inventory;
          this.localProfiles = localProfiles;
          this.remoteProfiles = remoteProfiles;
          this.localDomainInfos = localDomainInfos;
          this.remoteDomainInfos = remoteDomainInfos;
       }

       final InventoryExtractor.InventoryLookup inventory;
       final Profile[] localProfiles;
       final Profile[] remoteProfiles;
       final DomainInfo[] localDomainInfos;
       final DomainInfo[] remoteDomainInfos;

       StageParams setInventory(final InventoryExtractor.InventoryLookup inventory) {
          return new StageParams(inventory, localProfiles, remoteProfiles, localDomainInfos, remoteDomainInfos);
       }

       StageParams setProfiles(
             final Profile[] localProfiles,
             final Profile[] remoteProfiles) {
          return new StageParams(inventory, localProfiles, remoteProfiles, localDomainInfos, remoteDomainInfos);
       }

       StageParams setFaultDomains(
            final DomainInfo[] localDomainInfos,
            final DomainInfo[] remoteDomainInfos) {
          return new StageParams(inventory, localProfiles, remoteProfiles, localDomainInfos, remoteDomainInfos);
       }
    }

}
