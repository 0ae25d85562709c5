/*
 * Checks the privilege ids used by model objects against privileges loaded from the XML path given
 * by the "xml" option and against the system-defined privileges, then writes a GLib C header, a C
 * source file and a makefile fragment into the target directory. processOptions must run before
 * emitObjects, because it is the only place that sets _privXml. emitObjects fills the shared sets
 * and lists, walks every object tree through processObject, and stops before writing anything if a
 * managed method lacks a privilege. The generated C code keeps each privilege as a boolean in a
 * GHashTable keyed by the privilege id string.
 */
package emitters.bindings.gobject;

import emitters.core.PrivilegeDefinitionBuilder;
import emitters.model.DataObject;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Privilege;
import emitters.model.Property;
import emitters.model.EvdatixObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks every privilege id the model refers to against the loaded definitions and the system
 * privileges, then writes EvdatixPrivilege.h, EvdatixPrivilege.c and a Subdir.mk that adds the C file
 * to the build.
 */
public class GObjectPrivilegeEmitter extends GObjectEmitter {
   /**
    * The collections start empty and are filled only by emitObjects; directory is the folder that
    * the three output files are written into.
    */
   public GObjectPrivilegeEmitter(Map<String, String> options, String directory) {
      super(options);
      _directory = directory;
      _privList = new ArrayList<Privilege>();
      _noPrivMethods = new ArrayList<String>();
      _privs = new HashSet<String>();
      _unusedPrivs = new HashSet<String>();
      _systemPrivs = new HashSet<String>();
   }

   @Override
   public boolean isBindingEmitter() { return true; }

   @Override
   public void processOptions() {
      // Only the "xml" key is read and any other option is ignored; if it is absent, _privXml
      // stays null.
      for (Map.Entry<String, String> entry : _emitterOptions.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         if (key.equals("xml")) {
            _privXml = value;
         }
      }
   }

   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      PrivilegeDefinitionBuilder privBuilder = new PrivilegeDefinitionBuilder();

      // System privileges pass validation in checkPrivilege but get no macro or table entry, since
      // only _privList is emitted.
      _systemPrivs.addAll(privBuilder.systemDefinedPrivileges());
      _privList = privBuilder.loadPrivileges(_privXml);

      // Each loaded id starts out in both sets, and checkPrivilege later removes the ids it sees
      // from _unusedPrivs.
      for (Privilege priv : _privList) {
         _privs.add(priv.GetId());
         _unusedPrivs.add(priv.GetId());
      }

      // An unknown privilege id throws at once inside this walk, while methods with no privilege
      // are only collected so that all of them can be reported together below.
      for (EvdatixObject obj : objects) {
         processObject(obj);
      }

      // Fail if any managed method lacks a privilege annotation
      if (_noPrivMethods.size() > 0) {
         System.out.println("Methods without a privilege annotation:");
         for (String method : _noPrivMethods) {
            System.out.println("    " + method);
         }
         // Thrown before any beginFile call, so a failed check writes no output files.
         throw new RuntimeException("Fix managed methods missing privileges.");
      }

      // emitHeader opens the include guard and G_BEGIN_DECLS, and emitFooter closes them, so the
      // declarations must be emitted between the two.
      beginFile(_directory + "/EvdatixPrivilege.h");
      emitHeader();
      emitPrivilegeDecl();
      emitFooter();
      endFile();

      beginFile(_directory + "/EvdatixPrivilege.c");
      emitLine("#include " + qq("EvdatixPrivilege.h"));
      emitLine();
      emitPrivilegeInit();
      emitLine();
      emitPrivilegeUpdate();
      emitLine();
      emitPrivilegeCheck();
      emitLine();
      endFile();

