package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiTopology;
import com.vmware.vim.binding.vim.host.TargetTransport;

/**
 * Topology tree as the field types nest it: Interface holds Target entries, and each Target holds
 * Lun entries.
 */
public
class ScsiTopologyImpl extends ScsiTopology {
   private static final long serialVersionUID = 1L;

   /**
    * The array is kept by reference, and null or empty is accepted. Callers walking the tree must
    * handle both.
    */
   private ScsiTopology.Interface[] adapter;

   public
   ScsiTopologyImpl()
   {
   }

   public
   ScsiTopologyImpl(
         ScsiTopology.Interface[] inAdapter
      )
   {
      adapter = inAdapter;
   }

   @Override
   public ScsiTopology.Interface[] getAdapter()
   {
      return adapter;
   }

   @Override
   public void setAdapter(
      ScsiTopology.Interface[] inAdapter
   )
   {
      adapter = inAdapter;
   }

   @Override
   public String
   toString()
   {
      final StringBuilder sb= new StringBuilder( 40 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiTopologyImpl" ).append( ":\n" );
      // The adapter array prints as its type and identity hash, not as the nested entries.
      sb.append( "adapter" ).append( " = " ).append( adapter );
      sb.append( "\ninherited from " ).append( super.toString() );
      return sb.toString();
   }

   /**
    * One LUN number within a target, with a key and the scsiLun string, all stored as given.
    */
   public static
   class LunImpl extends ScsiTopology.Lun {
      private static final long serialVersionUID = 1L;

      private String key;
      /**
       * This is a primitive, so an instance built with the no-arg constructor reports LUN 0.
       */
      private int lun;
      private String scsiLun;

      public
      LunImpl()
      {
      }

      public
      LunImpl(
            String inKey,
            int inLun,
            String inScsiLun
         )
      {
         key = inKey;
         lun = inLun;
         scsiLun = inScsiLun;
      }

      @Override
      public String getKey()
      {
         return key;
      }

      @Override
      public void setKey(
         String inKey
      )
      {
         key = inKey;
      }

      @Override
      public int getLun()
      {
         return lun;
      }

      @Override
      public void setLun(
         int inLun
      )
      {
         lun = inLun;
      }

      @Override
      public String getScsiLun()
      {
         return scsiLun;
      }

      @Override
      public void setScsiLun(
         String inScsiLun
      )
      {
         scsiLun = inScsiLun;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder sb= new StringBuilder( 120 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiTopologyImpl.LunImpl" ).append( ":\n" );
         sb.append( "key" ).append( " = " ).append( key ).append( ",\n" );
         sb.append( "lun" ).append( " = " ).append( lun ).append( ",\n" );
         sb.append( "scsiLun" ).append( " = " );
         if( null == scsiLun ) {
            sb.append( "null" );
         } else {
            sb.append( scsiLun.getClass().getName() ).append( "@" ).append( Integer.toHexString( scsiLun.hashCode() ) );
         }
         sb.append( "\ninherited from " ).append( super.toString() );
         return sb.toString();
      }
   }

   /**
    * One target number with its LUN array and transport. The array and transport are held by
    * reference as passed in.
    */
   public static
   class TargetImpl extends ScsiTopology.Target {
      private static final long serialVersionUID = 1L;

      private String key;
      /**
       * This is a primitive, so an instance built with the no-arg constructor reports target 0.
       */
      private int target;
      private Lun[] lun;
      private TargetTransport transport;

      public
      TargetImpl()
      {
      }

      public
      TargetImpl(
            String inKey,
            int inTarget,
            Lun[] inLun,
            TargetTransport inTransport
         )
      {
         key = inKey;
         target = inTarget;
         lun = inLun;
         transport = inTransport;
      }

      @Override
      public String getKey()
      {
         return key;
      }

      @Override
      public void setKey(
         String inKey
      )
      {
         key = inKey;
      }

      @Override
      public int getTarget()
      {
         return target;
      }

      @Override
      public void setTarget(
         int inTarget
      )
      {
         target = inTarget;
      }

      @Override
      public Lun[] getLun()
      {
         return lun;
      }

      @Override
      public void setLun(
         Lun[] inLun
      )
      {
         lun = inLun;
      }

      @Override
      public TargetTransport getTransport()
      {
         return transport;
      }

      @Override
      public void setTransport(
         TargetTransport inTransport
      )
      {
         transport = inTransport;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder sb= new StringBuilder( 160 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiTopologyImpl.TargetImpl" ).append( ":\n" );
         sb.append( "key" ).append( " = " ).append( key ).append( ",\n" );
         sb.append( "target" ).append( " = " ).append( target ).append( ",\n" );
         // The lun array prints as its type and identity hash. Individual LUN entries are not
         // expanded here.
         sb.append( "lun" ).append( " = " ).append( lun ).append( ",\n" );
         sb.append( "transport" ).append( " = " );
         // transport prints only as class name and hash. Its own toString is not called.
         if( null == transport ) {
            sb.append( "null" );
         } else {
            sb.append( transport.getClass().getName() ).append( "@" ).append( Integer.toHexString( transport.hashCode() ) );
         }
         sb.append( "\ninherited from " ).append( super.toString() );
         return sb.toString();
      }
   }

   /**
    * Links an adapter string and a key to the targets reached through it. None of the three is
    * checked for null.
    */
   public static
   class InterfaceImpl extends ScsiTopology.Interface {
      private static final long serialVersionUID = 1L;

      private String key;
      private String adapter;
      private ScsiTopology.Target[] target;

      public
      InterfaceImpl()
      {
      }

      public
      InterfaceImpl(
            String inKey,
            String inAdapter,
            ScsiTopology.Target[] inTarget
         )
      {
         key = inKey;
         adapter = inAdapter;
         target = inTarget;
      }

      @Override
      public String getKey()
      {
         return key;
      }

      @Override
      public void setKey(
         String inKey
      )
      {
         key = inKey;
      }

      @Override
      public String getAdapter()
      {
         return adapter;
      }

      @Override
      public void setAdapter(
         String inAdapter
      )
      {
         adapter = inAdapter;
      }

      @Override
      public ScsiTopology.Target[] getTarget()
      {
         return target;
      }

      @Override
      public void setTarget(
         ScsiTopology.Target[] inTarget
      )
      {
         target = inTarget;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder sb= new StringBuilder( 120 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiTopologyImpl.InterfaceImpl" ).append( ":\n" );
         sb.append( "key" ).append( " = " ).append( key ).append( ",\n" );
         sb.append( "adapter" ).append( " = " );
         if( null == adapter ) {
            sb.append( "null" );
         } else {
            sb.append( adapter.getClass().getName() ).append( "@" ).append( Integer.toHexString( adapter.hashCode() ) );
         }
         sb.append( ",\n" );
         sb.append( "target" ).append( " = " ).append( target );
         sb.append( "\ninherited from " ).append( super.toString() );
         return sb.toString();
      }
   }
}
