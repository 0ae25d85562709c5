/*
 * Keeps a migrate-VM method action and a set of cached fields in step. The action's argument array
 * is positional: index 0 holds the resource pool reference, 1 the host reference and 2 the move
 * priority. The constructor seeds the cached references and priority from that array. The host,
 * pool and priority setters write through setArgumentValue, which rebuilds the whole array by way
 * of getConfiguration and setConfiguration. The pool and host display names live only in this
 * wrapper, and validation and the summary read both those names and the priority stored in the
 * array.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.action.MethodAction;
import com.vmware.vim.binding.vim.action.MethodActionArgument;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the {@link MethodAction} with method migrate VM
 *
 */
public class MigrateVmActionWrapper extends ActionWrapper {
    public static final String RESOURCE_POOL               = "resourcePool";
    public static final String HOST                        = "host";
    public static final String PRIORITY                    = "priority";

    /**
     * Display names are never read from the action; they stay null until setRpName, setHostName or
     * setConfiguration supplies them, and validation fails while either is empty.
     */
    private String                      _rpName;
    private String                      _hostName;
    private ManagedObjectReference      _resourcePool;
    private ManagedObjectReference      _host;
    private VirtualMachine.MovePriority _priority;
    private final MethodAction          _migrateAction;


    public MigrateVmActionWrapper(AlarmTriggeringAction action) {
        super(action, Localization.getVpxString("Alarm.AlarmHelper.MigrateVM"));
        // Must run before the getArgumentValue calls below, which return null while this field is
        // unset.
        _migrateAction = (MethodAction) action.action;
        _resourcePool = (ManagedObjectReference) getArgumentValue(RESOURCE_POOL);
        _host = (ManagedObjectReference) getArgumentValue(HOST);
        _priority = (VirtualMachine.MovePriority) getArgumentValue(PRIORITY);
    }

    @Override
    public List<ActionConfigDescription> getConfiguration() {
        List<ActionConfigDescription> actionConfigList = new ArrayList<ActionConfigDescription>();

        // The order resource pool, host, priority matches argument indexes 0, 1 and 2;
        // setArgumentValue relies on this when it picks an entry by index.
        actionConfigList.add(new ActionConfigDescription(RESOURCE_POOL,
                Localization.getString("action.migrate.resourcePool"), _resourcePool, _rpName));
        actionConfigList.add(new ActionConfigDescription(HOST, Localization
                .getString("action.migrate.host"), _host, _hostName));
        actionConfigList.add(new ActionConfigDescription(PRIORITY, Localization
                .getString("action.migrate.priority"), _priority, getMigrationPriority()));
        return actionConfigList;
    }

    @Override
    public void setConfiguration(List<ActionConfigDescription> configDescriptionList) {
        ValidationUtil.paramsNotNull(configDescriptionList);

        MethodAction migrateVmAction = (MethodAction) _action.action;
        List<MethodActionArgument> arguments = new ArrayList<MethodActionArgument>();

        // Each description becomes one argument in list position regardless of its name, so
        // callers must pass entries in pool, host, priority order for getArgumentValue to find
        // them; a two-entry list leaves no priority argument.
        for (ActionConfigDescription configDescription : configDescriptionList) {
            MethodActionArgument methodActionArgument = new MethodActionArgument();
            methodActionArgument.value = configDescription.getValue();
            arguments.add(methodActionArgument);
            switch (configDescription.getName()) {
            case RESOURCE_POOL:
                // A value that is not a ManagedObjectReference throws ClassCastException here,
                // after earlier cached fields in the loop have changed but before the argument
                // array is replaced.
                this._resourcePool = (ManagedObjectReference) configDescription.getValue();
                this._rpName = configDescription.getLocalizedValue();
                break;
            case HOST:
                this._host = (ManagedObjectReference) configDescription.getValue();
                this._hostName = configDescription.getLocalizedValue();
                break;
            case PRIORITY:
                this._priority = (VirtualMachine.MovePriority) configDescription.getValue();
                break;
            }
        }

        // The whole argument array is replaced, not merged, so arguments absent from the list are
        // dropped.
        migrateVmAction.argument = arguments.toArray(new MethodActionArgument[0]);
    }

    @Override
    public String getConfigString() {
        // Unset pool and host names are passed on as null here, unlike getRpName and getHostName,
        // which map null to "".
        String priority = getMigrationPriority();
        return Localization.getFormattedString("action.migrate.config.srting", new String[] {
                _rpName, _hostName, priority });
    }

    public ManagedObjectReference getHost() {
        return _host;
    }

    public void setHost(ManagedObjectReference host) {
        this._host = host;
        // Updates both the cached field and argument 1 of the action; the host display name is not
        // touched and must be set with setHostName.
        setArgumentValue(HOST, host);
    }

    public String getHostName() {
        return _hostName != null ? _hostName : "";
    }

    public void setHostName(String hostName) {
        this._hostName = hostName;
    }

    public ManagedObjectReference getResourcePool() {
        return _resourcePool;
    }

    public void setResourcePool(ManagedObjectReference resourcePool) {
        this._resourcePool = resourcePool;
        setArgumentValue(RESOURCE_POOL, resourcePool);
    }

    public String getRpName() {
        return _rpName != null ? _rpName : "";
    }

