package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams.MatchType;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.UserWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles:
 * - Searching Active Directory for desktop users and groups.
 * - Storing an instance of the search results.
 */
public class AddEntitlementBean implements IAddEntitlementBean
{
   private boolean findUser = true;         /* If true, find for users in results. */
   private boolean findGroup = false;       /* If true, find for groups in results. */
   private String domain = null;            /* The domain to search for users and groups in. */
   private String nameFilter = null;        /* filter used in user or group name. */
   private String descFilter = null;        /* filter used in group description */
   private String nameSearch = null;        /* the user or group name to match */
   private String descSearch = null;        /* the group description to match */
   private boolean notFound = false;        /* Indicates if no search results set.*/
   private boolean partialResult = false;   /* Indicates if result maxed out. */
   
   /**
    * Raw list of SecurityPrincipal, filled by QueryDirectory.
    */
   private List userList = new ArrayList(); /* List of SecurityPrincipal from the directory search. */
   private VDIContext vdiContext;

   private static final Logger logger = Logger.getLogger(AddEntitlementBean.class);
	
   /**
    * The context is taken once here and used for every query this bean runs.
    */
   public AddEntitlementBean()
   {
      this.vdiContext = Util.getVDIContext();
   }


   /**
    * @see IAddEntitlementBean#getDescFilter() 
    **/ 
   public String getDescFilter()
   {
      return descFilter;
   }

   
   /**
    * @see IAddEntitlementBean#setDescFilter(String)
    **/ 
   public void setDescFilter(String descFilter)
   {
      this.descFilter = descFilter;
   }
   
   
   /**
    * @see IAddEntitlementBean#getDescSearch() 
    **/ 
   public String getDescSearch()
   {
      return descSearch;
   }

   
   /**
    * @see IAddEntitlementBean#setDescSearch(String)
    **/ 
   public void setDescSearch(String descSearch)
   {
      this.descSearch = descSearch;
   }
   
   
   /**
    * @see IAddEntitlementBean#getDomain() 
    **/ 
   public String getDomain()
   {
      return domain;
   }

   
   /**
    * @see IAddEntitlementBean#setDomain(String)
    **/ 
   public void setDomain(String domain)
   {
      this.domain = domain;
   }
   
   
   /**
    * @return The AD user/group name filter.
    */
   public String getNameFilter()
   {
      return nameFilter;
   }

   
   /**
    * @see IAddEntitlementBean#setNameFilter(String)
    **/ 
   public void setNameFilter(String nameFilter)
   {
      this.nameFilter = nameFilter;
   }

   
   /**
    * @see IAddEntitlementBean#getNameSearch()
    **/ 
   public String getNameSearch()
   {
      return nameSearch;
   }

   
   /**
    * @see IAddEntitlementBean#setNameSearch(String)
    **/ 
   public void setNameSearch(String nameSearch)
   {
      this.nameSearch = nameSearch;
   }
   

   /**
    * @see IAddEntitlementBean#isFindGroup()
    **/
   public boolean isFindGroup()
   {
      return findGroup;
   }

   
   /**
    * @see IAddEntitlementBean#setFindGroup(boolean)
    **/ 
   public void setFindGroup(boolean findGroup)
   {
      this.findGroup = findGroup;
   }
   

   /**
    * @see IAddEntitlementBean#isFindUser()
    **/
   public boolean isFindUser()
   {
      return findUser;
   }

   
   /**
    * @see IAddEntitlementBean#setFindUser(boolean)
    **/ 
   public void setFindUser(boolean findUser)
   {
      this.findUser = findUser;
   }

   
   /**
    * @see IAddEntitlementBean#getUserList()
    **/ 
   public List getUserList()
   {
      return userList;
   }
   

