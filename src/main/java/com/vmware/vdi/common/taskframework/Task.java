package com.vmware.vdi.common.taskframework;

import java.util.HashMap;
import java.util.Map;

//
// This interface enables access to the task frame work via an interface to a task
//

public interface Task {

   //
   // States a task can have
   //
   public enum State {
      /**
       * These numbers are the only ones int2State decodes. A new state needs a matching put in
       * int2State, or decoding it will throw.
       */
      OFF_EXECUTOR   (0),
      ON_EXECUTOR    (1),
      CANCELLED      (2),
      QUIESCED_ON_EXECUTOR  (3),
      QUIESCED_OFF_EXECUTOR (4),
      FAILED         (5),
      FINISHED       (6);

      /**
       * Each enum has its own lock and map, so decoding a state never waits on decoding a result
       * or a transition.
       */
      static Object syncObject = new Object();
      static volatile Map<Integer, State> lookup = null;
      private int ldap_value;

      State(int value) {
         this.ldap_value = value;
      }

      public int getLdapValue() {
         return ldap_value;
      }

      public static State int2State(int state) throws TaskValueNotSetException {
         // rather than using a giant switch statement, use a lazy initialization pattern for the map
         // 1) first checking if the lookup map has been initialized and if not, then
         // 2) aquiring a lock
         // 3) then doing the check again
         // 4) and then initializing the lookup map
         if (lookup == null) {
            synchronized(syncObject) {
               // lookup is volatile and is assigned only after all seven puts, so other threads
               // never see a partial map.
               if (lookup == null) {  // double checking locking to ensure safe publication
                  Map<Integer, State> tmpLookup = new HashMap<Integer, State>();
                  tmpLookup.put(OFF_EXECUTOR.getLdapValue(), OFF_EXECUTOR);
                  tmpLookup.put(ON_EXECUTOR.getLdapValue(), ON_EXECUTOR);
                  tmpLookup.put(CANCELLED.getLdapValue(), CANCELLED);
                  tmpLookup.put(QUIESCED_ON_EXECUTOR.getLdapValue(), QUIESCED_ON_EXECUTOR);
                  tmpLookup.put(QUIESCED_OFF_EXECUTOR.getLdapValue(), QUIESCED_OFF_EXECUTOR);
                  tmpLookup.put(FAILED.getLdapValue(), FAILED);
                  tmpLookup.put(FINISHED.getLdapValue(), FINISHED);
                  lookup = tmpLookup;
               }
            }
         }

         // A value outside 0 to 6 throws. For example, int2State(7) throws
         // TaskValueNotSetException rather than returning null.
         State taskState = lookup.get(state);
         if (taskState == null) {
            throw new TaskValueNotSetException("State " + state + " is not a defined state.");
         }
         return taskState;
      }

      /**
       * Only CANCELLED, FAILED and FINISHED count as terminal. Both quiesced states are not
       * terminal, even QUIESCED_OFF_EXECUTOR.
       */
      public static boolean isTerminalState(State state) {
         return ( (state == CANCELLED) || (state == FAILED) || (state == FINISHED) );
      }

   };

   //
   // Transitions a task can have
   //
   public enum Transition {
      /**
       * These numbers are the only ones int2Transition decodes. A new transition needs a matching
       * put below.
       */
      NONE           (0),                                // no transition pending
      CANCEL_PENDING (1),                                // a cancel request exists
      QUIESCE_PENDING (2);                               // a quiesce request exists

      private int ldap_value;
      Transition (int value) {
         this.ldap_value = value;
      }

      public int getLdapValue() {
         return ldap_value;
      }

      static Object syncObject = new Object();
      static volatile Map<Integer, Transition> lookup = null;

