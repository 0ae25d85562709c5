/*
 * Decides whether the current user may delete a given content library. It reads the library's
 * granted privileges through the data service, then fetches the library's data model through the
 * fetch command to learn its type. It checks the privilege that matches that type. Both
 * collaborators are injected once through the constructor and shared by every call.
 */
package com.vmware.vsphere.client.library.impl;

import com.vmware.content.LibraryModel;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.data.query.type;
import com.vmware.vsphere.client.library.model.LibraryDataModel;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.Validate;

public class LibraryPropertyProvider implements PropertyProviderBean {

   /**
    * Privilege ids that are matched exactly against the granted privilege strings.
    */
   private static final String CONTENTLIBRARY_DELETELOCALLIBRARY = "ContentLibrary.DeleteLocalLibrary";
   private static final String CONTENTLIBRARY_DELETESUBSCRIBEDLIBRARY = "ContentLibrary.DeleteSubscribedLibrary";

   private final DataFetchCommand _dataFetchCommand;
   private final DataService _dataService;

   /**
    * Each null argument is rejected with an IllegalArgumentException, so the fields are never null
    * afterwards.
    */
   public LibraryPropertyProvider(DataFetchCommand dataFetchCommand, DataService dataService) {
      Validate.notNull(dataFetchCommand, "dataFetchCommand is null");
      Validate.notNull(dataService, "dataService is null");

      _dataFetchCommand = dataFetchCommand;
      _dataService = dataService;
   }

   /**
    * Checks if a user has the privilege to delete the given library.
    * A local library requires a different privilege than a subscribed one.
    * @return true if the user has the required privilege, or if no library data was found.
    */

   @type("com.vmware.content.Library")
   public Boolean getHasDeletePrivileges(URI libraryUri) throws Exception {
      Validate.notNull(libraryUri, "libraryUri is null.");

      // granted privileges for the given library uri.
      String[] grantedPrivileges =
            (String[]) QueryUtil.getProperty(_dataService, libraryUri, "grantedPrivileges");
      List<String> privilegesList = Arrays.asList(grantedPrivileges);

      // The fetch command takes an array of URIs, so the single library URI is wrapped in a
      // one-element array.
      URI[] libraryUriArray = {libraryUri};
      Collection<LibraryDataModel> libraryData =
            _dataFetchCommand.execute(LibraryDataModel.class, libraryUriArray);

      if (libraryData != null && libraryData.size() > 0 && privilegesList != null) {
         // Only the first fetched model is used, because one URI was requested.
         LibraryDataModel library = libraryData.iterator().next();

         // The type is compared as a string. Any value that is not the LOCAL constant's string,
         // including a null type, falls through to the subscribed-library privilege.
         if (LibraryModel.LibraryType.LOCAL.toString().equals(library.type)) {
            return privilegesList.contains(CONTENTLIBRARY_DELETELOCALLIBRARY);
         } else {
            return privilegesList.contains(CONTENTLIBRARY_DELETESUBSCRIBEDLIBRARY);
         }
      }

      // A null or empty fetch result reaches this line, so the privilege list is never consulted.
      return true;
   }
}
