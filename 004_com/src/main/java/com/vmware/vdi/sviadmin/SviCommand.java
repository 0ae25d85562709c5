/*
 * Base class for the admin commands: each subclass gives a command name, a one-line description,
 * help text and execute(tokens), and uses the shared helpers here. It has two separate paths. For
 * SVI, setSviArg stores the URL and credentials, and getSVIService or getSviServiceAdmin then
 * build SOAP stubs from them. For vCenter, connectToVC must run first, because getManagedObjects,
 * getProperties and getProperty use the port, root folder and property collector it caches.
 * columnsToString turns the rows that list commands build into a padded text table.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.Admin.SviServiceAdmin;
import com.vmware.SviService.SviService;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.InternalVimServiceLocator;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RuntimeFault;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.TraversalSpec;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.rmi.RemoteException;

abstract public class SviCommand
{
   /**
    * Suffix that getSviServiceAdmin appends to the -svi base, so a base B is reached as B followed
    * by this path; SVI_SERVICE plays the same role for getSVIService.
    */
   public static String SVI_ADMIN_SERVICE = "/SviService/Admin/v2_0";
   public static String SVI_SERVICE = "/SviService/v2_0";

   /**
    * Only setAdmin writes this field and only getAdmin reads it.
    */
   private SviAdmin admin;
   
   /**
    * Stays null until connectToVC runs, so the property helpers below depend on that call having
    * succeeded.
    */
   private InternalVimPortType vimService = null;
   private ServiceContent serviceInstContent = null;
   private ManagedObjectReference rootFolder = null;
   private ManagedObjectReference propertyCollector = null;

   /**
    * setSviArg fills these from -svi, -sviuser and -svipass; a flag never given leaves its field
    * null, and a null URL makes the locator use its default endpoint.
    */
   private String sviURL = null;
   private String sviUser = null;
   private String sviPass = null;
   
   // Name of command
   abstract public String getCommand();
   
   // Single line description of command
   abstract public String getDescription();
   
   // Full description of command including usage, parameters, etc.
   abstract public String getHelp();
   
   // Execute command and return results as a string
   //  Arguments are provided as tokens
   abstract public String execute(String commandTokens[]);
  
   public void setAdmin(SviAdmin admin)
   {
      this.admin = admin;
   }

   public SviAdmin getAdmin()
   {
      return admin;
   }
   
   /**
    * Opens a SOAP port to url, fetches the ServiceContent for the fixed "ServiceInstance"
    * reference and logs in through its session manager. It then caches the root folder and the
    * property collector for later queries. A missing session manager raises RuntimeException; any
    * other failure propagates to the caller.
    */
   protected void connectToVC(String url, String user, String password) throws Exception
   {
      InternalVimServiceLocator serviceLocator = new InternalVimServiceLocator();
      // Keeps the session between calls, so the login below still counts for later
      // retrieveProperties calls on the same port.
      serviceLocator.setMaintainSession(true);
      vimService = serviceLocator.getInternalVimPort(new URL(url));

      ManagedObjectReference serviceInstRef = new ManagedObjectReference();
      serviceInstRef.setType("ServiceInstance");
      serviceInstRef.set_value("ServiceInstance");

      serviceInstContent = vimService.retrieveServiceContent(serviceInstRef);

      ManagedObjectReference sessionManager = serviceInstContent.getSessionManager();

      if (sessionManager == null)
         throw new RuntimeException("Could not get sessionManager");

      vimService.login(sessionManager, user, password, null);

      rootFolder = serviceInstContent.getRootFolder();
      propertyCollector = serviceInstContent.getPropertyCollector();
   }

   /**
    * Fetches the named properties of every object of objectType reachable from the root folder
    * through getTraversalSpec, and returns the server's ObjectContent array unchanged.
    */
   protected ObjectContent[] getManagedObjects(String objectType, String[] properties)
      throws Exception
   {
      PropertySpec pspec = new PropertySpec();
      pspec.setType(objectType);
      // With all set to false, only the paths in properties are fetched, not every property of the
      // type.
      pspec.setAll(Boolean.FALSE);
      pspec.setPathSet(properties);

      ObjectSpec oSpec = new ObjectSpec();
      oSpec.setObj(rootFolder);
      // Skip is false, so the root folder is itself tested against the property spec as well as
      // everything reached from it.
      oSpec.setSkip(Boolean.FALSE);
      SelectionSpec[] ss = getTraversalSpec();
      oSpec.setSelectSet(ss);

      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.setPropSet(new PropertySpec[] { pspec });
      pfSpec.setObjectSet(new ObjectSpec[] { oSpec });

      ObjectContent[] objs =
         vimService.retrieveProperties(propertyCollector, new PropertyFilterSpec[] { pfSpec });

      return objs;
   }

   /**
    * Builds a recursive walk of the inventory. The folder spec "visitFolders" follows childEntity
    * and re-enters itself by name. From there it goes from Datacenters to hostFolder and vmFolder,
    * and from ComputeResources to host, datastore and resourcePool. Resource pools recurse through
    * "rpToRp". Only the outer folder spec is returned; the others are reached through its
    * selectSet.
    */
   public SelectionSpec[] getTraversalSpec()
   {
      // Holds only a name; at run time it resolves to the TraversalSpec named "visitFolders"
      // below, which is what lets the folder walk recurse.
      SelectionSpec visitFolders = new SelectionSpec();
      visitFolders.setName("visitFolders");

      SelectionSpec visitFoldersSet[] = new SelectionSpec[1];
      visitFoldersSet[0] = visitFolders;
      // Hosts and datastores are leaves, so these specs carry an empty set and the walk stops
      // there.
      SelectionSpec emptySet[] = new SelectionSpec[0];

      TraversalSpec dcToHf = new TraversalSpec();
      dcToHf.setType("Datacenter");
      dcToHf.setPath("hostFolder");
      dcToHf.setSkip(Boolean.FALSE);
      dcToHf.setSelectSet(visitFoldersSet);
      dcToHf.setName("dcToHf");

      TraversalSpec dcToVmf = new TraversalSpec();
      dcToVmf.setType("Datacenter");
      dcToVmf.setPath("vmFolder");
      dcToVmf.setSkip(Boolean.FALSE);
      dcToVmf.setSelectSet(visitFoldersSet);
      dcToVmf.setName("dcToVmf");

      TraversalSpec crToH = new TraversalSpec();
      crToH.setType("ComputeResource");
      crToH.setPath("host");
      crToH.setSelectSet(emptySet);
      crToH.setSkip(Boolean.FALSE);
      crToH.setName("crToH");

      TraversalSpec crToDs = new TraversalSpec();
      crToDs.setType("ComputeResource");
      crToDs.setPath("datastore");
      crToDs.setSkip(Boolean.FALSE);
      crToDs.setSelectSet(emptySet);
      crToDs.setName("crToDs");

      // Name reference that resolves to rpToRp, so nested resource pools are followed to any
      // depth.
      SelectionSpec visitPools = new SelectionSpec();
      visitPools.setName("rpToRp");

      TraversalSpec crToRp = new TraversalSpec();
      crToRp.setType("ComputeResource");
      crToRp.setPath("resourcePool");
      crToRp.setSkip(Boolean.FALSE);
      crToRp.setSelectSet(new SelectionSpec[] { visitPools });
      crToRp.setName("crToRp");

      TraversalSpec rpToRp = new TraversalSpec();
      rpToRp.setSkip(Boolean.FALSE);
      rpToRp.setType("ResourcePool");
      rpToRp.setPath("resourcePool");
      rpToRp.setSelectSet(new SelectionSpec[] { visitPools });
      rpToRp.setName("rpToRp");

      TraversalSpec traversalSpec = new TraversalSpec();
      traversalSpec.setType("Folder");
      traversalSpec.setPath("childEntity");
      traversalSpec.setSkip(Boolean.FALSE);
      traversalSpec.setSelectSet(new SelectionSpec[] { visitFolders, dcToHf,
                                                       dcToVmf, crToH, crToDs,
                                                       crToRp, rpToRp });
      // Must equal the name of the visitFolders SelectionSpec above; otherwise the recursive
      // references would resolve to nothing.
      traversalSpec.setName("visitFolders");

      SelectionSpec ss[] = { traversalSpec };
      return ss;
   }

   /**
    * Reads the named properties of one object. The result runs parallel to props: ret[p] holds the
    * returned value whose name equals props[p], or null if the server sent none. For example,
    * props {"name","parent"} with only "name" returned gives {nameValue, null}. A name repeated in
    * props gets the same value in each slot.
    */
   public Object[] getProperties( ManagedObjectReference  moRef,
                                  String[]                props)
      throws RuntimeFault, RemoteException
   {
      PropertySpec pSpec = new PropertySpec();
      pSpec.setType( moRef.getType());
      pSpec.setPathSet( props);

      ObjectSpec oSpec = new ObjectSpec();
      oSpec.setObj( moRef);

      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.setPropSet( new PropertySpec[] { pSpec });
      pfSpec.setObjectSet( new ObjectSpec[] { oSpec});

      ObjectContent ocs[] =
         vimService.retrieveProperties( propertyCollector,
                                        new PropertyFilterSpec[] { pfSpec });

      Object[] ret = new Object[ props.length];

      if (ocs != null) {
         for (int i = 0; i < ocs.length; i++) {
            ObjectContent oc = ocs[i];
            DynamicProperty[] dps = oc.getPropSet();

            if (dps != null) {
               for (int j = 0; j < dps.length; j++) {
                  DynamicProperty dp = dps[j];

                  for (int p = 0; p < ret.length; p++) {
                     if (props[p].equals(dp.getName())) {
                        ret[p] = dp.getVal();
                     }
                  }
               }
            }
         }
      }

      return ret;
   }

   /**
    * Calls getProperties with a one-element array and returns that single value, or null when the
    * property was not returned.
    */
   public Object getProperty( ManagedObjectReference  moRef,
                              String                  prop)
      throws RuntimeFault, RemoteException
   {
      Object[] props = getProperties(moRef, new String[] { prop });

      if (props.length > 0)
         return props[0];

      return null;
   }

   /**
    * Formats rows, where columns[i] is one row, into text. Each cell is left-aligned, padded to
    * the widest cell of its column and followed by one space, and each row ends with println's
    * line separator. Widths are sized from the first row, so no row may have more cells than it,
    * and cells must be non-null. Example: rows {"a","bb"} and {"ccc","d"} give widths 3 and 2,
    * which yields "a   bb " and "ccc d  ". An empty array returns "".
    */
   public String columnsToString(String columns[][])
   {
      if (columns.length == 0)
         return "";

      int maxLength[] = new int[columns[0].length];

      for (int i=0; i<columns.length; i++) {
         for (int j=0; j<columns[i].length; j++) {
            maxLength[j] = Math.max(maxLength[j], columns[i][j].length());
         }
      }

      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);

      for (int i=0; i<columns.length; i++) {
         for (int j=0; j<columns[i].length; j++) {
            // Builds a per-column format such as "%-3s " from the width found above.
            pw.printf("%-"+maxLength[j]+"s ", columns[i][j]);
         }
         pw.println();
      }

      return sw.toString();
   }
   
   /**
    * Checks every token for -svi, -sviuser and -svipass and takes the token after each as its
    * value. A later repeat overwrites an earlier one, and absent flags leave the fields unchanged.
    * Each such flag is expected to have a value token after it.
    */
   protected void setSviArg(String[] tokens)
   {
      for (int i=0; i<tokens.length; ++i)
      {
         if (tokens[i].equals("-svi"))
         {
            sviURL = tokens[i+1];
         }
         else if (tokens[i].equals("-sviuser"))
         {
            sviUser = tokens[i+1];
         } 
         else if (tokens[i].equals("-svipass"))
         {
            sviPass = tokens[i+1];
         } 
      }
   }
   
   /**
    * Appends SVI_SERVICE to the -svi base. Without -svi it passes a null URL, so the locator falls
    * back to its default endpoint; null credentials are passed through.
    */
   public SviService getSVIService() throws Exception
   {
      URL url = sviURL != null? new URL(sviURL + SVI_SERVICE) : null;
      return SviServiceLocator.getSVIService(sviUser, sviPass, url);
   }
   
   /**
    * Same as getSVIService but uses the admin path, SVI_ADMIN_SERVICE.
    */
   public SviServiceAdmin getSviServiceAdmin() throws Exception
   {
      URL url = sviURL != null? new URL(sviURL + SVI_ADMIN_SERVICE) : null;
      return SviServiceLocator.getSviServiceAdmin(sviUser, sviPass, url);
   }
}
