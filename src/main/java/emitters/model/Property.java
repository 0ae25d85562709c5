package emitters.model;

/**
 * Property of a evdatix type.
 **/
public abstract class Property extends Field implements EvdatixApi
{
   /**
    * Constructor.
    *
    * @param container the containing type
    * @param name      the property name with lowercase first letter
    * @param wsdlName  the property name with uppercase first letter
    * @param decl      the property declaration node
    * @param readonly  true if the property is read-only
    * @param privId    the privilege ID
    * @param version   the version in which the property is defined
    * @param comment   the PyDoc-style comment
    */
   Property(EvdatixObject container, String name, String wsdlName, EvdatixDecl decl, boolean readonly,
            String privId, Version version, String comment)
   {
      // Name, declaration, privilege ID, version and comment are kept by Field. Only the
      // container, read-only flag and wire name live here.
      super(name, decl, privId, version, comment);
      _container = container;
      _readonly = readonly;
      _wsdlName = wsdlName;
   }

   /**
    * Constructor for synthetic property.
    *
    * @param prop      the property
    * @param version   the version to which the property is added
    */
   Property(Property prop, Version version)
   {
      // The synthetic copy takes everything from prop except the version. The source position is
      // not copied and starts null.
      super(prop._name, prop._decl, prop._privId, version, prop._comment);
      _container = prop._container;
      _readonly = prop._readonly;
      _wsdlName = prop._wsdlName;
   }

   @Override
   public void setSourcePos(SourcePos sourcePos)
   {
      _sourcePos = sourcePos;
   }

   /**
    * @return true if the property is read-only.
    */
   public boolean isReadonly()
   {
      return _readonly;
   }

   /**
    * @return the containing type.
    */
   public EvdatixObject getContainer()
   {
      return _container;
   }

   /**
    *
    * @return the EVDATIX / Python name of the property.
    */
   @Override
   public String getEvdatixName()
   {
      // This uses the container's evdatix name, not its qualified type as Method does.
      return _container.getEvdatixName() + "." + _name;
   }

   /**
    * @return the wire name of the property with uppercase first letter, or null
    * if it is the same as the original name.
    */
   @Override
   public String getWsdlName()
   {
      return _wsdlName;
   }

   @Override
   public SourcePos getSourcePos()
   {
      return _sourcePos;
   }

   @Override
   public boolean isUndocumented()
   {
      // Undocumented status comes from the declaration, not from a flag on the property.
      return _decl.isUndocumented();
   }

   /**
    * @return the accessor method.
    */
   public abstract Method getAccessor();

   /**
    * @return the mutator method.
    */
   public abstract Method getMutator();

   /**
    * @return the unsetter method.
    */
   public abstract Method getUnsetter();

   /**
    * @return the peeker method to retrieve old value and finalizer for a modify.
    */
   public abstract Method getPeeker();

   /**
    * @return the swapper method to retrieve old value and set new value.
    */
   public abstract Method getSwapper();

   //
   // Getter for accessor name
   //
   public abstract String getAccessorPrefix();

   //
   // Getter for mutator name
   //
   public abstract String getMutatorPrefix();

   //
   // Getter for unsetter name
   //
   public abstract String getUnsetterPrefix();

   //
   // Getter for peeker name
   //
   public abstract String getPeekerPrefix();

   //
   // Getter for swapper name
   //
   public abstract String getSwapperPrefix();

   @Override
   void print(String indent)
   {
      super.print(indent);
      System.out.print(", Container: " + _container.getQualifiedEvdatixType());
      // A null wire name means it equals the property name, and it is printed as "None".
      System.out.print(", WSDL name: " + (_wsdlName != null ? _wsdlName : "None"));
      System.out.print(", " + (_readonly ? "read-only" : "r/w"));
   }

   protected final EvdatixObject _container;
   protected final boolean _readonly;
   protected final String _wsdlName;
   private SourcePos _sourcePos;
}