      beginFile(_directory + "/Subdir.mk");
      emitLine("SUBDIR_FILES += EvdatixPrivilege.c");
      endFile();
   }

   private void emitHeader() {
      emitFileHeader();
      emitLine();
      emitLine("#ifndef _EVDATIX_PRIVILEGE_H_");
      emitLine("#define _EVDATIX_PRIVILEGE_H_");
      emitLine("#include <glib-object.h>");
      emitLine();
      emitLine("G_BEGIN_DECLS");
      emitLine();
   }

   private void emitFooter() {
      emitLine();
      emitLine("G_END_DECLS");
      emitLine();
      emitLine("#endif /* _EVDATIX_PRIVILEGE_H_ */");
   }

   private void emitPrivilegeDecl() {
      emitLine();

      for (Privilege priv : _privList) {
         String privConstant = priv.GetId().toUpperCase();

         //
         // The config files use dots to separate words in the privilege ids,
         // so convert ids dots to underscores
         //
         privConstant = privConstant.replaceAll("\\.", "_");
         // For example, the id "session.read" gives #define PRIV_SESSION_READ "session.read": only
         // the macro name is upper-cased, and the string keeps the id exactly as loaded.
         emitLine("#define PRIV_" + privConstant + " " + qq(priv.GetId()));
      }

      emitLine();
      emitLine("GHashTable *evdatix_privilege_create_table(void);");

      emitLine();
      emitLine("void evdatix_privilege_update(GHashTable *table, const gchar *privilege, gboolean value);");

      emitLine();
      emitLine("gboolean evdatix_privilege_check(GHashTable *table, const gchar *privilege);");
   }

   private void emitPrivilegeInit() {
      emitLine("GHashTable *");
      emitLine("evdatix_privilege_create_table(void)");
      emitLine("{"); indent();
      emitLine("GHashTable *table;");

      // The table owns its keys (g_free frees the g_strdup copies), while values are booleans
      // stored directly in the pointer, so no value destroy function is given.
      emitLine("table = g_hash_table_new_full(g_str_hash, g_str_equal, g_free, NULL);");
      // If table creation fails, the generated function returns the NULL table itself.
      emitLine("g_return_val_if_fail(table != NULL, table);");
      emitLine();

      for (Privilege priv : _privList) {
         // Each privilege starts as TRUE or FALSE according to IsOnParent; if an id appears twice
         // in the list, the later entry overwrites the earlier one.
         emitLine("g_hash_table_replace(table, g_strdup(" +
                  qq(priv.GetId()) + "), "
                  + "(gpointer)"
                  + (priv.IsOnParent() ? "TRUE" : "FALSE")
                  + ");");
      }

      emitLine();
      emitLine("return table;");
      unindent(); emitLine("}");
   }

   private void emitPrivilegeUpdate() {
      emitLine("void");
      emitLine("evdatix_privilege_update(GHashTable *table,");
      emitLine("                       const gchar *privilege,");
      emitLine("                       gboolean value)");
      emitLine("{"); indent();
      emitLine("g_assert(table != NULL);");

      emitLine();
      // The gboolean is widened through size_t before becoming a pointer, and the key is
      // duplicated because the table frees its keys.
      emitLine("g_hash_table_replace(table, g_strdup(privilege), "
               + "(gpointer)(size_t)value);");
      unindent(); emitLine("}");
   }

   private void emitPrivilegeCheck() {
      emitLine("gboolean");
      emitLine("evdatix_privilege_check(GHashTable *table,");
      emitLine("                      const gchar *privilege)");
      emitLine("{"); indent();
      emitLine("g_assert(table != NULL);");

      emitLine();
      // A missing key looks up as NULL and so returns FALSE, which means an absent privilege reads
      // the same as one stored as FALSE.
      emitLine("return (gboolean)(size_t)g_hash_table_lookup(table, privilege);");
      unindent(); emitLine("}");
   }

   private void checkPrivilege(String objName, String method, String privId) {
      // An id is accepted if it is either loaded from the XML or system-defined; otherwise the
      // error names the object and the member that used it.
      if (_privs.contains(privId) == true || _systemPrivs.contains(privId) == true) {
         // Do nothing
      } else {
         throw new RuntimeException("Method/Property \"" + objName + "." + method
               + "\" refers to unknown privilege " + privId);
      }

      if (_unusedPrivs.contains(privId)) {
         _unusedPrivs.remove(privId);
      }
   }

   /**
    * Nested objects are handled depth-first, before the parent's own members, and objects that are
    * neither data nor managed objects are only descended into.
    */
   private void processObject(EvdatixObject obj) {
      for (EvdatixObject nestedObj : obj.getNestedList()) {
         processObject(nestedObj);
      }

      if (obj instanceof DataObject) {
         processDataObject((DataObject)obj);
      }
      else if (obj instanceof ManagedObject) {
         processManagedObject((ManagedObject)obj);
      }
   }

   /**
    * Property privileges are only validated here; a property with no privilege is allowed.
    */
   private void processDataObject(DataObject dobj) {
      //
      // Validate any properties that have privilege ids
      //
      for (Property prop : dobj.getPropertyList()) {
         String privId = prop.getPrivilegeId();
         if (privId != null) {
            checkPrivilege(dobj.getQualifiedEvdatixType(), prop.getName(), privId);
         }
      }
   }

   private void processManagedObject(ManagedObject mobj) {
      String objName = mobj.getQualifiedEvdatixType();

      // A method counts as covered if it, or any of its parameters, declares a privilege.
      for (Method method: mobj.getMethodList()) {
         // Is there a privilege on the method, or the method parameters?
         boolean hasPrivilege = false;

         // Validate method privilege
         String methodPrivId = method.getPrivilegeId();
         if (methodPrivId != null) {
            hasPrivilege = true;
            checkPrivilege(objName, method.getName(), methodPrivId);
         }

         // Validate any parameters that have privilege ids
         for (Parameter param : method.getParameterList()) {
            String privId = param.getPrivilegeId();
            if (privId != null) {
               hasPrivilege = true;

               // A parameter privilege is allowed only when the parameter's declared type is
               // managed; the error names the method and the parameter but not the object.
               if (param.getDecl().isManaged() == false) {
                  throw new RuntimeException(method.getName() + "." + param.getName()
                        + ": not a managed object and cannot have an associated privilege");
               }
               checkPrivilege(objName, method.getName() + "." + param.getName(), privId);
            }
         }

         // Any implicit privilege checking must be accounted for, or fail
         if (mobj.isSessionSpecific()) {
            //
            // Note that session specific managed objects have an implicit check
            // that they are the same as the current session for every method. So,
            // for session specific managed objects, we will _NOT_ allow privileges
            // to be declared on methods.
            //
            if (methodPrivId != null) {
               // Only a method-level privilege is rejected here, so parameter privileges are still
               // accepted on session specific objects.
               throw new RuntimeException(objName + "." + method.getName()
                     + ": Session specific managed object methods cannot declare privileges");
            }
         }
         else {
            // Every non-session specific method must have a privilege, or fail
            if (hasPrivilege == false
                && method.getSubclassPrivileges() == null
                && method.isDynamicPrivs() == false) {
               // Declared subclass privileges or the dynamic-privileges flag also exempt a method,
               // so it is recorded only when all three checks find nothing.
               _noPrivMethods.add(objName + "." + method.getName());
            }
         }
      }
   }

   private final String _directory;
   /**
    * Loaded definitions, in load order; this order fixes the order of the emitted macros and table
    * entries.
    */
   private List<Privilege> _privList;
   private List<String> _noPrivMethods; // Methods missing privileges
   private Set<String> _privs; // Parsed from config file
   private Set<String> _unusedPrivs; // Defined privileges not used by any EVDATIX element
   private Set<String> _systemPrivs; // These are managed by the framework
   /**
    * Path of the privilege definition XML, set only by processOptions.
    */
   private String _privXml;
}
