package com.lorrono.pim;

/**
* PimFolderType
*
* @abstract: The folders a container can open
*/
public enum PimFolderType
{
    /**
     * The tests cast the folder opened with this to PimAddressBook.
     */
    GLOBAL_ADDRESS_BOOK
}
