package com.lorrono.pim.interfaces;

/**
* PimFolders
*/
public interface PimFolders
{
}
