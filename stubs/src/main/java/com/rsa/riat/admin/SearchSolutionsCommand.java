/*
 * Stand-in for the identity engine's solution search (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.riat.admin;

import com.rsa.command.CommandException;
import com.rsa.riat.admin.data.SolutionDTO;

import java.util.List;

import local.stubs.rsa.IdentityStore;

public class SearchSolutionsCommand {
   private int limit = Integer.MAX_VALUE;
   private SolutionDTO[] solutions;

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public void execute() throws CommandException {
      List<SolutionDTO> all = IdentityStore.get().solutions;
      solutions = all.subList(0, Math.min(limit, all.size())).toArray(new SolutionDTO[0]);
   }

   public SolutionDTO[] getSolutions() {
      return solutions;
   }
}
