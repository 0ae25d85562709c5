package net.calvero.workspace.windowsagent.orchestrator.servicedefinition;

/** Makes a new instance of one operation for each message. */
public interface AnnotatedServiceOpFactory {

   /** The operation's name; the service matches it without case. */
   String getName();

   AnnotatedServiceOperation createOperation();
}
