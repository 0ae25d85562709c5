package emitters.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import evdatix.ssoToken;

/**
 * Method for a evdatix type.
 **/
public class Method implements EvdatixApi
{
   /**
    * Constructor. For internal use by post-parser.
    *
    * @param container  the containing type
    * @param name       the method name with lowercase first letter
    * @param returnDecl the type of the return value
    * @param privId     the privilege ID
    * @param version    the version in which the method is defined
    * @param comment    the PyDoc-style comment
    */
   public Method(EvdatixObject container, String name, EvdatixDecl returnDecl, String privId,
                 Version version, String comment)
   {
      _container = container;
      _name = name;
      _comment = comment;
      _returnDecl = returnDecl;
      _privId = privId;
      _version = version;
   }

   /**
    * Constructor. For internal use by parser.
    *
    * @param container  the containing type
    * @param name       the method name with lowercase first letter
    * @param returnDecl the type of the return value
    * @param version    the version in which the method is defined
    * @param comment    the PyDoc-style comment
    */
   Method(EvdatixObject container, String name, EvdatixDecl returnDecl, Version version, String comment)
   {
      // The parser constructor leaves the privilege ID null. The post-parser copy constructor
      // supplies it later.
      this(container, name, returnDecl, null, version, comment);
   }

   /**
    * Constructor. For internal use by post-parser.
    *
    * @param other      original method from the parser
    * @param privId     the privilege ID
    */
   Method(Method other, String privId)
   {
      // The copy keeps every parser-set field except the privilege ID. Events, the
      // dynamic-privileges flag, subclass privileges, the SSO token, the internal-before version,
      // the custom ID and the source position are not carried over, so they start unset in the
      // copy.
      _container = other._container;
      _name = other._name;
      _wsdlName = other._wsdlName;
      _comment = other._comment;
      _returnDecl = other._returnDecl;
      // The copy gets its own lists, so adding to one method's lists does not change the other's.
      // The Parameter and DataObject elements themselves are shared.
      _parameterList.addAll(other._parameterList);
      _faultList.addAll(other._faultList);
      _privId = privId;
      _isTask = other._isTask;
      _isMultibody = other._isMultibody;
      _isDeprecated = other._isDeprecated;
      _isUndocumented = other._isUndocumented;
      _isContinuous = other._isContinuous;
      _version = other._version;
      _isInternal = other._isInternal;
      _isExplicitlyInternal = other._isExplicitlyInternal;
   }

   /**
    * Set the wire name of the method.
    *
    * @param wsdlName the wire name
    */
   public void setWsdlName(String wsdlName)
   {
      // The wire name may be set only once. A second call throws even if the value is the same.
      if (_wsdlName != null) {
         throw new RuntimeException("WSDL name redefinition");
      }
      _wsdlName = wsdlName;
   }

   /**
    * Add a normal parameter to this method during parsing.
    */
   public void addParameter(Parameter parameter)
   {
      _parameterList.add(parameter);
   }

   /**
    * Add a fault to this method during parsing.
    */
   public void addFault(DataObject fault)
   {
      _faultList.add(fault);
   }

   /**
    * Add an event to this method during parsing.
    */
   public void addEvent(String event)
   {
      // The list is created on the first event. Until then getEvents returns null rather than an
      // empty iterable.
      if (_events == null) {
         _events = new ArrayList<String>();
      }
      _events.add(event);
   }

   /**
    * Set the value for @dynamicPrivs
    */
   public void setIsDynamicPrivs(boolean isDynamic)
   {
      _isDynamicPrivs = isDynamic;
   }

   public void setSubclassPrivileges(Map<String, String> subclassPrivs)
   {
      _subclassPrivs = subclassPrivs;
   }

   public void setSSOToken(ssoToken token)
   {
      _ssoToken = token;
   }

   public void setTask()
   {
      _isTask = true;
   }

   public void setMultibody()
   {
      _isMultibody = true;
   }

   public void setUndocumented()
   {
      _isUndocumented = true;
   }

   public void setDeprecated()
   {
      _isDeprecated = true;
   }

   public void setInternal()
   {
      _isInternal = true;
   }

   public void setExplicitlyInternal(boolean internal)
   {
      _isExplicitlyInternal = internal;
   }

   public void setInternalBefore(Version internalBefore)
   {
      _internalBefore = internalBefore;
   }

   public void setContinuous()
   {
      _isContinuous = true;
   }

   /**
    * Set the custom ID
    */
   public void setCustomName(String customName)
   {
      // The custom ID may be set only once. A second call throws and names the container, the
      // method and the existing ID.
      if (_customName != null) {
         throw new RuntimeException(_container.getFullClassName() + "." + getName() +
                                    ": the custom ID is already set to " + _customName);
      }
      _customName = customName;
   }

   @Override
   public void setSourcePos(SourcePos sourcePos)
   {
      _sourcePos = sourcePos;
   }

   /**
    * @return the containing type.
    */
   public EvdatixObject getContainer()
   {
      return _container;
   }