    public void setRpName(String rpName) {
        this._rpName = rpName;
    }

    /**
     * get the Migration Priority
     *
     * @return MovePriority property
     */
    public VirtualMachine.MovePriority getPriority() {
        return _priority;
    }

    /**
     * set the Migration Priority
     *
     */
    public void setPriority(VirtualMachine.MovePriority priority
            ) {
        this._priority = priority;
        // The array write goes through setConfiguration, which also reassigns all three cached
        // fields from the rebuilt list.
        setArgumentValue(PRIORITY, priority);
    }

    @Override
    public boolean supportsConfiguration() {
        return true;
    }

    @Override
    protected String validateConfigurationInternal() {
        // Checks run in the order pool, host, priority, and only the first failure's message is
        // returned; "" means valid.
        if (StringUtil.isNullOrEmpty(_rpName)) {
            return Localization.getString("migrateVmActionWrapper.error.configure.resource.pool");
        }
        if (StringUtil.isNullOrEmpty(_hostName)) {
            return Localization.getString("migrateVmActionWrapper.error.configure.host");
        }
        // The priority is checked through the localized text of argument 2, so an unset priority
        // or a value other than the three known ones gives "" and fails here.
        if (StringUtil.isNullOrEmpty(getMigrationPriority())) {
            return Localization.getString("migrateVmActionWrapper.error.configure.priority");
        }
        return "";
    }

    /**
     * Returns the localized migration priority that will be displayed
     *
     * @return String migration priority
     */
    private String getMigrationPriority() {
       // Reads the priority from the action's argument array, not the cached _priority field; the
       // two agree when descriptions arrive in the standard order.
       return getLocalizedMovePriority(getArgumentValue(PRIORITY));
    }

    /**
     * Maps a given {@link VirtualMachine.MovePriority} to its string representation.
     *
     * @param movePriorityObj
     *           {@link VirtualMachine.MovePriority} value to map to string
     * @return movePriority localized string for the movePriority
     */
    private String getLocalizedMovePriority(Object movePriorityObj) {
        String movePriority = "";
        // Calling equals on the constants keeps a null argument from throwing and maps it, like
        // any unknown value, to "".
        if (VirtualMachine.MovePriority.defaultPriority.equals(movePriorityObj)) {
            movePriority = Localization
                    .getVpxString("VMMigration.MigrationSummaryBuilder.DefaultPriority");
        } else if (VirtualMachine.MovePriority.lowPriority.equals(movePriorityObj)) {
            movePriority = Localization
                    .getVpxString("VMMigration.MigrationSummaryBuilder.LowPriority");
        } else if (VirtualMachine.MovePriority.highPriority.equals(movePriorityObj)) {
            movePriority = Localization
                    .getVpxString("VMMigration.MigrationSummaryBuilder.HighPriority");
        }
        return movePriority;
    }

    /**
     * Returns the method action argument value for the argument type.
     *
     * @param argumentType
     *           Argument type {@link #RESOURCE_POOL}, {@link #HOST}, {@link #PRIORITY}
     * @return Action config value for the corresponding argumentType
     */
    private Object getArgumentValue(String argumentType) {
        // A missing action or argument array, an array too short for the requested index, or an
        // unknown argument type all yield null.
        if ((_migrateAction == null) || (_migrateAction.argument == null)) {
            return null;
        } else {
            MethodActionArgument methodActionArgument = null;
            switch (argumentType) {
            case RESOURCE_POOL:
                if (_migrateAction.argument.length > 0) {
                    methodActionArgument = _migrateAction.argument[0];
                }
                break;
            case HOST:
                if (_migrateAction.argument.length > 1) {
                    methodActionArgument = _migrateAction.argument[1];
                }
                break;
            case PRIORITY:
                if (_migrateAction.argument.length > 2) {
                    methodActionArgument = _migrateAction.argument[2];
                }
                break;
            }
            return methodActionArgument != null ? methodActionArgument.value : null;
        }
    }

    /**
     * Sets the method action argument value for the given argumentType to value
     *
     * @param argumentType
     *           argumentType {@link #RESOURCE_POOL}, {@link #HOST}, {@link #PRIORITY}
     * @param value
     *           Value to be set for the method action argument
     */
    private void setArgumentValue(String argumentType, Object value) {
       // Maps the argument type to its fixed array position; any other type leaves -1 and the call
       // does nothing.
       int index = -1;
       switch (argumentType) {
       case RESOURCE_POOL:
          index = 0;
          break;
       case HOST:
          index = 1;
          break;
       case PRIORITY:
          index = 2;
          break;
       }

       if (index == -1) {
          return; // unsupported argument type
       }

       // Rebuilds the full list from the cached fields and names, swaps only the entry at the
       // index while keeping its localized value, and writes it all back; for example setHost(ref)
       // rewrites entry 1 with ref and the current host name, then setConfiguration regenerates
       // all three arguments.
       List<ActionConfigDescription> argumentList = getConfiguration();
       ActionConfigDescription argument = argumentList.get(index);
       ActionConfigDescription newArgument =
             new ActionConfigDescription(argument.getName(), argument.getLocalizedName(),
               value, argument.getLocalizedValue());
       argumentList.set(index, newArgument);

       setConfiguration(argumentList);
   }
}
