/*
 * Turns lookup service registrations into text, either as indented, readable blocks
 * (prettyFormatService) or as flat name=value lines (formatServiceAsSpec). Each form has one
 * overload for ServiceRegistration.Info and one for Service. All output goes into a StringBuilder
 * through shared private helpers. appendIfSet and appendProperty skip values that are null or
 * empty, so absent fields leave no line at all. Nested endpoints and attributes get one more tab
 * in the readable form and a numbered key prefix in the spec form.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.Attribute;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType;

class OutputHelper {

   public static String prettyFormatService(Info serviceInfo) {
      StringBuilder sb = new StringBuilder();
      // Top-level fields are indented by one tab, and endpoint and attribute entries use BASE + 1.
      final int BASE = 1;

      // The default name goes first, without a line end, so that the resource key can follow in
      // parentheses on the same line, as in "\tName: Foo (foo.name)". With no default, the key
      // gets its own line. With a default but no key, the bare '\n' ends the line. With neither,
      // no Name line is written.
      if (!appendIfSet(sb, "Name: %s", serviceInfo.getServiceNameDefault(), BASE)) {
         appendIfSet(sb, "Name: %s%n", serviceInfo.getServiceNameResourceKey(), BASE);
      } else {
         // An indent of 0 is used because this text continues the line that is already started.
         if (!appendIfSet(sb, " (%s)%n", serviceInfo.getServiceNameResourceKey(), 0)) {
            sb.append('\n');
         }
      }

      // This uses the same default and resource-key pairing as Name.
      if (!appendIfSet(sb, "Description: %s", serviceInfo.getServiceDescriptionDefault(), BASE)) {
         appendIfSet(sb, "Description: %s%n", serviceInfo.getServiceDescriptionResourceKey(), BASE);
      } else {
         if (!appendIfSet(sb, " (%s)%n", serviceInfo.getServiceDescriptionResourceKey(), 0)) {
            sb.append('\n');
         }
      }

      ServiceType type = serviceInfo.getServiceType();
      // A null service type drops both the product and the type lines.
      if (type != null) {
         appendIfSet(sb, "Service Product: %s%n", type.getProduct(), BASE);
         appendIfSet(sb, "Service Type: %s%n", type.getType(), BASE);
      }
      appendIfSet(sb, "Service ID: %s%n", serviceInfo.getServiceId(), BASE);
      appendIfSet(sb, "Site ID: %s%n", serviceInfo.getSiteId(), BASE);
      appendIfSet(sb, "Node ID: %s%n", serviceInfo.getNodeId(), BASE);
      appendIfSet(sb, "Owner ID: %s%n", serviceInfo.getOwnerId(), BASE);
      appendIfSet(sb, "Version: %s%n", serviceInfo.getServiceVersion(), BASE);

      // This uses the same default and resource-key pairing as Name, here for the vendor name.
      if (!appendIfSet(sb, "Vendor: %s", serviceInfo.getVendorNameDefault(), BASE)) {
         appendIfSet(sb, "Vendor: %s%n", serviceInfo.getVendorNameResourceKey(), BASE);
      } else {
         if (!appendIfSet(sb, " (%s)%n", serviceInfo.getVendorNameResourceKey(), 0)) {
            sb.append('\n');
         }
      }

      // This uses the same default and resource-key pairing as Name, here for the vendor product
      // info.
      if (!appendIfSet(sb, "Vendor Product: %s", serviceInfo.getVendorProductInfoDefault(), BASE)) {
         appendIfSet(sb, "Vendor Product: %s%n", serviceInfo.getVendorProductInfoResourceKey(), BASE);
      } else {
         if (!appendIfSet(sb, " (%s)%n", serviceInfo.getVendorProductInfoResourceKey(), 0)) {
            sb.append('\n');
         }
      }

      if (serviceInfo.getServiceEndpoints() != null) {
         // append is used instead of appendIfSet because appendIfSet would reject the empty
         // argument. The header appears whenever the array is non-null, even if the array is
         // empty.
         append(sb, "Endpoints:%s%n", "", BASE);
         for (Endpoint e : serviceInfo.getServiceEndpoints()) {
            formatEndpoint(sb, e, BASE + 1);
         }
      }

      if (serviceInfo.getServiceAttributes() != null) {
         // As with Endpoints, this header is written for any non-null array, even an empty one.
         append(sb, "Attributes:%s%n", "", BASE);
         for (Attribute a : serviceInfo.getServiceAttributes()) {
            formatAttribute(sb, a, BASE + 1);
         }
      }
      return sb.toString();
   }

   /**
    * Service carries no resource keys, so each field is a single optional line. The viSite value
    * is shown under the "Site ID" label.
    */
   public static String prettyFormatService(Service evdatixSvc) {
      StringBuilder sb = new StringBuilder();
      final int BASE = 1;

      appendIfSet(sb, "Name: %s%n", evdatixSvc.getServiceName(), BASE);
      appendIfSet(sb, "Description: %s%n", evdatixSvc.getDescription(), BASE);

      appendIfSet(sb, "Service Type: %s%n", evdatixSvc.getType(), BASE);
      appendIfSet(sb, "Product ID: %s%n", evdatixSvc.getProductId(), BASE);

      appendIfSet(sb, "Service ID: %s%n", evdatixSvc.getServiceId(), BASE);
      appendIfSet(sb, "Site ID: %s%n", evdatixSvc.getViSite(), BASE);
      appendIfSet(sb, "Owner ID: %s%n", evdatixSvc.getOwnerId(), BASE);
      appendIfSet(sb, "Version: %s%n", evdatixSvc.getVersion(), BASE);

      if (evdatixSvc.getEndpoints() != null) {
         append(sb, "Endpoints:%s%n", "", BASE);
         for (ServiceEndpoint e : evdatixSvc.getEndpoints()) {
            formatEndpoint(sb, e, BASE + 1);
         }
      }

      return sb.toString();
   }

   /**
    * Properties come in a fixed order: scalar fields, then attributes, then endpoints, each list
    * numbered from 0. For example, the second attribute gives "attribute1.key=..." and
    * "attribute1.value=...".
    */
   public static String formatServiceAsSpec(Info serviceInfo) {
      StringBuilder sb = new StringBuilder();
      appendProperty(sb, "serviceId", serviceInfo.getServiceId());
      appendProperty(sb, "serviceVersion", serviceInfo.getServiceVersion());
      appendProperty(sb, "ownerId", serviceInfo.getOwnerId());
      appendProperty(sb, "serviceType.product", serviceInfo.getServiceType().getProduct());
      appendProperty(sb, "serviceType.type", serviceInfo.getServiceType().getType());
      appendProperty(sb, "nodeId", serviceInfo.getNodeId());
      appendProperty(sb, "serviceNameResourceKey", serviceInfo.getServiceNameResourceKey());
      appendProperty(sb, "serviceNameDefault", serviceInfo.getServiceNameDefault());
      appendProperty(sb, "serviceDescriptionResourceKey",
            serviceInfo.getServiceDescriptionResourceKey());
      appendProperty(sb, "serviceDescriptionDefault", serviceInfo.getServiceDescriptionDefault());

      if (serviceInfo.getServiceAttributes() != null) {
         int a_i = 0;
         for (Attribute a : serviceInfo.getServiceAttributes()) {
            // The index counts every attribute, including those whose key and value are both empty
            // and so write nothing.
            String name = "attribute" + a_i + ".";
            formatAttributeAsSpec(sb, name, a);
            a_i++;
         }
      }

      if (serviceInfo.getServiceEndpoints() != null) {
         int ep_i = 0;
         for (Endpoint ep : serviceInfo.getServiceEndpoints()) {
            String name = "endpoint" + ep_i + ".";
            formatEndpointAsSpec(sb, name, ep);
            ep_i++;
         }
      }

      return sb.toString();
   }

   /**
    * This keeps the same layout as the Info overload, but the endpoints use the shorter
    * ServiceEndpoint keys.
    */
   public static String formatServiceAsSpec(Service svc) {
      StringBuilder sb = new StringBuilder();
      appendProperty(sb, "serviceId", svc.getServiceId());
      appendProperty(sb, "version", svc.getVersion());
      appendProperty(sb, "type", svc.getType().toString());
      appendProperty(sb, "ownerId", svc.getOwnerId());
      appendProperty(sb, "serviceName", svc.getServiceName());
      appendProperty(sb, "description", svc.getDescription());
      appendProperty(sb, "productId", svc.getProductId());

      if (svc.getEndpoints() != null) {
         int ep_i = 0;
         for (ServiceEndpoint ep : svc.getEndpoints()) {
            String name = "endpoint" + ep_i + ".";
            formatEndpointAsSpec(sb, name, ep);
            ep_i++;
         }
      }

      return sb.toString();
   }

   /**
    * A value whose toString() is blank or whitespace counts as unset. The return value tells
    * callers whether anything was written, which the Name-style pairs above use to choose a
    * fallback or end the line.
    */
   private static boolean appendIfSet(final StringBuilder sb, final String s, final Object obj,
         final int indent) {
      if (obj != null && !obj.toString().trim().isEmpty()) {
         append(sb, s, obj, indent);
         return true;
      }
      return false;
   }

   /**
    * The caller must pass a non-null obj. Its string is the only format argument, so s should hold
    * one %s.
    */
   private static void append(final StringBuilder sb, final String s, final Object obj,
         final int indent) {
      for (int i = 0; i < indent; i++) {
         sb.append('\t');
      }
      final String formatted = String.format(s, obj.toString());
      sb.append(formatted);
   }

   /**
    * Key and value are printed without an emptiness check, so a null value shows as "null".
    */
   private static void formatAttribute(final StringBuilder sb, final Attribute at, final int indent) {
      for (int i = 0; i < indent; i++) {
         sb.append('\t');
      }
      final String formatted = String.format("%s: %s%n", at.getKey(), at.getValue());
      sb.append(formatted);
   }

   /**
    * Each non-blank SSL trust string gets its own "SSL trust:" line. Endpoint attributes sit one
    * tab deeper than the endpoint's fields, under their own header.
    */
   private static void formatEndpoint(final StringBuilder sb, final Endpoint e, final int indent) {
      EndpointType type = e.getEndpointType();
      if (type != null) {
         appendIfSet(sb, "Type: %s%n", type.getType(), indent);
         appendIfSet(sb, "Protocol: %s%n", type.getProtocol(), indent);
      }
      appendIfSet(sb, "URL: %s%n", e.getUrl(), indent);
      String[] trusts = e.getSslTrust();
      if (null != trusts) {
         for (int i = 0; i < trusts.length; i++) {
            appendIfSet(sb, "SSL trust: %s%n", trusts[i], indent);
         }
      }
      if (e.getEndpointAttributes() != null) {
         append(sb, "Endpoint Attributes:%s%n", "", indent);
         for (Attribute a : e.getEndpointAttributes()) {
            formatAttribute(sb, a, indent + 1);
         }
      }
   }

   /**
    * A ServiceEndpoint has no type or attributes, only a URL, a protocol and a single trust
    * anchor.
    */
   private static void formatEndpoint(StringBuilder sb, ServiceEndpoint e, final int indent) {
      appendIfSet(sb, "URL: %s%n", e.getUrl(), indent);
      appendIfSet(sb, "Protocol: %s%n", e.getProtocol(), indent);
      appendIfSet(sb, "SSL trust: %s%n", e.getSslTrustAnchor(), indent);
   }

   /**
    * Only null and "" are skipped, unlike appendIfSet, so a whitespace-only value is still
    * written. For example, ("nodeId", "n1") gives "nodeId=n1" followed by the line separator.
    */
   private static void appendProperty(final StringBuilder sb, final String name,
         final String value) {
      if (value != null && !value.isEmpty()) {
         final String formatted = String.format("%s=%s%n", name, value);
         sb.append(formatted);
      }
   }

   private static void formatAttributeAsSpec(final StringBuilder sb, final String nameBase,
         final Attribute attr) {
      appendProperty(sb, nameBase + "key", attr.getKey());
      appendProperty(sb, nameBase + "value", attr.getValue());
   }

   /**
    * Keys are nameBase plus a suffix, for example "endpoint0.type.protocol", "endpoint0.ssltrust1"
    * and "endpoint0.data2.key".
    */
   private static void formatEndpointAsSpec(final StringBuilder sb, final String nameBase,
         final Endpoint ep) {
      appendProperty(sb, nameBase + "type.protocol", ep.getEndpointType().getProtocol());
      appendProperty(sb, nameBase + "type.id", ep.getEndpointType().getType());
      appendProperty(sb, nameBase + "url", ep.getUrl().toASCIIString());
      String[] sslTrust = ep.getSslTrust();
      if (sslTrust != null) {
         int c_i = 0;
         for (String cert : sslTrust) {
            // CR and LF are removed so that a multi-line certificate stays on one property line
            // and does not break the name=value layout.
            cert = cert.replace("\r", "").replace("\n", "");
            appendProperty(sb, nameBase + "ssltrust" + c_i, cert);
            c_i++;
         }
      }
      if (ep.getEndpointAttributes() != null) {
         int a_i = 0;
         for (Attribute attr : ep.getEndpointAttributes()) {
            formatAttributeAsSpec(sb, nameBase + "data" + a_i + ".", attr);
            a_i++;
         }
      }
   }

   private static void formatEndpointAsSpec(StringBuilder sb, String nameBase, ServiceEndpoint ep) {
      // The URL is written in ASCII form. Protocol is appended before ssltrust even though the
      // anchor is read first, so the output order follows the appendProperty calls.
      appendProperty(sb, nameBase + "url", ep.getUrl().toASCIIString());
      String cert = ep.getSslTrustAnchor();
      appendProperty(sb, nameBase + "protocol", ep.getProtocol());
      if (cert != null) {
         // Line breaks are stripped here too, so that the single trust anchor fits on one property
         // line.
         cert = cert.replace("\r", "").replace("\n", "");
         appendProperty(sb, nameBase + "ssltrust", cert);
      }
   }
}
