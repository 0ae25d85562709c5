package com.vmware.vdi.admin.be.monitor;

/**
 * The states the console counts machines in; each name is also the message key of its label.
 */
public enum MachineState {
   Provisioning, Customizing, WaitingForAgent, Deleting, Maintenance, Startup, Validating,
   Disabled, DisableInProgress, VmStateProvisioned, Available, Connected, Disconnected,
   AgentDisabled, AgentUnreachable, InvalidIP, AgentNeedsReboot, ProtocolFailure, DomainFailure,
   AlreadyUsed, ConfigurationError, ProvisionErr, Error, UnassignedUserConnected,
   UnassignedUserDisconnected, Unknown
}
