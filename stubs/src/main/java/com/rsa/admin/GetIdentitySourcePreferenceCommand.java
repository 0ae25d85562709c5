/*
 * Stand-in for the identity engine's query of the default identity sources (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin;

import com.rsa.admin.data.IdentitySourcePreferenceDTO;
import com.rsa.command.CommandException;

import java.util.LinkedList;

import local.stubs.rsa.IdentityStore;

public class GetIdentitySourcePreferenceCommand {
   private IdentitySourcePreferenceDTO preferences;

   public void execute() throws CommandException {
      preferences = new IdentitySourcePreferenceDTO();
      preferences.setIsPrefList(new LinkedList<String>(IdentityStore.get().identitySourcePreferences));
   }

   public IdentitySourcePreferenceDTO getIdentitySourcePreferences() {
      return preferences;
   }
}
