/*
 * Stand-in for the identity engine's certificate search (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.security.certmanager;

import com.rsa.command.CommandException;
import com.rsa.common.search.Filter;

import java.util.ArrayList;
import java.util.List;

import local.stubs.rsa.IdentityStore;

public class SearchCertificatesCommand {
   private Filter filter = Filter.empty();
   private CertificateSearchResultDTO[] searchResults;

   public void setFilter(Filter filter) {
      this.filter = filter;
   }

   /** Filters see the attribute PURPOSE (the purpose's name). */
   public void execute() throws CommandException {
      List<CertificateSearchResultDTO> result = new ArrayList<CertificateSearchResultDTO>();
      for (final CertificateDTO cert : IdentityStore.get().certificates) {
         if (filter.matches(name -> "PURPOSE".equals(name) ? cert.getPurpose().name() : null)) {
            CertificateSearchResultDTO hit = new CertificateSearchResultDTO();
            hit.setGuid(cert.getGuid());
            hit.setPurpose(cert.getPurpose());
            result.add(hit);
         }
      }
      searchResults = result.toArray(new CertificateSearchResultDTO[0]);
   }

   public CertificateSearchResultDTO[] getSearchResults() {
      return searchResults;
   }
}
