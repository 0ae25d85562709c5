/*
 * Holds two mutable data records for a host message-bus proxy: a config spec carrying an array of
 * broker URIs, and an info record that adds configured and running flags. Each nested class keeps
 * its fields as set by constructor or setter and hands them back from its getters. Each toString
 * prints the inherited dynamic type and dynamic properties first, then its own fields, as an
 * indented, bracketed text block. The two classes share no state.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MessageBusProxy;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Acts only as a namespace for the two static nested classes and has no members of its own.
 */
public class MessageBusProxy_Impl {

   public static class MessageBusProxyConfigSpecImpl
         extends MessageBusProxy.MessageBusProxyConfigSpec {

      private static final long serialVersionUID = 1L;

      /** Broker URI */
      private URI[] brokerURI;

      public MessageBusProxyConfigSpecImpl() {
      }

      /**
       * Stores the caller's array reference itself, so later edits to that array show up through
       * getBrokerURI and toString.
       */
      public MessageBusProxyConfigSpecImpl(final URI[] brokerURI) {
         this.brokerURI = brokerURI;
      }

      @Override
      public URI[] getBrokerURI() {
         return this.brokerURI;
      }

      @Override
      public void setBrokerURI(final URI[] brokerURI) {
         // Like the constructor, this keeps the given reference, and null is accepted.
         this.brokerURI = brokerURI;
      }

      @Override
      public String toString() {
         // The capacity of 120 is only a starting size, and the builder grows past it when needed.
         final StringBuilder buf = new StringBuilder(120);
         buf.append("(vim.host.MessageBusProxyConfigSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         // A null array prints the word null, while an empty array prints an opening line followed
         // directly by the closing bracket.
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int idx0=0; idx0<this.getDynamicProperty().length; idx0++) {
               buf.append("      ");
               // String concatenation turns a null element into the text null before
               // StringUtil.indent receives it, so a null entry does not throw here.
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[idx0], true));
               // Commas go only between entries, so for two properties the first line ends with a
               // comma and the second does not.
               if (idx0<this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("brokerURI = ");
         if (this.getBrokerURI() == null) {
            buf.append("null");
         } else {
            buf.append("(URI) [\n");
            for (int idx0=0; idx0<this.getBrokerURI().length; idx0++) {
               buf.append("      ");
               // URIs are appended through StringBuilder.append(Object) without indenting, so a
               // null entry prints as null.
               buf.append(this.getBrokerURI()[idx0]);
               if (idx0<this.getBrokerURI().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         // brokerURI is the last field, so the block closes without a trailing comma.
         buf.append("\n}");
         return buf.toString();
      }
   }

   public static class MessageBusProxyInfoImpl
         extends MessageBusProxy.MessageBusProxyInfo {

      private static final long serialVersionUID = 1L;

      /** Whether the message bus proxy is configured */
      private boolean configured;

      /** Broker information (setting) */
      private URI[] brokerURI;

      /** Whether the message bus proxy is running */
      private boolean running;

      public MessageBusProxyInfoImpl() {
      }

      /**
       * Sets all three fields at once, whereas the no-argument constructor leaves both flags false
       * and brokerURI null.
       */
      public MessageBusProxyInfoImpl(
            final boolean configured,
            final URI[] brokerURI,
            final boolean running) {
         this.configured = configured;
         this.brokerURI = brokerURI;
         this.running = running;
      }

      @Override
      public boolean isConfigured() {
         return this.configured;
      }

      @Override
      public void setConfigured(final boolean configured) {
         this.configured = configured;
      }

      @Override
      public URI[] getBrokerURI() {
         return this.brokerURI;
      }

      @Override
      public void setBrokerURI(final URI[] brokerURI) {
         this.brokerURI = brokerURI;
      }

      @Override
      public boolean isRunning() {
         return this.running;
      }

      @Override
      public void setRunning(final boolean running) {
         this.running = running;
      }

      @Override
      public String toString() {
         // The larger starting capacity reflects the two extra boolean lines this record prints.
         final StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.host.MessageBusProxyInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int idx0=0; idx0<this.getDynamicProperty().length; idx0++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[idx0], true));
               if (idx0<this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("configured = ");
         // The boolean is appended as the literal true or false.
         buf.append(this.isConfigured());
         buf.append(",\n");
         buf.append("   ");
         buf.append("brokerURI = ");
         if (this.getBrokerURI() == null) {
            buf.append("null");
         } else {
            buf.append("(URI) [\n");
            for (int idx0=0; idx0<this.getBrokerURI().length; idx0++) {
               buf.append("      ");
               // Each entry is printed on its own line, six spaces in, just as in the config
               // spec's output.
               buf.append(this.getBrokerURI()[idx0]);
               if (idx0<this.getBrokerURI().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("running = ");
         buf.append(this.isRunning());
         // running is the last field, so the closing brace follows it with no comma.
         buf.append("\n}");
         return buf.toString();
      }
   }
}
