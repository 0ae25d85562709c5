/*
 * Models one API method of a container object: its name, return declaration, parameters, faults,
 * privilege settings and flags. Callers build it through the constructors and setters, and the
 * WSDL name may be set only once. updateDigest feeds the WSDL name, return declaration, parameters
 * and faults into a message digest unless its version is skipped, and print writes the same data
 * to standard output. A static task return declaration, shared by all methods, can be set once per
 * reset.
 */
package emitters.model;

import emitters.Versions;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import evdatix.ssoToken;

public class Method implements EvdatixApi, Locatable {
   public Method(
      EvdatixObject container, 
      String name,
      EvdatixDecl returnDecl,
      String privId,
      Version version,
      String comment) 
   {
      _container = container;
      _name = name;
      _comment = comment;
      _returnDecl = returnDecl;
      _privId = privId;
      _version = version;
   }
   
   /**
    * Leaves the privilege id null, so getPrivilegeId returns null.
    */
   Method(
      EvdatixObject container, 
      String name,
      EvdatixDecl returnDecl,
      Version version,
      String comment) 
   {
      this(container, name, returnDecl, null, version, comment);
   }

   /**
    * Copies a method under a new privilege id. The parameter and fault lists are fresh, so adding
    * to the copy leaves the source unchanged, but their elements are shared. Events, the
    * dynamic-privilege flag, subclass privileges, the SSO token, the internal-before version and
    * the source position are not carried over.
    */
   Method(Method m, String privId) {
      _container = m._container;
      _name = m._name;
      _wsdlName = m._wsdlName;
      _comment = m._comment;
      _returnDecl = m._returnDecl;
      _parameterList.addAll(m._parameterList);
      _faultList.addAll(m._faultList);
      _privId = privId;
      _isTask = m._isTask;
      _isMultibody = m._isMultibody;
      _isDeprecated = m._isDeprecated;
      _isUndocumented = m._isUndocumented;
      _version = m._version;
      _isInternal = m._isInternal;
      _isExplicitlyInternal = m._isExplicitlyInternal;
   }
   
   /**
    * A second call throws even when the name is the same. Because the copy constructor carries the
    * name over, a copy that already has a name cannot be given another.
    */
   public void setWsdlName(String wsdlName) {
      if (_wsdlName != null) {
         throw new RuntimeException("WSDL name redefinition");
      }
      _wsdlName = wsdlName;
   }
   
   public void addParameter(Parameter parameter) {
      _parameterList.add(parameter);
   }
   
   public void addFault(DataObject fault) {
      _faultList.add(fault);
   }
   
   /**
    * The list is created on first use, so getEvents returns null for a method that has no events.
    */
   public void addEvent(String event) {
      if (_events == null) {
         _events = new ArrayList<String>();
      }
      _events.add(event);
   }

   public void setIsDynamicPrivs(boolean isDynamic) {
       _isDynamicPrivs = isDynamic;
   }
   
   public void setSubclassPrivileges(Map<String, String> subclassPrivs) {
       _subclassPrivs = subclassPrivs;
   }

   public void setSSOToken(ssoToken ssoToken) {
       _ssoToken = ssoToken;
   }

   public void setTask() {
      _isTask = true;
   }
   
   public void setMultibody() {
      _isMultibody = true;
   }   
   
   public void setUndocumented() {
      _isUndocumented = true;
   }   
   
   public void setDeprecated() {
      _isDeprecated = true;
   }
   
   public void setInternal() {
      _isInternal = true;
   }
   
   public void setExplicitlyInternal(boolean internal) {
      _isExplicitlyInternal = internal;
   }

   public void setInternalBefore(Version internalBefore) {
      _internalBefore = internalBefore;
   }
   
   @Override
   public void setSourcePos(SourcePos sourcePos) {
      _sourcePos = sourcePos;
   }
   
   public EvdatixObject getContainer() { return _container; }
   @Override
   public String getName() { return _name; }
   public String getWsdlName() { return _wsdlName; }
   public String getQualifiedName() { 
      return _container.getQualifiedEvdatixType() + "." + _name; 
   }
   public String getComment() { return _comment; }
   public EvdatixDecl getReturnDecl() { return _returnDecl; }
   public List<Parameter> getParameterList() { return _parameterList; }
   public List<DataObject> getFaultList() { return _faultList; }
   public Iterable<String> getEvents() { return _events; }
   public String getPrivilegeId() { return _privId; }
   public boolean isDynamicPrivs() { return _isDynamicPrivs; }
   public Map<String, String> getSubclassPrivileges() { return _subclassPrivs; }   
   public ssoToken getSSOToken() { return _ssoToken; }
   public boolean isTask() { return _isTask; }
   public boolean isMultibody() { return _isMultibody; }
   @Override
   public boolean isUndocumented() { return _isUndocumented; }
   public boolean isDeprecated() { return _isDeprecated; }
   