   /**
    * @see IAddEntitlementBean#isNotFound()
    **/
   public boolean isNotFound()
   {
      return notFound;
   }

   
   /**
    * @see IAddEntitlementBean#isPartialResult()
    **/
   public boolean isPartialResult()
   {
      return partialResult;
   }

   
   /**
    * @see IAddEntitlementBean#findUsers(boolean, boolean, String, String)
    **/
   public List findUsers(boolean findUser, boolean findGroup, String nameSearch, String domain)
   {
      // The name is always matched at the start, no description filter is applied, and the domain
      // is passed as given. Each principal is wrapped in a UserWrapper.
      List userSearchResult = new ArrayList();
      DirectoryQueryParams dirQueryParams;
      try
      {
         // A null name is passed on untrimmed.
         if(nameSearch != null)
         {
            nameSearch = nameSearch.trim();
         }
         
         dirQueryParams = 
            new DirectoryQueryParams(
                  findUser, 
                  findGroup, 
                  nameSearch, 
                  DirectoryQueryParams.MatchType.AtStart, 
                  null, 
                  DirectoryQueryParams.MatchType.Exact, 
                  domain);

         // This will do the actual AD search and populate this class' userList.
         partialResult = DirectoryQueryManager.Factory.getInstance().QueryDirectory(dirQueryParams, userList, vdiContext);

         // The above query updates userList with SecurityPrincipal objects.
         // Each object is converted to a UserWrapper for the result.
         for (SecurityPrincipal secPrin : (List<SecurityPrincipal>)userList)
         {
            UserWrapper uw = new UserWrapper(secPrin);
            userSearchResult.add(uw);
         }

         // notFound follows userList, not the wrapped result list.
         if(userList.size() > 0)
         {
           notFound = false;
         }
         else
         {
           notFound = true;
         }
         
         if(partialResult)
         {
           // partialResult means the directory had more matches than getMaxPrincipalsToReturn
           // allows, and only that many are kept.
           logger.info(Util.getNonLocalizedString("TooManyResultsFromActiveDirectory", dirQueryParams.getMaxPrincipalsToReturn()));
         }
      }
      catch(DirectoryQueryException dqe)
      {
         // Report the query failure through the Flex fault handler.
         FlexFaultHandler.instance().handleDirectoryQueryException(dqe, "system",
               Util.getNonLocalizedString("ErrorQueryingActiveDirectory"));
      }
      
      // If the query throws, notFound and partialResult keep their values from the previous
      // search.
      return userSearchResult;
   }


   /**
    * @see IAddEntitlementBean#find()
    **/
   public void find() throws DirectoryQueryException
   {
      DirectoryQueryParams dirQueryParams;

      // Start each search with a new list so it only holds data from the current search.
      userList = new ArrayList();

      // The trims write back to the fields, so the getters return trimmed values afterwards.
      try
      {
         if(nameSearch != null)
         {
            nameSearch = nameSearch.trim();
         }

         if(descSearch != null)
         {
            descSearch = descSearch.trim();
         }
         
         // A null or unrecognised nameFilter leaves the match type null, and it is passed to the
         // query as is.
         MatchType nameSearchMatchType = null;
         
         // The constant is on the left so that a null filter does not throw.
         if("NAME_START".equals(nameFilter))
         {
            nameSearchMatchType = DirectoryQueryParams.MatchType.AtStart;
         }
         else if("NAME_EXACT".equals(nameFilter))
         {
            nameSearchMatchType = DirectoryQueryParams.MatchType.Exact;
         }
         else if("NAME_CONTAINS".equals(nameFilter))
         {
            nameSearchMatchType = DirectoryQueryParams.MatchType.Contains;
         }
         
         MatchType descMatchType = null;
         
         // Same mapping for the description, with the same null outcome.
         if("DESC_START".equals(this.descFilter))
         {
            descMatchType = DirectoryQueryParams.MatchType.AtStart;
         }
         else if("DESC_EXACT".equals(this.descFilter))
         {
            descMatchType = DirectoryQueryParams.MatchType.Exact;
         }
         else if("DESC_CONTAINS".equals(this.descFilter))
         {
            descMatchType = DirectoryQueryParams.MatchType.Contains;
         }
        
         dirQueryParams = 
            new DirectoryQueryParams(
                  findUser, 
                  findGroup, 
                  nameSearch, 
                  nameSearchMatchType, 
                  descSearch, 
                  descMatchType, 
                  domain);
         
         // This will do the actual AD search and populate this class' userList.
         partialResult = DirectoryQueryManager.Factory.getInstance().QueryDirectory(dirQueryParams, userList, vdiContext);

         // Set only after a query that does not throw.
         if(userList.size() > 0)
         {
           notFound = false;
         }
         else
         {
           notFound = true;
         }
         
         if(partialResult)
         {
           logger.info(Util.getNonLocalizedString("TooManyResultsFromActiveDirectory", dirQueryParams.getMaxPrincipalsToReturn()));
         }
      }
      catch(DirectoryQueryException dqe)
      {
         // Make sure any AD query errors are logged
         Util.logError(logger, Util.getNonLocalizedString("ErrorQueryingActiveDirectory"), dqe);         
         // Rethrown after logging, unlike findUsers. userList has already been replaced, so the
         // previous results are gone.
         throw dqe;
      }
   }
}
