/*
 * Holds one chosen policy option: a String id and an array of key/value parameters. The
 * constructor or the setters set the fields as plain references, and the getters return them
 * unchanged. toString lists both fields before the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.PolicyOption;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

@SuppressWarnings("all")
public class PolicyOptionImpl
      extends DynamicDataImpl
   implements PolicyOption
{

   private static final long serialVersionUID = 1L;
   private String id;
   private KeyAnyValue[] parameter;


   /**
    * Default constructor for class vim.profile.PolicyOption.
    */
   public PolicyOptionImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.PolicyOption.
    */
   public PolicyOptionImpl(
      final String id,
      final KeyAnyValue[] parameter)
   {
      super();
      this.id = id;
      this.parameter = parameter;
   }


   public String getId( )
   {
      return this.id;
   }

   public void setId(final String id)
   {
      this.id = id;
   }

   public KeyAnyValue[] getParameter( )
   {
      return this.parameter;
   }

   public void setParameter(final KeyAnyValue[] parameter)
   {
      this.parameter = parameter;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.PolicyOptionImpl");
      objString.append(":\n");
      objString.append("id = ");
      // This id is a String, so it prints as its own text, unlike the description ids of the
      // metadata classes; an unset id prints "null".
      objString.append(this.id);
      objString.append(",\n");
      objString.append("parameter = ");
      // Appending an array prints its type and hash code, not its key/value entries; a null array
      // prints "null".
      objString.append(this.parameter);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
