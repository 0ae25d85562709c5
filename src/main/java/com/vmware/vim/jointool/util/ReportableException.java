package com.vmware.vim.jointool.util;

import java.util.IllegalFormatException;

/**
 * A ReportableException is aware of the action that is being taken
 * and the problem preventing that action <em>or</em> the Exception cause.
 *
 * In the former case, the formatted error message will be:
 *
 * Action: <action description>
 * Problem: <problem description>
 *
 * Unresolved action and problem parameters should be left as they are
 * in the returned description, e.g. given a constructed exception with
 *
 * Action action = new Action("doing something with foo %s and bar %s");
 * Problem problem = new Problem("the magic %s is gone");
 * ReportableException r = new ReportableException(action, problem);
 *
 * Then r.getMessage() will return:
 *
 * Action: doing something with foo %s and bar %s
 * Problem: the magic %s is gone
 *
 * In the latter case, the formatted error message will be:
 *
 * Action: <action description>
 * <Cause's toString()>
 */
public class ReportableException extends Exception {

   public static class Action {
      private final String _description;

      public Action(String description) {
         _description = description;
      }

      public String getDescription() {
         return _description;
      }
   }

   public static class Problem {
      private final String _formatString;

      public Problem(String formatString) {
         _formatString = formatString;
      }

      public String getDescription(String... args) {
         try {
            // Typed as Object[] so that each string becomes its own format argument.
            Object[] objArgs = args;
            // For example, "the magic %s is gone" with "x" gives "the magic x is gone". With no
            // args, the missing argument throws and the raw string is returned.
            return String.format(_formatString, objArgs);
         } catch (IllegalFormatException e) {
            // Return the description as-is, better to see %s's in the
            // description than for jointool to fail altogether.
            return _formatString;
         }
      }
   }

   Action _action;
   Problem _problem;
   String[] _args; // In order
   Exception _cause;

   public ReportableException(Action action, Problem problem, String... args) {
      // The text given to the superclass is never shown, because getMessage is overridden to
      // return toString.
      super(problem.toString());
      _action = action;
      _problem = problem;
      _args = args;
   }

   public ReportableException(Action action, Exception e) {
      super(e.getMessage());
      _action = action;
      _cause = e;
   }

   public Action getAction() {
      return _action;
   }

   public Problem getProblem() {
      return _problem;
   }

   /**
    * Returns only the exception passed to the two-argument constructor, and null for the Problem
    * form.
    */
   public Exception getCause() {
      return _cause;
   }

   public String toString() {
      StringBuilder strBuilder = new StringBuilder();
      // Requires a non-null action, since both constructors store whatever is passed.
      strBuilder.append("Action: " + getAction().getDescription());
      strBuilder.append("\n");
      Exception cause = getCause();
      // A cause takes precedence over a problem, so an exception built with a cause never shows a
      // Problem line.
      if (cause != null) {
         strBuilder.append(cause.toString());
      } else if (_problem != null) {
         strBuilder.append("Problem: ");
         strBuilder.append(_problem.getDescription(_args));
      }
      strBuilder.append("\n");
      return strBuilder.toString();
   }

   public String getMessage() {
      // toString must not call getMessage, or the two would recurse forever.
      return this.toString();
   }
}
