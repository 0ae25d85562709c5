/*
 * Holds mutable data holders for diagnostic values: a bundle location, a numbered block of log
 * lines and a log file description. Each is a static nested class extending a type declared in
 * DiagnosticManager. Values arrive through an all-fields constructor or through setters, are
 * returned exactly as stored, and are summarised by toString, which ends with the parent type's
 * toString output.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Class contains all the data structures associated with {@link DiagnosticManager}
 */
public class DiagnosticManager_Impl
{
   /**
    * Couples a system reference with a url string; both start null and are kept without any format
    * check.
    */
   public static class BundleInfoImpl extends DiagnosticManager.BundleInfo {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference system;
      private String url;

      public BundleInfoImpl()
      {
      }

      public BundleInfoImpl(
         ManagedObjectReference system,
         String url)
      {
         this.system = system;
         this.url = url;
      }

      public ManagedObjectReference getSystem()
      {
         return this.system;
      }

      public void setSystem(ManagedObjectReference system)
      {
         this.system = system;
      }

      public String getUrl()
      {
         return this.url;
      }

      public void setUrl(String url)
      {
         this.url = url;
      }

      public String toString()
      {
         // Writes the class name, then system and url, then the parent's text; 80 characters is
         // only the starting capacity.
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DiagnosticManager_Impl.BundleInfoImpl");
         sb.append(":\n");
         sb.append("system = ");
         // The reference is printed as class name, "@" and hex hash code, or as "null", so the
         // referenced object's contents never appear in this text.
         if (this.system == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.system.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.system.hashCode()));
         }
         sb.append(",\n");
         sb.append("url = ");
         sb.append(this.url);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   };
   /**
    * lineStart and lineEnd are ints that default to 0. Nothing checks their order, rejects
    * negative values or ties them to the length of lineText.
    */
   public static class LogHeaderImpl extends DiagnosticManager.LogHeader {

      private static final long serialVersionUID = 1L;
      private int lineStart;
      private int lineEnd;
      private String[] lineText;

      public LogHeaderImpl()
      {
      }

      public LogHeaderImpl(
         int lineStart,
         int lineEnd,
         String[] lineText)
      {
         this.lineStart = lineStart;
         this.lineEnd = lineEnd;
         // Stores the caller's array itself, not a copy. getLineText hands back the same array, so
         // edits made to it by either side are visible to the other.
         this.lineText = lineText;
      }

      public int getLineStart()
      {
         return this.lineStart;
      }

      public void setLineStart(int lineStart)
      {
         this.lineStart = lineStart;
      }

      public int getLineEnd()
      {
         return this.lineEnd;
      }

      public void setLineEnd(int lineEnd)
      {
         this.lineEnd = lineEnd;
      }

      public String[] getLineText()
      {
         return this.lineText;
      }

      public void setLineText(String[] lineText)
      {
         this.lineText = lineText;
      }

      public String toString()
      {
         StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DiagnosticManager_Impl.LogHeaderImpl");
         sb.append(":\n");
         sb.append("lineStart = ");
         sb.append(this.lineStart);
         sb.append(",\n");
         sb.append("lineEnd = ");
         sb.append(this.lineEnd);
         sb.append(",\n");
         sb.append("lineText = ");
         // Appending a String[] uses the array's Object.toString, which prints
         // "[Ljava.lang.String;" followed by "@" and a hex hash, not the lines themselves; a null
         // array prints "null".
         sb.append(this.lineText);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   };
   /**
    * Describes one log file through five strings and a Description reference, all null until set;
    * no field is checked for format or emptiness.
    */
   public static class LogDescriptorImpl extends DiagnosticManager.LogDescriptor {

      private static final long serialVersionUID = 1L;
      private String key;
      private String fileName;
      private String creator;
      private String format;
      private String mimeType;
      private Description info;

      public LogDescriptorImpl()
      {
      }

      public LogDescriptorImpl(
         String key,
         String fileName,
         String creator,
         String format,
         String mimeType,
         Description info)
      {
         this.key = key;
         this.fileName = fileName;
         this.creator = creator;
         this.format = format;
         this.mimeType = mimeType;
         this.info = info;
      }

      public String getKey()
      {
         return this.key;
      }

      public void setKey(String key)
      {
         this.key = key;
      }

      public String getFileName()
      {
         return this.fileName;
      }

      public void setFileName(String fileName)
      {
         this.fileName = fileName;
      }

      public String getCreator()
      {
         return this.creator;
      }

      public void setCreator(String creator)
      {
         this.creator = creator;
      }

      public String getFormat()
      {
         return this.format;
      }

      public void setFormat(String format)
      {
         this.format = format;
      }

      public String getMimeType()
      {
         return this.mimeType;
      }

      public void setMimeType(String mimeType)
      {
         this.mimeType = mimeType;
      }

      public Description getInfo()
      {
         return this.info;
      }

      public void setInfo(Description info)
      {
         this.info = info;
      }

      public String toString()
      {
         // 240 characters is only an initial capacity for six fields; the builder grows when the
         // text is longer.
         StringBuilder sb = new StringBuilder(240);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DiagnosticManager_Impl.LogDescriptorImpl");
         sb.append(":\n");
         sb.append("key = ");
         sb.append(this.key);
         sb.append(",\n");
         sb.append("fileName = ");
         sb.append(this.fileName);
         sb.append(",\n");
         sb.append("creator = ");
         sb.append(this.creator);
         sb.append(",\n");
         sb.append("format = ");
         sb.append(this.format);
         sb.append(",\n");
         sb.append("mimeType = ");
         sb.append(this.mimeType);
         sb.append(",\n");
         sb.append("info = ");
         // The Description is shown only as class name plus hex hash code, or "null", while the
         // five string fields above print their text directly.
         if (this.info == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.info.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.info.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   };
}
