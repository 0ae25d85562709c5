/*
 * Static checks on vService dependency and provider data: ids, names, descriptions, type strings,
 * callback URLs, SSL thumbprints and entity keys, each tested against a length or format rule and
 * reported as a boolean. Each dependency/provider pair of public methods calls one shared private
 * check, so both kinds follow the same rule. The validateUnsupportedElements overloads look for
 * required extension elements in parsed XML; the section overload also adds one localized OvfFault
 * per element to the caller's list. No state is kept beyond two compiled patterns, the length
 * limits and a logger.
 */
package com.vmware.vsm.utils;

import com.vmware.vim.binding.vim.fault.OvfFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vsm.xml.vsm.BindDependencyResultType;
import com.vmware.vsm.xml.vsm.VServiceDependencySectionType;
import com.vmware.vsm.xml.vsm.VServiceProviderType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utilities for validating vService dependency data types.
 */
public class ValidationUtils
{
   private static Log _logger = LogFactory.getLog(ValidationUtils.class);
   
   /**
    * matches() must cover the whole string, so "my.dep_1" passes while "my-dep" fails on '-', and
    * an 81-character id fails on length.
    */
   private static Pattern ID_PATTERN = Pattern.compile("[a-zA-Z0-9_\\.]{1,80}");
   /**
    * Nineteen "hh:" groups plus a final pair make 20 hex bytes, 59 characters in all; lowercase
    * hex is accepted too.
    */
   private static Pattern THUMBPRINT_PATTERN = Pattern.compile("([a-fA-F0-9]{2}:){19}[a-fA-F0-9]{2}");
   
   private static final int MAX_VSERVICE_TYPE_LENGTH = 2000;
   private static final int MAX_DESCRIPTION_LENGTH = 2000;
   private static final int MAX_NAME_LENGTH = 80;
   
   /** IDs must be 1-80 alphanumeric characters (including '_' and '.'). */
   public static boolean isValidDependencyId(String id)
   {
      return isValidId(id);
   }

   /** IDs must be 1-80 alphanumeric characters (including '_' and '.'). */
   public static boolean isValidProviderId(String id)
   {
      return isValidId(id);
   }
   
   /**
    * Null is rejected here, since the matcher would throw on it.
    */
   private static boolean isValidId(String id)
   {
      if (id == null)
         return false;
      
      return ID_PATTERN.matcher(id).matches();
   }

   /** Must not have leading or trailing whitespace. */
   public static boolean isValidVServiceType(String type)
   {
      if (type == null)
         return false;
      
      // An empty string fails here before the trim test, which it would otherwise pass.
      if ((type.length() == 0) || (type.length() > MAX_VSERVICE_TYPE_LENGTH))
         return false;
      
      // Any leading or trailing whitespace makes trim() return a different string, so " x" fails.
      return type.equals(type.trim());
   }

   /** Name cannot be all whitespace. */
   public static boolean isValidDependencyName(String name)
   {
      return isValidName(name);
   }

   /** Name cannot be all whitespace. */
   public static boolean isValidProviderName(String name)
   {
      return isValidName(name);
   }
   
   private static boolean isValidName(String name)
   {
      if (name == null)
         return false;

      // The length limit applies after trimming, so surrounding spaces don't count: "  abc  " is
      // checked as length 3.
      name = name.trim();
      return (name.length() != 0) && (name.length() <= MAX_NAME_LENGTH);
   }
   
   public static boolean isValidDependencyDescription(String description)
   {
      // Null is allowed for a dependency description, unlike a provider description below.
      return (description == null) || (description.length() <= MAX_DESCRIPTION_LENGTH);
   }

   /** MUST NOT be null. */
   public static boolean isValidProviderDescription(String description)
   {
      return (description != null) && (description.length() <= MAX_DESCRIPTION_LENGTH);
   }

   /**
    * Parsing checks URL syntax and gives the scheme and host that the localhost rule below
    * compares; the HTTPS rule is applied to the raw string.
    */
   public static boolean isValidProviderCallbackUrl(String url)
   {
      if (url == null)
         return false;
      
      URL urlTest;
      try
      {
         // Construction fails on a missing or unknown scheme, which is logged and reported as
         // invalid.
         urlTest = new URL(url);
      }
      catch (MalformedURLException ex)
      {
         _logger.warn("Malformed provider callback URL: " + url);
         return false;
      }
      
      // only allow HTTPS or http://localhost
      boolean isSSL = url.startsWith("https");
      String host = urlTest.getHost();
      boolean isLocal = "http".equals(urlTest.getProtocol())
            && ("localhost".equalsIgnoreCase(host) || "127.0.0.1".equals(host));
      if (!isSSL && !isLocal)
      {
         _logger.warn("Invalid provider callback URL (not SSL-enabled and not localhost): " + url);
         return false;
      }
      
      return true;
   }

   /**
    * Check for valid SSL fingerprint. Format is 40 hex digits, separated by colons into groups of two 
    * (e.g. 26:0A:17:ED:19:8C:7F:03:05:A6:17:C2:6B:C6:16:7F:52:E2:78:4B).
    */
   public static boolean isValidSslThumbprint(String thumbprint)
   {
      if (thumbprint == null)
         return false;
      
      return THUMBPRINT_PATTERN.matcher(thumbprint).matches();
   }
   
   public static boolean isValidDependencyEntityKey(String entityKey)
   {
      ManagedObjectReference moref = MoRefUtils.idToMoRef(entityKey);
      
      return MoRefUtils.isVmOrVApp(moref);
   }

   /**
    * Returns true when the section is null or carries no required elements; otherwise every one
    * found is logged and added to errors, and false is returned.
    */
   public static boolean validateUnsupportedElements(VServiceDependencySectionType section, L10n l10n,
         List<OvfFault> errors)
   {
      if (section == null)
         return true;
      
      List<String> elements = new LinkedList<String>();
      // Elements are gathered from three places into one list: the section's own extensions, its
      // annotations, and each provider under the annotations.
      XmlUtils.getRequiredElements(section.getAny(), elements);

      VServiceDependencySectionType.Annotations annotations = section.getAnnotations();
      if (annotations != null)
      {
         XmlUtils.getRequiredElements(annotations.getAny(), elements);
         if (annotations.getProviders() != null)
         {
            List<VServiceProviderType> providers = annotations.getProviders().getProvider();
            for (VServiceProviderType provider : providers)
            {
               XmlUtils.getRequiredElements(provider.getAny(), elements);
            }
         }
      }
      
      // no unexpected elements
      if (elements.isEmpty())
         return true;

      // unsupported elements
      for (String element : elements)
      {
         // The section name is read for each element so it can go into both the log line and the
         // fault arguments.
         String sectionName = section.getName().getValue();
         _logger.warn("Unsupported element '" + element + "' in vService dependency section '" + sectionName + "'");
         errors.add(VsmUtils.createOvfConsumerFault(
               "dependencySection.unsupportedElement", new Object[]{sectionName, element}, l10n));
      }

      return false;
   }

   public static boolean validateUnsupportedElements(BindDependencyResultType result)
   {
      if (result == null)
         return true;
      // True means no required elements are present in the result's extension content.
      return !XmlUtils.hasRequiredElements(result.getAny());
   }

   public static boolean validateUnsupportedElements(ValidateBindingResultType result)
   {
      if (result == null)
         return true;
      return !XmlUtils.hasRequiredElements(result.getAny());
   }
}
