package com.vmware.vdi.vcsupport.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.RunScriptAction;

/**
 *
 * <pre>
 *
 * Action script to run.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class RunScriptActionImpl extends RunScriptAction {

   private static final long serialVersionUID = 1L;

   private String script;

   public RunScriptActionImpl() {}

   /**
    * The script text is stored exactly as given. Nothing here checks, trims or runs it, and null
    * is accepted.
    */
   public RunScriptActionImpl(final String script) {
      this.script = script;
   }

   /**
    * <pre> Script to run as an action
    * </pre>
    */
   @Override
   public String getScript() {
      return script;
   }

   /**
    * <pre> Script to run as an action
    * </pre>
    */
   @Override
   public void setScript(final String script) {
      this.script = script;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(40);
      buf.append(RunScriptActionImpl.class.getName()).append(":\n");
      // The whole script is written into the toString output.
      buf.append("script = ").append(script);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
