package com.vmware.vim;

/**
 * The states of a task.
 */
public class TaskInfoState implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private static final java.util.Map<String, TaskInfoState> _table = new java.util.HashMap<String, TaskInfoState>();

   private final String _value;

   public static final String _queued = "queued";
   public static final TaskInfoState queued = new TaskInfoState(_queued);
   public static final String _running = "running";
   public static final TaskInfoState running = new TaskInfoState(_running);
   public static final String _success = "success";
   public static final TaskInfoState success = new TaskInfoState(_success);
   public static final String _error = "error";
   public static final TaskInfoState error = new TaskInfoState(_error);

   protected TaskInfoState(String value) {
      _value = value;
      _table.put(value, this);
   }

   public String getValue() {
      return _value;
   }

   public static TaskInfoState fromValue(String value) {
      TaskInfoState e = _table.get(value);
      if (e == null) {
         throw new IllegalArgumentException(value);
      }
      return e;
   }

   public static TaskInfoState fromString(String value) {
      return fromValue(value);
   }

   @Override
   public String toString() {
      return _value;
   }

   private Object readResolve() {
      return fromValue(_value);
   }
}
