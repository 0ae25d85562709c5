/*
 * Carries the option data for serial-port devices: a yieldOnPoll BoolOption beside the common
 * option fields, plus five static nested backing-option classes for file, device, pipe, URI and
 * thin-print backings. Constructors forward the shared arguments to their parents and keep only
 * the extra fields. Every toString prints the fully qualified class name, its own option fields,
 * then "inherited from" and the parent's text. Own fields here are option objects, and toString
 * shows each one by its runtime class name and hex hash code rather than its contents, or as null
 * when unset.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * yieldOnPoll is a BoolOption reference, so it is null after the no-argument constructor until
 * setYieldOnPoll or the full constructor supplies one.
 */
public
class      VirtualSerialPortOptionImpl
extends    VirtualSerialPortOption
{
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   VirtualSerialPortOptionImpl()
   {
      /*
       * Intentionally left blank.
       */
   }

   /**
    * Normal constructor
    *
    * @param type
    * @param connectOption
    * @param busSlotOption
    * @param controllerType
    * @param autoAssignController
    * @param backingOption
    * @param defaultBackingOptionIndex
    * @param licensingLimit
    * @param deprecated
    * @param plugAndPlay
    * @param hotRemoveSupported
    * @param yieldOnPoll
    */
   public
   VirtualSerialPortOptionImpl(final TypeName type,
                               final VirtualDeviceOption.ConnectOption connectOption,
                               final VirtualDeviceOption.BusSlotOption busSlotOption,
                               final TypeName controllerType,
                               final BoolOption autoAssignController,
                               final VirtualDeviceOption.BackingOption[] backingOption,
                               final Integer defaultBackingOptionIndex,
                               final String[] licensingLimit,
                               final boolean deprecated, final boolean plugAndPlay,
                               final Boolean hotRemoveSupported,
                               final BoolOption yieldOnPoll)
   {
      // The eleven common option values go to the parent first, as the super call must; only the
      // twelfth argument, yieldOnPoll, is kept in this class.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated,
            plugAndPlay, hotRemoveSupported);
      // The reference passed in is stored as is, so later changes made through that same
      // BoolOption object are seen here too.
      this.yieldOnPoll = yieldOnPoll;
   }

   /**
    * Inner class implementing {@code VirtualSerialPortOption.FileBackingOption}.
    */
   public static
   class      FileBackingOptionImpl
   extends    VirtualSerialPortOption.FileBackingOption
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      FileBackingOptionImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param type
       * @param fileNameExtensions
       */
      public
      FileBackingOptionImpl(final TypeName type, final ChoiceOption fileNameExtensions)
      {
         // type and fileNameExtensions are kept only by the parent.
         super(type, fileNameExtensions);
      }

      @Override
      public
      String toString()
      {
         // Capacity 0 is a sizing hint only; the output is the header, an empty line, then the
         // parent's text.
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortOptionImpl.FileBackingOptionImpl").
                      append(":\n");
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Inner class implementing {@code VirtualSerialPortOption.DeviceBackingOption}.
    */
   public static
   class      DeviceBackingOptionImpl
   extends    VirtualSerialPortOption.DeviceBackingOption
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      DeviceBackingOptionImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param type
       * @param autoDetectAvailable
       */
      public
      DeviceBackingOptionImpl(final TypeName type,
                              final BoolOption autoDetectAvailable)
      {
         // Both values go to the parent unchanged.
         super(type, autoDetectAvailable);
      }

      @Override
      public
      String toString()
      {
         // Same field-less layout as the file-backing variant, headed by this nested class's name.
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortOptionImpl.DeviceBackingOptionImpl").
                      append(":\n");
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Inner class implementing {@code VirtualSerialPortOption.PipeBackingOption}.
    */
   public static
   class      PipeBackingOptionImpl
   extends    VirtualSerialPortOption.PipeBackingOption
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Contains the value of the endpoint
       */
      private ChoiceOption endpoint;

      /**
       * Contains the value of the noRxLoss
       */
      private BoolOption noRxLoss;

      /**
       * Default constructor
       */
      public
      PipeBackingOptionImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param type
       * @param endpoint
       * @param noRxLoss
       */
      public
      PipeBackingOptionImpl(final TypeName type, final ChoiceOption endpoint,
                            final BoolOption noRxLoss)
      {
         // The parent receives only type; the endpoint choice and the noRxLoss option are held in
         // this class.
         super(type);
         this.endpoint = endpoint;
         this.noRxLoss = noRxLoss;
      }

      /**
       * Returns the stored reference itself, or null when no endpoint option was set.
       */
      @Override
      public
      ChoiceOption getEndpoint()
      {
         return this.endpoint;
      }

      @Override
      public
      void setEndpoint(final ChoiceOption endpoint)
      {
         this.endpoint = endpoint;
      }

      @Override
      public
      BoolOption getNoRxLoss()
      {
         return this.noRxLoss;
      }

      @Override
      public
      void setNoRxLoss(final BoolOption noRxLoss)
      {
         // Passing null clears the option, and toString then prints "noRxLoss = null".
         this.noRxLoss = noRxLoss;
      }

      @Override
      public
      String toString()
      {
         // Capacity 80 presizes the builder; nothing is cut off if the text turns out longer.
         StringBuilder objString = new StringBuilder(/* capacity */80);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortOptionImpl.PipeBackingOptionImpl").
                      append(":\n");
            objString.append("endpoint = ");
               // The null check is needed because calling getClass() or hashCode() on null would
               // throw a NullPointerException; an unset endpoint prints as null instead.
               if (this.endpoint == null) {
                  objString.append("null");
               } else {
                  // Prints identity rather than content. A hashCode of 255 gives "@ff", and a
                  // negative one such as -1 gives "@ffffffff", because toHexString treats the int
                  // as unsigned.
                  objString.append(this.endpoint.getClass().getName()).
                            append("@").
                            append(Integer.toHexString(this.endpoint.hashCode()));
               }
            // The separator is added after either branch, so the noRxLoss line always starts on a
            // new line.
            objString.append(",\n");
            objString.append("noRxLoss = ");
               // Same null guard as for endpoint, for the same reason.
               if (this.noRxLoss == null) {
                  objString.append("null");
               } else {
                  objString.append(this.noRxLoss.getClass().getName()).
                            append("@").
                            append(Integer.toHexString(this.noRxLoss.hashCode()));
               }
            // The parent's text starts on a new line after the last field.
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Inner class implementing {@code VirtualSerialPortOption.URIBackingOption}.
    */
   public static
   class      URIBackingOptionImpl
   extends    VirtualSerialPortOption.URIBackingOption
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      URIBackingOptionImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param type
       * @param directions
       */
      public
      URIBackingOptionImpl(final TypeName type, final ChoiceOption directions)
      {
         // type and directions go to the parent; nothing is stored here.
         super(type, directions);
      }

      @Override
      public
      String toString()
      {
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortOptionImpl.URIBackingOptionImpl").
                      append(":\n");
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Inner class implementing {@code VirtualSerialPortOption.ThinPrintBackingOption}.
    */
   public static
   class      ThinPrintBackingOptionImpl
   extends    VirtualSerialPortOption.ThinPrintBackingOption
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      ThinPrintBackingOptionImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param type
       */
      public
      ThinPrintBackingOptionImpl(final TypeName type)
      {
         // Only the type is passed on; this variant adds no fields.
         super(type);
      }

      @Override
      public
      String toString()
      {
         // Field-less layout: the header, an empty line, then the parent's text.
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortOptionImpl.ThinPrintBackingOptionImpl").
                      append(":\n");
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Contains the value of the yieldOnPoll
    */
   private BoolOption yieldOnPoll;

   @Override
   public
   BoolOption getYieldOnPoll()
   {
      // Returns the stored BoolOption reference, or null if none was ever set.
      return this.yieldOnPoll;
   }

   @Override
   public
   void setYieldOnPoll(final BoolOption yieldOnPoll)
   {
      this.yieldOnPoll = yieldOnPoll;
   }

   @Override
   public
   String toString()
   {
      // Capacity 40 presizes the builder for the header and one field.
      StringBuilder objString = new StringBuilder(/* capacity */40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                   append("VirtualSerialPortOptionImpl").
                   append(":\n");
         objString.append("yieldOnPoll = ");
            // Guards getClass() and hashCode(), which would throw on null; an unset option prints
            // "yieldOnPoll = null".
            if (this.yieldOnPoll == null) {
               objString.append("null");
            } else {
               // The runtime class name is printed, so a subclass of BoolOption appears under its
               // own name, followed by "@" and its hash code in hex.
               objString.append(this.yieldOnPoll.getClass().getName()).
                         append("@").
                         append(Integer.toHexString(this.yieldOnPoll.hashCode()));
            }
         // The inherited marker brings its own leading newline, so no comma is needed after the
         // field.
         objString.append("\ninherited from ").
                   append(super.toString());
      return objString.toString();
   }
}