   /**
    * @return the method name.
    */
   @Override
   public String getName()
   {
      return _name;
   }

   /**
    * @return the Python and evdatix name of the method
    */
   @Override
   public String getEvdatixName()
   {
      // This is the container's qualified type plus "." plus the method name. For example,
      // "vim.Folder" and "createFolder" give "vim.Folder.createFolder".
      return getQualifiedName();
   }

   /**
    * @return the wire name of the method with lowercase first letter, or null if it is
    * the same as the original name.
    */
   @Override
   public String getWsdlName()
   {
      return _wsdlName;
   }

   /**
    * @return the fully-qualified evdatix name.
    */
   public String getQualifiedName()
   {
      return _container.getQualifiedEvdatixType() + "." + _name;
   }

   /**
    * @return the comment.
    */
   @Override
   public String getComment()
   {
      return _comment;
   }

   /**
    * @return the return type.
    */
   public EvdatixDecl getReturnDecl()
   {
      return _returnDecl;
   }

   /**
    * @return the parameters in order.
    */
   public List<Parameter> getParameterList()
   {
      // This returns the live list, so changes made by callers change this method.
      return _parameterList;
   }

   /**
    * @return the faults.
    */
   public List<DataObject> getFaultList()
   {
      return _faultList;
   }

   /**
    * Returns null when addEvent was never called.
    */
   public Iterable<String> getEvents()
   {
      return _events;
   }

   public String getPrivilegeId()
   {
      return _privId;
   }

   public boolean isDynamicPrivs()
   {
      return _isDynamicPrivs;
   }

   public Map<String, String> getSubclassPrivileges()
   {
      return _subclassPrivs;
   }

   public ssoToken getSSOToken()
   {
      return _ssoToken;
   }

   public boolean isTask()
   {
      return _isTask;
   }

   public boolean isMultibody()
   {
      return _isMultibody;
   }

   @Override
   public boolean isUndocumented()
   {
      return _isUndocumented;
   }

   public boolean isDeprecated()
   {
      return _isDeprecated;
   }

   public boolean isContinuous()
   {
      return _isContinuous;
   }

   /**
    * @return the introduced-in version.
    */
   @Override
   public Version getVersion()
   {
      return _version;
   }

   @Override
   public boolean isInternal()
   {
      return _isInternal;
   }

   public boolean isExplicitlyInternal()
   {
      return _isExplicitlyInternal;
   }

   @Override
   public Version getInternalBefore()
   {
      return _internalBefore;
   }

   /**
    * @return the custom ID
    */
   public String getCustomName()
   {
      return _customName;
   }

   @Override
   public SourcePos getSourcePos()
   {
      return _sourcePos;
   }

   /**
    * Enqueue the method for digest computation.
    */
   void enqueueDigest()
   {
      // When the method's version is a different object from the container's, the container is
      // first recorded as part of that version. After that come the method, its return type, its
      // parameters and its faults. Changing this order changes the digested content and therefore
      // the wire ID.
      if (_version != _container.getVersion()) {
         _version.enqueueDigestPartOf(_container);
      }
      _version.enqueueDigestMethod(this);
      if (_returnDecl != null) {
         _returnDecl.enqueDigestDefiniton(_version);
      }
      for (Parameter parameter : _parameterList) {
         parameter.enqueueDigest(this);
      }
      for (DataObject fault : _faultList) {
         _version.enqueueDigestFault(fault);
      }
   }

   void print()
   {
      System.out.print("   ");
      System.out.print("Name: " + _name);
      System.out.print(", WSDL name: " + (_wsdlName != null ? _wsdlName : "None"));
      if (_isTask) {
         System.out.print(", @task");
      }
      if (_isInternal) {
         System.out.print(", @internal");
      }
      if (_isContinuous) {
         System.out.print(", @continuous");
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
   private boolean _isContinuous;
   private final Version _version;
   private boolean _isInternal;
   private boolean _isExplicitlyInternal;
   private Version _internalBefore;
   private String _customName;
   private SourcePos _sourcePos;

   /**
    * This is static, so it is shared by every Method. It must be reset before another parse can
    * set it again.
    */
   private static EvdatixDecl _taskReturnDecl;

   /**
    * Reset the PyVmomi task return type.
    */
   public static void resetTaskReturnDecl()
   {
      _taskReturnDecl = null;
   }

   /**
    * Set the PyVmomi task return type so that the synthetic task methods can be generated.
    * Can only be called once during parsing.
    */
   public static void setTaskReturnType(EvdatixDecl decl)
   {
      // A second set without resetTaskReturnDecl in between throws.
      if (_taskReturnDecl != null) {
         throw new RuntimeException("Task return type should only be set once");
      }
      _taskReturnDecl = decl;
   }

   /**
    * @return the PyVmomi task return type.
    */
   public static EvdatixDecl taskReturnDecl()
   {
      return _taskReturnDecl;
   }
}
