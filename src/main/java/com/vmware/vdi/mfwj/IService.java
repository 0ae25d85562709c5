package com.vmware.vdi.mfwj;

/**
 * A service the message framework hosts: the framework calls Init once, then creates a work item
 * for each message or broadcast it hands the service, and calls Exit at the end.
 */
public interface IService {

   boolean Init(String name);

   boolean Exit();

   WorkItem CreateWorkItem();

   void Pause();

   void Continue();

   /** Called where a channel the service uses changes state; nothing to do unless overridden. */
   default void ChannelCallback() {
   }
}
