/*
 * Groups two disk space estimates, one for OS data and one for user data. Each estimate holds
 * minimum, medium and maximum sizes plus the cost of replicas, all in GB.
 */
package com.vmware.vdi.admin.be.common;

public class SVIDatastoreRequirement
{
	/**
	 * All four figures start at 0 and stay 0 until a setter is called, so an unset estimate reads
	 * as zero space.
	 */
	public static class DiskSpaceRequirement
	{
		private double minDiskSizeInGB = 0;
		private double mediumDiskSizeInGB = 0;
		private double maxDiskSizeInGB = 0;

		private double costOfReplicasInGB = 0;

		
		public double getMinDiskSizeInGB()
		{
			return minDiskSizeInGB;
		}

		public void setMinDiskSizeInGB(double minDiskSizeInGB)
		{
			this.minDiskSizeInGB = minDiskSizeInGB;
		}
		
		public double getMediumDiskSizeInGB()
		{
			return mediumDiskSizeInGB;
		}

		public void setMediumDiskSizeInGB(double mediumDiskSizeInGB)
		{
			this.mediumDiskSizeInGB = mediumDiskSizeInGB;
		}
		
		public double getMaxDiskSizeInGB()
		{
			return maxDiskSizeInGB;
		}

		public void setMaxDiskSizeInGB(double maxDiskSizeInGB)
		{
			this.maxDiskSizeInGB = maxDiskSizeInGB;
		}


		public double getCostOfReplicasInGB()
		{
			return costOfReplicasInGB;
		}
		
		public void setCostOfReplicasInGB(double costOfReplicasInGB)
		{
			this.costOfReplicasInGB = costOfReplicasInGB;
		}
	}

	/**
	 * Both estimates are created when the object is built, and there are no setters for them.
	 * Callers fill them in through the instance that the getter returns.
	 */
	private DiskSpaceRequirement osData = new DiskSpaceRequirement();
	private DiskSpaceRequirement userData = new DiskSpaceRequirement();
	
	public DiskSpaceRequirement getOsData()
	{
		return osData;
	}

	public DiskSpaceRequirement getUserData()
	{
		return userData;
	}

}
