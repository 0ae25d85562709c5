package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Holds one parameter's metadata as plain fields. Nothing here checks values, and any object field
 * may be null until set.
 */
@SuppressWarnings("all")
public class ParameterMetadataImpl
      extends ParameterMetadata
{

   /**
    * Keep at 1L, or instances serialized earlier will no longer deserialize.
    */
   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription id;
   private TypeName type;
   /**
    * Starts as false when the no-argument constructor is used.
    */
   private boolean optional;
   /**
    * Typed as Object, so any value is accepted and nothing checks it against the type field.
    */
   private Object defaultValue;


   /**
    * Default constructor for class vim.profile.ParameterMetadata.
    */
   public ParameterMetadataImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.ParameterMetadata.
    */
   public ParameterMetadataImpl(
      final ExtendedElementDescription id,
      final TypeName type,
      final boolean optional,
      final Object defaultValue)
   {
      super();
      this.id = id;
      this.type = type;
      this.optional = optional;
      this.defaultValue = defaultValue;
   }


   public ExtendedElementDescription getId( )
   {
      return this.id;
   }

   public void setId(final ExtendedElementDescription id)
   {
      this.id = id;
   }

   public TypeName getType( )
   {
      return this.type;
   }

   public void setType(final TypeName type)
   {
      this.type = type;
   }

   public boolean isOptional( )
   {
      return this.optional;
   }

   public void setOptional(final boolean optional)
   {
      this.optional = optional;
   }

   public Object getDefaultValue( )
   {
      return this.defaultValue;
   }

   public void setDefaultValue(final Object defaultValue)
   {
      this.defaultValue = defaultValue;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ParameterMetadataImpl");
      objString.append(":\n");
      objString.append("id = ");
      if (this.id == null) {
         objString.append("null");
      }
      else {
         // Prints only the class name and hex hash, not the description's contents. For example, a
         // hashCode of 255 gives "@ff" and -1 gives "@ffffffff". The null check above is needed
         // because getClass would throw on null.
         objString.append(this.id.getClass().getName()).append("@").append(Integer.toHexString(this.id.hashCode()));
      }
      objString.append(",\n");
      objString.append("type = ");
      // A null type appends the text "null" by itself, so no guard is needed here.
      objString.append(this.type);
      objString.append(",\n");
      objString.append("optional = ");
      objString.append(this.optional);
      objString.append(",\n");
      objString.append("defaultValue = ");
      if (this.defaultValue == null) {
         objString.append("null");
      }
      else {
         objString.append(this.defaultValue.getClass().getName()).append("@").append(Integer.toHexString(this.defaultValue.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
