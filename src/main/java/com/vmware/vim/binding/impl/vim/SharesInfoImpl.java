package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;

public class SharesInfoImpl extends SharesInfo
{
    private static final long serialVersionUID = 1L;

    /**
     * Any int is accepted, and nothing here ties the count to level or rejects negatives. The
     * default constructor leaves 0 and a null level.
     */
    private int            shares;
    private SharesInfo.Level    level;

    public SharesInfoImpl()
    {
        super();
    }

    public SharesInfoImpl(
            int            shares,
            SharesInfo.Level    level
    ) {
            this.shares = shares;
            this.level = level;
    }

    public int           getShares()
    {
        return this.shares;
    }

    public void                     setShares(int                    shares)
    {
        this.shares = shares;
    }

    public SharesInfo.Level     getLevel()
    {
        return this.level;
    }

    public void                     setLevel(SharesInfo.Level      level)
    {
        this.level = level;
    }


    /**
     * Returns string containing name-value pairs
     * for all Java properties of this object.
     *
     * @return String representation of object.
     */
    @Override
    public String toString()
    {
        // Two properties at 40 characters each gives the starting size 80. shares prints as a
        // decimal number.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.SharesInfoImpl");
        objString.append(":\n");
        objString.append("shares = ");objString.append(this.shares);
        objString.append(",\n");
        objString.append("level = ");objString.append(this.level);
        objString.append("\n");
        objString.append("inherited from ");objString.append(super.toString());

        return objString.toString();
    }
}
