/*
 * Describes a serial-port device with a yieldOnPoll flag, plus five backing-info variants as
 * static nested classes: file, device, pipe, URI and thin-print. The outer constructor forwards
 * the common device fields to its parent and then stores yieldOnPoll. Of the nested classes, only
 * PipeBackingInfoImpl keeps fields of its own, endpoint and noRxLoss; the others forward their
 * arguments to the parent and add nothing. Every toString uses one layout: the fully qualified
 * class name and a colon, any own fields as "name = value" lines, then "inherited from" and the
 * parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSerialPort;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * yieldOnPoll is the one field this class adds. It is a primitive boolean, so an instance made
 * with the no-argument constructor reports false until setYieldOnPoll or the full constructor sets
 * it.
 */
public
class      VirtualSerialPortImpl
extends    VirtualSerialPort
{
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   VirtualSerialPortImpl()
   {
      /*
       * Intentionally left blank.
       */
   }

   /**
    * Normal constructor
    *
    * @param key
    * @param deviceInfo
    * @param backing
    * @param connectable
    * @param slotInfo
    * @param controllerKey
    * @param unitNumber
    * @param yieldOnPoll
    */
   public
   VirtualSerialPortImpl(final int key, final Description deviceInfo,
                         final VirtualDevice.BackingInfo backing,
                         final VirtualDevice.ConnectInfo connectable,
                         final VirtualDevice.BusSlotInfo slotInfo,
                         final Integer controllerKey,
                         final Integer unitNumber, final boolean yieldOnPoll)
   {
      // The super call has to come first, so the seven shared device values are set in the parent
      // before yieldOnPoll is stored; they pass through unchanged and unchecked.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey,
            unitNumber);
      // Kept only in this class; later changes go through setYieldOnPoll.
      this.yieldOnPoll = yieldOnPoll;
   }

   /**
    * Inner class implementing {@code VirtualSerialPort.FileBackingInfo}.
    */
   public static
   class      FileBackingInfoImpl
   extends    VirtualSerialPort.FileBackingInfo
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      FileBackingInfoImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param fileName
       * @param datastore
       * @param backingObjectId
       */
      public
      FileBackingInfoImpl(final String fileName,
                          final ManagedObjectReference datastore,
                          final String backingObjectId)
      {
         // fileName, datastore and backingObjectId go to the parent in that order; this class
         // stores none of them.
         super(fileName, datastore, backingObjectId);
      }

      @Override
      public
      String toString()
      {
         // Capacity 0 is only a sizing hint; the result is the header, an empty line, then the
         // parent's text.
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortImpl.FileBackingInfoImpl").
                      append(":\n");
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Inner class implementing {@code VirtualSerialPort.DeviceBackingInfo}.
    */
   public static
   class      DeviceBackingInfoImpl
   extends    VirtualSerialPort.DeviceBackingInfo
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      DeviceBackingInfoImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param deviceName
       * @param useAutoDetect
       */
      public
      DeviceBackingInfoImpl(final String deviceName,
                            final Boolean useAutoDetect)
      {
         // Both values go to the parent; a null useAutoDetect is passed on as is.
         super(deviceName, useAutoDetect);
      }

      @Override
      public
      String toString()
      {
         // Same layout as the other field-less variants: the header naming this nested class, an
         // empty line, then the inherited text.
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortImpl.DeviceBackingInfoImpl").
                      append(":\n");
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Inner class implementing {@code VirtualSerialPort.PipeBackingInfo}.
    */
   public static
   class      PipeBackingInfoImpl
   extends    VirtualSerialPort.PipeBackingInfo
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Contains the value of the endpoint
       */
      private String endpoint;

      /**
       * Contains the value of the noRxLoss
       */
      private Boolean noRxLoss;

      /**
       * Default constructor
       */
      public
      PipeBackingInfoImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param pipeName
       * @param endpoint
       * @param noRxLoss
       */
      public
      PipeBackingInfoImpl(final String pipeName, final String endpoint,
                          final Boolean noRxLoss)
      {
         // The parent receives only pipeName. endpoint and noRxLoss are held in this class's own
         // fields, which is why its getters, setters and toString deal with them directly.
         super(pipeName);
         this.endpoint = endpoint;
         // noRxLoss is a Boolean, so null is allowed and stays null rather than becoming false.
         this.noRxLoss = noRxLoss;
      }

      @Override
      public
      String getEndpoint()
      {
         return this.endpoint;
      }

      @Override
      public
      void setEndpoint(final String endpoint)
      {
         this.endpoint = endpoint;
      }

      /**
       * Reads the same field as getNoRxLoss, so the two readers can never disagree, and both
       * return null when the value is unset.
       */
      @Override
      public
      Boolean isNoRxLoss()
      {
         return this.noRxLoss;
      }

      /**
       * Second reader for the one noRxLoss field; a value set through setNoRxLoss shows up in
       * both.
       */
      @Override
      public
      Boolean getNoRxLoss()
      {
         return this.noRxLoss;
      }

      @Override
      public
      void setNoRxLoss(final Boolean noRxLoss)
      {
         // Passing null clears the value, and both readers then return null.
         this.noRxLoss = noRxLoss;
      }

      @Override
      public
      String toString()
      {
         // Capacity 80 only presizes the builder for the header and two fields; longer text still
         // fits as the builder grows.
         StringBuilder objString = new StringBuilder(/* capacity */80);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortImpl.PipeBackingInfoImpl").
                      append(":\n");
            // endpoint is appended directly, so a null endpoint prints as the text null. For
            // example, an endpoint of "x" gives the line "endpoint = x,".
            objString.append("endpoint = ").
                      append(this.endpoint).
                      append(",\n");
            // noRxLoss prints as true, false or null. No comma follows it, because the inherited
            // marker begins with its own newline.
            objString.append("noRxLoss = ").
                      append(this.noRxLoss).
                      append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Inner class implementing {@code VirtualSerialPort.URIBackingInfo}.
    */
   public static
   class      URIBackingInfoImpl
   extends    VirtualSerialPort.URIBackingInfo
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public
      URIBackingInfoImpl()
      {
         /*
          * Intentionally left blank.
          */
      }

      /**
       * Normal constructor
       *
       * @param serviceURI
       * @param direction
       * @param proxyURI
       */
      public
      URIBackingInfoImpl(final String serviceURI, final String direction,
                         final String proxyURI)
      {
         // All three strings go to the parent in the order serviceURI, direction, proxyURI, and
         // none are checked here.
         super(serviceURI, direction, proxyURI);
      }

      @Override
      public
      String toString()
      {
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortImpl.URIBackingInfoImpl").
                      append(":\n");
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Inner class implementing {@code VirtualSerialPort.ThinPrintBackingInfo}.
    */
   public static
   class      ThinPrintBackingInfoImpl
   extends    VirtualSerialPort.ThinPrintBackingInfo
   {
      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * This variant declares no constructor, so Java supplies only a default no-argument one,
       * which calls the parent's no-argument constructor.
       */
      @Override
      public
      String toString()
      {
         // Output is just the header, an empty line and the parent's text.
         StringBuilder objString = new StringBuilder(/* capacity */0);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                      append("VirtualSerialPortImpl.ThinPrintBackingInfoImpl").
                      append(":\n");
            objString.append("\ninherited from ").
                      append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Contains the value of the yieldOnPoll
    */
   private boolean yieldOnPoll;

   @Override
   public
   boolean isYieldOnPoll()
   {
      // Returns the primitive field, so the result is never null.
      return this.yieldOnPoll;
   }

   @Override
   public
   void setYieldOnPoll(final boolean yieldOnPoll)
   {
      this.yieldOnPoll = yieldOnPoll;
   }

   @Override
   public
   String toString()
   {
      // Capacity 40 presizes the builder for the header and the flag; it grows beyond that as
      // needed.
      StringBuilder objString = new StringBuilder(/* capacity */40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.").
                   append("VirtualSerialPortImpl").
                   append(":\n");
         // A primitive boolean always prints as true or false. For example, a port built with
         // yieldOnPoll true prints "yieldOnPoll = true", and "inherited from " follows on the next
         // line.
         objString.append("yieldOnPoll = ").
                   append(this.yieldOnPoll).
                   append("\ninherited from ").
                   append(super.toString());
      return objString.toString();
   }
}