   @Override
   public Version getVersion() { return _version; }
   
   @Override
   public boolean isInternal() {
      return _isInternal;
   }
   
   public boolean isExplicitlyInternal() {
      return _isExplicitlyInternal;
   }

   @Override
   public Version getInternalBefore() { 
      return _internalBefore; 
   }
   
   @Override
   public SourcePos getSourcePos() {
      return _sourcePos;
   }
   
   /**
    * The WSDL name bytes go in first, then the return declaration if there is one, then each
    * parameter and each fault in list order. Changing any of these, or their order, changes the
    * digest. The nesting increase and decrease bracket the nested log entries and must stay
    * paired.
    */
   void updateDigest(MessageDigest digest) {
      if (Versions.skipDigesting(_version)) {
         return;
      }
   
      Versions.logDigesting("Method %s", _wsdlName);
      digest.update(EvdatixDecl.toBytes(_wsdlName));
      Versions.digestLoggerIncreaseNesting();
      if (_returnDecl != null) {
         _returnDecl.updateDigest(digest);
      }
      for (Parameter parameter : _parameterList) {
         parameter.updateDigest(digest);
      }
      for (DataObject fault : _faultList) {
         fault.updateDigest(digest);
      }
      Versions.digestLoggerDecreaseNesting();
   }
   
   /**
    * A method without a WSDL name prints "None". _version must be non-null here, or the version
    * line fails.
    */
   void print() {
      System.out.print("   ");
      System.out.print("Name: " + _name);
      System.out.print(", WSDL name: " + (_wsdlName != null ? _wsdlName : "None"));
      if (_isTask) {
         System.out.print(", @task");
      }
      if (_isInternal) {
         System.out.print(", @internal");
      }
      System.out.print(", Version: " + _version.getEvdatixName());
      if (_internalBefore != null) {
         System.out.print(" internal before: " + _internalBefore.getEvdatixName());
      }
      System.out.println();
      if (_returnDecl != null) {
         System.out.print("      ");
         System.out.print("Returns: ");
         _returnDecl.print();
         System.out.println();
      }
      if (!_parameterList.isEmpty()) {
         System.out.print("      ");
         System.out.println("Parameters:");
      }
      for (Parameter parameter : _parameterList) {
         System.out.print("      ");
         parameter.print("   ");
         System.out.println();
      }
      if (!_faultList.isEmpty()) {
         System.out.print("      ");
         System.out.print("Faults:");
         for (DataObject fault : _faultList) {
            System.out.print(" " + fault.getQualifiedEvdatixType());
         }
         System.out.println();
      }
   }

   private final EvdatixObject _container;
   private final String _name;
   private String _wsdlName;
   private final String _comment;
   private final EvdatixDecl _returnDecl;
   private final List<Parameter> _parameterList = new ArrayList<Parameter>();
   private final List<DataObject> _faultList = new ArrayList<DataObject>();
   private List<String> _events;
   private final String _privId;
   private boolean _isDynamicPrivs;
   private Map<String, String> _subclassPrivs;
   private ssoToken _ssoToken;
   private boolean _isTask;
   private boolean _isMultibody;
   private boolean _isUndocumented;
   private boolean _isDeprecated;
   private final Version _version;
   private boolean _isInternal;
   private boolean _isExplicitlyInternal;
   private Version _internalBefore;
   private SourcePos _sourcePos;
   
   /**
    * Shared by every Method. It is null until setTaskReturnType runs, and again after
    * resetTaskReturnDecl.
    */
   private static EvdatixDecl _taskReturnDecl;

   public static void resetTaskReturnDecl() {
      _taskReturnDecl = null;
   }
   /**
    * Throws if a declaration is already set, so resetTaskReturnDecl must run before it can be set
    * again.
    */
   public static void setTaskReturnType(EvdatixDecl decl) {
      if (_taskReturnDecl != null) {
         throw new RuntimeException("Task return type should only be set once");
      }
      _taskReturnDecl = decl;
   }
   public static EvdatixDecl taskReturnDecl() { return _taskReturnDecl; }
}
