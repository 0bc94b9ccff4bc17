package com.lorrono.pim;

/**
* PimFolderItemsType
*
* @abstract: The kinds of item a folder holds
*/
public enum PimFolderItemsType
{
}
