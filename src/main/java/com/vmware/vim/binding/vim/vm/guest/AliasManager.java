/*
 * Declares the remote interface for managing guest authentication aliases inside a virtual
 * machine: adding an alias that links a certificate to a guest user, removing aliases by subject
 * or by certificate alone, and listing aliases for one user or all mapped aliases in the guest.
 * Each operation appears twice under one wire name. One form is asynchronous and takes a trailing
 * Future that receives the result. The other blocks, then returns the result or throws the
 * declared faults. The nested data classes carry the request and reply payloads, and the
 * annotations give their wire names, property order and the privilege each vm argument needs.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(dev.class)
@wsdlName("GuestAliasManager")
public interface AliasManager extends ManagedObject
{

   /**
    * Asynchronous add: completion or one of the listed faults arrives through the future rather
    * than as a return or throw. The vm reference must be a virtual machine, and the caller needs
    * the ModifyAliases privilege on it. mapCert is a primitive boolean, so it is always sent and
    * can never be left unset.
    */
   @versionClass(dev.class)
   @wsdlName("AddGuestAlias")
   @faults({ "GuestOperationsFault", "InvalidState", "TaskInProgress" })
   public void addAlias(
         @name("vm")
         @versionClass(dev.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @privilege("VirtualMachine.GuestOperations.ModifyAliases")
         ManagedObjectReference vm,
         @name("auth")
         @versionClass(dev.class)
         GuestAuthentication auth,
         @name("username")
         @versionClass(dev.class)
         String username,
         @name("mapCert")
         @versionClass(dev.class)
         boolean  mapCert,
         @name("base64Cert")
         @versionClass(dev.class)
         String base64Cert,
         @name("aliasInfo")
         @versionClass(dev.class)
         GuestAuthAliasInfo aliasInfo,
         Future<Void> future);

   /**
    * Blocking counterpart of the add call above, sharing its wire name. It takes the same
    * arguments without the future and reports failure by throwing the same three faults listed
    * there.
    */
   @wsdlName("AddGuestAlias")
   public void addAlias(
         ManagedObjectReference vm,
         GuestAuthentication auth,
         String username,
         boolean  mapCert,
         String base64Cert,
         GuestAuthAliasInfo aliasInfo)
      throws GuestOperationsFault, InvalidState, TaskInProgress;


   /**
    * Asynchronous removal of a single alias, picked out by the username, the certificate and the
    * subject together. A GuestAuthAnySubject or a GuestAuthNamedSubject can be passed where the
    * base subject type is declared. Like the add call, it needs the ModifyAliases privilege.
    */
   @versionClass(dev.class)
   @wsdlName("RemoveGuestAlias")
   @faults({ "GuestOperationsFault", "InvalidState", "TaskInProgress" })
   public void removeAlias(
         @name("vm")
         @versionClass(dev.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @privilege("VirtualMachine.GuestOperations.ModifyAliases")
         ManagedObjectReference vm,
         @name("auth")
         @versionClass(dev.class)
         GuestAuthentication auth,
         @name("username")
         @versionClass(dev.class)
         String username,
         @name("base64Cert")
         @versionClass(dev.class)
         String base64Cert,
         @name("subject")
         @versionClass(dev.class)
         GuestAuthSubject subject,
         Future<Void> future);

   /**
    * Blocking form of the subject-based removal, with the same wire name and faults.
    */
   @wsdlName("RemoveGuestAlias")
   public void removeAlias(
         ManagedObjectReference vm,
         GuestAuthentication auth,
         String username,
         String base64Cert,
         GuestAuthSubject subject)
      throws GuestOperationsFault, InvalidState, TaskInProgress;


   /**
    * Asynchronous removal that takes no subject, so it is keyed only by the username and the
    * certificate. This differs from removeAlias, which also needs a subject to pick the alias.
    */
   @versionClass(dev.class)
   @wsdlName("RemoveGuestAliasByCert")
   @faults({ "GuestOperationsFault", "InvalidState", "TaskInProgress" })
   public void removeAliasByCert(
         @name("vm")
         @versionClass(dev.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @privilege("VirtualMachine.GuestOperations.ModifyAliases")
         ManagedObjectReference vm,
         @name("auth")
         @versionClass(dev.class)
         GuestAuthentication auth,
         @name("username")
         @versionClass(dev.class)
         String username,
         @name("base64Cert")
         @versionClass(dev.class)
         String base64Cert,
         Future<Void> future);

   /**
    * Blocking form of the certificate-keyed removal.
    */
   @wsdlName("RemoveGuestAliasByCert")
   public void removeAliasByCert(
         ManagedObjectReference vm,
         GuestAuthentication auth,
         String username,
         String base64Cert)
      throws GuestOperationsFault, InvalidState, TaskInProgress;


   /**
    * Asynchronous listing for one guest user. Unlike the add and remove calls, it needs only the
    * QueryAliases privilege. The future is marked both list and optional, so the delivered array
    * may be absent as well as empty.
    */
   @versionClass(dev.class)
   @wsdlName("ListGuestAliases")
   @list
   @faults({ "GuestOperationsFault", "InvalidState", "TaskInProgress" })
   public void listAliases(
         @name("vm")
         @versionClass(dev.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @privilege("VirtualMachine.GuestOperations.QueryAliases")
         ManagedObjectReference vm,
         @name("auth")
         @versionClass(dev.class)
         GuestAuthentication auth,
         @name("username")
         @versionClass(dev.class)
         String username,
         @optional @list Future<GuestAliases[]> future);

   /**
    * Blocking listing, and the return is marked optional. Callers should therefore allow for no
    * array coming back, not only a zero-length one.
    */
   @wsdlName("ListGuestAliases")
   @optional
   public GuestAliases[] listAliases(
         ManagedObjectReference vm,
         GuestAuthentication auth,
         String username)
      throws GuestOperationsFault, InvalidState, TaskInProgress;


   /**
    * Asynchronous listing of mapped aliases. It has no username argument, so it is not narrowed to
    * one user, and each entry names its user itself. It needs QueryAliases, and the result is
    * optional as in listAliases.
    */
   @versionClass(dev.class)
   @wsdlName("ListGuestMappedAliases")
   @list
   @faults({ "GuestOperationsFault", "InvalidState", "TaskInProgress" })
   public void listMappedAliases(
         @name("vm")
         @versionClass(dev.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @privilege("VirtualMachine.GuestOperations.QueryAliases")
         ManagedObjectReference vm,
         @name("auth")
         @versionClass(dev.class)
         GuestAuthentication auth,
         @optional @list Future<GuestMappedAliases[]> future);

   /**
    * Blocking form of the mapped-alias listing, and its return array may be absent.
    */
   @wsdlName("ListGuestMappedAliases")
   @optional
   public GuestMappedAliases[] listMappedAliases(
         ManagedObjectReference vm,
         GuestAuthentication auth)
      throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Base subject type with no fields of its own. Its concrete subclasses tell apart a subject
    * that matches any identity from one that matches a named identity, and fields typed with this
    * class accept either.
    */
   @versionClass(dev.class)
   @wsdlName("GuestAuthSubject")
   @data
   public static  class GuestAuthSubject extends DynamicDataImpl
   {
      /**
       * Set explicitly, so Java serialization uses this value rather than computing one from the
       * class structure.
       */
      private static final long serialVersionUID = 1L;


      public GuestAuthSubject()
      {
      }


      @Override
      public String toString()
      {
         // Starting capacity zero is only a sizing hint; the builder grows as text is appended.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.guest.AliasManager.GuestAuthSubject");
         objString.append(":\n");
         // Every data class here ends its text with the superclass's toString, so output nests one
         // "inherited from" section per level of the hierarchy.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Subject with no fields. Its runtime type alone is the meaning carried on the wire.
    */
   @versionClass(dev.class)
   @wsdlName("GuestAuthAnySubject")
   @data
   public static  class GuestAuthAnySubject extends GuestAuthSubject
   {
      private static final long serialVersionUID = 1L;


      public GuestAuthAnySubject()
      {
      }


      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.guest.AliasManager.GuestAuthAnySubject");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Subject identified by a single name string, listed first and only in the property order.
    */
   @versionClass(dev.class)
   @wsdlName("GuestAuthNamedSubject")
   @data
   @propertyOrder({
      "name"
   })
   public static  class GuestAuthNamedSubject extends GuestAuthSubject
   {
      private static final long serialVersionUID = 1L;

      // Public and also reachable through the accessors below. Both paths read and write this same
      // field, and no check is made on null or empty values.
      public String name;


      public GuestAuthNamedSubject()
      {
      }


      // Convenience constructor that sets the name directly. The no-argument constructor leaves it
      // null.
      public GuestAuthNamedSubject(
            String name)
      {
         this.name = name;
      }


      @versionClass(dev.class)
      public String getName()
      {
         return this.name;
      }


      @versionClass(dev.class)
      public void setName(
            String name)
      {
         this.name = name;
      }


      @Override
      public String toString()
      {
         // Capacity 40 is just an initial guess; longer names make the builder resize.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.guest.AliasManager.GuestAuthNamedSubject");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Pairs one subject with a free-text comment, in that wire order. It is used both as the
    * add-alias argument and as each element of GuestAliases.aliases.
    */
   @versionClass(dev.class)
   @wsdlName("GuestAuthAliasInfo")
   @data
   @propertyOrder({
      "subject",
      "comment"
   })
   public static  class GuestAuthAliasInfo extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // Typed as the base subject class, so it can hold an any-subject or a named subject.
      public GuestAuthSubject subject;

      public String comment;


      public GuestAuthAliasInfo()
      {
      }


      public GuestAuthAliasInfo(
            GuestAuthSubject subject,
            String comment)
      {
         this.subject = subject;
         this.comment = comment;
      }


      @versionClass(dev.class)
      public GuestAuthSubject getSubject()
      {
         return this.subject;
      }


      @versionClass(dev.class)
      public void setSubject(
            GuestAuthSubject subject)
      {
         this.subject = subject;
      }


      @versionClass(dev.class)
      public String getComment()
      {
         return this.comment;
      }


      @versionClass(dev.class)
      public void setComment(
            String comment)
      {
         this.comment = comment;
      }


      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.guest.AliasManager.GuestAuthAliasInfo");
         objString.append(":\n");
         objString.append("subject = ");
         // Prints the subject's class name and hex hash, not its own toString, so a nested name is
         // not shown. For example, a hash of 255 gives "…GuestAuthNamedSubject@ff", and a missing
         // subject prints "null".
         if (this.subject == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.subject.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.subject.hashCode()));
         }
         objString.append(",\n");
         objString.append("comment = ");
         objString.append(this.comment);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * One certificate together with the aliases attached to it. The listAliases calls return an
    * array of these, one per certificate.
    */
   @versionClass(dev.class)
   @wsdlName("GuestAliases")
   @data
   @propertyOrder({
      "base64Cert",
      "aliases"
   })
   public static  class GuestAliases extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public String base64Cert;

      // May be null or empty; the accessors neither copy nor check the array.
      public GuestAuthAliasInfo[] aliases;


      public GuestAliases()
      {
      }


      // Stores both values as given; the array reference is kept, not copied.
      public GuestAliases(
            String base64Cert,
            GuestAuthAliasInfo[] aliases)
      {
         this.base64Cert = base64Cert;
         this.aliases = aliases;
      }


      @versionClass(dev.class)
      public String getBase64Cert()
      {
         return this.base64Cert;
      }


      @versionClass(dev.class)
      public void setBase64Cert(
            String base64Cert)
      {
         this.base64Cert = base64Cert;
      }


      @list
      @versionClass(dev.class)
      public GuestAuthAliasInfo[] getAliases()
      {
         return this.aliases;
      }


      @list
      @versionClass(dev.class)
      public void setAliases(
            GuestAuthAliasInfo[] aliases)
      {
         this.aliases = aliases;
      }


      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.guest.AliasManager.GuestAliases");
         objString.append(":\n");
         objString.append("base64Cert = ");
         objString.append(this.base64Cert);
         objString.append(",\n");
         objString.append("aliases = ");
         // Appending an array uses Java's default array text, a type code with an identity hash,
         // so the individual alias entries are not printed.
         objString.append(this.aliases);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Reply element for mapped aliases: a certificate, the guest user it maps to, and the subjects
    * under that mapping, in that wire order.
    */
   @versionClass(dev.class)
   @wsdlName("GuestMappedAliases")
   @data
   @propertyOrder({
      "base64Cert",
      "username",
      "subjects"
   })
   public static  class GuestMappedAliases extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public String base64Cert;

      public String username;

      // Each element may be either subject subclass. Null or zero-length arrays are stored
      // unchanged.
      public GuestAuthSubject[] subjects;


      public GuestMappedAliases()
      {
      }


      // Stores all three values as given, keeping the caller's subjects array rather than a copy.
      public GuestMappedAliases(
            String base64Cert,
            String username,
            GuestAuthSubject[] subjects)
      {
         this.base64Cert = base64Cert;
         this.username = username;
         this.subjects = subjects;
      }


      @versionClass(dev.class)
      public String getBase64Cert()
      {
         return this.base64Cert;
      }


      @versionClass(dev.class)
      public void setBase64Cert(
            String base64Cert)
      {
         this.base64Cert = base64Cert;
      }


      @versionClass(dev.class)
      public String getUsername()
      {
         return this.username;
      }


      @versionClass(dev.class)
      public void setUsername(
            String username)
      {
         this.username = username;
      }


      @list
      @versionClass(dev.class)
      public GuestAuthSubject[] getSubjects()
      {
         return this.subjects;
      }


      @list
      @versionClass(dev.class)
      public void setSubjects(
            GuestAuthSubject[] subjects)
      {
         this.subjects = subjects;
      }


      @Override
      public String toString()
      {
         // Capacity 120 is an initial hint only.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.vm.guest.AliasManager.GuestMappedAliases");
         objString.append(":\n");
         objString.append("base64Cert = ");
         objString.append(this.base64Cert);
         objString.append(",\n");
         objString.append("username = ");
         objString.append(this.username);
         objString.append(",\n");
         objString.append("subjects = ");
         // As in GuestAliases, the array prints as its type and identity hash, not its subjects.
         objString.append(this.subjects);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

}