      public static Transition int2Transition(int transition) throws TaskValueNotSetException {
         // rather than using a giant switch statement, use a lazy initialization pattern for the map
         // 1) first checking if the lookup map has been initialized and if not, then
         // 2) aquiring a lock
         // 3) then doing the check again
         // 4) and then initializing the lookup map
         if (lookup == null) {
            synchronized(syncObject) {
               // The same publication rule applies here: the map becomes visible only once NONE,
               // CANCEL_PENDING and QUIESCE_PENDING are all present.
               if (lookup == null) {  // double checking locking to ensure safe publication
                  Map<Integer, Transition> tmpLookup = new HashMap<Integer, Transition>();
                  tmpLookup.put(NONE.getLdapValue(), NONE);
                  tmpLookup.put(CANCEL_PENDING.getLdapValue(), CANCEL_PENDING);
                  tmpLookup.put(QUIESCE_PENDING.getLdapValue(), QUIESCE_PENDING);
                  lookup = tmpLookup;
               }
            }
         }

         // A value outside 0 to 2 throws. For example, int2Transition(3) throws
         // TaskValueNotSetException.
         Transition taskTransition = lookup.get(transition);
         if (taskTransition == null) {

            throw new TaskValueNotSetException("Transition value " + transition + " is not a defined transition.");
         }

         return taskTransition;
      }
   }

   /**
    * This is the only accessor here that declares no checked exception.
    */
   public String getId();

   //
   // Get the current state of the task.
   //
   public State getState() throws TaskValueNotSetException, TaskNotFoundException;

   //
   // Get the transition state for the task.
   //
   public Transition getTransition() throws TaskValueNotSetException, TaskNotFoundException;

   //
   // Get the current task progress
   //
   public Progress getProgress() throws TaskValueNotSetException, TaskNotFoundException;

   //
   // Cancel the task
   //
   public void cancel() throws InvalidTaskStateException, TaskNotFoundException;

   //
   // Get the current task result
   //
   public Result getResult() throws TaskValueNotSetException, TaskNotFoundException;

   //
   // Add a listener for the task
   //
   public void addListener(TaskListener listener) throws TaskValueNotSetException, TaskNotFoundException;

   //
   // Remove a listener for the task
   //
   public void removeListener(TaskListener listener) throws TaskValueNotSetException, TaskNotFoundException;

   //
   // Task submit options
   //

   // Instance = specific instance to the invoke function
   // Type     = speicfic executor type from where to choose the instance
   // ExecutorParameters = used to pass implementation specific parameters

   //
   // Submit the task to the specified executor, with the specified parameters
   //
   public void submit(String type, String instance, ExecutorParameters parms) throws NoSuchExecutorException, InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

   //
   // Submit the task to the specfied executor instance
   //
   public void submit(String instance) throws NoSuchExecutorException, InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

   //
   // Get the possible types of executors where this task could be submitted
   //
   public String[] getExecutorTypes();

   //
   // Get the possible instances of an executor type which the task can be submitted against
   //
   public String[] getExecutorInstances(String type) throws NoSuchExecutorException;

   //
   // task instance type.  Only return valid if the task is in the ON_EXECUTOR state
   //
   public String getExecutorType() throws TaskValueNotSetException, TaskNotFoundException;

   //
   // task instance id.  Only return valid if the task is in the ON_EXECUTOR state.
   //
   public String getExecutorInstance() throws TaskValueNotSetException, TaskNotFoundException;

   //
   // Add a variable or set of variables to the Public section of a tasks private bag.
   //
   public void addPublicVar(String key, String value) throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

   /**
    * This is the map form of addPublicVar, and it declares the same exceptions.
    */
   public void addPublicVars(Map<String, String> vars) throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

   //
   // Remove a variable from the Public region of a task's private bag.
   //
   public void removePublicVar(String key) throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

   //
   // return the value of a public var, could be null if not set
   //
   public String getPublicVar(String key) throws TaskNotFoundException;

   //
   // Return the entire set of Public variables in the tasks private bag, could be null.
   //
   public Map<String, String> getPublicVars() throws TaskNotFoundException;

   //
   // Request that the task on an executor finish
   //
   public void requestFinish() throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

   //
   // Remove this task.  Only allowed if in one of the terminal states
   //
   public void delete() throws TaskNotFoundException, InvalidTaskStateException;

   //
   // Wait for a specified time for the task to change state
   //
   public void waitForStateChange(long waitTime) throws InvalidTaskStateException, InterruptedException;

   //
   // Set the time to live for the task
   //
   public void setTaskTimeToLive(long timeToLive) throws TaskNotFoundException, InvalidTaskStateException, TaskValueNotSetException;

   //
   // Get the object guid that the task references.  Could be an empty string.
   //
   public String getObjectGuid() throws TaskNotFoundException, TaskValueNotSetException;

}
