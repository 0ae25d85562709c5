/*
 * Exceptions for a failed machine selection during session launch. The base class carries an
 * optional requested machine name, and each nested subclass sets a fixed message. Where a message
 * contains {0}, the machine name is stored separately with setMachine, not put into the text.
 */
package com.vmware.vdi.sessionclientapi;

public class MachineSelectionException extends Exception {
  /**
   * Stays null unless set. MachineSelectionNotAllowedException never sets it, and the other three
   * subclasses set it in their constructors.
   */
  private String machine;
  public String getMachine() {
    return machine;
  }
  public void setMachine(String machine) {
    this.machine = machine;
  }

  public MachineSelectionException(String message) {
    super(message);
  }

  public static class MachineSelectionNotAllowedException
      extends MachineSelectionException {
    public MachineSelectionNotAllowedException() {
      super("This application/desktop does not support machine selection for session launch.");
    }
  }

   public static class MachineNotFound extends MachineSelectionException {
      public MachineNotFound(final String requestedMachineName) {
         super("Machine {0} not found.");
         super.setMachine(requestedMachineName);
      }
   }

   public static class ServerNotAvailableException extends MachineSelectionException {
      public ServerNotAvailableException(final String requestedMachineName) {
         super("Machine {0} is not available in the application/desktop.");
         super.setMachine(requestedMachineName);
      }
   }

   public static class NonDisconnectedSessionExistsException extends MachineSelectionException {
      public NonDisconnectedSessionExistsException(final String requestedMachineName) {
         super("New session cannot be launched with provided machine {0} as there is an existing session.");
         super.setMachine(requestedMachineName);
      }
   }
}
