/*
 * Declares the remote interface of one step in a chained operation, together with the data types
 * that step exchanges. A caller can read the step's name and accepted input types, wrap a Context
 * in an Input, and call execute. The Result returns an updated Context, Output entries, NextAction
 * entries naming follow-up steps, an early-stop flag, cancel settings and, from version8, tasks to
 * track; taskDone takes an array of that same TaskTrackingInfo type. Every operation returns void
 * and hands its value back through the trailing Future parameter.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.binding.vpx.version.version7;
import com.vmware.vim.binding.vpx.version.version8;
import com.vmware.vim.vmomi.core.Future;

/**
 * Members tagged version8 or version10 (taskDone, tasksToTrack, Info, retrieveInfo) are newer than
 * the version7 tag on the interface itself.
 */
@wsdlName("VpxVmprovAction") @managed
@versionClass(version7.class) 
public interface Action
extends ManagedObject
{
    @name("name")
    @readonly @versionClass(version7.class)
    void getName( Future<String> returnfuture );

    /**
     * The result is an array of TypeName, the same type NextAction.getActionType uses to name a
     * follow-up step.
     */
    @name("inputType")
    @list @readonly @versionClass(version7.class)
    void getInputType( Future<com.vmware.vim.binding.evdatix.TypeName[]> returnfuture );

    /**
     * All three properties are primitive int or boolean, so unlike Input there is no null state
     * for contribution or remote here.
     */
    @wsdlName("VpxVmprovActionInfo") @data @versionClass(version10.class)
    @propertyOrder({"contribution","committed","remote"})
    public interface Info extends DynamicData {
        @versionClass(version10.class)
        public int getContribution();
        @versionClass(version10.class)
        public void setContribution(int contribution);

        @versionClass(version10.class)
        public boolean isCommitted();
        @versionClass(version10.class)
        public void setCommitted(boolean committed);

        @versionClass(version10.class)
        public boolean isRemote();
        @versionClass(version10.class)
        public void setRemote(boolean remote);
    }
    /**
     * Info is produced from an Input, the same type execute takes, so it can be requested for an
     * input before execute is called.
     */
    @wsdlName("RetrieveActionInfo") @versionClass(version10.class)
    void retrieveInfo( @name("input") @versionClass(version10.class) Input input, Future<Info> returnfuture );

    @wsdlName("ActionExecute") @versionClass(version7.class)
    void execute ( @name("input")  @versionClass(version7.class)  Input input, Future<Result> returnfuture );

    /**
     * Element type matches Result.getTasksToTrack, and both were added at version8.
     */
    @wsdlName("ActionTaskDone") @versionClass(version8.class)
    void taskDone( @name("tasksTracked") @list @versionClass(version8.class) TaskTrackingInfo[] tasksTracked,  Future<Void> returnfuture );

    @wsdlName("VpxVmprovActionInput") @data @versionClass(version7.class)
    @propertyOrder({"context","contribution","remote"})
    public interface Input extends DynamicData {
	@versionClass(version7.class)
        public Context getContext();
	@versionClass(version7.class)
        public void setContext(Context context);

	@versionClass(version7.class) @optional
        public Integer getContribution();
	@versionClass(version7.class) @optional
        public void setContribution(Integer contribution);

        /** You should use getRemote() instead */
	@versionClass(version7.class) @optional @Deprecated
        public Boolean isRemote();
	@versionClass(version7.class) @optional
        public Boolean getRemote();
	@versionClass(version7.class) @optional
        public void setRemote(Boolean remote);
    }

    /**
     * earlyTerminate is the only primitive, non-optional property; context, output, nextAction,
     * cancelableOption and tasksToTrack may all be null.
     */
    @wsdlName("VpxVmprovActionResult") @data @versionClass(version7.class)
    @propertyOrder({"context","output","nextAction","earlyTerminate","cancelableOption","tasksToTrack"})
    public interface Result extends DynamicData {
        @versionClass(version7.class) @optional
        public Context getContext();
        @versionClass(version7.class) @optional
        public void setContext(Context context);

	// Output declares no properties, so real entries are subtypes such as those nested in
	// ComputeSpecs, and a reader must check each element's runtime type.
	@list @versionClass(version7.class) @optional
        public Output[] getOutput();

	@list @versionClass(version7.class) @optional
        public void setOutput(Output[] output);

	// Each entry names the next action by TypeName and may carry its own contribution and remote
	// values, the same optional pair that Input has.
	@list @versionClass(version7.class) @optional
        public NextAction[] getNextAction();

	@list @versionClass(version7.class) @optional
        public void setNextAction(NextAction[] nextAction);

        @versionClass(version7.class) 
        public boolean isEarlyTerminate();
        @versionClass(version7.class) 
        public void setEarlyTerminate(boolean earlyTerminate);

        @versionClass(version7.class) @optional
        public CancelableOption getCancelableOption();
        @versionClass(version7.class) @optional
        public void setCancelableOption(CancelableOption cancelableOption);

        @list @versionClass(version8.class) @optional
        public TaskTrackingInfo[] getTasksToTrack();

        @list @versionClass(version8.class) @optional
        public void setTasksToTrack(TaskTrackingInfo[] tasksToTrack);
    }

    /**
     * Has no properties; it only serves as the common element type for Result.getOutput and
     * Context.getPrevOutput.
     */
    @wsdlName("VpxVmprovActionOutput") @data @versionClass(version7.class)
    public interface Output
        extends DynamicData
    {
    }

    @wsdlName("VpxVmprovActionNextAction") @data @versionClass(version7.class)
    @propertyOrder({"actionType","contribution","remote"})
    public interface NextAction
        extends DynamicData
    {
	@versionClass(version7.class)
        public TypeName getActionType();
	@versionClass(version7.class)
        public void setActionType(TypeName actionType);

	@versionClass(version7.class) @optional
        public Integer getContribution();
	@versionClass(version7.class) @optional
        public void setContribution(Integer contribution);

        /** You should use getRemote() instead */
	@versionClass(version7.class) @optional @Deprecated
        public Boolean isRemote();
	@versionClass(version7.class) @optional
        public Boolean getRemote();
	@versionClass(version7.class) @optional
        public void setRemote(Boolean remote);
    }

    /**
     * Both flags are primitive, so an attached option always states both; leaving the option out
     * entirely is done by a null Result.getCancelableOption.
     */
    @wsdlName("VpxVmprovActionCancelableOption") @data @versionClass(version7.class)
    @propertyOrder({"cancelable","checkCanceled"})
    public interface CancelableOption
        extends DynamicData
    {
        @versionClass(version7.class)
        public boolean isCancelable();
        @versionClass(version7.class)
        public void setCancelable(boolean cancelable);

        @versionClass(version7.class)
        public boolean isCheckCanceled();
        @versionClass(version7.class)
        public void setCheckCanceled(boolean checkCanceled);
    }
}
