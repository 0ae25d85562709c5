/*
 * Jackson-mapped document holding a global section, a conflict count and a map of conflict details
 * keyed by string.
 */
package com.vmware.vim.dataservices.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class JSONFileConflictsFormat {

   @JsonProperty("global")
   GlobalJSON                   global;

   @JsonProperty("conflicts-count")
   private int                  actionsCount;

   @JsonProperty("conflicts-list")
   private Map<String, ConflictDetails> actions;


   public GlobalJSON getGlobal() {
      return global;
   }


   public void setGlobal(GlobalJSON global) {
      this.global = global;
   }


   public Map<String, ConflictDetails> getActions() {
      return actions;
   }


   public void setActions(Map<String, ConflictDetails> actions) {
      this.actions = actions;
   }


   /**
    * The map's size wins over the stored count whenever the map is present. For example, with 3
    * map entries and a deserialized conflicts-count of 5, this returns 3. Only when the map is
    * null is the stored field returned.
    */
   public int getActionsCount() {
      return actions == null ? actionsCount : actions.size();
   }


   @Override
   public String toString() {

      StringBuilder str = new StringBuilder();

      // Prints the raw actionsCount field, not getActionsCount, so it can differ from the map's
      // size.
      str.append("JSON Contents \n[").append("\n global=").append(global).append(",").append("\n")
            .append(" actionsCount=").append(actionsCount).append(",").append("\n")
            .append(" actions=").append(actions).append("\n]\n");

      return str.toString();
   }

}
